/*
 * Holds the address request being edited and loads district and address pages for the address
 * screens. setAddressReq must put a request in place before updateDistricts can change it. Each
 * page load runs in viewModelScope and returns its own new LiveData, which gets a value only when
 * the request finishes. Address pages are sorted so that an address whose label matches comes
 * first, then default addresses, then the rest.
 */
package address

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.base2.AppViewModel
import data.DataManager
import com.melnorel.dxrepository.data.model.Address
import com.melnorel.dxrepository.data.model.District
import com.melnorel.dxrepository.data.network.request.AddressReq
import com.melnorel.dxrepository.data.network.request.DistrictReq
import com.melnorel.dxrepository.data.network.request.PageReq
import com.melnorel.dxrepository.data.network.response.ApiPageResp
import com.melnorel.dxrepository.data.network.response.ApiResp
import kotlinx.coroutines.launch

class AddressViewModel(dataManager: DataManager) : AppViewModel(dataManager) {
    /**
     * This is the base class's configRepo, read again on each access.
     */
    private val melnoRel get() = configRepo

    private val mutableAddressReq = MutableLiveData<AddressReq>()
    val addressReq: LiveData<AddressReq> = mutableAddressReq


    fun getDistrictList(req: DistrictReq): LiveData<ApiPageResp<District>> {
        val data = MutableLiveData<ApiPageResp<District>>()
        viewModelScope.launch {
            // postValue hands the result to observers on the main thread.
            data.postValue(melnoRel.getDistrictPage(req))
        }
        return data
    }


    fun getUserAddressList(
        req: PageReq,
        label: String?
    ): LiveData<ApiPageResp<Address>> {
        val data = MutableLiveData<ApiPageResp<Address>>()
        viewModelScope.launch {
            val resp = melnoRel.getAddressPage(req)
            // Only a non-null list is sorted. A response with no data or no list is passed on as
            // it came.
            resp.data?.list?.let {
                // sortedWith keeps the server order among addresses of equal rank.
                resp.data?.list = it.sortedWith(DefaultFirstComparator(label))
            }
            data.value = resp
        }
        return data
    }

    fun updateDistricts(districts: Array<District?>) {
        // Does nothing while no request has been set.
        mutableAddressReq.value?.apply {
            // The array is read as index 0 province, 1 city, 2 district. A shorter array throws,
            // and a null entry clears both fields of its level.
            provinceId = districts[0]?.id
            provinceName = districts[0]?.name
            cityId = districts[1]?.id
            cityName = districts[1]?.name
            districtId = districts[2]?.id
            districtName = districts[2]?.name

            // Setting the same object again makes observers see the changed fields.
            mutableAddressReq.value = this
        }
    }

    fun setAddressReq(address: AddressReq) {
        mutableAddressReq.value = address
    }

    /** Creates the address being edited (one with no id yet). */
    fun saveAddress(req: AddressReq): LiveData<ApiResp<Void>> = melnoRel.saveAddress(req)

    /** Saves the changes to an existing address. */
    fun updateAddress(req: AddressReq): LiveData<ApiResp<Void>> = melnoRel.updateAddress(req)

    //默认置顶后 再按类型排序
    private class DefaultFirstComparator(private val label: String?) :
        Comparator<Address> {

        // Ranks an address 0 if its label matches, 1 if it is default, and 2 otherwise. As a side
        // effect, a label match also marks that address as default. For example, with label
        // "home", A (work, default), B (home) and C (plain) sort as B, A, C, and after the sort
        // both A and B are default.
        override fun compare(p0: Address, p1: Address): Int {
            val type0: Int
            val type1: Int
            when {
                // A null label matches no address, so the defaults lead.
                label != null && p0.label == label -> {
                    type0 = 0
                    p0.isDefault = true
                }
                p0.isDefault -> type0 = 1
                else -> type0 = 2
            }

            when {
                label != null && p1.label == label -> {
                    type1 = 0
                    p1.isDefault = true
                }
                p1.isDefault -> type1 = 1
                else -> type1 = 2
            }
            // compareValues puts the lower rank first.
            return compareValues(type0, type1)
        }

    }


}
