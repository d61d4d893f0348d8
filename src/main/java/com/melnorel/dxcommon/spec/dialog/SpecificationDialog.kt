/*
 * Bottom sheet for choosing specification attributes and a quantity, with a single confirm button.
 * Attribute selections from the SpecificationAdapter trigger viewModel.checkSpecsStock. The
 * ProductStock emitted by stockLiveData comes back through onStockChanged, which refreshes the
 * list, stores the stock on the binding and toggles the confirm button. On confirm, the typed
 * quantity is checked against stock, written into the stock, and an empty fragment result is
 * posted before the dialog closes. The binding is valid only between onCreateView and
 * onDestroyView.
 */
package com.melnorel.dxcommon.spec.dialog

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.fragment.app.setFragmentResult
import app.base.SpecViewModel
import app.databinding2.DialogSpecificationBinding
import app.dialog2.BottomDialogFragment
import app.dialog2.ErrorDialogFragment
import app.specification.SpecificationAdapter
import com.melnorel.dxcommon.R
import com.melnorel.dxrepository.data.model.ProductStock
import com.melnorel.dxrepository.data.model.Specification
import com.melnorel.dxui.label.LabelView

/**
 * 规格选择弹窗
 *
 */
abstract class SpecificationDialog : BottomDialogFragment() {

    abstract val viewModel: SpecViewModel

    /**
     * Cleared in onDestroyView; the !! accesses and getBinding throw if used while there is no
     * view.
     */
    private var binding: DialogSpecificationBinding? = null

    /**
     * Sends only the first selected attribute to the stock check; nothing happens on an empty
     * selection.
     */
    private val labelListener = object : LabelView.OnLabelChangedListener<Specification.Attribute> {
        override fun onSelectionChanged(labels: List<Specification.Attribute>) {
            if (labels.isNotEmpty())
                viewModel.checkSpecsStock(labels[0])
        }
    }

    lateinit var adapter: SpecificationAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        adapter = SpecificationAdapter()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_specification, container, false)
        // Starts from the stock's saved quantity, or blank when none is known.
        binding!!.countInput.setText(viewModel.stock?.quantity?.toString() ?: "")
        // The layout manager refuses vertical scrolling for the spec list.
        binding!!.specList.layoutManager = object : LinearLayoutManager(binding!!.specList.context) {
            override fun canScrollVertically(): Boolean {
                return false
            }
        }
        binding!!.specList.adapter = adapter
        binding!!.confirmButton.setOnClickListener {
            onSubmitClick(it)
        }
        binding!!.minusIcon.setOnClickListener {
            onDecreaseClick(it)
        }
        binding!!.plusIcon.setOnClickListener {
            onIncreaseClick(it)
        }
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    private fun onSubmitClick(view: View) {
        // Blank input becomes "0"; with a stock of 2, confirming a blank field submits quantity 0.
        val text = binding!!.countInput.text.toString().let {
            if (!it.isNullOrEmpty()) {
                it
            } else {
                "0"
            }
        }
        // isDigitsOnly rejects signs and separators, so "-1" or "1.5" is submitted as 1 when stock
        // allows it.
        val quantity = if (TextUtils.isDigitsOnly(text)) {
            text.toLong()
        } else {
            //非数字,规范化为1
            1L
        }
        // The ceiling is read from viewModel.stock, not from the binding's stock. When that is
        // null the ceiling is 0, so any positive quantity shows the overflow error.
        val stockNumber = viewModel.stock?.stockQuantity ?: 0L
        if (quantity > stockNumber) {
            ErrorDialogFragment.show(
                    childFragmentManager,
                    getString(R.string.prompt_specification_stock_overflow)
            )
        } else {
            submit(quantity)
        }
    }

    fun getBinding(): DialogSpecificationBinding {
        return binding!!
    }

    /**
     * The listener is attached on start and removed on stop, so the adapter holds no reference to
     * it while the dialog is stopped.
     */
    override fun onStart() {
        super.onStart()
        adapter.setLabelChangedListener(labelListener)
    }

    override fun onStop() {
        super.onStop()
        adapter.setLabelChangedListener(null)
    }

    private fun decrease() {
        val text = binding!!.countInput.text.toString().let {
            if (!it.isNullOrEmpty()) {
                it
            } else {
                "0"
            }
        }
        // The value stays at 1 or above: "2" becomes "1", "1" is unchanged, and blank or
        // non-numeric text is left alone.
        if (TextUtils.isDigitsOnly(text)) {
            val quantity = text.toInt()
            if (quantity > 1) {
                binding!!.countInput.setText((quantity - 1).toString())
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeStock()
    }

    private fun increase() {
        val text = binding!!.countInput.text.toString().let {
            if (!it.isNullOrEmpty()) {
                it
            } else {
                "0"
            }
        }
        if (TextUtils.isDigitsOnly(text)) {
            // Bounded by the binding's stock: with stockQuantity 3, "2" becomes "3" and "3" stays.
            // With no stock the bound is 0, so nothing increments.
            val stockNumber = binding!!.stock?.stockQuantity ?: 0L
            val quantity = text.toInt()
            if (quantity < stockNumber) {
                binding!!.countInput.setText((quantity + 1).toString())
            }
        }
    }

    fun submit(quantity: Long) {
        val stock = binding!!.stock
        // With no stock on the binding the click does nothing, and the dialog stays open.
        if (stock != null) {
            stock.updateQuantity(quantity)
            // The result bundle is empty; the chosen quantity is held only in the updated stock.
            setFragmentResult(
                    "com.melnorel.douxiang.spec_SpecKey_request",
                    Bundle()
            )
            dismiss()
        }
    }

    private fun observeStock() {
        // Tied to the view lifecycle, so callbacks stop before the binding is cleared.
        viewModel.stockLiveData.observe(
                viewLifecycleOwner
        ) {
            onStockChanged(it)
        }
    }

    private fun onStockChanged(stock: ProductStock?) {
        adapter.setDefSpecs(stock?.defaultSpecs)
        adapter.setList(viewModel.specifications)
        binding!!.stock = stock
        // A null or out-of-stock value disables confirm and replaces its label with the
        // empty-stock prompt.
        val empty = stock == null || !stock.isInStock
        val tips = getString(R.string.prompt_specification_stock_empty)
        binding!!.confirmButton.isEnabled = !empty
        binding!!.confirmButton.text = if (empty) {
            tips
        } else {
            getString(R.string.action_specification_ok)
        }
    }

    private fun onDecreaseClick(view: View) {
        decrease()
    }

    private fun onIncreaseClick(view: View) {
        increase()
    }

}
