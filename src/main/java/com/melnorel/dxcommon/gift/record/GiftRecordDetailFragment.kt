/*
 * Inflates the gift record detail layout and clears the binding when the view is destroyed.
 * Nothing in this file reads from the view model or fills the layout with data.
 */
package com.melnorel.dxcommon.gift.record

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.navGraphViewModels
import app.ui.base.ColorFragment
import com.melnorel.dxcommon.R
import app.databinding2.GiftRecordDetailBinding
import app.ui.ext.createDataFactory
import gift.GiftViewModel

class GiftRecordDetailFragment : ColorFragment() {
    private var binding: GiftRecordDetailBinding? = null

    /**
     * Scoped to the gift navigation graph, so the instance is shared with the other gift screens
     * rather than created for this one.
     */
    private val viewModel: GiftViewModel by navGraphViewModels(R.id.gift_navigation) {
        createDataFactory(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?

    ): View {
        binding = GiftRecordDetailBinding.inflate(inflater, container, false)

        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }
}
