/*
 * Inflates this fragment's view-binding layout and sets up the toolbar once the view exists. The
 * binding lives only between onCreateView and onDestroyView, and requireBinding reads it during
 * that window.
 */
package com.welbevel.acetribe.user

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.welbevel.acetribe.databinding.FragmentFavoriteBinding
import base.BaseBindingFragment

class FavoriteFragment : BaseBindingFragment() {

    private var binding: FragmentFavoriteBinding? = null

    private fun requireBinding(): FragmentFavoriteBinding {
        // Throws IllegalStateException if called before onCreateView or after onDestroyView.
        return checkNotNull(binding)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = FragmentFavoriteBinding.inflate(inflater, container, false)
        return requireBinding().root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initToolbar()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Nulling the binding drops the reference to the destroyed view hierarchy while the
        // fragment instance itself may live on.
        binding = null
    }

}
