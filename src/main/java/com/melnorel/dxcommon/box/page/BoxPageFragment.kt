/*
 * Shows the detail page for one Box, which is read back from the fragment arguments. The page has
 * a horizontal prize list filled from box.prizes, with a PageScrollListener attached, and a
 * winners list that cannot scroll vertically. The boxView inside the binding is paused and resumed
 * along with the fragment. A caller's page offset reaches it through applyPositionOffset. The
 * companion flag isAtTop is shared by every instance and is written by the scroll listener.
 */
package com.melnorel.dxcommon.box.page

import android.os.Bundle
import androidx.core.os.bundleOf
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui.base.StatusBarFragment
import box.PrizeStyle3Adapter
import box.WinnerAdapter
import com.melnorel.dxcommon.R
import com.melnorel.dxrepository.data.model.Box
import app.databinding2.ActivityBoxDetailBinding

class BoxPageFragment() : StatusBarFragment() {
    /**
     * Wraps the box in the arguments bundle, since the system recreates the fragment through the
     * no-argument constructor.
     */
    constructor(box: Box) : this() {
        arguments = bundleOf("box" to box)
    }

    /** Kept in the arguments, so a page that the system restores has it too. */
    val box: Box get() = requireArguments().getSerializable("box") as Box
    private var _binding: ActivityBoxDetailBinding? = null
    /**
     * Throws if used before onCreateView assigns _binding.
     */
    private val binding get() = _binding!!
    private val scrollListener = PageScrollListener()
    private val adapter by lazy { PrizeStyle3Adapter() }


    companion object {

        /**
         * Shared across all pages: set true when the prize list scroll goes idle and false for any
         * other scroll state.
         */
        @JvmField
        var isAtTop = true

        @JvmStatic
        fun setAtTop(value: Boolean) {
            isAtTop = value
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        _binding = DataBindingUtil.inflate<ActivityBoxDetailBinding>(
            inflater,
            R.layout.item_box_detail3, container, false
        )
        binding.rvProduct.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        binding.rvProduct.adapter = adapter
        // When scrolling stops, the listener moves the prizes already scrolled past to the end of
        // the adapter's data.
        binding.rvProduct.addOnScrollListener(scrollListener)

        binding.rvWinners.layoutManager =
            object : LinearLayoutManager(context) {
                // Returning false turns off vertical scrolling for the winners list.
                override fun canScrollVertically(): Boolean {
                    return false
                }

            }
        binding.rvWinners.adapter = WinnerAdapter()
        return binding.root
    }

    override fun onPause() {
        super.onPause()
        binding.boxView.onPause()

    }

    override fun onResume() {
        super.onResume()
        binding.boxView.onResume()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.setBox(box)
        adapter.setList(box.prizes)
    }

    fun applyPositionOffset(position: Int, positionOffset: Float) {
        // Negative positions are ignored, and a box whose type is 99 never gets the offset.
        if (position < 0) {
            return
        }
        if (box.type != 99) {
            binding.boxView.setPositionOffset(positionOffset)
        }
    }


}
