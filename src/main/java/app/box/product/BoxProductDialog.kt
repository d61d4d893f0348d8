/*
 * Shows a bottom dialog with one tab and one pager page for each level in the shared BoxViewModel,
 * where each page is a ProductFragment listing that level's prizes. The view model comes from the
 * box_navigation back stack entry, so the dialog and its pages read the same levels and prizes.
 * onCreateView wires the pager, the tabs and the two buttons. onStart attaches
 * SwipeDismissTouchListener to the window's decor view so a downward drag or fling closes the
 * dialog. onDestroyView drops the binding.
 */
package app.box.product

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.GestureDetector
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.createViewModelLazy
import com.melnorel.dxcommon.R
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import api.URLS
import app.databinding2.DialogProductBinding
import app.dialog2.BottomDialogFragment
import app.ui.ext.createDataFactory as viewModelFactory
import box.BoxViewModel
import com.blankj.utilcode.util.LogUtils
import gesture.TouchGestureDetector
import navhost.NavigationHelper
import probability.ProbabilityDialog
import tabs.TabConfigurator
import kotlin.math.abs

/**
 * 产品详情
 */
class BoxProductDialog : BottomDialogFragment() {

    private var gestureDetector: TouchGestureDetector? = null

    private var _binding: DialogProductBinding? = null
    /**
     * Resolved lazily, so the navigation lookup happens on first use after the fragment is
     * attached. Its view model store scopes BoxViewModel to the box_navigation graph rather than
     * to this dialog.
     */
    private val navController by lazy { NavigationHelper.findNavController(this).getBackStackEntry(R.id.box_navigation) }
    /**
     * The factory from createDataFactory is preferred, and the back stack entry's default factory
     * is used only when that returns null.
     */
    private val viewModel by createViewModelLazy(BoxViewModel::class, {
        navController.viewModelStore
    }, factoryProducer = {
        viewModelFactory(this) ?: navController.defaultViewModelProviderFactory
    })

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Built here because requireContext needs the fragment to be attached; its scroll events
        // go to ScrollListener.
        gestureDetector = TouchGestureDetector(requireContext(), ScrollListener())
    }

    /**
     * Fills each tab from the level at the same index: the probability text goes in the custom
     * view, the name becomes the tab text, and an icon sits on top. Icons run in reverse of level,
     * so level 1 gets tab_probability_5 and level 5 gets tab_probability_1, while any other level,
     * such as 0, gets tab_probability_all.
     */
    private val tabConfigStrategy = object :
        TabConfigurator(R.layout.tab_box_product_probability) {
        override fun onConfigureTab(tab: TabLayout.Tab, i1 : Int) {
            super.onConfigureTab(tab, i1)
            tab.customView?.findViewById<TextView>(R.id.txt_probability)?.text =
                viewModel.levels[i1].probability
            tab.text = viewModel.levels[i1].name
            val id =
                when (viewModel.levels[i1].level) {
                    1 -> R.drawable.tab_probability_5
                    2 -> R.drawable.tab_probability_4
                    3 -> R.drawable.tab_probability_3
                    4 -> R.drawable.tab_probability_2
                    5 -> R.drawable.tab_probability_1
                    else -> R.drawable.tab_probability_all
                }

            tab.customView?.findViewById<TextView>(android.R.id.text1)
                ?.setCompoundDrawablesWithIntrinsicBounds(0, id, 0, 0)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        _binding = DialogProductBinding.inflate(inflater, container, false)
        val adapter = LevelPagerAdapter(this)
        // The adapter holds the same list the tabs read, so tab i and page i describe the same
        // level; the list is set before the adapter goes on the pager.
        adapter.levels = viewModel.levels
        binding.viewPager.adapter = adapter
        TabLayoutMediator(binding.tabLayout, binding.viewPager, tabConfigStrategy)
            .attach()

        binding.btnProbability.setOnClickListener(::showProbabilityInfo)
        binding.btnClose.setOnClickListener(::dismissDialog)

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that span throws a
     * NullPointerException.
     */
    private val binding get() = _binding!!

    override fun onStart() {
        super.onStart()
        // The dialog window exists by onStart. Each start installs a fresh listener on the decor
        // view, replacing the previous one, and because canDrag returns true, every touch down
        // starts tracking.
        requireDialog().window?.let {
            it.decorView.setOnTouchListener(
                SwipeDismissTouchListener(it.decorView, null,
                    object : SwipeDismissTouchListener.Callbacks {
                        override fun canDrag(token: Any?): Boolean {
                            return true
                        }

                        override fun onDismiss(view: View?, token: Any?) {
                            dismiss()
                        }
                    }))
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }

    /**
     * Moves the dialog window vertically by the size of each scroll step. distanceY is the change
     * since the previous scroll event, not the total, so a step of -12 px sets the window y offset
     * to 12.
     */
    inner class ScrollListener : GestureDetector.SimpleOnGestureListener() {
        override fun onScroll(
            e1: MotionEvent,
            e2: MotionEvent,
            distanceX: Float,
            distanceY: Float
        ): Boolean {
            LogUtils.d(distanceY)
            val attributes = requireDialog().window?.attributes
            attributes?.let {
                it.y = abs(distanceY.toInt())
            }
            // The attributes are written back because changing the returned object alone does not
            // update the window.
            requireDialog().window?.attributes = attributes
            return true
        }
    }

    private fun showProbabilityInfo(view: View) {
        ProbabilityDialog.show(childFragmentManager, "概率说明", URLS.probabilityExplanation())
    }

    private fun dismissDialog(view: View) {
        dismiss()
    }

    companion object {
        /**
         * Shows a new instance under a fixed tag in the given manager.
         */
        fun show(fm: FragmentManager) {
            BoxProductDialog().show(fm, "BoxProductDialog")
        }
    }
}
