package checkout

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.melnorel.dxcommon.R

/** The routes out of the order confirmation: the coupon list and the success page. */
class PayNavDirections private constructor() {

    /** The coupon dialog reads the product under "productId". */
    private data class ToCouponList(val productId: String?) : NavDirections {
        override val actionId: Int = R.id.action_paySubmitOrderFragment_to_couponDialog

        override val arguments: Bundle
            get() = Bundle().apply { putString("productId", productId) }
    }

    companion object {
        fun toCouponList(productId: String?): NavDirections = ToCouponList(productId)

        fun toPaySuccess(): NavDirections =
            ActionOnlyNavDirections(R.id.action_paySubmitOrderFragment_to_payOrderedFragment)
    }
}
