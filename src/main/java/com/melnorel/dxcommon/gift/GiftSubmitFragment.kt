/*
 * Hosts the gift submission screen and shares GiftViewModel with GiftListFragment through the
 * gift_navigation graph scope, so it can reach the products selected there; it inflates its layout
 * and releases the binding when the view is destroyed.
 */
package com.melnorel.dxcommon.gift

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.navGraphViewModels
import app.ui.base.ColorFragment
import com.melnorel.dxcommon.R
import app.databinding2.FragmentGiftSubmitBinding
import app.ui.ext.createDataFactory as createFactory
import gift.GiftViewModel

class GiftSubmitFragment : ColorFragment() {

    private var _binding: FragmentGiftSubmitBinding? = null

    private val binding: FragmentGiftSubmitBinding
        get() = _binding!!

    /**
     * The same graph-scoped instance the list screen uses, not a fresh one.
     */
    private val viewModel: GiftViewModel by navGraphViewModels(R.id.gift_navigation) {
        createFactory()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentGiftSubmitBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
}
