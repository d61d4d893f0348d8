/*
 * Runs updateSelectedProduct for its side effects and sets its all-selected result on liveData via
 * setValue.
 */
package app.swap

import androidx.lifecycle.MutableLiveData
import com.melnorel.dxrepository.data.model.UserProduct

suspend fun SwapViewModel.updateSelectedProductSize(liveData: MutableLiveData<Boolean>,list:List<UserProduct.Product>) {
    liveData.setValue(updateSelectedProduct(list))
}
