/*
 * Bottom sheet for choosing a different attribute combination for an existing stock, with no
 * quantity input. show() packs the stock and specification array into the arguments, and onCreate
 * reads them back and fills the adapter. While the dialog is resumed, label taps go to
 * selectAttribute, and each successful stockResult only rebinds the stock. Confirm always passes a
 * quantity of 1 and sends the bundle under the same request key SpecificationDialog uses, then
 * dismisses.
 */
package com.welbevel.acetribe.spec.dialog

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager
import app.dialog2.BottomDialogFragment as BaseDialog
import com.welbevel.acetribe.databinding.DialogSwapSpecificationBinding
import com.welbevel.acetribe.spec.SpecificationViewModel
import com.melnorel.dxrepository.data.model.ProductStock
import com.melnorel.dxrepository.data.model.Specification
import com.melnorel.dxrepository.viewmodel.ViewModelCreator
import com.melnorel.dxui.label.LabelView
import util.sendResult

class SwapSpecificationDialog : BaseDialog() {

    companion object {

        private const val KEY_STOCK = "SwapSpecificationDialog_key_stock"
        private const val KEY_SPEC_SOURCE = "SwapSpecificationDialog_key_spec_source"

        /**
         * specifications may be null; onCreate then hands null to the adapter's setList.
         */
        fun show(fm: FragmentManager, stock: ProductStock, specifications: Array<Specification>?) {
            val dialog = SwapSpecificationDialog()
            val args = Bundle().apply {
                putParcelable(KEY_STOCK, stock)
                putParcelableArray(KEY_SPEC_SOURCE, specifications)
            }
            dialog.arguments = args
            dialog.show(fm, "SwapSpecificationDialog")
        }
    }

    // The list shows all options at once, so it never scrolls on its own
    private class NonScrollLayoutManager(context: Context) : LinearLayoutManager(context) {
        override fun canScrollVertically(): Boolean {
            return false
        }
    }

    private lateinit var adapter: SpecificationAdapter
    /**
     * Both are filled from the arguments in onCreate and stay null if the dialog was created
     * without show().
     */
    private var stock: ProductStock? = null
    private var specifications: Array<Specification>? = null

    private val specViewModel by lazy {
        ViewModelCreator.create(this, viewModelFactory, SpecificationViewModel::class.java)
    }

    private var _binding: DialogSwapSpecificationBinding? = null
    private val binding get() = _binding!!

    private val labelListener = object : LabelView.OnLabelSelectedListener {
        override fun onLabelSelected(labels: List<Any>) {
            if (labels.isNotEmpty()) {
                specViewModel.selectAttribute(labels[0] as Specification.Attribute)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        stock = arguments?.getParcelable(KEY_STOCK)
        @Suppress("UNCHECKED_CAST")
        specifications = arguments?.getParcelableArray(KEY_SPEC_SOURCE)?.filterIsInstance<Specification>()?.toTypedArray()
        adapter = SpecificationAdapter()
        adapter.setList(specifications?.toMutableList())
        adapter.setSelectedAttributes(stock?.selectedAttributes)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = DialogSwapSpecificationBinding.inflate(inflater, container, false)
        binding.specificationRecycler.layoutManager = NonScrollLayoutManager(binding.specificationRecycler.context)
        binding.specificationRecycler.adapter = adapter
        binding.confirmButton.setOnClickListener(::onConfirmClicked)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onResume() {
        super.onResume()
        adapter.setOnLabelSelectedListener(labelListener)
    }

    override fun onPause() {
        super.onPause()
        adapter.setOnLabelSelectedListener(null)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.dialogTitle.text = stock?.name
        // Throws if the KEY_STOCK argument was absent.
        specViewModel.setup(specifications, stock!!)
        specViewModel.stockResult.observe(viewLifecycleOwner) { resp ->
            if (resp.isSuccess()) {
                // Unlike SpecificationDialog, no quantity re-check or MallViewModel update follows
                // a stock result.
                binding.stock = resp.data
            }
        }
    }

    private fun onConfirmClicked(view: View) {
        view.isEnabled = false
        // The quantity is fixed at 1. The button is disabled until the result arrives, then
        // re-enabled before the dialog dismisses.
        specViewModel.confirm(1L).observe(viewLifecycleOwner) { bundle ->
            view.isEnabled = true
            sendResult("com.welbevel.acetribe.spec_SpecKey_request", bundle)
            dismiss()
        }
    }
}
