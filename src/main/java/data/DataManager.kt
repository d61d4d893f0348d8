package data

import api.repository.MelnoRel

/**
 * What the view models reach the data through. [configRepository] and [remoteStore] are the same
 * repository.
 */
interface DataManager {
    val authRepository: AuthRepository
    val configRepository: MelnoRel
    val remoteStore: MelnoRel
    val localStore: LocalStore
}
