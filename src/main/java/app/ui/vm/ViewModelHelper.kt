package app.ui.vm

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

/** The view model of [modelClass] kept by [owner], made by [factory] on first use. */
object ViewModelHelper {
    fun <T : ViewModel> get(owner: ViewModelStoreOwner, factory: ViewModelProvider.Factory, modelClass: Class<T>): T =
        ViewModelProvider(owner, factory).get(modelClass)
}
