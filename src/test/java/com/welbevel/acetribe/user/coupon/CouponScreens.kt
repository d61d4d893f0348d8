package com.welbevel.acetribe.user.coupon

import android.view.View
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import app.coupon2.CouponListFragment
import app.databinding.FragmentBoxBinding
import app.dialog2.DialogPromptFragment
import app.nav2.NavigationDirections
import com.chad.library.adapter.base.BaseQuickAdapter
import com.melnorel.dxrepository.data.model.Coupon
import com.welbevel.acetribe.Launcher.awaitText
import com.welbevel.acetribe.Launcher.idle
import com.welbevel.acetribe.Launcher.idleUntil
import com.welbevel.acetribe.Launcher.nav
import com.welbevel.acetribe.Launcher.pages
import com.welbevel.acetribe.Launcher.shown
import com.welbevel.acetribe.Launcher.texts
import com.welbevel.acetribe.MainActivity
import com.welbevel.acetribe.R
import com.welbevel.acetribe.main.MainFragment
import com.welbevel.acetribe.main.welfare.WelfareFragment
import org.junit.Assert.assertTrue

/** The coupon screens as a person reaches them from the launcher, for the welfare and my-coupons tests. */
object CouponScreens {

    /** From the main screen, the Box tab's member button (its binding's butClose), until the welfare screen shows. */
    fun openWelfare(activity: MainActivity): WelfareFragment {
        activity.findViewById<View>(R.id.navigation_box).performClick()
        idle()
        val boxTab = activity.pages().getValue("BoxFragment").requireView()
        DataBindingUtil.getBinding<FragmentBoxBinding>(boxTab)!!.butClose.performClick()
        idleUntil { activity.nav.currentDestination?.id == R.id.welfareFragment }
        return activity.shown<WelfareFragment>()!!
    }

    /** Taps the welfare coupon titled [title] on [screen] and returns the prompt that answers the claim. */
    fun claim(
        activity: MainActivity, title: String, screen: WelfareFragment = openWelfare(activity),
    ): DialogPromptFragment {
        tapRow(screen.requireView().findViewById(R.id.rv_coupon), title)
        idleUntil { activity.shown<DialogPromptFragment>()?.view != null }
        return activity.shown<DialogPromptFragment>()!!
    }

    fun promptText(prompt: DialogPromptFragment): String =
        prompt.requireView().findViewById<TextView>(R.id.txt_prompt).text.toString()

    /** Taps the prompt's OK and waits for the main screen. */
    fun confirm(activity: MainActivity, prompt: DialogPromptFragment) {
        prompt.requireView().findViewById<View>(R.id.but_ok).performClick()
        idleUntil { activity.nav.currentDestination?.id == R.id.mainFragment }
    }

    /** The main screen's selected tab, once its view is back. */
    fun mainTab(activity: MainActivity): Int? =
        activity.shown<MainFragment>()?.view?.findViewById<ViewPager2>(R.id.view_pager)?.currentItem

    /** The route the reveal's coupons exit takes, as its code calls it. */
    fun openCoupons(activity: MainActivity): CouponFragment {
        activity.nav.navigate(NavigationDirections.couponAction())
        idleUntil { activity.shown<CouponFragment>()?.view != null }
        return activity.shown<CouponFragment>()!!
    }

    /** The list of the coupon tab of [category] ("0" available, "1" unavailable), once that tab has its page. */
    fun couponList(screen: CouponFragment, category: String): RecyclerView {
        val page = {
            screen.childFragmentManager.fragments.filterIsInstance<CouponListFragment>().firstOrNull { it.category == category }
        }
        idleUntil { page()?.view != null }
        return page()!!.requireView().findViewById(R.id.recycler_view)
    }

    /** The coupon titles [list] holds, the rows scrolled out of sight included. */
    fun titles(list: RecyclerView): List<String> =
        (list.adapter as BaseQuickAdapter<*, *>).data.map { (it as Coupon).title }

    /** Scrolls [list] to the row of the coupon titled [title], once the list holds it, and taps it. */
    fun tapRow(list: RecyclerView, title: String) {
        awaitText(title) { titles(list) }
        val position = titles(list).indexOf(title)
        list.scrollToPosition(position)
        idleUntil { list.findViewHolderForAdapterPosition(position) != null }
        val row = list.findViewHolderForAdapterPosition(position)!!.itemView
        assertTrue(texts(row).toString(), title in texts(row))
        row.performClick()
        idle()
    }
}
