/*
 * Hosts a mobile-number input whose clear button empties it. The view binding is held only while
 * the view exists, and the system UI color is set once the view is created.
 */
package com.welbevel.acetribe.mobile

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.databinding.FragmentMobileBindBinding
import app.ui.base.ColorFragment

class MobileBindFragment : ColorFragment() {
    private var _binding: FragmentMobileBindBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView.
     */
    private val binding get() = _binding!!

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) =
        FragmentMobileBindBinding.inflate(inflater, container, false).also {
            _binding = it
            it.clearButton.setOnClickListener { binding.mobileInput.text = null }
        }.root

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setSystemUIColor()
    }
}
