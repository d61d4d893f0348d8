/*
 * Stores selectAllBox's result in the given LiveData; it is false only when selecting all leaves
 * nothing selected.
 */
package app.swap

private suspend fun app.swap.SwapViewModel.selectAllPendingBox(liveData: androidx.lifecycle.MutableLiveData<kotlin.Boolean>, products: kotlin.collections.List<com.melnorel.dxrepository.data.model.UserProduct.Product>, selectAll: kotlin.Boolean): kotlin.Unit {
    liveData.value = this.selectAllBox(products, selectAll)
}
