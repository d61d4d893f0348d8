/*
 * Shows the user's favorite products in a linear list, with a two-column staggered grid of
 * products below it. The grid's source depends on login state: recommended products when logged
 * in, and mall products from MallProductReq otherwise. Each source has its own request object. The
 * refresh path resets that object and hands results to applyPageFinishSmart together with the
 * swipe-refresh layout, while the adapter's load-more path advances it and hands results to
 * applyPageResult. Creating the view and pulling to refresh both reload both lists, clicking an
 * item opens a search or list screen by product id, and the toolbar's navigation button pops the
 * back stack.
 */
package com.melnorel.dxcommon.favorite

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import app.ui.base.StatusBarFragment
import com.melnorel.dxrepository.data.network.request.FavoriteListReq
import com.melnorel.dxrepository.data.network.request.MallProductReq
import com.melnorel.dxrepository.data.network.request.PageReq
import config.BaseUrlConfig
import app.databinding2.FragmentFavoriteBinding
import decoration.LinearSpacingDecoration
import app.ui.ext.createDataFactory
import app.ui.ext.openSearch
import app.ui.ext.openList
import app.favorite.FavoriteProductAdapter
import app.favorite.FavoriteViewModel
import app.paging.applyPageResult
import app.paging.applyPageFinishSmart
import app.home.MallProductAdapter
import app.base2.AppViewModel

/**
 * 收藏夹 Fragment
 *
 * 功能：展示用户收藏商品列表
 */
class FavoriteFragment : StatusBarFragment() {

    private var binding: FragmentFavoriteBinding? = null
    private val requireBinding get() = binding!!
    /**
     * Built on first use, which in this code always happens from onViewCreated or a listener, when
     * the fragment is already attached.
     */
    private val viewModel: FavoriteViewModel by lazy {
        AppViewModel.createViewModel(this, createDataFactory(), FavoriteViewModel::class.java)
    }

    private val favoriteListReq by lazy { FavoriteListReq(1) }

    /**
     * Each request object keeps its own paging state between calls, so the logged-in and
     * logged-out product sources page independently of each other.
     */
    private val pageReq by lazy { PageReq() }
    private val mallProductReq by lazy { MallProductReq(isSubsidy = true) }
    private val favoriteAdapter by lazy { FavoriteProductAdapter() }
    private val mallAdapter by lazy { MallProductAdapter() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        favoriteAdapter.loadMoreModule.setOnLoadMoreListener { loadFavoriteList() }
        mallAdapter.loadMoreModule.setOnLoadMoreListener { loadProducts() }
        favoriteAdapter.setOnItemClickListener { _, _, pos ->
            val item = favoriteAdapter.getItem(pos)
            val product = item.product
            // Login state is checked at click time, so the same row opens a search when logged in
            // and a list otherwise; a null product passes a null id to either call.
            if (BaseUrlConfig.isLoggedIn()) {
                openSearch(product?.id)
            } else {
                openList(product?.id)
            }
        }
        // Grid items always open a list, whatever the login state.
        mallAdapter.setOnItemClickListener { _, _, pos ->
            val item = mallAdapter.getItem(pos)
            openList(item.id)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentFavoriteBinding.inflate(inflater, container, false)
        requireBinding.rvFavorite.layoutManager = LinearLayoutManager(requireContext())
        requireBinding.rvFavorite.addItemDecoration(LinearSpacingDecoration())
        requireBinding.rvFavorite.adapter = favoriteAdapter
        // Two columns that scroll vertically, so product cards of different heights can pack
        // together.
        requireBinding.rvRecommend.layoutManager = StaggeredGridLayoutManager(2, RecyclerView.VERTICAL)
        requireBinding.rvRecommend.adapter = mallAdapter
        requireBinding.toolBar.setNavigationOnClickListener {
            findNavController().popBackStack()
        }
        // Reloads both lists, and both observers are given the same parentRefresh layout.
        requireBinding.parentRefresh.setOnRefreshListener { refreshDataSource() }

        return requireBinding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setStatusBarColor()
        // Both lists start from a reset page, the same as a pull-to-refresh.
        refreshFavoriteList()
        refreshProducts()
    }

    private fun refreshDataSource() {
        refreshFavoriteList()
        refreshProducts()
    }

    private fun refreshFavoriteList() {
        viewModel.getFavoriteList(favoriteListReq.apply { resetPage() }).observe(viewLifecycleOwner) { resp ->
            favoriteAdapter.applyPageFinishSmart(resp, requireBinding.parentRefresh)
        }
    }

    private fun refreshProducts() {
        // Login state is read on every refresh, so the grid's source can change from one refresh
        // to the next; loadProducts uses the same check to choose which request object to advance.
        if (BaseUrlConfig.isLoggedIn()) {
            viewModel.getRecommendProduct(pageReq.apply { resetPage() }).observe(viewLifecycleOwner) { resp ->
                mallAdapter.applyPageFinishSmart(resp, requireBinding.parentRefresh)
            }
        } else {
            viewModel.getMallProductList(mallProductReq.apply { resetPage() }).observe(viewLifecycleOwner) { resp ->
                mallAdapter.applyPageFinishSmart(resp, requireBinding.parentRefresh)
            }
        }
    }

    /** 加载收藏夹列表 */
    private fun loadFavoriteList() {
        // The page is advanced before the request. Only refreshFavoriteList resets it, via
        // resetPage.
        viewModel.getFavoriteList(favoriteListReq.apply { nextPage() }).observe(viewLifecycleOwner) { resp ->
            favoriteAdapter.applyPageResult(resp, favoriteListReq)
        }
    }

    /**
     * Follows the branch in refreshProducts, but advances the page and appends results, passing
     * the advanced request object to applyPageResult along with the response.
     */
    private fun loadProducts() {
        if (BaseUrlConfig.isLoggedIn()) {
            viewModel.getRecommendProduct(pageReq.apply { nextPage() }).observe(viewLifecycleOwner) { resp ->
                mallAdapter.applyPageResult(resp, pageReq)
            }
        } else {
            viewModel.getMallProductList(mallProductReq.apply { nextPage() }).observe(viewLifecycleOwner) { resp ->
                mallAdapter.applyPageResult(resp, mallProductReq)
            }
        }
    }
}
