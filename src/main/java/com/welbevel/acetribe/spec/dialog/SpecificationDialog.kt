/*
 * Bottom sheet where the user picks one attribute per specification and a quantity for a product
 * stock, then confirms. The adapter is filled once in onCreate from the navigation arguments, and
 * while the dialog is resumed, label taps are forwarded to SpecificationViewModel.selectAttribute.
 * Each successful stockResult rebinds the stock and re-checks the typed quantity against
 * inventory. If it fits, stock is fetched for that quantity and pushed into the nav-graph-scoped
 * MallViewModel. Confirm repeats the same inventory check, calls confirm with the quantity, sends
 * the returned bundle under a fixed request key and dismisses.
 */
package com.welbevel.acetribe.spec.dialog

import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.navArgs
import androidx.navigation.navGraphViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.dialog2.BottomDialogFragment as BaseDialog
import com.welbevel.acetribe.R
import com.welbevel.acetribe.databinding.DialogSpecificationBinding
import com.welbevel.acetribe.dialog.PromptDialog
import com.welbevel.acetribe.mall.MallViewModel
import com.welbevel.acetribe.spec.SpecificationViewModel
import com.melnorel.dxrepository.data.model.Specification
import com.melnorel.dxrepository.viewmodel.ViewModelCreator
import com.melnorel.dxui.label.LabelView
import util.sendResult

class SpecificationDialog : BaseDialog() {

    // The list shows all options at once, so it never scrolls on its own
    private class NonScrollLayoutManager(context: Context) : LinearLayoutManager(context) {
        override fun canScrollVertically(): Boolean {
            return false
        }
    }

    /**
     * Created in onCreate rather than with the view, so the list and its selection survive the
     * view being destroyed and re-inflated.
     */
    private lateinit var adapter: SpecificationAdapter

    /**
     * Scoped to the mall_navigation graph, so stock and spec updates made here are shared with the
     * graph's other destinations.
     */
    private val mallViewModel by navGraphViewModels<MallViewModel>(R.id.mall_navigation) {
        viewModelFactory
    }

    private val navArgs: SpecificationDialogArgs by navArgs()

    /**
     * Built on first use instead of at construction.
     */
    private val specViewModel by lazy {
        ViewModelCreator.create(this, viewModelFactory, SpecificationViewModel::class.java)
    }

    private var _binding: DialogSpecificationBinding? = null
    /**
     * Only valid between onCreateView and onDestroyView; reading it outside that window throws a
     * NullPointerException.
     */
    private val binding get() = _binding!!

    /**
     * Only the first selected label is used, and it is cast to Specification.Attribute, so the
     * adapter must hand out attributes as labels.
     */
    private val labelListener = object : LabelView.OnLabelSelectedListener {
        override fun onLabelSelected(labels: List<Any>) {
            if (labels.isNotEmpty()) {
                specViewModel.selectAttribute(labels[0] as Specification.Attribute)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        adapter = SpecificationAdapter()
        adapter.setList(navArgs.specifications.toMutableList())
        adapter.setSelectedAttributes(navArgs.stock.selectedAttributes)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = DialogSpecificationBinding.inflate(inflater, container, false)
        binding.specificationRecycler.layoutManager = NonScrollLayoutManager(binding.specificationRecycler.context)
        binding.specificationRecycler.adapter = adapter
        binding.confirmButton.setOnClickListener(::confirmSelection)
        binding.quantityMinusButton.setOnClickListener(::onMinusClick)
        binding.quantityPlusButton.setOnClickListener(::onPlusClick)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onResume() {
        super.onResume()
        // The listener is attached only while resumed and cleared in onPause, so taps are not
        // forwarded while the dialog is paused.
        adapter.setOnLabelSelectedListener(labelListener)
    }

    override fun onPause() {
        super.onPause()
        adapter.setOnLabelSelectedListener(null)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.priceText.text = navArgs.stock.name
        binding.quantityField.setText(navArgs.stock.number.toString())
        // Seeds the view model with the specification list and the starting stock; from then on,
        // stockResult drives the bound stock.
        specViewModel.setup(navArgs.specifications, navArgs.stock)
        specViewModel.stockResult.observe(viewLifecycleOwner) { resp ->
            if (resp.isSuccess()) {
                binding.stock = resp.data
                // Every successful result re-validates the current quantity, e.g. field "5" with
                // inventory 3 shows the overflow prompt instead of fetching.
                checkAndFetchStock()
            }
        }
    }

    private fun checkAndFetchStock() {
        // An empty field counts as 0 and any non-digit text falls back to 1, e.g. "" gives 0 and
        // "2a" gives 1.
        val text = binding.quantityField.text.toString().ifEmpty { "0" }
        val number = (if (TextUtils.isDigitsOnly(text)) text.toLong() else 1L)
        // The limit is the latest fetched inventory, falling back to the navigation arguments.
        if (number > (binding.stock?.inventory ?: navArgs.stock.inventory)) {
            PromptDialog.show(childFragmentManager, getString(R.string.prompt_specification_stock_overflow))
        } else {
            // Each call registers a new observer on the returned LiveData, bound to the view
            // lifecycle.
            specViewModel.fetchStock(number).observe(viewLifecycleOwner) { stock ->
                mallViewModel.updateStock(stock)
                mallViewModel.updateSelectedSpec(stock.specification)
            }
        }
    }

    /**
     * The increment is capped at the last fetched inventory. Before any stock result arrives the
     * cap is 0, so the button does nothing; with "3" and inventory 3, the field stays at 3.
     */
    private fun onPlusClick(@Suppress("UNUSED_PARAMETER") view: View) {
        val text = binding.quantityField.text.toString().ifEmpty { "0" }
        if (TextUtils.isDigitsOnly(text)) {
            val number = binding.stock?.inventory ?: 0L
            val current = text.toInt()
            if (current < number) {
                binding.quantityField.setText((current + 1).toString())
            }
        }
    }

    /**
     * The decrement stops at 1, so "1" stays 1; non-digit text is left untouched.
     */
    private fun onMinusClick(@Suppress("UNUSED_PARAMETER") view: View) {
        val text = binding.quantityField.text.toString().ifEmpty { "0" }
        if (TextUtils.isDigitsOnly(text)) {
            val current = text.toInt()
            if (current > 1) {
                binding.quantityField.setText((current - 1).toString())
            }
        }
    }

    /**
     * Uses the same parsing and limit as checkAndFetchStock. The button stays disabled until the
     * confirm result arrives, which blocks repeated submissions.
     */
    private fun confirmSelection(view: View) {
        val text = binding.quantityField.text.toString().ifEmpty { "0" }
        val number = (if (TextUtils.isDigitsOnly(text)) text.toLong() else 1L)
        if (number > (binding.stock?.inventory ?: navArgs.stock.inventory)) {
            PromptDialog.show(childFragmentManager, getString(R.string.prompt_specification_stock_overflow))
        } else {
            view.isEnabled = false
            specViewModel.confirm(number).observe(viewLifecycleOwner) { bundle ->
                view.isEnabled = true
                sendResult("com.welbevel.acetribe.spec_SpecKey_request", bundle)
                dismiss()
            }
        }
    }

}
