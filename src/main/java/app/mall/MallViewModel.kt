/*
 * Fetches mall categories, product pages, product details and order checks from remoteStore inside
 * viewModelScope. Each call returns a fresh LiveData, so every call starts a new request, and its
 * observers see that one result. Favorite status is the only shared state: loading a detail and
 * toggling a favorite both write favoriteState, which getFavoriteStatus exposes read-only.
 */
package app.mall

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.base.SpecViewModel
import data.DataManager
import com.melnorel.dxrepository.data.model.Category
import com.melnorel.dxrepository.data.model.MallProduct
import com.melnorel.dxrepository.data.model.MallProductDetail
import com.melnorel.dxrepository.data.network.request.CategoryReq
import com.melnorel.dxrepository.data.network.request.FavoriteReq
import com.melnorel.dxrepository.data.network.request.MallProductReq
import com.melnorel.dxrepository.data.network.request.OrderReq
import com.melnorel.dxrepository.data.network.request.PageReq
import com.melnorel.dxrepository.data.network.response.ApiPageResp
import com.melnorel.dxrepository.data.network.response.ApiResp
import kotlinx.coroutines.launch

class MallViewModel(dataManager: DataManager) : SpecViewModel(dataManager) {

    /**
     * Written through value by the detail and favorite calls and empty until one of them
     * completes.
     */
    private val favoriteState = MutableLiveData<Boolean>()

    fun getFavoriteStatus(): LiveData<Boolean> {
        return favoriteState
    }

    fun getMallCategoryList(req: CategoryReq): LiveData<ApiResp<List<Category>>> {
        val rs = MutableLiveData<ApiResp<List<Category>>>()
        viewModelScope.launch {
            val resp = remoteStore.getCategories(req)
            // postValue may be called from any thread, and observers receive the value later on
            // the main thread.
            rs.postValue(resp)
        }
        return rs
    }

    fun getMallProductList(req: MallProductReq): LiveData<ApiPageResp<MallProduct>> {
        val rs = MutableLiveData<ApiPageResp<MallProduct>>()
        viewModelScope.launch {
            val resp = remoteStore.searchMallProducts(req)
            rs.postValue(resp)
        }
        return rs
    }

    fun getMallRecommendProductList(req: PageReq): LiveData<ApiPageResp<MallProduct>> {
        val rs = MutableLiveData<ApiPageResp<MallProduct>>()
        viewModelScope.launch {
            val resp = remoteStore.getMallProductPage(req)
            rs.postValue(resp)
        }
        return  rs
    }

    fun getMallProductDetail(productId : String) : LiveData<ApiResp<MallProductDetail>> {
        val rs = MutableLiveData<ApiResp<MallProductDetail>>()
        viewModelScope.launch {
            val resp = remoteStore.getMallProductDetail(productId)
            // setValue works here because viewModelScope runs on the main thread; the detail is
            // published before the favorite request starts.
            rs.setValue(resp)
            //同时查询收藏状态
            val stateResp = remoteStore.isFavorite(FavoriteReq(productId, type = 1))
            // A missing data field counts as not favorited.
            favoriteState.value = stateResp.data ?: false
        }
        return rs
    }

    /**
     * Asks the server whether the member has the points to order this product
     * (/order/orderMain/integralEnough), before the order screen or, for a rental, the spec dialog.
     */
    fun checkOrder(isRent: Boolean): LiveData<ApiResp<Boolean>> {
        val rs = MutableLiveData<ApiResp<Boolean>>()
        viewModelScope.launch {
            // The product and sku ids come from inherited stock state, and a null stock sends a
            // null skuId.
            rs.setValue(remoteStore.checkOrder(OrderReq(stockReq.productId, stock?.skuId)))
        }
        return rs
    }

    fun favoriteProduct(req : FavoriteReq, newState: Boolean) : LiveData<ApiResp<Void>> {
        val rs = MutableLiveData<ApiResp<Void>>()
        viewModelScope.launch {
            val resp = remoteStore.updateFavorite(req)
            rs.setValue(resp)
            // Example: newState true with a successful response writes false, and with a failed
            // response it writes true.
            favoriteState.value = if(resp.isSuccess){ !newState} else {newState}
        }
        return rs
    }

}
