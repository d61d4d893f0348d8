package com.welbevel.acetribe.address

import address.AddressEditFragmentDirections
import address.AddressViewModel
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import androidx.navigation.navGraphViewModels
import app.databinding.FragmentAddressEditBinding
import app.ui.base.ColorFragment
import com.welbevel.acetribe.R
import app.ui.ext.createDataFactory as viewModelFactory

/**
 * Adds or edits one address: the request the address list put in the shared view model (an empty
 * one for a new address). The region comes from the district dialog; saving creates or updates it
 * and goes back to the list, or shows the backend's message.
 */
class AddressEditFragment : ColorFragment() {

    private val viewModel by navGraphViewModels<AddressViewModel>(R.id.address_navigation) {
        viewModelFactory()
    }

    private var binding: FragmentAddressEditBinding? = null

    private fun onRegionClick(view: View) {
        findNavController().navigate(AddressEditFragmentDirections.actionToAddressDistrictDialog())
    }

    private fun onSaveClick(view: View) {
        val req = viewModel.addressReq.value ?: return
        // A request without an id is a new address.
        val call = if (req.id.isNullOrEmpty()) viewModel.saveAddress(req) else viewModel.updateAddress(req)
        call.observe(viewLifecycleOwner) { resp ->
            if (resp.isSuccess) {
                findNavController().navigateUp()
            } else {
                binding?.textError?.text = resp.message
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentAddressEditBinding.inflate(inflater, container, false)
        binding!!.textRegion.setOnClickListener { onRegionClick(it) }
        binding!!.checkDefault.setOnCheckedChangeListener { _, checked ->
            viewModel.addressReq.value?.isDefault = checked
        }
        binding!!.btnSave.setOnClickListener { onSaveClick(it) }
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Shown again each time the district dialog changes the request's region.
        viewModel.addressReq.observe(viewLifecycleOwner) { binding?.address = it }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }
}
