/*
 * Sends the receive-product request through the view model's api and stores the pay-order response
 * directly in the passed LiveData.
 */
package app.swap

private suspend fun app.swap.SwapViewModel.submitReceiveProductOrder(liveData: androidx.lifecycle.MutableLiveData<com.melnorel.dxrepository.data.network.response.ApiResp<com.melnorel.dxrepository.data.model.PayOrder>>, req: com.melnorel.dxrepository.data.network.request.ReceiveProductReq): kotlin.Unit {
    liveData.value = this.api.payReceiveProduct(req)
}
