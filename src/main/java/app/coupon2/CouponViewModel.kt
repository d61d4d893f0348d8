/*
 * Holds the coupon counts shown on the tabs and starts coupon page requests.
 */
package app.coupon2

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.melnorel.dxrepository.data.model.Coupon
import com.melnorel.dxrepository.data.network.request.UserCouponReq
import com.melnorel.dxrepository.data.network.response.ApiPageResp

import kotlinx.coroutines.launch

import app.base2.AppViewModel

import data.DataManager

class CouponViewModel(dataManager: DataManager) :
    AppViewModel(dataManager) {

    /**
     * CouponListFragment sets this for category "0" and sets usedCount for any other category.
     */
    val unusedCount = MutableLiveData<Int>()
    val usedCount = MutableLiveData<Int>()

    /**
     * Each call returns a new LiveData that receives exactly one response, posted from a coroutine
     * in viewModelScope.
     */
    fun fetchCoupons(req: UserCouponReq): LiveData<ApiPageResp<Coupon>> =
        MutableLiveData<ApiPageResp<Coupon>>().apply {
            viewModelScope.launch {
                postValue(configRepo.getUserCoupons(req))
            }
        }
}
