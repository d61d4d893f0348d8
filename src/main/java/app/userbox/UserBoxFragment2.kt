/*
 * Shows a paged list of the user's products, fetched with a request whose status is 3, and reloads
 * it on pull-to-refresh and each time the view is created. Tapping a row or its swap button opens
 * the swap check for that item's id, and the order button opens the order check. Items with a null
 * id ignore taps. The view model lives in the store of the swap_navigation back stack entry, so it
 * is shared with that graph and needs that entry on the back stack when first used. The binding
 * exists only between onCreateView and onDestroyView, and binder throws outside that window.
 */
package app.userbox

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.createViewModelLazy
import androidx.recyclerview.widget.LinearLayoutManager
import common.OrderRouter
import emptyview.showResponse
import app.databinding2.UserBoxFragment2Binding
import app.paging.applyPageFinishSmart
import com.melnorel.dxrepository.data.model.UserProduct
import app.swap.SwapViewModel
import app.ui.base.StatusBarFragment
import app.ui.ext.createDataFactory
import app.userswap.UserSwapProductAdapter
import decoration.LinearSpacingDecoration
import com.melnorel.dxcommon.R
import com.melnorel.dxrepository.data.network.request.UserProductReq
import com.melnorel.dxrepository.data.network.response.ApiPageResp
import androidx.navigation.fragment.NavHostFragment

class UserBoxFragment2 : StatusBarFragment() {

    // Scoped to the swap navigation graph, so it is shared with the other screens of that graph.
    private val viewModel: SwapViewModel by createViewModelLazy(SwapViewModel::class, { navEntry.value.viewModelStore }) {
        // createDataFactory may return null, and then the back stack entry's own default factory
        // builds the view model.
        createDataFactory() ?: navEntry.value.defaultViewModelProviderFactory
    }
    /**
     * Lazy, so the back stack lookup runs at first use rather than at construction, when no nav
     * controller can be found yet.
     */
    private val navEntry = lazy {
        NavHostFragment.findNavController(this).getBackStackEntry(R.id.swap_navigation)
    }

    private val adapter by lazy {
        UserSwapProductAdapter()
    }
    /**
     * One request object is kept for the fragment's life and reused for every load, so its paging
     * state carries over unless reset.
     */
    private val request by lazy {
        UserProductReq(status = 3)
    }

    var binding: UserBoxFragment2Binding? = null
    /**
     * Throws NullPointerException if touched before onCreateView or after onDestroyView.
     */
    private val binder get() = binding!!

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The child click listener only fires for views registered here, so a new button needs its
        // id added both here and in the when below.
        adapter.addChildClickViewIds(R.id.but_check_swap, R.id.but_check_order, R.id.content)
        adapter.setOnItemChildClickListener { bpu, v, i ->
            when (v.id) {
                R.id.but_check_swap -> adapter.getItem(i).id?.let {
                    val directions = OrderRouter.checkSwap(it)
                    NavHostFragment.findNavController(this).navigate(directions)
                }
                R.id.but_check_order -> adapter.getItem(i).id?.let {
                    val directions = OrderRouter.checkOrder(it)
                    NavHostFragment.findNavController(this).navigate(directions)
                }
                R.id.content -> adapter.getItem(i).id?.let {
                    val directions = OrderRouter.checkSwap(it)
                    NavHostFragment.findNavController(this).navigate(directions)
                }
            }
        }

    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = UserBoxFragment2Binding.inflate(inflater, container, false)
        binder.refreshLayout.autoRefreshAnimationOnly()
        binder.refreshLayout.setOnRefreshListener {
            loadData()
        }
        binder.recyclerView.layoutManager = LinearLayoutManager(binder.recyclerView.context)
        binder.recyclerView.addItemDecoration(LinearSpacingDecoration())
        binder.recyclerView.adapter = adapter
        return binder.root
    }


    fun loadData() {
        request.also {
            it.resetPage()
            // The page counter is reset first, so a pull-to-refresh starts again from the first
            // page. The result is observed with the view lifecycle owner, so the observer is
            // dropped at onDestroyView.
            viewModel.getUserProducts(it).observe(viewLifecycleOwner, ::onPageLoaded)
        }
    }

    /**
     * Each response updates the empty view and is handed to the adapter helper together with the
     * refresh layout.
     */
    private fun onPageLoaded(value: ApiPageResp<UserProduct.Product>) {
        binder.emptyView.showResponse(value)
        adapter.applyPageFinishSmart(value, binder.refreshLayout)
    }


    override fun onDestroyView() {
        super.onDestroyView()
        // The adapter is a fragment field that outlives the view, so it is detached before the
        // binding is dropped.
        binder.recyclerView.adapter = null
        binding = null
    }

    fun reload() {
        loadData()
    }

    /**
     * Loading waits until here because viewLifecycleOwner, used to observe the result, exists only
     * once onCreateView has returned.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        reload()
    }
}
