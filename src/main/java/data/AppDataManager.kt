/*
 * Builds the data layer from the application context: one session, an API client reading its
 * token, and one repository serving as both config and remote store.
 */
package data

import android.content.Context
import api.ApiClient
import api.repository.MelnoRel
import api.repository.MelnoRelRepository

/**
 * The app's [DataManager]: one session, one Retrofit client and one repository over it.
 */
class AppDataManager(context: Context) : DataManager {
    private val appContext = context.applicationContext
    private val session = SessionStore(appContext)
    /**
     * Passes a lambda rather than a token value, so the client reads whatever token the session
     * holds when it calls it.
     */
    private val client = ApiClient { session.token }
    private val repository = MelnoRelRepository(appContext, client)

    override val authRepository = AuthRepository(session, client)
    override val configRepository: MelnoRel get() = repository
    override val remoteStore: MelnoRel get() = repository
    override val localStore = LocalStore(appContext)
}
