/*
 * Lists the logistic packs of the order whose id comes from the navigation arguments. It uses a
 * LogisticsViewModel scoped to the logistic_navigation graph, so all destinations in that graph
 * share one instance. Item listeners are set once in onCreate on a fragment-lifetime adapter, and
 * onCreateView reattaches that adapter to each new RecyclerView. On onViewCreated or a pull to
 * refresh, loadList observes the view model's LiveData, and handleListResponse stops the
 * indicator, updates the empty layout and replaces the list. Tapping a pack navigates to
 * LogisticsDetailFragment with its orderId, and its copy button puts the express number on the
 * clipboard.
 */
package com.welbevel.acetribe.logistics

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.navigation.navGraphViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.databinding.LogisticFragmentBinding
import app.logistics.LogisticsFragmentArgs
import app.logistics.LogisticsFragmentDirections
import app.logistics.LogisticsPackAdapter
import app.logistics.LogisticsViewModel
import app.ui.base.ColorFragment
import decoration.LinearSpacingDecoration as SpaceItemDecoration
import app.ui.empty.bindApiResp
import app.ui.ext.createDataFactory
import com.blankj.utilcode.util.ClipboardUtils
import com.blankj.utilcode.util.ToastUtils
import com.welbevel.acetribe.R
import com.melnorel.dxrepository.data.model.LogisticPack
import com.melnorel.dxrepository.data.network.response.ApiResp

class LogisticsFragment : ColorFragment() {

    // Scoped to the logistics navigation graph
    private val listViewModel by navGraphViewModels<LogisticsViewModel>(R.id.logistic_navigation) {
        createDataFactory(this)
    }
    private val args: LogisticsFragmentArgs by navArgs()
    /**
     * Lives as long as the fragment rather than the view, which is why the listeners set in
     * onCreate survive view recreation.
     */
    private val adapter by lazy { LogisticsPackAdapter() }

    private var _binding: LogisticFragmentBinding? = null

    private val binding
        get() = _binding!!

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Child clicks are only delivered for registered view ids, so without this the copy button
        // never reaches the listener below.
        adapter.addChildClickViewIds(R.id.but_copy)
        adapter.setOnItemChildClickListener { _, view, position ->
            when (view.id) {
                R.id.but_copy -> {
                    // Packs without an express number are ignored, so neither a copy nor a toast
                    // happens.
                    adapter.getItem(position).expressNumber?.let {
                        ClipboardUtils.copyText(it)
                        ToastUtils.showShort(R.string.prompt_copy_finished)
                    }
                }
            }
        }
        adapter.setOnItemClickListener { _, _, position ->
            val orderId = adapter.getItem(position).orderId ?: return@setOnItemClickListener
            // The generated direction carries orderId as the argument that LogisticsDetailFragment
            // reads from its navArgs.
            val action =
                LogisticsFragmentDirections.actionLogisticsFragmentToLogisticsDetailFragment(orderId)
            findNavController().navigate(action)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = LogisticFragmentBinding.inflate(inflater, container, false)
        binding.refreshLayout.setOnRefreshListener { onRefresh() }
        binding.recyclerView.layoutManager =
            LinearLayoutManager(requireContext())
        binding.recyclerView.addItemDecoration(SpaceItemDecoration())
        binding.recyclerView.adapter = adapter

        return binding.root
    }

    private fun onRefresh() {
        loadList()
    }

    private fun loadList() {
        // Observed with viewLifecycleOwner so the observer is removed when the view is destroyed;
        // each call adds a new observation for the current view.
        listViewModel.getOrderLogisticPack(args.orderId).observe(viewLifecycleOwner) { resp ->
            handleListResponse(resp)
        }
    }

    private fun handleListResponse(resp: ApiResp<List<LogisticPack>>) {
        // Stopped first so the indicator ends whatever the response holds.
        binding.refreshLayout.finishRefresh()
        val status = binding.emptyLayout
        status.bindApiResp(resp)
        // The list is replaced with whatever data the response carries, whether or not the request
        // succeeded.
        adapter.setList(resp.data)
    }

    /**
     * Public entry point that reloads the list; it reaches binding through the response handler,
     * so it needs a live view.
     */
    fun refreshList() {
        loadList()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        refreshList()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
}
