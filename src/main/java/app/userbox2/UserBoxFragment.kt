/*
 * Shows the user's boxes as a paged list with pull-to-refresh, and routes taps to the swap or
 * login screens. One UserProductReq holds the paging position. refresh() resets it and replaces
 * the list, and loadMore() advances it and appends, both through MainViewModel.getUserAllBox.
 * Adapter listeners are set once in onCreate and the views are wired in onCreateView.
 * onViewCreated starts the first load. binding is non-null only from onCreateView until
 * onDestroyView.
 */
package app.userbox2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import androidx.navigation.navGraphViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.coupon.applyPageResultSmartRefresh
import app.coupon.replacePageResultSmartRefresh
import app.databinding.MainSwapBinding
import app.main.MainViewModel
import app.nav2.NavigationDirections
import app.ui.base.StatusBarFragment
import app.ui.ext.createDataFactory
import decoration.LinearSpacingDecoration as SpaceItemDecoration
import com.blankj.utilcode.util.BarUtils
import com.welbevel.acetribe.R.id as Id
import com.welbevel.acetribe.main.MainFragment
import com.melnorel.dxrepository.data.network.request.SwapReq
import com.melnorel.dxrepository.data.network.request.UserProductReq

class UserBoxFragment : StatusBarFragment() {

    /**
     * Scoped to the app_navigation graph, so other destinations in that graph get the same
     * MainViewModel instance.
     */
    private val viewModel: MainViewModel by navGraphViewModels(Id.app_navigation) {
        createDataFactory()
    }

    private var binding: MainSwapBinding? = null

    /**
     * Reused by every load; resetPage and nextPage mutate its page state in place, so refresh and
     * loadMore must share this one object.
     */
    private val productRequest by lazy {
        UserProductReq(0, 0)
    }

    private val adapter by lazy {
        UserBoxAdapter()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered on the adapter rather than the view, because the lazy adapter lives as long
        // as the fragment and survives view recreation.
        adapter.loadMoreModule.setOnLoadMoreListener {
            loadMore()
        }
        adapter.setOnItemClickListener { _, _, position ->
            val product = adapter.getItem(position)
            // Opens the swap screen with exactly one origin, built from the tapped row's id and
            // productId.
            findNavController().navigate(
                NavigationDirections.swapAction(
                    arrayOf(
                        SwapReq.Origin(
                            product.id,
                            product.productId
                        )
                    )
                )
            )
        }

    }

    private fun initRefresh() {
        // Shows the refresh header and loads the first page.
        binding!!.parentRefresh.autoRefresh()
        refresh()

    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = MainSwapBinding.inflate(inflater, container, false)
        binding!!.run {

            parentRefresh.setOnRefreshListener { refresh() }
            rvBox.run {
                layoutManager =
                    LinearLayoutManager(context)
                addItemDecoration(SpaceItemDecoration())
                adapter = this@UserBoxFragment.adapter

            }
            butToStorehouse.setOnClickListener {
                // VIP users open the swap screen with no origins, and everyone else is sent to
                // login.
                if (viewModel.isVip) {
                    findNavController().navigate(NavigationDirections.swapAction())
                } else {
                    findNavController().navigate(NavigationDirections.loginAction())
                }
            }

            butToOpen.setOnClickListener {
                (parentFragment as? MainFragment)?.showBoxPage()
            }
            return root
        }

    }

    private fun loadMore() {
        productRequest.nextPage()
        // Each call observes a fresh LiveData tied to the view lifecycle, and its result is
        // appended using the current request's page state.
        viewModel.getUserAllBox(productRequest).observe(viewLifecycleOwner) {
            adapter.applyPageResultSmartRefresh(it, productRequest, binding!!.parentRefresh)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding releases the destroyed views; any later binding!! access before
        // onCreateView would throw.
        binding = null
    }

    private fun refresh() {
        productRequest.resetPage()
        viewModel.getUserAllBox(productRequest).observe(viewLifecycleOwner) {
            adapter.replacePageResultSmartRefresh(it, binding!!.parentRefresh)
            // Visibility of the empty view is only updated after a refresh, never after loadMore.
            if (adapter.data.isEmpty()) {
                binding!!.emptyView.visibility = View.VISIBLE
            } else {
                binding!!.emptyView.visibility = View.GONE
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Pushes the toolbar down by the status-bar height so it is not drawn under the status
        // bar.
        BarUtils.addMarginTopEqualStatusBarHeight(binding!!.appToolbar)
        initRefresh()
    }
}
