/*
 * Bottom sheet for swapping to another specification, with the quantity fixed at one and no
 * quantity field. Attribute selections go to viewModel.checkSpecsStock. Stock from stockLiveData
 * flows into onStockChanged, which refreshes the list, stores the stock on the binding and toggles
 * the confirm button. Confirming sets the stock's quantity to 1, posts a fragment result and
 * closes the dialog. Whether the price-difference text is shown depends on a flag read once, when
 * the view is created.
 */
package com.melnorel.dxcommon.spec.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.fragment.app.setFragmentResult
import app.base.SpecViewModel
import app.databinding2.SwapSpecificationBinding
import app.dialog2.BottomDialogFragment
import app.specification.SpecificationAdapter
import com.melnorel.dxcommon.R
import com.melnorel.dxrepository.data.model.ProductStock
import com.melnorel.dxrepository.data.model.Specification
import com.melnorel.dxui.label.LabelView

/**
 * 交换规格选择弹窗
 *
 */
abstract class SwapSpecificationDialog : BottomDialogFragment() {

    abstract val viewModel: SpecViewModel

    /**
     * Null outside the view's lifetime; getBinding throws then.
     */
    private var binding: SwapSpecificationBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        adapter = SpecificationAdapter()
    }

    /**
     * Only the first selected attribute is checked; an empty selection is ignored.
     */
    private val labelListener = object : LabelView.OnLabelChangedListener<Specification.Attribute> {
        override fun onSelectionChanged(labels: List<Specification.Attribute>) {
            if (labels.isNotEmpty())
                viewModel.checkSpecsStock(labels[0])
        }
    }

    lateinit var adapter: SpecificationAdapter

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_swap_specification, container, false)
        binding!!.specList.layoutManager = object : LinearLayoutManager(binding!!.specList.context) {
            override fun canScrollVertically(): Boolean {
                return false
            }
        }
        binding!!.specList.adapter = adapter
        binding!!.confirmButton.setOnClickListener {
            onSubmitClick(it)
        }
        // The flag is read only here, so setDiffPriceVisible must be called before onCreateView to
        // affect the shown view.
        binding!!.txtDiffPrice.visibility = if (diffPriceVisible) View.VISIBLE else View.GONE
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    private fun onSubmitClick(view: View) {
        submit()
    }

    fun getBinding(): SwapSpecificationBinding {
        return binding!!
    }

    /**
     * Defaults to showing the price difference.
     */
    private var diffPriceVisible: Boolean = true

    fun isDiffPriceVisible(): Boolean {
        return diffPriceVisible
    }

    /**
     * Confirms without comparing against stock; the enabled state set in onStockChanged decides
     * whether the button can be clicked.
     */
    fun submit() {
        val stock = binding!!.productStock
        if (stock != null) {
            stock.updateQuantity(1)//固定数量为1
            setFragmentResult(
                    "com.melnorel.douxiang.spec_SpecKey_request",
                    Bundle()
            )
        }
        // Runs whether or not a stock was set, so with no stock the dialog closes without posting
        // a result.
        dismiss()
    }

    /**
     * The listener is attached only while the dialog is started and is detached in onStop.
     */
    override fun onStart() {
        super.onStart()
        adapter.setLabelChangedListener(labelListener)
    }

    fun setDiffPriceVisible(visible: Boolean) {
        this.diffPriceVisible = visible
    }

    override fun onStop() {
        super.onStop()
        adapter.setLabelChangedListener(null)
    }

    private fun observeStock() {
        // Observing with viewLifecycleOwner ends updates when the view is destroyed.
        viewModel.stockLiveData.observe(
                viewLifecycleOwner
        ) {
            onStockChanged(it)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeStock()
    }

    private fun onStockChanged(stock: ProductStock?) {
        adapter.setDefSpecs(stock?.defaultSpecs)
        adapter.setList(viewModel.specifications)
        binding!!.productStock = stock
        // A null or out-of-stock value disables confirm and shows the empty-stock prompt as its
        // label.
        val empty = stock == null || !stock.isInStock
        val tips = getString(R.string.prompt_specification_stock_empty)
        binding!!.confirmButton.isEnabled = !empty
        binding!!.confirmButton.text = if (empty) {
            tips
        } else {
            getString(R.string.action_specification_ok)
        }
    }
}
