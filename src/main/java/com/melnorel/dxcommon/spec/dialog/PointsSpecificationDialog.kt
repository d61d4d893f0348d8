/*
 * Bottom sheet where the user picks specification attributes and a quantity, then confirms either
 * as a points exchange or as a money purchase. Attribute selections from the SpecificationAdapter
 * go to viewModel.checkSpecsStock. The view model's stockLiveData sends the resulting ProductStock
 * back into onStockChanged, which refills the list, stores the stock on the binding and enables or
 * disables both action buttons. The quantity is typed or stepped with the icons, checked against
 * stock on submit, then written into the stock before a fragment result is posted and the dialog
 * closes. The binding exists only between onCreateView and onDestroyView.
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
import app.databinding2.DialogPointsSpecificationBinding
import app.dialog2.BottomDialogFragment
import app.dialog2.ErrorDialogFragment
import app.specification.SpecificationAdapter
import com.melnorel.dxcommon.R
import com.melnorel.dxrepository.data.model.ProductStock
import com.melnorel.dxrepository.data.model.Specification
import com.melnorel.dxui.label.LabelView

/**
 * 积分兑换规格选择弹窗
 *
 */
abstract class PointsSpecificationDialog : BottomDialogFragment() {

    /**
     * Subclasses supply the view model; it is read from onCreateView onward, so it must be
     * available by then.
     */
    abstract val viewModel: SpecViewModel

    /**
     * Set to null in onDestroyView; every !! access assumes the view exists, and getBinding throws
     * outside that window.
     */
    private var binding: DialogPointsSpecificationBinding? = null

    /**
     * Only the first selected attribute is sent for a stock check; an empty selection sends
     * nothing.
     */
    private val labelListener = object : LabelView.OnLabelChangedListener<Specification.Attribute> {
        override fun onSelectionChanged(labels: List<Specification.Attribute>) {
            if (labels.isNotEmpty())
                viewModel.checkSpecsStock(labels[0])
        }
    }

    /**
     * Created in onCreate, so the same adapter is reused if the view is recreated while the
     * fragment lives.
     */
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
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.dialog_points_specification,
            container,
            false
        )
        // Fills the field with the stock's current quantity, or leaves it blank when no stock or
        // quantity is known.
        binding!!.editQuantity.setText(viewModel.stock?.quantity?.toString() ?: "")
        // Turns off vertical scrolling in the spec list's layout manager.
        binding!!.specList.layoutManager = object : LinearLayoutManager(binding!!.specList.context) {
            override fun canScrollVertically(): Boolean {
                return false
            }
        }
        binding!!.specList.adapter = adapter
        // Both buttons go through the same submit path; the clicked view's id decides the exchange
        // flag.
        binding!!.buttonDecrease.setOnClickListener {
            onSubmitClick(it)
        }
        binding!!.buttonIncrease.setOnClickListener {
            onSubmitClick(it)
        }
        binding!!.iconDecrease.setOnClickListener {
            onDecreaseClick(it)
        }
        binding!!.iconIncrease.setOnClickListener {
            onIncreaseClick(it)
        }
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    private fun onSubmitClick(view: View) {
        // Blank text counts as "0", which passes the digit check; with a stock of 3, submitting a
        // blank field sends quantity 0.
        val text = binding!!.editQuantity.text.toString().let {
            if (!it.isNullOrEmpty()) {
                it
            } else {
                "0"
            }
        }
        val quantity = if (TextUtils.isDigitsOnly(text)) {
            text.toLong()
        } else {
            //非数字,规范化为1
            1L
        }
        // The limit comes from viewModel.stock here, while increase reads the stock held on the
        // binding. If 7 is typed with stockQuantity 5, the overflow error shows and the dialog
        // stays open. With no stock the limit is 0, so any positive quantity is refused.
        val stockNumber = viewModel.stock?.stockQuantity ?: 0L
        if (quantity > stockNumber) {
            ErrorDialogFragment.show(
                childFragmentManager,
                getString(R.string.prompt_specification_stock_overflow)
            )
        } else {
            // exchange is true only when the clicked view has the id but_exchange.
            submit(quantity, view.id == R.id.but_exchange)
        }
    }

    fun getBinding(): DialogPointsSpecificationBinding {
        return binding!!
    }

    /**
     * The listener is attached only while the dialog is started, so selection changes made while
     * it is stopped do not reach the view model.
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
        val text = binding!!.editQuantity.text.toString().let {
            if (!it.isNullOrEmpty()) {
                it
            } else {
                "0"
            }
        }
        // Non-digit text is left alone, and the value never drops below 1: "3" becomes "2", and
        // "1" stays "1".
        if (TextUtils.isDigitsOnly(text)) {
            val quantity = text.toInt()
            if (quantity > 1) {
                binding!!.editQuantity.setText((quantity - 1).toString())
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeStock()
    }

    private fun increase() {
        val text = binding!!.editQuantity.text.toString().let {
            if (!it.isNullOrEmpty()) {
                it
            } else {
                "0"
            }
        }
        if (TextUtils.isDigitsOnly(text)) {
            // Stepping up stops at the binding stock's stockQuantity. With 5 in stock, "4" becomes
            // "5" and "5" stays. Blank text becomes "1" when stock is positive, and with no stock
            // nothing changes.
            val stockNumber = binding!!.productStock?.stockQuantity ?: 0L
            val quantity = text.toInt()
            if (quantity < stockNumber) {
                binding!!.editQuantity.setText((quantity + 1).toString())
            }
        }
    }

    fun submit(quantity: Long, exchange: Boolean) {
        // With no stock on the binding, nothing is updated, posted or dismissed.
        val stock = binding!!.productStock
        if (stock != null) {
            stock.updateQuantity(quantity)
            // The listener gets the exchange flag under the is_exchange key; the request key is
            // the same one the other specification dialogs use.
            setFragmentResult(
                "com.melnorel.douxiang.spec_SpecKey_request",
                Bundle().apply {
                    putBoolean("com.melnorel.douxiang.spec.SpecKey_is_exchange", exchange)
                }
            )
            dismiss()
        }
    }

    private fun observeStock() {
        // Observing with the view lifecycle stops updates at onDestroyView, before the binding is
        // cleared.
        viewModel.stockLiveData.observe(
            viewLifecycleOwner
        ) {
            onStockChanged(it)
        }
    }

    private fun onStockChanged(stock: ProductStock?) {
        // Each stock update reloads the list from viewModel.specifications together with the
        // stock's default specs.
        adapter.setDefSpecs(stock?.defaultSpecs)
        adapter.setList(viewModel.specifications)
        binding!!.productStock = stock
        // A missing stock counts as empty: both buttons are then disabled and show the empty-stock
        // prompt in place of their action labels.
        val empty = stock == null || !stock.isInStock
        val tips = getString(R.string.prompt_specification_stock_empty)
        binding!!.buttonIncrease.isEnabled = !empty
        binding!!.buttonIncrease.text = if (empty) {
            tips
        } else {
            getString(R.string.action_specification_money_buy)
        }
        binding!!.buttonDecrease.text = if (empty) {
            tips
        } else {
            getString(R.string.action_specification_exchange)
        }
        binding!!.buttonDecrease.isEnabled = !empty
    }

    private fun onDecreaseClick(view: View) {
        decrease()
    }

    private fun onIncreaseClick(view: View) {
        increase()
    }

}
