/*
 * Drives a two-level mall category browser: a list of top-level categories, a tab strip of
 * subcategories for the chosen one, and a paged product list for the chosen subcategory.
 * requestCategories loads the top level and picks a start index from navArgs. loadSubcategories
 * then fetches the children, and populateTabs builds the tabs. tabSelectedListener's b handler
 * calls loadProducts, and later pages come through loadMoreProducts. The categories field and the
 * tab strip's selected position are shared state read by every step, and each step checks bounds
 * because they can be out of step. onAttach may navigate elsewhere before any view exists.
 */
package com.welbevel.acetribe.mall.category

import android.content.Context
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
import app.ui.base.ColorFragment as BaseFragment
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.LogUtils
import com.welbevel.acetribe.MainViewModel
import com.welbevel.acetribe.R
import com.welbevel.acetribe.databinding.EmptyViewBinding
import com.welbevel.acetribe.databinding.MallCategoryBinding
import com.welbevel.acetribe.main.MainNavDirections
import com.welbevel.acetribe.mall.MallViewModel
import com.melnorel.dxrepository.data.model.Category
import com.melnorel.dxrepository.data.model.MallProduct
import com.melnorel.dxrepository.data.network.request.CategoryReq
import com.melnorel.dxrepository.data.network.request.MallProductReq
import com.melnorel.dxui.label.LabelView
import com.google.android.material.tabs.TabLayout
import page.PageAdapterHelper
import util.FragmentUtils

class MallCategoryFragment : BaseFragment() {
    /**
     * Set in onCreateView and cleared in onDestroyView; the binding getter throws while it is
     * null, so every handler that reads binding must run only while the view exists.
     */
    private var _binding: MallCategoryBinding? = null
    //商城viewmodel
    private val productViewModel: MallViewModel by navGraphViewModels(R.id.mall_navigation) {
        FragmentUtils.viewModelFactory(this)
    }
    //分类共享的viewmodel
    private val categoryViewModel: MainViewModel by activityViewModels {
        FragmentUtils.viewModelFactory(this)
    }

    private val navArgs: CategoryFragmentArgs by navArgs()
    //空视图
    private val emptyView by lazy { EmptyViewBinding.inflate(layoutInflater).root }

    //分类适配器
    private lateinit var categoryAdapter: CategoryAdapter

    //分类商品适配器
    private lateinit var productAdapter: ProductAdapter
    //当前选中的分类索引
    private var selectedCategoryIndex = 0
    //当前选中的的分类的子分类集合
    private var categories: List<Category>? = null
    //当前选中的子分类的id
    private var selectedCategoryId: String? = null

    // 用于获取一级分类列表的请求对象
    private val topCategoryReq = CategoryReq("1", type = 1)
    //用于获取二级分类列表的请求对象
    private val subCategoryReq = CategoryReq("2", type = 1)
    //当前所属的分类发起的请求对象
    private val productReq by lazy { MallProductReq() }

    private val binding get() = _binding!!

    /**
     * Navigation here happens before a view exists; if both targetId and redirect are set, both
     * navigations run in order.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        navArgs.targetId?.let { cid ->
            categoryViewModel.postTarget(cid, 1)
            findNavController()
                .navigate(MallNavDirections.actionTarget(cid))
        }
        // popUpTo with inclusive true removes mallCategoryFragment itself, so Back from the
        // redirect target skips this screen.
        if (navArgs.redirect) {
            // 接收到跳转到商城的动作
            val navController = findNavController()
            navController.navigate(
                MallNavDirections.actionRedirect(navArgs.redirectId),
                NavOptions.Builder().apply {
                    //这里的操作是要移除栈顶的分类fragment
                    setPopUpTo(R.id.mallCategoryFragment, true)
                }.build()
            )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Adapters are built in onCreate rather than onCreateView so they outlive view recreation,
        // which initData relies on to skip refetching.
        categoryAdapter = CategoryAdapter()

        categoryAdapter.x1 { _, _, position -> //取出嵌套列表中对应position的数据
            val category = categoryAdapter.e0(position) as Category
            // 切换父分类时刷新商品列表
            if (position != selectedCategoryIndex) {
                // 取消勾选
                categories = null
                // Switching top category drops the old subcategories before unchecking the toggle,
                // so its listener sees null categories and clears the labels.
                binding.toggleSubcategory.isChecked = false

                categoryAdapter.selectCategory(category.id)
                // selectedCategoryIndex still holds the old position here, so both the old and new
                // rows get redrawn.
                categoryAdapter.notifyItemChanged(selectedCategoryIndex)
                categoryAdapter.notifyItemChanged(position)
                loadSubcategories(category)

                // Updated last because the redraw above needs the previous value.
                selectedCategoryIndex = position
            }
        }
        productAdapter = ProductAdapter()
        productAdapter.h0().a {
            loadMoreProducts()
        }
        // Maps the clicked row to its MallProduct and opens its detail through the main graph's
        // directions.
        productAdapter.x1 { _, _, position ->
            val product = productAdapter.e0(position) as MallProduct
            findNavController()
            .navigate(
                MainNavDirections
                    .actionProductDetail(productId = product.id)
            )
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        _binding = MallCategoryBinding.inflate(inflater, container, false)
        //分类列表
        binding.rvCategory.run {
            layoutManager = LinearLayoutManager(binding.rvCategory.context)
            adapter = categoryAdapter
        }
        //商品列表
        binding.rvProduct.run {
            layoutManager = LinearLayoutManager(binding.rvProduct.context)
            adapter = productAdapter
        }
        //默认添加空视图
        productAdapter.Z0(emptyView)
        // The panel follows the checked state. Labels are filled only when subcategories exist and
        // the tab position is valid, with the current tab's subcategory preselected; for example,
        // tab 2 of five gives five labels with list[2] selected.
        binding.toggleSubcategory.setOnCheckedChangeListener { _, isChecked ->
            binding.subcategoryPanel.isVisible = isChecked
            if (
                categories.isNullOrEmpty()
            ) {
                //child中没有数据就将label清除
                binding.labelSubcategory.setLabels(null)
                return@setOnCheckedChangeListener
            }
            categories?.let { list ->
                val selectedTab = binding.tabLayout.selectedTabPosition
                // selectedTabPosition is -1 when no tab is selected, and it can exceed the list
                // size while the tabs are being rebuilt.
                if (
                    selectedTab < 0 || selectedTab >= list.size
                ) return@setOnCheckedChangeListener
                if (isChecked) {
                    binding.labelSubcategory
                        .setLabels(list, listOf(list[selectedTab]))
                } else { //折叠的时候去除选中的label
                    binding.labelSubcategory.setLabels(null)
                }
            }
        }

        //点击收起二级分类面板
        binding.btnCollapse.setOnClickListener {
            // Collapsing goes through the toggle so its listener also clears the labels.
            binding.toggleSubcategory.isChecked = false
        }
        binding.btnEntry.setOnClickListener {
            findNavController()
                .navigate(MallNavDirections.actionEntry())
        }
        binding.labelSubcategory.setLabelChangedListener(labelChangeListener)
        binding.toolbar.setNavigationOnClickListener {
            findNavController()
                .G()
        }
        return binding.root
    }

    override fun g1() {
        super.g1()
        binding.tabLayout.d(tabSelectedListener)
    }

    override fun h1() {
        super.h1()
        binding.tabLayout.I(tabSelectedListener)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding here is why handlers must not touch binding after the view is gone.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        //状态栏处理
        BarUtils.setStatusBarLightMode(requireActivity(),true)
        initData()
    }

    /**
     * 加载下一页商品数据
     */
    private fun loadMoreProducts() {
        categories?.let { list ->
            val selectedTabPosition = binding.tabLayout.selectedTabPosition
            //确认当前在有效的分类中
            if (
                selectedTabPosition < 0 || selectedTabPosition >= list.size
            ) {
                return
            }
            //请求下一页
            productReq.nextPage()
            productViewModel.products(productReq)
                .observe(viewLifecycleOwner) {
                    PageAdapterHelper.appendPage(productAdapter, it,productReq)
                }
        }
    }

    private fun initData() {
        // When the adapter's M() result already has entries, the view was rebuilt and no request
        // is made: tabs are rebuilt from the kept categories and selectedCategoryId.
        if (categoryAdapter.M().isEmpty()) {
            requestCategories()
        } else {
            populateTabs(selectedCategoryId)
        }
    }

    /**
     * requestCategories 方法主要用于发起一个请求来获取顶级分类列表，然后根据 navArgs 中的分类信息来初始化界面的显示
     */
    private fun requestCategories() {
        productViewModel.categories(topCategoryReq)
            .observe(viewLifecycleOwner) { res ->
                val data = res.data
                if (
                    !data.isNullOrEmpty()
                ) {
                    //获取分类的id
                    val cid = navArgs.categoryId
                    var cateIndex = 0
                    //将selectedCategoryIndex重置为0
                    selectedCategoryIndex = 0
                    // A matching id picks its position: with ids [10, 20, 30] and categoryId "20",
                    // the loop stops at 1. A null, empty or unknown id leaves index 0.
                    if (cid?.isNotEmpty() == true) {
                        for (category in data) {
                            if (category.id == cid) {
                                selectedCategoryIndex = cateIndex
                                break
                            }
                            cateIndex++
                        }
                    }
                    //选中左侧对应分类
                    categoryAdapter.selectCategory(data[selectedCategoryIndex].id)
                    // The subcategory id from the arguments becomes the initial tab choice and is
                    // also stored for later rebuilds.
                    selectedCategoryId = navArgs.subcategoryId
                    //加载当前分类的子分类
                    loadSubcategories(data[selectedCategoryIndex], selectedCategoryId)
                }
                // Runs even when data is null or empty, in which case no subcategory load starts.
                categoryAdapter.o1(data)
            }
    }

    private fun loadSubcategories(category: Category, subtype: String? = null) {
        //一级分类变动的清空二级分类
        binding.tabLayout.G()
        //二级分类变动的清楚二级分类对应下的所有数据
        productAdapter.o1(null)
        // Clearing categories and showing loading before the request keeps the other handlers idle
        // until the response arrives.
        categories = null
        binding.loadingView.isVisible = true
        // parentId is set before the request; a response arriving after another top category was
        // chosen no longer matches and is ignored.
        subCategoryReq.parentId = category.id
        productViewModel.categories(subCategoryReq)
            .observe(viewLifecycleOwner) { res ->
                if (subCategoryReq.parentId != category.id) return@observe
                // On failure only the loading view is hidden; on success populateTabs hides it for
                // an empty list, and otherwise loadProducts hides it once products arrive.
                if (res.isSuccess) {
                    categories = res.data
                    //构建二级分类的tab
                    populateTabs(subtype)
                } else {
                    binding.loadingView.isVisible = false
                }
            }
    }

    /**
     * 根据二级分类构建二级标签栏中的数据他们的标题是二级分类的名称
     * @param subtype:外部需要显示选中的数据，或者为空 默认第一个选中
     */
    private fun populateTabs(subtype: String?) {
        binding.tabLayout.G()
        categories?.let { list ->
            list.forEachIndexed
            { insideIndex, category ->
                binding.tabLayout.newTab().also { tab ->
                    tab.D(category.name)
                    tab.u(R.layout.tab_view)
                    // With no subtype or an unknown one the first tab is selected; otherwise only
                    // the tab whose id matches.
                    val selected =
                        if (subtype.isNullOrEmpty() || list.none { it.id == subtype }) {
                            insideIndex == 0
                        } else {
                            subtype == category.id
                        }
                    // With the list [a, b, c], subtype "b" marks only index 1, while subtype "z"
                    // or null marks index 0.
                    binding.tabLayout.h(tab, selected)
                }
            }
        }
        //确认二级分类时候有效
        if (
            categories.isNullOrEmpty()
        ) {
            // With no subcategories, loading is hidden here, because no product load follows to
            // hide it.
            binding.loadingView.isVisible = false
        }
    }

    /**
     * 加载某个分类下的商品信息
     */
    private fun loadProducts() {
        //商品适配器刷新数据为空
        productAdapter.o1(null)
        // Bails out and hides loading when the tab position is invalid, for example when the top
        // category changed but the tabs have not been rebuilt yet.
        categories?.let { list ->
            val selectedTab = binding.tabLayout.selectedTabPosition
            if (
                selectedTab < 0 || selectedTab >= list.size
            ) {//切换了一级菜单二级菜单还没刷新，或者移除了二级菜单
                binding.loadingView.isVisible = false
                return
            }
            val category = list[selectedTab]
            productReq.categoryId = category.id
            LogUtils.d("--------")
            // Resetting the page means this load starts the list from the first page, and
            // loadMoreProducts continues from there.
            productReq.resetPage()
            productViewModel.products(productReq)
                .observe(viewLifecycleOwner) {
                    // setPage replaces the list with this page, whereas loadMoreProducts appends.
                    PageAdapterHelper.setPage(productAdapter, it)
                    binding.loadingView.isVisible = false
                }
        }
    }

    private val tabSelectedListener:
                com.google.android.material.tabs.TabLayout.f_2 =
        object : com.google.android.material.tabs.TabLayout
        .f_2 {
            override fun a(tab: TabLayout.Tab) {
            }

            // Syncs the label selection to the tab position and records the subcategory id, then
            // calls loadProducts even when categories is null; in that case loadProducts' null
            // check stops it before any request.
            override fun b(tab: TabLayout.Tab) {
                categories?.let { list ->
                    val selectedTab = binding.tabLayout.selectedTabPosition
                    binding.labelSubcategory.setSelection(selectedTab)
                    selectedCategoryId = list[selectedTab].id
                }
                loadProducts()
            }

            override fun c(tab: TabLayout.Tab) {
            }

        }

    private val labelChangeListener =
        object : LabelView.OnLabelChangedListener {
            // Only the first label is used; its position in categories picks the tab, and null
            // categories give 0.
            override fun onLabelChanged(labels: List<*>) {
                if (labels.isNotEmpty()) {
                    val index =
                        categories?.indexOf(labels[0]) ?: 0 //默认第一个选中
                    binding.tabLayout.M(binding.tabLayout.z(index))
                }
            }
        }
}
