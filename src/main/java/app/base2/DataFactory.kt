package app.base2

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import data.DataManager

/**
 * Builds the app's view models, each of which takes the application's [DataManager] as its only
 * constructor argument.
 */
class DataFactory(private val application: BaseApplication) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T =
        modelClass.getConstructor(DataManager::class.java).newInstance(application.dataManager)
}
