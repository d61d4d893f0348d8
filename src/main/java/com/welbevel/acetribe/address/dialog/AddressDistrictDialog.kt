/*
 * Presents a bottom-sheet picker for a three-level province, city and district cascade, with every
 * query going through one shared DistrictReq. Tapping a level-1 or level-2 item stores it in
 * selectedDistricts, clears the deeper levels if the pick changed, and reloads the list for its
 * children. Tapping a level-3 item dismisses the dialog. On open, an address already held by
 * AddressViewModel is restored by chaining three list requests, each started only after the
 * previous one succeeds and matches an id. When the dialog pauses with a district slot filled, the
 * selection is handed back to the view model.
 */
package com.welbevel.acetribe.address.dialog

import address.AddressViewModel
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.navigation.navGraphViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.adapter.DistrictAdapter
import app.coupon.applyPageResult
import app.coupon.replacePageResultSimple
import app.databinding.DistrictDialogBindingBase
import app.dialog2.BottomDialogFragment
import app.ui.ext.createDataFactoryOf
import com.welbevel.acetribe.R
import com.melnorel.dxrepository.data.model.District
import com.melnorel.dxrepository.data.network.request.DistrictReq

class AddressDistrictDialog : BottomDialogFragment() {
    private var _binding: DistrictDialogBindingBase? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws a
     * NullPointerException.
     */
    private val binding get() = _binding!!

    lateinit var districtAdapter: DistrictAdapter

    /**
     * Scoped to the address_navigation graph, so the same AddressViewModel instance is shared with
     * the other destinations in that graph.
     */
    private val viewModel by navGraphViewModels<AddressViewModel>(R.id.address_navigation) {
        createDataFactoryOf(this)
    }

    /**
     * One mutable request serves every list load, so clearRequestFilter or setParentCode must run
     * before a load to choose which level comes back.
     */
    private val request = DistrictReq("1").apply { pageSize = 100 }

    // Selected province, city and district, in that order
    private val selectedDistricts by lazy { arrayOfNulls<District>(3) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, R.style.AddressDistrictDialog)

        districtAdapter = DistrictAdapter().apply {
            // The load-more path reuses whatever filter the request currently holds and passes the
            // request itself to applyPageResult, unlike refreshList.
            loadMoreModule.setOnLoadMoreListener { loadProvinces() }
            setOnItemClickListener { _, _, position ->
                val district = districtAdapter.getItem(position)
                var oldDistrict: District?
                when (district.level) {
                    1 -> {
                        oldDistrict = selectedDistricts[0]
                        selectedDistricts[0] = district
                        binding.setSelectedDistrict(district)

                        // Tapping the same province again keeps the city and district and reloads
                        // nothing. A different province clears the city first, so backToProvince
                        // takes its no-city branch and lists that province's children by code.
                        if (oldDistrict?.id != district.id) {
                            selectedDistricts[1] = null
                            binding.setCurrentDistrict(null)
                            backToProvince()

                            selectedDistricts[2] = null
                            binding.setDistrict(null)
                        }
                    }
                    2 -> {
                        oldDistrict = selectedDistricts[1]
                        selectedDistricts[1] = district
                        binding.setCurrentDistrict(district)

                        // A new city clears the district before backToCity runs, so that call
                        // lists children of the city's code instead of using a stale district.
                        if (oldDistrict?.id != district.id) {
                            selectedDistricts[2] = null
                            binding.setDistrict(null)
                            backToCity()
                        }
                    }
                    3 -> {
                        selectedDistricts[2] = district
                        binding.setDistrict(district)

                        // Dismissing triggers onPause, which then sees the district slot filled
                        // and publishes the selection.
                        dismiss()
                    }
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        _binding = DataBindingUtil.inflate(
            inflater, R.layout.dialog_address_district, container, false
        )

        binding.rvDistrict.run {
            layoutManager = LinearLayoutManager(context)
            adapter = districtAdapter
        }

        binding.titleDistrict.setOnClickListener { reset() }
        binding.selectedView.setOnClickListener { backToProvince() }
        binding.currentView.setOnClickListener { backToCity() }
        binding.butDismiss.setOnClickListener { dismiss() }

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onPause() {
        super.onPause()

        // Only the district slot is checked. The array itself is passed, holding the province,
        // city and district in that order.
        if (selectedDistricts[2] != null) {
            viewModel.updateDistricts(selectedDistricts)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // For example, with provinceId, cityId and districtId set, the first call lists
        // countryCode "1" results and finds the province. The second lists children of
        // province.code, and the third lists children of city.code. If any id is not found, the
        // chain stops and that level's list stays shown.
        viewModel.addressReq.value.let { address ->
            if (address == null || address.isEmpty()) {
                reset()
            } else {
                // Restore the existing address by loading province, city and district in turn
                clearRequestFilter()
                // Each getDistrictList call yields a separate LiveData, and its observer is bound
                // to the view lifecycle, so these callbacks stop when the view is destroyed.
                viewModel.getDistrictList(request).observe(viewLifecycleOwner) {
                    districtAdapter.replacePageResultSimple(it)

                    if (it.isSuccess) {
                        selectedDistricts[0] =
                            it.data?.list?.firstOrNull { p -> p.id == address.provinceId }
                        binding.setSelectedDistrict(selectedDistricts[0])

                        selectedDistricts[0]?.let { province ->
                            setParentCode(province.code)
                            viewModel.getDistrictList(request).observe(viewLifecycleOwner) { response ->
                                districtAdapter.replacePageResultSimple(response)

                                if (response.isSuccess) {
                                    selectedDistricts[1] = response.data?.list?.firstOrNull { c -> c.id == address.cityId }
                                    binding.setCurrentDistrict(selectedDistricts[1])

                                    selectedDistricts[1]?.let { city ->
                                        setParentCode(city.code)
                                        viewModel.getDistrictList(request).observe(viewLifecycleOwner) { response1 ->
                                            districtAdapter.replacePageResultSimple(response1)

                                            if (response1.isSuccess) {
                                                selectedDistricts[2] = response1.data?.list?.firstOrNull { c -> c.id == address.districtId }
                                                binding.setDistrict(selectedDistricts[2])
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Returns the list to the countryCode-filtered top level without clearing selectedDistricts.
     */
    private fun reset() {
        clearRequestFilter()
        refreshList()
    }

    private fun setParentCode(parentCode: String?) {
        // Country and parent filters are kept mutually exclusive: a parent query nulls
        // countryCode, and clearRequestFilter nulls parentCode.
        request.countryCode = null
        request.parentCode = parentCode
    }

    private fun clearRequestFilter() {
        request.countryCode = "1"
        request.parentCode = null
    }

    private fun loadProvinces() {
        viewModel.getDistrictList(request).observe(viewLifecycleOwner) {
            districtAdapter.applyPageResult(it, request)
        }
    }

    private fun refreshList() {
        viewModel.getDistrictList(request).observe(viewLifecycleOwner) {
            districtAdapter.replacePageResultSimple(it)
        }
    }

    /**
     * With no city chosen, this lists the province's children by code. With a city chosen, it uses
     * the city's fullCode as the parent instead.
     */
    private fun backToProvince() {
        if (selectedDistricts[1] == null) {
            selectedDistricts[0]?.let {
                setParentCode(it.code)
                refreshList()
            }
        } else {
            selectedDistricts[1]?.let {
                setParentCode(it.fullCode)
                refreshList()
            }
        }
    }

    /**
     * Mirrors backToProvince one level down: the city's code when no district is set, otherwise
     * the district's fullCode.
     */
    private fun backToCity() {
        if (selectedDistricts[2] == null) {
            selectedDistricts[1]?.let {
                setParentCode(it.code)
                refreshList()
            }
        } else {
            selectedDistricts[2]?.let {
                setParentCode(it.fullCode)
                refreshList()
            }
        }
    }
}
