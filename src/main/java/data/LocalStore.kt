package data

import android.content.Context

/**
 * Flags of this device that outlive a restart.
 */
class LocalStore(context: Context) {
    private val prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)

    /** Records that the box product guide has been shown. */
    fun markGuideShown() {
        prefs.edit().putBoolean(KEY_GUIDE_SHOWN, true).apply()
    }

    /** True once the privacy policy has been accepted on this device. */
    fun isPolicyAccepted(): Boolean = prefs.getBoolean(KEY_POLICY_ACCEPTED, false)

    fun markPolicyAccepted() {
        prefs.edit().putBoolean(KEY_POLICY_ACCEPTED, true).apply()
    }

    private companion object {
        const val PREFS_NAME = "local_store"
        const val KEY_GUIDE_SHOWN = "guide_shown"
        const val KEY_POLICY_ACCEPTED = "policy_accepted"
    }
}
