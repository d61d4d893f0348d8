/*
 * Hosts the app's main screen: a ViewPager2 holding five tab fragments that are all kept alive,
 * paired with a bottom navigation bar. A bar selection goes through handleNavItem to move the
 * pager, and each page change goes back through the page-change callback to check the matching
 * menu item, so the two stay in step both ways. Swiping is disabled, so the bar and the show*Page
 * methods are the only ways to change pages. A companion object holds a pending tab index that
 * onViewCreated applies once and then resets to -1. Choosing the user tab opens login instead when
 * the view model reports no logged-in user.
 */
package com.welbevel.acetribe.main

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.viewpager2.widget.ViewPager2
import app.ui.base.ActivityFragment
import app.box2.BoxFragment
import app.category.CategoryFragment
import com.blankj.utilcode.util.BarUtils
import com.welbevel.acetribe.R
import app.databinding.MainBinding
import app.ui.ext.createDataFactory
import app.home2.HomeFragment
import com.welbevel.acetribe.main.MainNavDirections
import app.main.MainPagerAdapter
import app.main.MainViewModel
import app.nav2.NavigationDirections
import navigation.nav
import app.user.home.UserFragment
import app.userbox2.UserBoxFragment

/**
 * app主界面 fragment
 */
class MainFragment : ActivityFragment() {

    /**
     * This state lives outside any fragment instance, so it survives the fragment being recreated.
     * The tab index is read in onViewCreated and cleared by restorePendingTab.
     */
    companion object SharedState {
        /**
         * 需要跳转的页面的path
         */
        private var pendingPath: String? = null

        /**
         * 需要在主界面定位到对应 tab 的 位置索引
         * -1 表示没有待切换的页面
         * 其他值代表了页面所在的 位置索引
         */
        private var pendingTabIndex: Int = -1

        /**
         * pendingPath is only stored and returned; nothing in this class reads it.
         */
        fun getPendingPath(): String? = pendingPath

        fun getPendingTabIndex(): Int = pendingTabIndex

        fun setPendingPath(path: String?) {
            pendingPath = path
        }

        /**
         * onViewCreated acts only on indices 0..4; any other value, including the default -1, is
         * ignored.
         */
        fun setPendingTabIndex(index: Int) {
            pendingTabIndex = index
        }
    }

    /**
     * The view model is scoped to the activity, so other fragments of the same activity that
     * request this type get the same instance.
     */
    private val viewModel by activityViewModels<MainViewModel> { createDataFactory(this) }

    private var _binding: MainBinding? = null

    /**
     * Valid only between onCreateView and onDestroyView; outside that window _binding is null and
     * this access throws.
     */
    private val binding get() = _binding!!

    // 主界面对应的天页面，需要在viewpager中展示
    private val pages = arrayOf<Fragment>(BoxFragment(), HomeFragment(), CategoryFragment(),UserBoxFragment(), UserFragment())

    // viewpager滚动监听
    private val pageChangeCallback = object : ViewPager2.OnPageChangeCallback(){
        // Maps a page to its bar item: 0 box, 1 recommend, 2 mall, 3 swap. For example,
        // setCurrentItem(2) arrives here with position 2 and checks navigation_mall.
        override fun onPageSelected(position: Int) {
            val navId = when (position) {
                0 -> {
                    R.id.navigation_box
                }
                1 -> {
                    R.id.navigation_recommend
                }
                2 -> {
                    R.id.navigation_mall
                }
                3 ->{
                    R.id.navigation_swap
                }
                else -> {
                    R.id.navigation_user
                }
            }
            // After checking the bar item, the first page, a BoxFragment, is told whether it is
            // the visible one, so it hears each time page 0 is entered or left.
            binding.navView.menu.findItem(navId).isChecked = true
            (pages[0] as BoxFragment).setVisibleToUser(position == 0)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {

        // 初始化binding
        _binding = MainBinding.inflate(inflater, container, false)

        // Page order in the pages array must match the position-to-item mapping in the callback
        // and in handleNavItem.
        binding.viewPager.adapter = MainPagerAdapter(this, pages)

        // 设置所有页面的最大预加载页数阈值，该场景下即为不回收任何页面 这样page的fragment数据就不会丢失了(前提是创建是同一个fragment哦)
        binding.viewPager.offscreenPageLimit = pages.size
        // With swiping off, pages change only through the bottom bar, the pending tab and the
        // show*Page methods.
        binding.viewPager.isUserInputEnabled = false

        //取消BottomNavigationView固定的颜色
        binding.navView.itemIconTintList = null

        // 处理底部切换事件
        binding.navView.setOnItemSelectedListener { item: MenuItem -> handleNavItem(item) }
        return binding.root
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // This check runs as soon as the fragment attaches, before its view is created.
        if (viewModel.needsRedirect()) {
            nav().navigate(MainNavDirections.redirectAction())
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        BarUtils.setStatusBarLightMode(requireActivity(), true)
        // The callback is registered here and unregistered in onDestroyView, so each view gets
        // exactly one registration.
        binding.viewPager.registerOnPageChangeCallback(pageChangeCallback)
        // 处理待切换的 tab
        if (pendingTabIndex in 0..4) {
            // The jump is posted so it runs after the pager has its adapter and layout. It is
            // applied without animation.
            binding.viewPager.post {
                restorePendingTab()
            }
        }
    }

    /**
     * Returns true so the bar marks the item as selected. For the user item without a login it
     * returns false, so the previous item stays checked while login opens.
     */
    private fun handleNavItem(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.navigation_recommend -> {
                binding.viewPager.setCurrentItem(1, true)
                true
            }
            R.id.navigation_mall -> {
                binding.viewPager.setCurrentItem(2, true)
                true
            }
            R.id.navigation_swap ->{
                binding.viewPager.setCurrentItem(3, true)
                true
            }
            R.id.navigation_box -> {
                binding.viewPager.setCurrentItem(0, true)
                true
            }
            R.id.navigation_user -> {
                if(viewModel.isLoggedIn()){
                    binding.viewPager.setCurrentItem(4, true)
                    true
                }else{
                    nav().navigate(MainNavDirections.loginAction())
                    false
                }
            }
            else -> false
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding.viewPager.unregisterOnPageChangeCallback(pageChangeCallback)
        binding.viewPager.adapter = null
        _binding = null
    }

    /**
     * 切换到待处理的 tab 并且清除待处理标签
     * */
    private fun restorePendingTab() {
        binding.viewPager.setCurrentItem(pendingTabIndex, false)
        // Reset to -1 so the same jump is not repeated when the view is created again.
        pendingTabIndex = -1
    }

    /**
     * 展示首页
     */
    fun showBoxPage() {
        // Animated jump; it also triggers onPageSelected, which checks the matching bar item.
        binding.viewPager.setCurrentItem(0, true)
    }

    /**
     * 展示推荐页
     */
    fun showRecommendPage() {
        binding.viewPager.setCurrentItem(1, true)
    }

    /**
     * 展示商城页
     */
    fun showMallPage() {
        binding.viewPager.setCurrentItem(2, true)
    }

    /**
     * 展示用户页，未登录时跳转登录
     */
    fun showUserPage() {
        // Same login check as the user item in handleNavItem; without a login the pager does not
        // move.
        if(viewModel.isLoggedIn()){
            binding.viewPager.setCurrentItem(4, true)
        }else{
            nav().navigate(NavigationDirections.loginAction())
        }
    }
}
