/*
 * Writes updateSelectBoxSize's Boolean for the products into the passed LiveData using a direct
 * set.
 */
package app.swap

private suspend fun app.swap.SwapViewModel.setSelectBoxSize(liveData: androidx.lifecycle.MutableLiveData<kotlin.Boolean>, products: kotlin.collections.List<com.melnorel.dxrepository.data.model.UserProduct.Product>): kotlin.Unit {
    liveData.value = this.updateSelectBoxSize(products)
}
