/*
 * Shows a two-level mall category screen: a list of main categories, a tab row of subcategories
 * for the chosen one, and a paged product list for the chosen tab. Data flows from loadCategories
 * to loadSubcategories to renderTabs, and selecting a tab runs reloadProducts, while the product
 * adapter's load-more hook calls loadProducts for later pages. The fields categories,
 * selectedCategoryIndex and selectedSubcategory hold the current selection, so refreshContent can
 * rebuild a recreated view without refetching data it already has. The tab listener is attached
 * only between onResume and onPause, so tab selections made while paused reach no listener.
 */
package com.melnorel.dxcommon.mall.category

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.navigation.navGraphViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import config.BaseUrlConfig
import app.ui.base.ColorFragment
import com.melnorel.dxcommon.R
import com.melnorel.dxrepository.data.model.Category
import com.melnorel.dxrepository.data.network.request.CategoryReq
import com.melnorel.dxrepository.data.network.request.MallProductReq
import com.melnorel.dxui.label.LabelView
import com.google.android.material.tabs.TabLayout
import common.BrowseRecordViewModel
import emptyview.showResponse
import app.emptyview.bind
import app.databinding2.ProductCategoryBinding
import app.ui.ext.createDataFactory
import app.ui.ext.openSearch
import mall.CategoryAdapter
import mall.MallCategoryFragmentArgs
import mall.MallCategoryFragmentDirections
import mall.ProductAdapter
import app.paging.applyPageResult
import app.paging.applyPageFinishSmart
import tabstyle.TabStyler
import app.mall.MallViewModel

/**
 * 商城分类页
 */
class MallCategoryFragment : ColorFragment() {
    
    /**
     * Set in onCreateView; requireBinding throws if it is read while this is null.
     */
    private var binding: ProductCategoryBinding? = null
    private val requireBinding: ProductCategoryBinding
        get() = binding!!
    
    private lateinit var categoryAdapter: CategoryAdapter
    private lateinit var productAdapter: ProductAdapter
    
    /**
     * Index into categoryAdapter's list of the highlighted main category; a click on this same
     * index is ignored.
     */
    private var selectedCategoryIndex: Int = 0
    /**
     * Subcategories of the selected main category, in the same order as the tabs, so a tab
     * position indexes this list. It is null while a subcategory request is pending, and the tab,
     * label and product code then does nothing.
     */
    private var categories: List<Category>? = null
    /**
     * Id of the chosen subcategory, kept so renderTabs can select the same tab again after the
     * view is rebuilt.
     */
    private var selectedSubcategory: String? = null
    
    /**
     * Scoped to the mall_navigation graph, so other destinations in that graph share this
     * instance.
     */
    private val categoryViewModel: MallViewModel by navGraphViewModels(R.id.mall_navigation) {
        createDataFactory(this)
    }
    private val sharedViewModel: BrowseRecordViewModel by activityViewModels {
        createDataFactory(this)
    }
    
    private val args: MallCategoryFragmentArgs by navArgs()
    
    override fun onAttach(context: Context) {
        super.onAttach(context)
        
        // A product id argument records a browse entry (type 1) and goes on to the product's
        // detail.
        args.productId?.let {
            sharedViewModel.addRecord(it, 1)
            findNavController().navigate(
                MallCategoryFragmentDirections.actionToProductDetail(it)
            )
        }
        
        // popUpTo with inclusive true also removes this fragment from the back stack, so Back does
        // not return to it.
        if (args.isSearch) {
            findNavController().navigate(
                MallCategoryFragmentDirections.actionToSearch(
                    args.query, args.categoryId, args.subcategoryId
                ),
                NavOptions.Builder().setPopUpTo(R.id.mallCategoryFragment, true)
                    .build()
            )
        }
    }
    
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        
        categoryAdapter = CategoryAdapter()
        // Clears categories and unchecks the "all" box so the label panel closes. The old index is
        // notified before selectedCategoryIndex is overwritten, so both the old row and the new
        // row redraw.
        categoryAdapter.setOnItemClickListener { _, _, position ->
            val category = categoryAdapter.getItem(position)
            if (position != selectedCategoryIndex) {
                categories = null
                requireBinding.checkboxAll.isChecked = false
                categoryAdapter.setSelectedCategory(category.id)
                categoryAdapter.notifyItemChanged(selectedCategoryIndex)
                categoryAdapter.notifyItemChanged(position)
                loadSubcategories(category)
                selectedCategoryIndex = position
            }
        }
        
        productAdapter = ProductAdapter()
        productAdapter.loadMoreModule.setOnLoadMoreListener {
            loadProducts()
        }
        productAdapter.setOnItemClickListener { _, _, position ->
            openSearch(productAdapter.getItem(position).id)
        }
    }
    
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = ProductCategoryBinding.inflate(inflater, container, false)
        
        requireBinding.rvMainCategory.layoutManager =
            LinearLayoutManager(requireBinding.rvMainCategory.context)
        requireBinding.rvMainCategory.adapter = categoryAdapter
        
        requireBinding.rvProduct.layoutManager =
            LinearLayoutManager(requireBinding.rvProduct.context)
        requireBinding.rvProduct.adapter = productAdapter
        
        // Opens or closes the panel of all subcategory labels, with the current tab marked. For
        // example, with tab 2 of 5 selected, the labels show all five and mark it[2]. A position
        // of -1, meaning no tab is selected, leaves the labels unchanged.
        requireBinding.checkboxAll.setOnCheckedChangeListener { _, isAll ->
            requireBinding.parentSubcategoryAll.isVisible = isAll
            if (categories.isNullOrEmpty()) {
                requireBinding.labelSubcategory.setData(null)
            } else {
                categories?.let {
                    val position = requireBinding.tabLayout.selectedTabPosition
                    if (position >= 0 && position < it.size) {
                        if (isAll) {
                            requireBinding.labelSubcategory.setData(it, listOf(it[position]))
                        } else {
                            requireBinding.labelSubcategory.setData(null)
                        }
                    }
                }
            }
        }
        // A tap outside the panel unchecks the box, and the listener above then hides the panel.
        requireBinding.subcategoryOutside.setOnClickListener {
            requireBinding.checkboxAll.isChecked = false
        }
        requireBinding.fakeSearchView.setOnClickListener {
            findNavController().navigate(
                MallCategoryFragmentDirections.actionToSearch()
            )
        }
        
        requireBinding.labelSubcategory.setLabelChangedListener(labelListener)
        
        updateTabBackground()
        
        return requireBinding.root
    }
    
    private fun updateTabBackground() {
        if (!BaseUrlConfig.isCustomTheme) {
            requireBinding.tabLayout.setBackgroundColor(Color.WHITE)
        }
    }
    
    /**
     * These request objects are reused. subcategoryReq's categoryId is overwritten for each call
     * and also marks which request is the latest.
     */
    private val categoryListReq = CategoryReq("1", level = 1)
    private val subcategoryReq = CategoryReq("1", level = 2)
    
    private fun loadCategories() {
        categoryViewModel.getMallCategoryList(categoryListReq)
            .observe(viewLifecycleOwner) {
                val list = it.data
                // A null or empty result selects nothing, but setList below still runs with it.
                if (list != null && list.isNotEmpty()) {
                    val categoryId = args.categoryId
                    selectedCategoryIndex = 0
                    // 优先选中参数传入的分类
                    if (!categoryId.isNullOrEmpty()) {
                        // If the argument id matches the third item, the index is 2. If no item
                        // matches, the index stays 0, the first category.
                        val index = list.indexOfFirst { x -> x.id == categoryId }
                        if (index >= 0) selectedCategoryIndex = index
                    }
                    categoryAdapter.setSelectedCategory(list[selectedCategoryIndex].id)
                    selectedSubcategory = args.subcategoryId
                    loadSubcategories(list[selectedCategoryIndex], selectedSubcategory)
                }
                categoryAdapter.setList(list)
            }
    }
    
    /**
     * Clears the tabs, the products and categories before the request, so no handler acts on the
     * previous category's subcategories while this one loads.
     */
    private fun loadSubcategories(category: Category, selectedId: String? = null) {
        with(requireBinding) {
            tabLayout.removeAllTabs()
            productAdapter.setNewData(null)
            categories = null
            productEmptyView.showLoading()
            categoryViewModel.getMallCategoryList(subcategoryReq.apply {
                categoryId = category.id
            }).observe(viewLifecycleOwner) {
                // Drops late responses. If A is clicked and then B, subcategoryReq.categoryId is
                // already B when A's result arrives, so A's result is ignored.
                if (subcategoryReq.categoryId != category.id) return@observe
                productEmptyView.showResponse(it)
                if (it.isSuccess) {
                    categories = it.data
                    renderTabs(selectedId)
                } else {
                    productEmptyView.showError(message = it.message)
                }
            }
        }
    }
    
    /**
     * An empty selectedId selects the first tab. Otherwise only the tab whose category id equals
     * selectedId is added as selected.
     */
    private fun renderTabs(selectedId: String? = null) {
        requireBinding.tabLayout.removeAllTabs()
        categories?.forEachIndexed { tabIndex, category ->
            val tab = requireBinding.tabLayout.newTab()
            tab.text = category.name
            val select = if (selectedId.isNullOrEmpty()) tabIndex == 0 else selectedId == category.id
            TabStyler.style(tab)
            requireBinding.tabLayout.addTab(tab, select)
        }
        if (categories.isNullOrEmpty()) {
            requireBinding.productEmptyView.showEmpty()
        }
    }
    
    private val labelListener = object : LabelView.OnLabelChangedListener<Category> {
        override fun onSelectionChanged(list: List<Category>) {
            if (list.isNotEmpty()) {
                // Maps the chosen label back to its tab by its position in categories. The value
                // is null only when categories is null, and the code then falls back to tab 0.
                val catalog = categories?.indexOf(list[0])
                requireBinding.tabLayout.selectTab(requireBinding.tabLayout.getTabAt(catalog ?: 0))
            }
        }
    }
    /**
     * Marks the matching label, records the subcategory id for later rebuilds, and reloads
     * products from the first page.
     */
    private val tabListener = object : TabLayout.OnTabSelectedListener {
        override fun onTabSelected(tab: TabLayout.Tab) {
            categories?.let {
                requireBinding.labelSubcategory
                    .selectPosition(requireBinding.tabLayout.selectedTabPosition)
                selectedSubcategory = it[requireBinding.tabLayout.selectedTabPosition].id
            }
            reloadProducts()
        }
        
        override fun onTabUnselected(tab: TabLayout.Tab) = Unit
        override fun onTabReselected(tab: TabLayout.Tab) = Unit
    }
    
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        refreshContent()
    }
    
    /**
     * No main categories means a full load. Main categories without subcategories means reloading
     * the subcategories of the remembered main category. When both are held, only the tabs are
     * rebuilt from memory.
     */
    private fun refreshContent() {
        if (categoryAdapter.data.isEmpty()) loadCategories()
        else if (categories == null) loadSubcategories(
            categoryAdapter.getItem(selectedCategoryIndex), selectedSubcategory
        )
        else renderTabs(selectedSubcategory)
    }
    
    override fun onResume() {
        super.onResume()
        requireBinding.tabLayout.addOnTabSelectedListener(tabListener)
    }
    
    override fun onPause() {
        super.onPause()
        requireBinding.tabLayout.removeOnTabSelectedListener(tabListener)
    }
    
    /**
     * Holds the paging state shared by both loaders: reloadProducts resets it and loadProducts
     * moves it forward one page.
     */
    private val productRequest by lazy { MallProductReq() }
    
    private fun loadProducts() {
        categories?.let {
            // Skips paging when no tab in range is selected, for example with position -1 after
            // removeAllTabs.
            if (requireBinding.tabLayout.selectedTabPosition < 0 ||
                requireBinding.tabLayout.selectedTabPosition >= it.size
            ) return
            categoryViewModel.getMallProductList(productRequest.apply {
                nextPage()
            }).observe(viewLifecycleOwner) { resp ->
                productAdapter.applyPageResult(resp, productRequest)
            }
        }
    }
    
    private fun reloadProducts() {
        // The list is cleared before the range check, so an out-of-range tab leaves an empty list
        // with the empty view shown.
        productAdapter.setNewData(null)
        categories?.let {
            if (requireBinding.tabLayout.selectedTabPosition < 0 ||
                requireBinding.tabLayout.selectedTabPosition >= it.size
            ) {
                requireBinding.productEmptyView.showEmpty()
                return
            }
            productRequest.categoryId = it[requireBinding.tabLayout.selectedTabPosition].id
            // The id is captured here so that responses for a tab the user has since left are
            // dropped in the observer.
            val requestedId = productRequest.categoryId
            requireBinding.productEmptyView.showLoading()
            categoryViewModel.getMallProductList(productRequest.apply {
                resetPage()
            }).observe(viewLifecycleOwner) { resp ->
                if (productRequest.categoryId != requestedId) return@observe
                productAdapter.applyPageFinishSmart(resp)
                requireBinding.productEmptyView.bind(resp)
            }
        }
    }
}
