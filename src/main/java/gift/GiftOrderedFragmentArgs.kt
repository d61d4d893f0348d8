/*
 * Packs the order id into a Bundle under "orderId" and reads it back; fromBundle rejects a missing
 * key and a null value with separate messages.
 */
package gift

import android.os.Bundle
import androidx.navigation.NavArgs
import kotlin.jvm.JvmStatic

/**
 * The gift success page's argument (giftOrderedFragment in gift_navigation): the order made.
 */
data class GiftOrderedFragmentArgs(
    val orderId: String
) : NavArgs {
    fun toBundle(): Bundle {
        val __result = Bundle()
        __result.putString("orderId", this.orderId)
        return __result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): GiftOrderedFragmentArgs {
            // Sets this class's loader on the bundle before reading, so parcelled contents
            // unmarshal with the app's classes.
            bundle.setClassLoader(GiftOrderedFragmentArgs::class.java.classLoader)
            val __orderId : String?
            if (bundle.containsKey("orderId")) {
                __orderId = bundle.getString("orderId")
                // Reached when the key exists but holds null, for example after
                // putString("orderId", null).
                if (__orderId == null) {
                    throw IllegalArgumentException("Argument \"orderId\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"orderId\" is missing and does not have an android:defaultValue")
            }
            return GiftOrderedFragmentArgs(__orderId)
        }
    }
}
