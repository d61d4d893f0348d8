package app.ui.dialog

import androidx.appcompat.app.AlertDialog
import app.base2.BaseApplication
import app.media.UserCardLauncher
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.Utils
import com.melnorel.dxrepository.data.db.entity.User
import com.welbevel.acetribe.R

/**
 * The member's customer-service entries: each shows a customer-service dialog on the top activity, whose button
 * opens the chat with the member's card ([UserCardLauncher]) and what the member asks about.
 */
object UserDialogs {

    fun showContactDialog(user: User) {
        showServiceDialog(user, emptyMap())
    }

    /** Asked from a shipping order's coupon row about order [orderNo], for the signed-in member. */
    fun show(orderNo: String) {
        val user = (Utils.getApp() as BaseApplication).dataManager.authRepository.userLiveData.value ?: return
        showServiceDialog(user, mapOf("orderNo" to orderNo))
    }

    /** Asked from the pay and recharge entries; [channel] and [actualPrice] go to the chat where given. */
    fun showPay(user: User, channel: String?, actualPrice: String?) {
        showServiceDialog(user, mapOf("channel" to channel, "actualPrice" to actualPrice).filterValues { it != null })
    }

    private fun showServiceDialog(user: User, about: Map<String, Any?>) {
        val activity = ActivityUtils.getTopActivity() ?: return
        AlertDialog.Builder(activity)
            .setTitle(R.string.action_user_custom_service)
            .setPositiveButton(R.string.action_customer_service_chat) { _, _ -> UserCardLauncher.launchUserCard(user, about) }
            .setNegativeButton(android.R.string.cancel, null)
            .show()
    }
}
