/*
 * Publishes selectAllContinuation's result through the passed LiveData by direct assignment, so it
 * must run on the main thread.
 */
package app.swap

private suspend fun app.swap.SwapViewModel.selectAllProduct(liveData: androidx.lifecycle.MutableLiveData<kotlin.Boolean>, products: kotlin.collections.List<com.melnorel.dxrepository.data.model.UserProduct.Product>, selectAll: kotlin.Boolean): kotlin.Unit {
    liveData.value = this.selectAllContinuation(selectAll, products)
}
