package com.welbevel.acetribe.swap.box

import android.view.View
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import com.welbevel.acetribe.Launcher
import com.welbevel.acetribe.Launcher.awaitText
import com.welbevel.acetribe.Launcher.idle
import com.welbevel.acetribe.Launcher.idleUntil
import com.welbevel.acetribe.Launcher.nav
import com.welbevel.acetribe.Launcher.pages
import com.welbevel.acetribe.Launcher.shown
import com.welbevel.acetribe.Launcher.texts
import com.welbevel.acetribe.Launcher.views
import com.welbevel.acetribe.MainActivity
import com.welbevel.acetribe.R

/** The warehouse as a person reaches it: tab 3, its storehouse button, the pending page's rows and buttons. */
object WarehouseScreens {

    /** Opens tab 3 and its storehouse button; answers the warehouse's pending page once its items show. */
    fun openWarehouse(activity: MainActivity): app.userbox.UserBoxFragment {
        activity.findViewById<View>(R.id.navigation_swap).performClick()
        awaitText("Starter prize 1") { texts(activity.pages().getValue("UserBoxFragment")) }
        activity.pages().getValue("UserBoxFragment").requireView().findViewById<View>(R.id.but_to_storehouse).performClick()
        idleUntil { activity.nav.currentDestination?.id == R.id.userBoxFragment }
        idleUntil { pendingPage(activity) != null }
        val pending = pendingPage(activity)!!
        awaitText("Starter prize 1") { texts(pending) }
        return pending
    }

    fun host(activity: MainActivity): UserBoxFragment = activity.shown<UserBoxFragment>()!!

    private fun pendingPage(activity: MainActivity): app.userbox.UserBoxFragment? =
        activity.shown<UserBoxFragment>()?.childFragmentManager?.fragments
            ?.filterIsInstance<app.userbox.UserBoxFragment>()?.firstOrNull()?.takeIf { it.view != null }

    /** The row of the item named [name] in [page]'s list, scrolled to as a person would. */
    fun row(page: app.userbox.UserBoxFragment, name: String): View {
        val list = page.requireView().findViewById<RecyclerView>(R.id.rv_list)
        for (position in 0 until (list.adapter?.itemCount ?: 0)) {
            shownRows(list).firstOrNull { name in texts(it) }?.let { return it }
            list.scrollToPosition(position)
            idle()
        }
        return shownRows(list).first { name in texts(it) }
    }

    /** The names of the items in [page]'s list, scrolling through it. */
    fun names(page: app.userbox.UserBoxFragment): Set<String> {
        val list = page.requireView().findViewById<RecyclerView>(R.id.rv_list)
        val names = mutableSetOf<String>()
        for (position in 0 until (list.adapter?.itemCount ?: 0)) {
            list.scrollToPosition(position)
            idle()
            shownRows(list).forEach { names += it.findViewById<android.widget.TextView>(R.id.txt_name).text.toString() }
        }
        return names
    }

    private fun shownRows(list: RecyclerView) = (0 until list.childCount).map { list.getChildAt(it) }

    fun tap(row: View, id: Int) = row.findViewById<View>(id).performClick()

    fun claimButtonText(page: app.userbox.UserBoxFragment): String =
        page.requireView().findViewById<View>(R.id.parent_bottom).findViewById<android.widget.TextView>(R.id.but_receive)
            .text.toString()

    /** A dialog shown over the warehouse's pages under [tag], once its view is there. */
    fun dialog(activity: MainActivity, tag: String): DialogFragment {
        idleUntil { (host(activity).childFragmentManager.findFragmentByTag(tag) as? DialogFragment)?.view != null }
        return host(activity).childFragmentManager.findFragmentByTag(tag) as DialogFragment
    }

    fun tapText(view: View, text: String) =
        Launcher.tap(views(view).filterIsInstance<android.widget.TextView>().first { it.text.toString() == text })
}
