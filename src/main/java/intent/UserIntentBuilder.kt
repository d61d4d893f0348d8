package intent

import android.content.Context
import android.content.Intent

/**
 * Builds the Intent that opens a user's card in the customer-service chat: the user's id and
 * profile travel as extras of [ACTION_USER_CARD].
 */
class UserIntentBuilder(private val context: Context) {

    private var userId: String? = null
    private var userInfo: Map<String, Any?> = emptyMap()

    fun setUserId(userId: String): UserIntentBuilder = apply { this.userId = userId }

    fun setUserInfo(userInfo: Map<String, Any?>): UserIntentBuilder = apply { this.userInfo = userInfo }

    /** The Intent carries FLAG_ACTIVITY_NEW_TASK, since callers start it from the application context. */
    fun build(): Intent = Intent(ACTION_USER_CARD)
        .setPackage(context.packageName)
        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        .putExtra(EXTRA_USER_ID, userId)
        .putExtra(EXTRA_USER_INFO, HashMap(userInfo.mapValues { it.value?.toString() }))

    companion object {
        const val ACTION_USER_CARD = "intent.action.USER_CARD"
        const val EXTRA_USER_ID = "userId"
        const val EXTRA_USER_INFO = "userInfo"
    }
}
