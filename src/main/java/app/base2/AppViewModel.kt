/*
 * Exposes the repositories held by a DataManager and the auth state read from it; instances come
 * from a ViewModelProvider built on the given owner and factory, which reuses one instance per
 * owner and class.
 */
package app.base2

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import com.melnorel.dxrepository.data.db.entity.User
import data.DataManager

open class AppViewModel(val dataManager: DataManager) : ViewModel() {
    companion object {
        fun create(owner: ViewModelStoreOwner, dataFactory: ViewModelProvider.Factory): AppViewModel =
            createViewModel(owner, dataFactory, AppViewModel::class.java)

        fun <VM : ViewModel> createViewModel(
            owner: ViewModelStoreOwner,
            dataFactory: ViewModelProvider.Factory,
            modelClass: Class<VM>
        ): VM = ViewModelProvider(owner, dataFactory).get(modelClass)
    }

    val authState get() = dataManager.authRepository
    val configRepo get() = dataManager.configRepository
    val remoteStore get() = dataManager.remoteStore
    val localStore get() = dataManager.localStore
    /**
     * Both values are read once from the LiveData, not observed; until a value is set, the user is
     * null and isVip is false.
     */
    val currentUser: User? get() = authState.userLiveData.value

    val isVip get() = authState.vipLiveData.value ?: false
}
