package app.media

import com.blankj.utilcode.util.Utils
import com.melnorel.dxrepository.data.db.entity.User
import intent.UserIntentBuilder

object UserCardLauncher {

    /**
     * 携带用户信息构建 Intent 并启动对应页面
     * What the member asks about ([about]: an order number, a pay channel and amount) joins the card's info.
     */
    fun launchUserCard(user: User, about: Map<String, Any?> = emptyMap()) {
        // A gender of 0 maps to the first label; any other value maps to the second.
        val params = hashMapOf<String, Any?>(
            "name" to user.nickname,
            "avatar" to user.avatar,
            "gender" to (if (user.gender == 0) "男" else "女"),
            "tel" to user.mobile
        ) + about
        UserIntentBuilder(Utils.getApp().applicationContext)
            .setUserId(user.userId.toString())
            .setUserInfo(params)
            .build().apply {
                // This starts from the application context, so callers need no Activity.
                Utils.getApp().applicationContext.startActivity(this)
            }
    }
}
