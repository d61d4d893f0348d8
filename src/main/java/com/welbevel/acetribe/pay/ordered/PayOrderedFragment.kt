/*
 * Shows the screen after a successful payment: an ad banner loaded through the PayViewModel shared
 * by the payment_navigation graph, a back button and a mall button. The binding exists only
 * between onCreateView and onDestroyView, and loading starts in onViewCreated so results are
 * observed with the view lifecycle. A banner tap goes to handleBannerJump, which picks a search,
 * publish or main-screen action by the ad's type. The category, keyword and tag helpers all open
 * the same search destination with different arguments.
 */
package com.welbevel.acetribe.pay.ordered

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController
import androidx.navigation.navGraphViewModels
import banner.AdBannerAdapter
import com.welbevel.acetribe.NavDirections
import com.welbevel.acetribe.R
import com.welbevel.acetribe.databinding.PayOrderedBinding
import com.welbevel.acetribe.main.MainFragment
import com.welbevel.acetribe.main.MainNavDirections
import com.welbevel.acetribe.pay.PayViewModel
import com.melnorel.dxrepository.data.model.Ad
import com.melnorel.dxrepository.data.model.Category
import com.melnorel.dxrepository.data.model.Theme
import com.melnorel.dxrepository.data.network.request.AdReq
import com.google.android.material.tabs.TabLayout
import app.ui.base.ColorFragment as BaseFragment
import tabs.TabConfigurator as TabListenerBase
import util.FragmentUtils

/**
 * 支付成功的界面
 */
class PayOrderedFragment : BaseFragment() {

    private var _binding: PayOrderedBinding? = null
    private val binding get() = _binding!!

    private val payViewModel: PayViewModel by navGraphViewModels(R.id.payment_navigation) { FragmentUtils.viewModelFactory(this) }

    private val themes: List<Theme> by lazy { mutableListOf<Theme>() }

    /**
     * Built once with a fixed identifier and reused for every banner load.
     */
    private val adRequest = AdReq("substitution_success")

    private val bannerAdapter: AdBannerAdapter by lazy { AdBannerAdapter() }

    /**
     * Tab 标题取自 themes
     */
    private val tabConfigurer = object : TabListenerBase() {
        // The title comes from the theme at the same position, so position must be within themes.
        override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
            super.onConfigureTab(tab, position)
            tab.D(themes[position].name)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        _binding = PayOrderedBinding.inflate(inflater, container, false)
        binding.apply {
            backButton.setOnClickListener(::onBackClick)
            mallButton.setOnClickListener(::onMallClick)
            // The banner follows this fragment's lifecycle and starts scrolling as soon as its
            // adapter is attached.
            banner.addBannerLifecycleObserver(this@PayOrderedFragment).setAdapter(bannerAdapter).start()
            bannerAdapter.setOnBannerListener(::onBannerClick)
        }
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        loadData()
    }

    /**
     * 返回
     */
    private fun onBackClick(view: View) {
        // Pops back to mainFragment and keeps it, since inclusive is false.
        findNavController().popBackStack(R.id.mainFragment, false)
    }

    private fun onMallClick(view: View) {
        // Opens the mall with an empty keyword, removing the back stack up to and including the
        // product detail screen so back does not return through it.
        findNavController().navigate(
            MainNavDirections.toMall(keyword = ""),
            NavOptions.Builder().setPopUpTo(R.id.mallProductDetailFragment, true).build()
        )
    }

    /**
     * banner跳转
     */
    private fun onBannerClick(ad: Ad, position: Int) {
        handleBannerJump(ad)
    }

    private fun loadData() {
        loadBanners()
    }

    /**
     * 加载banner数据
     */
    private fun loadBanners() {
        payViewModel.getAds(adRequest).observe(viewLifecycleOwner) {
            // Failed responses leave the current banner data untouched; a null list is passed on
            // as is.
            if (it.isSuccess) bannerAdapter.setDatas(it.data?.list)
        }
    }

    /**
     * 点击分类
     */
    private fun navigateToCategory(category: Category?) {
        // 层级为2时传上级id和当前id，否则只传当前id
        val categoryId = if (category?.level == 2) category.parentId else category?.id
        // A level-2 category with parentId A and id B searches with categoryId A and
        // categoryListId B; any other level, or a null category, passes its own id (or null) and
        // no list id.
        val categoryListId = if (category?.level == 2) category.id else null

        findNavController().navigate(
            NavDirections.toSearch(
                categoryId = categoryId,
                categoryListId = categoryListId
            )
        )
    }

    /**
     * 按关键字搜索
     */
    private fun navigateToKeyword(keyword: String) {
        findNavController().navigate(
            NavDirections.toSearch(
                keyword = keyword
            )
        )
    }

    /**
     * 点击判断是否标签
     */
    private fun navigateToTag(tagId: String? = null) {
        // Always sends isTag as true, even when tagId is null.
        findNavController().navigate(
            NavDirections.toSearch(
                isTag = true,
                tagId = tagId
            )
        )
    }

    /**
     * 按广告类型跳转
     */
    private fun handleBannerJump(ad: Ad) {
        // Types not listed here, including 2 and 7, do nothing on tap.
        when (ad.type) {
            1 -> { // 关键字
                // Navigates only when the ad carries a keyword.
                ad.jump?.keyword?.let { navigateToKeyword(it) }
            }

            3 -> { // 标签
                navigateToTag(ad.jump?.tagId)
            }

            4 -> { // 分类
                navigateToCategory(ad.jump?.category)
            }

            // Types 5 and 9 both open the publish screen.
            5, 9 -> {
                findNavController().navigate(NavDirections.toPublish())
            }

            6 -> {
                val fragment = M()
                // Acts only when M() returns a MainFragment; otherwise the tap has no effect.
                if (fragment is MainFragment) run { fragment.showMyTasks() } ?: return
            }

            8 -> {
                val fragment = M()
                // Same check as type 6, but opens the territory view instead of the tasks view.
                if (fragment is MainFragment) run { fragment.showMyTerritory() } ?: return
            }
        }
    }
}
