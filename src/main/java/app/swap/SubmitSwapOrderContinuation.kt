/*
 * Submits the view model's current swapReq via api and posts the pay-order response, which works
 * from background threads.
 */
package app.swap

private suspend fun app.swap.SwapViewModel.submitSwapOrder(liveData: androidx.lifecycle.MutableLiveData<com.melnorel.dxrepository.data.network.response.ApiResp<com.melnorel.dxrepository.data.model.PayOrder>>): kotlin.Unit {
    liveData.postValue(this.api.paySwapOrder(this.swapReq))
}
