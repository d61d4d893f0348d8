/*
 * Shows one resell record: it reads recordId from the navigation arguments, asks the graph-scoped
 * ResellViewModel for that record's detail, and binds the result to the header binding, the empty
 * layout and a list of items. onCreateView builds the view and onViewCreated starts the load. A
 * loading state stays up until onDetailLoaded receives the response. An item's explain button
 * opens a prompt built from that item's name and price, and the menu's illustrate entry opens an
 * explain dialog with a fixed title and a URL taken from MelnoRel.
 */
package com.melnorel.dxcommon.resell.record

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.navArgs
import androidx.navigation.navGraphViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import ac.ResellViewModel
import bc.ResellSubmitAdapter
import com.melnorel.dxcommon.R
import com.melnorel.dxrepository.data.model.ResellRecord
import com.melnorel.dxrepository.data.network.response.ApiResp
import dc.ResellRecordDetailArgs
import app.ui.empty.bindApiResp as applyState
import api.MelnoRel
import com.chad.library.adapter.base.BaseQuickAdapter
import app.ui.base.ColorFragment
import app.databinding2.FastResellRecordDetailBinding
import probability.ProbabilityDialog as ResellExplainDialog
import decoration.LinearSpacingDecoration
import app.ui.ext.createDataFactory as createFactory
import app.dialog2.DialogPromptFragment

/**
 * 极速回收–记录详情
 *
 */
class FastResellRecordDetailFragment : ColorFragment() {

    private var _binding: FastResellRecordDetailBinding? = null
    /**
     * This throws if it is read before onCreateView has set _binding, so only code that runs from
     * onCreateView onward uses it.
     */
    private val binding get() = _binding!!
    /**
     * Holds the navigation arguments for this screen; only recordId is read, in loadDetail.
     */
    private val sharedViewModel: ResellRecordDetailArgs by navArgs()

    /**
     * The ViewModel is scoped to the resell_navigation graph, so every destination that asks for
     * it this way gets the same ResellViewModel while that graph is on the back stack.
     */
    private val viewModel: ResellViewModel by navGraphViewModels(R.id.resell_navigation) {
        createFactory(this)
    }

    /**
     * The adapter is created once per fragment instance, so the listeners set in onCreate stay
     * attached when the view is rebuilt and the adapter is put on the new RecyclerView.
     */
    private val adapter: ResellSubmitAdapter by lazy { ResellSubmitAdapter() }

    private fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val product = this.adapter.getItem(position)
        // Only but_explain is registered in onCreate, so any other id falls to the empty branch.
        when (view.id) {
            R.id.but_explain -> {
                // The price fills two placeholders in the format string, so it is passed twice.
                val explain = getString(
                    R.string.fast_resell_list_explain, product.name, product.price, product.price)
                DialogPromptFragment.show(childFragmentManager, explain)
            }

            else -> {}
        }
    }

    private fun onDetailLoaded(resp: ApiResp<ResellRecord>) {
        // The whole response goes to the empty layout, whether or not it carries data. When data
        // is null, the header gets null and setList receives null, which empties the list in
        // BaseQuickAdapter.
        binding.emptyLayout.applyState(resp)
        binding.resellRecord = resp.data
        adapter.setList(resp.data?.items)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this call the framework does not call onCreateOptionsMenu, and the illustrate
        // item never appears.
        setHasOptionsMenu(true)
        // A child view id must be registered here before the child click listener can fire for it.
        adapter.addChildClickViewIds(R.id.but_explain)
        adapter.setOnItemChildClickListener(::onItemChildClick)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.fast_resell_menu, menu)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        _binding = FastResellRecordDetailBinding.inflate(inflater, container, false)
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.addItemDecoration(LinearSpacingDecoration())
        binding.recyclerView.adapter = adapter
        return binding.root
    }

    private fun loadDetail() {
        binding.emptyLayout.showLoading()
        // The LiveData is observed with viewLifecycleOwner, so delivery to onDetailLoaded stops
        // once the view is destroyed.
        viewModel.getDetail(sharedViewModel.recordId).observe(viewLifecycleOwner, ::onDetailLoaded)
    }

    private fun showExplainDialog() {
        ResellExplainDialog.show(
            childFragmentManager, "寄售说明", MelnoRel.URLS.consignmentExplain())
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Returning true marks the illustrate item as handled; any other id goes to the
        // superclass.
        return when (item.itemId) {
            R.id.menu_fast_resell_illustrate -> {
                showExplainDialog()
                true
            }

            else -> {
                super.onOptionsItemSelected(item)
            }
        }

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // viewLifecycleOwner can only be read after onCreateView has returned a view, so the load
        // starts here.
        loadDetail()
    }
}
