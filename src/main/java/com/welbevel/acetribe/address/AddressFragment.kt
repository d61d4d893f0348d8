/*
 * Shows a paged list of the user's addresses, lets the user add or edit one, and can hand a tapped
 * address back to the screen that opened it. The first page loads when the view is created; later
 * pages load through the adapter's load-more listener, and both paths share one pageReq. Add and
 * edit each store an AddressReq in the view model before opening the edit screen.
 */
package com.welbevel.acetribe.address

import address.AddressAdapter
import address.AddressFragmentArgs
import address.AddressFragmentDirections
import address.AddressViewModel
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.navigation.navGraphViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui.base.ColorFragment
import com.welbevel.acetribe.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.melnorel.dxrepository.data.model.Address
import com.melnorel.dxrepository.data.network.request.AddressReq
import com.melnorel.dxrepository.data.network.request.PageReq
import com.melnorel.dxrepository.data.network.response.ApiPageResp
import app.databinding.FragmentAddressBinding
import decoration.LinearSpacingDecoration as SpaceItemDecoration
import app.paging.applyPageResult
import app.coupon.replacePageResultSimple as applyPageResultSimple
import androidx.fragment.app.setFragmentResult as setResult
import app.ui.ext.createDataFactory as viewModelFactory

class AddressFragment : ColorFragment() {

    private val navArgs: AddressFragmentArgs by navArgs()
    /**
     * Scoped to the address_navigation graph, so the edit destination shares this instance and
     * reads the AddressReq stored here.
     */
    private val viewModel by navGraphViewModels<AddressViewModel>(R.id.address_navigation) {
        viewModelFactory()
    }
    /**
     * Mutated in place by resetPage and nextPage before each request, so the page fetched depends
     * on the calls made so far.
     */
    private val pageReq = PageReq()

    /**
     * Built in onCreate rather than onCreateView, so it outlives each view and is reattached to
     * every new RecyclerView.
     */
    private lateinit var addressAdapter: AddressAdapter

    /**
     * Non-null only between onCreateView and onDestroyView; cleared so the fragment keeps no
     * destroyed views.
     */
    private var binding: FragmentAddressBinding? = null

    private fun onLoadMore() {
        loadMore()
    }

    private fun onEditClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // Only but_edit is registered as a child click id in onCreate, so no other child view
        // reaches this branch.
        when (view.id) {
            R.id.but_edit -> {
                // Wraps the tapped address so the edit screen opens prefilled, whereas onAddClick
                // passes an empty AddressReq.
                viewModel.setAddressReq(AddressReq(addressAdapter.getItem(position)))
                findNavController().navigate(AddressFragmentDirections.actionToAddressEditFragment())
            }
        }
    }

    private fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val requestKey = navArgs.requestKey
        // Without a request key, row taps do nothing. With one, the key names both the result and
        // the bundle entry, and the screen then pops back.
        if (!requestKey.isNullOrEmpty()) {
            val result = Bundle().apply {
                putParcelable(requestKey, addressAdapter.getItem(position))
            }
            setResult(requestKey, result)
            findNavController().navigateUp()
        }
    }

    private fun onPageLoaded(resp: ApiPageResp<Address>) {
        addressAdapter.applyPageResult(resp, pageReq)
    }

    private fun onAddClick(view: View) {
        viewModel.setAddressReq(AddressReq())
        findNavController().navigate(AddressFragmentDirections.actionToAddressEditFragment())
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        addressAdapter = AddressAdapter().apply {
            loadMoreModule.setOnLoadMoreListener { onLoadMore() }
        }

        addressAdapter.apply {
            addChildClickViewIds(R.id.but_edit)
            setOnItemChildClickListener { adapter, view, position -> onEditClick(adapter, view, position) }
            setOnItemClickListener { adapter, view, position -> onItemClick(adapter, view, position) }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentAddressBinding.inflate(inflater, container, false)
        binding!!.rvAddress.layoutManager = LinearLayoutManager(requireContext())
        binding!!.rvAddress.addItemDecoration(SpaceItemDecoration())
        binding!!.rvAddress.adapter = addressAdapter

        binding!!.butAdd.setOnClickListener { onAddClick(it) }

        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }


    /**
     * 加载更多
     */
    fun loadMore() {
        pageReq.nextPage()
        // Each call adds a new observer tied to the view lifecycle, so it stops when the view is
        // destroyed.
        viewModel.getUserAddressList(pageReq, navArgs.selectedId).observe(viewLifecycleOwner) { data ->
            onPageLoaded(data)
        }
    }

    fun loadFirstPage() {
        pageReq.resetPage()
        // Unlike loadMore, this result goes through applyPageResultSimple and is not passed
        // pageReq.
        viewModel.getUserAddressList(pageReq, navArgs.selectedId).observe(viewLifecycleOwner) { data ->
            addressAdapter.applyPageResultSimple(data)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs on every view creation, so a recreated view starts again from page one.
        loadFirstPage()
    }

}
