package data

import android.content.Context
import com.google.gson.Gson
import com.melnorel.dxrepository.data.db.entity.User

/**
 * The signed-in member and their token, kept in SharedPreferences so they survive a restart.
 */
class SessionStore(context: Context) {
    private val prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
    private val gson = Gson()

    var token: String?
        get() = prefs.getString(KEY_TOKEN, null)
        set(value) = prefs.edit().putString(KEY_TOKEN, value).apply()

    /** Stored as the JSON of the User. */
    var user: User?
        get() = prefs.getString(KEY_USER, null)?.let { gson.fromJson(it, User::class.java) }
        set(value) = prefs.edit().putString(KEY_USER, value?.let(gson::toJson)).apply()

    fun clear() {
        prefs.edit().clear().apply()
    }

    private companion object {
        const val PREFS_NAME = "session"
        const val KEY_TOKEN = "token"
        const val KEY_USER = "user"
    }
}
