/*
 * Builds the user screen around two grids, a 4-column function grid and a 2-column box grid, with
 * the user info and the first page of boxes both coming from MainViewModel, which is scoped to the
 * app_navigation graph. Taps on cells, labels and buttons lead to navigation actions, the contact
 * dialog, or the recommend page of a parent MainFragment. The adapters are lazy fields created
 * once per fragment, so their click listeners are set once in onActivityCreated. The binding
 * exists only between onCreateView and onDestroyView, and the LiveData observers are tied to the
 * view lifecycle.
 */
package app.user.home

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.navigation.navGraphViewModels
import androidx.recyclerview.widget.GridLayoutManager
import app.animation.OpenBoxViewModel
import app.databinding.FragmentUserBinding
import app.home2.RecommendBoxAdapter
import com.welbevel.acetribe.main.MainNavDirections
import app.main.MainViewModel
import app.nav2.NavigationDirections
import app.ui.base.StatusBarFragment
import app.ui.dialog.UserDialogs
import app.ui.ext.createDataFactory
import com.blankj.utilcode.util.BarUtils
import com.welbevel.acetribe.R
import com.welbevel.acetribe.main.MainFragment
import com.melnorel.dxrepository.data.db.entity.User
import com.melnorel.dxrepository.data.model.Box
import com.melnorel.dxrepository.data.network.request.BoxReq
import com.melnorel.dxrepository.data.network.response.ApiPageResp
import java.text.DecimalFormat

/**
 * 用户界面
 */
class UserFragment : StatusBarFragment() {

    /**
     * Null before onCreateView and after onDestroyView; read it through binding.
     */
    private var _binding: FragmentUserBinding? = null

    /**
     * 获取用户信息
     */
    private val userViewModel: MainViewModel by navGraphViewModels(R.id.app_navigation) { createDataFactory() }

    /**
     * 盲盒 ViewModel
     */
    private val boxViewModel: OpenBoxViewModel by activityViewModels { createDataFactory() }

    /**
     * 盲盒列表接口条件
     */
    private val boxRequest: BoxReq by lazy {
        // The first page holds 10 boxes; loadData calls resetPage on this same object before every
        // fetch.
        BoxReq().apply {
            pageNum = 1
            pageSize = 10
        }
    }

    /**
     * 功能列表
     */
    private val functionAdapter: UserFunctionAdapter by lazy {
        UserFunctionAdapter().apply {
            // Fills the grid with the fixed UserFunctions entries when the adapter is first
            // accessed.
            setList(UserFunctions.functions)
        }
    }

    /**
     * 盲盒列表
     */
    private val boxAdapter: RecommendBoxAdapter by lazy { RecommendBoxAdapter() }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // A cell with a destination navigates to it. A cell without one does something only when
        // it is CUSTOM_SERVER, which opens the contact dialog; any other null-destination cell is
        // ignored.
        functionAdapter.setOnItemClickListener { _, _, position ->
            val function = functionAdapter.getItem(position)
            if (function.destination != null) {
                findNavController().navigate(function.destination)
            } else {
                if (function.function == UserFunction.CUSTOM_SERVER) showContactDialog()
            }
        }
        // The box is handed to the activity-scoped OpenBoxViewModel before navigating to the open
        // box action.
        boxAdapter.setOnItemClickListener { _, _, position ->
            val box = boxAdapter.getItem(position)
            boxViewModel.selectBox(box)
            findNavController().navigate(NavigationDirections.openBoxAction())
        }
    }

    private fun closeMainFragment() {
        // runCatching means any exception from the parent lookup or showRecommendPage is dropped
        // instead of crashing the tap.
        runCatching {
            val parent = parentFragment
            // Acts only when this fragment is hosted inside MainFragment; otherwise the tap does
            // nothing.
            if (parent is MainFragment) {
                parent.showRecommendPage()
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = DataBindingUtil.inflate(inflater, R.layout.fragment_user, container, false)
        // Nested scrolling is off so the function grid scrolls with its parent instead of on its
        // own.
        binding.postList.layoutManager = GridLayoutManager(requireContext(), 4)
        binding.postList.adapter = functionAdapter
        binding.postList.isNestedScrollingEnabled = false
        binding.productList.layoutManager = GridLayoutManager(requireContext(), 2)
        binding.productList.adapter = boxAdapter
        binding.moreButton.setOnClickListener {
            findNavController().navigate(NavigationDirections.settingAction())
        }
        binding.headerLayout.setOnClickListener {
            findNavController().navigate(MainNavDirections.pointsPage())
        }
        binding.titleText.setOnClickListener { closeMainFragment() }
        binding.bioText.setOnClickListener { openOrders() }
        binding.tagText.setOnClickListener { openOrders() }
        binding.levelText.setOnClickListener { openDestinationPage() }
        binding.pointsText.setOnClickListener { openDestinationPage() }
        // Each of these five labels opens the box list, passing its own fixed sort value straight
        // through as the destination argument.
        binding.userNameText.setOnClickListener { openBoxList(-1) }
        binding.userLevelText.setOnClickListener { openBoxList(5) }
        binding.userIdText.setOnClickListener { openBoxList(7) }
        binding.signText.setOnClickListener { openBoxList(1) }
        binding.followText.setOnClickListener { openBoxList(3) }
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the destroyed view hierarchy is not kept; using binding after this
        // throws.
        _binding = null
    }

    /**
     * Throws if read outside the view lifecycle, so only call it between onCreateView and
     * onDestroyView.
     */
    private val binding get() = _binding!!

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Adds a top margin equal to the status bar height to the more button.
        BarUtils.addMarginTopEqualStatusBarHeight(binding.moreButton)
        loadData()
    }

    private fun loadData() {
        // Observers use viewLifecycleOwner, so they stop with the view and are added again on the
        // next onViewCreated.
        userViewModel.getUserInfo().observe(viewLifecycleOwner, Observer(this::bindUser))
        // apply returns boxRequest itself, so refresh is the shared request with its page reset.
        val refresh = boxRequest.apply { resetPage() }
        userViewModel.getBoxList(refresh).observe(viewLifecycleOwner, Observer(this::bindBoxes))
    }

    private fun bindUser(user: User?) {
        binding.user = user
        // Shows the balance with at least one integer digit and one decimal, e.g. 7 becomes "7.0"
        // and a null user gives "0.0".
        binding.followCountText.text = DecimalFormat("##0.0").format(user?.balance ?: 0F)
        // Only the first function cell is redrawn after the user changes.
        functionAdapter.notifyItemChanged(0)
    }

    private fun bindBoxes(resp: ApiPageResp<Box>) {
        // If data or its list is null, the previous boxes stay in the adapter.
        resp.data?.list?.let {
            boxAdapter.setList(it)
        }
        // Load more is turned on after every response, including empty ones.
        boxAdapter.loadMoreModule.isEnableLoadMore = true
        // With no boxes, the background image and title are hidden; otherwise both are shown.
        if (boxAdapter.data.isEmpty()) {
            binding.backgroundImage.visibility = View.GONE
            binding.titleText.visibility = View.GONE
        } else {
            binding.backgroundImage.visibility = View.VISIBLE
            binding.titleText.visibility = View.VISIBLE
        }
    }

    /**
     * 订单列表页
     */
    fun openOrders() {
        findNavController().navigate(NavigationDirections.orderAction())
    }

    fun openDestinationPage() {
        findNavController().navigate(MainNavDirections.destinationPage())
    }

    /**
     * 打开联系客服弹窗
     */
    fun showContactDialog() {
        // Uses the latest cached user; if none has been loaded yet, no dialog opens.
        userViewModel.getUserInfo().value?.let {
            UserDialogs.showContactDialog(it)
        }
    }

    /**
     * 打开盲盒列表
     */
    fun openBoxList(sort: Int) {
        findNavController().navigate(MainNavDirections.boxList(sort))
    }
}
