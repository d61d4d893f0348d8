package app.ui.dialog

import androidx.appcompat.app.AlertDialog
import com.blankj.utilcode.util.ActivityUtils
import com.melnorel.dxrepository.data.db.entity.User
import com.welbevel.acetribe.R

/**
 * The member's customer-service entries. The chat service behind them is not part of the app, so
 * each one shows a customer-service dialog on the top activity instead of opening a chat.
 */
object UserDialogs {

    fun showContactDialog(user: User) {
        showServiceDialog()
    }

    /** Asked from a shipping order's coupon row about order [orderNo]: the service handles its ship coupons. */
    fun show(orderNo: String) {
        showServiceDialog()
    }

    /** Asked from the pay and recharge entries; [channel] and [actualPrice] are for the chat. */
    fun showPay(user: User, channel: String?, actualPrice: String?) {
        showServiceDialog()
    }

    private fun showServiceDialog() {
        val activity = ActivityUtils.getTopActivity() ?: return
        AlertDialog.Builder(activity)
            .setTitle(R.string.action_user_custom_service)
            .setPositiveButton(android.R.string.ok, null)
            .show()
    }
}
