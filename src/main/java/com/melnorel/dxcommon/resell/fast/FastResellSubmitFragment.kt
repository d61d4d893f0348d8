/*
 * Loads a fast-resell order through the shared ResellViewModel, shows its products in a list and
 * submits the order. When the view is created, loadData calls loadOrder, which shows loading on
 * emptyView, binds the response and stores the order in the binding's resellOrder. submit reads
 * that same bound order, so the submit button does nothing until a load has delivered data. A
 * successful submit opens the transaction screen and pops this fragment off the back stack.
 */
package com.melnorel.dxcommon.resell.fast

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController
import androidx.navigation.navGraphViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import ac.ResellViewModel
import bc.FastResellSubmitFragmentDirections
import bc.ResellSubmitAdapter
import com.blankj.utilcode.util.ToastUtils
import com.melnorel.dxcommon.R
import app.ui.empty.bindApiResp as bindResp
import api.MelnoRel
import app.ui.base.StatusBarFragment
import app.databinding2.FastResellSubmitBinding
import probability.ProbabilityDialog as InfoDialogFragment
import decoration.LinearSpacingDecoration
import app.ui.ext.createDataFactory as createViewModelFactory
import app.dialog2.DialogPromptFragment

class FastResellSubmitFragment : StatusBarFragment() {

    private var binding: FastResellSubmitBinding? = null

    /**
     * Scoped to the resell_navigation graph, so every destination in that graph gets the same
     * ResellViewModel instance while the graph stays on the back stack.
     */
    val viewModel by navGraphViewModels<ResellViewModel>(R.id.resell_navigation) {
        createViewModelFactory(this)
    }

    val adapter: ResellSubmitAdapter by lazy { ResellSubmitAdapter() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setHasOptionsMenu(true)

        // The child view id has to be registered here, or the child click listener below never
        // fires for but_explain.
        adapter.addChildClickViewIds(R.id.but_explain)
        adapter.setOnItemChildClickListener { _, v, i1 ->
            val product = adapter.getItem(i1)
            if (v.id == R.id.but_explain) {
                // The product's price is passed twice because the explain string takes it as two
                // separate format arguments.
                DialogPromptFragment.show(childFragmentManager, getString(
                    R.string.fast_resell_list_explain,
                    product.name,
                    product.price, product.price))
            }
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.fast_resell_menu, menu)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_fast_resell_submit, container, false)

        binding?.run {
            rvList.layoutManager = LinearLayoutManager(context)
            rvList.addItemDecoration(LinearSpacingDecoration())
            rvList.adapter = adapter

            butSubmit.setOnClickListener { view -> submit(view) }
        }

        return getBinding().root
    }

    /**
     * Throws a NullPointerException if called before onCreateView has assigned the binding.
     */
    fun getBinding() = binding!!

    fun submit(view: View) {
        // Returns without doing anything while no order has been loaded, or when the last load
        // returned no data.
        val order = getBinding().resellOrder ?: return
        // Disabling the clicked view blocks duplicate submits until the LiveData emits; every
        // emission enables it again, whether it succeeded or failed.
        view.isEnabled = false
        viewModel.submitFastResell(order).observe(viewLifecycleOwner) {
            view.isEnabled = true
            if (it.isSuccess) {
                // A successful result with null data neither navigates nor shows a toast.
                it.data?.let { orderNo ->
                    // Leave this screen off the back stack once the order is submitted
                    findNavController().navigate(
                        FastResellSubmitFragmentDirections.actionTransactionQuickly(orderNo),
                        NavOptions.Builder().setPopUpTo(R.id.fastResellSubmitFragment, true).build()
                    )
                }
            } else {
                ToastUtils.showShort(it.message)
            }
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.menu_fast_resell_illustrate -> {
                showIllustrate()
                true
            }
            else -> {
                // Any other menu item goes to the default handling, which usually returns false.
                super.onOptionsItemSelected(item)
            }
        }
    }

    fun showIllustrate() {
        InfoDialogFragment.show(childFragmentManager, "寄售说明", MelnoRel.consignmentExplain())
    }

    fun loadOrder() {
        getBinding().emptyView.showLoading()
        viewModel.fastResellOrder().observe(viewLifecycleOwner) {
            // When the response has no data, resellOrder becomes null and the adapter gets null
            // products, so submit stays inert.
            getBinding().emptyView.bindResp(it)
            getBinding().resellOrder = it.data
            adapter.setList(it.data?.products)
        }
    }

    fun loadData() {
        loadOrder()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        loadData()
    }
}
