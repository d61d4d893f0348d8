package app.box.dialog

import android.os.Looper
import android.view.View
import android.widget.CheckBox
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import app.box2.BoxBubbleAdapter
import app.databinding.FragmentBoxBinding
import backend.StandInBackend
import com.welbevel.acetribe.Launcher.awaitText
import com.welbevel.acetribe.Launcher.idle
import com.welbevel.acetribe.Launcher.idleUntil
import com.welbevel.acetribe.Launcher.pages
import com.welbevel.acetribe.Launcher.shown
import com.welbevel.acetribe.Launcher.texts
import com.welbevel.acetribe.Launcher.views
import com.welbevel.acetribe.MainActivity
import com.welbevel.acetribe.R
import com.welbevel.acetribe.openbox.OpenBoxFragment
import java.time.Duration
import org.junit.Assert.assertEquals
import org.robolectric.Shadows.shadowOf

/** Buying draws of a box from the Box tab as a person does, for the purchase, my-coupons and unboxing record tests. */
object BoxScreens {

    /**
     * The Box tab's buy button on the box titled [box]: the carousel starts in its middle (the Toy Box), and its previous
     * button steps back to the one before, up to the order dialog.
     */
    fun openOrderDialog(activity: MainActivity, box: String = "Toy Box"): BoxOrderDialog {
        val boxTab = activity.pages().getValue("BoxFragment")
        awaitText("Toy Box") { texts(boxTab) }
        val pager = views(boxTab.requireView()).filterIsInstance<ViewPager2>().first { it.adapter is BoxBubbleAdapter }
        val shownBox = { (pager.adapter as BoxBubbleAdapter).getItem(pager.currentItem).title }
        repeat(pager.adapter!!.itemCount) {
            if (shownBox() != box) DataBindingUtil.getBinding<FragmentBoxBinding>(boxTab.requireView())!!.butRight.performClick()
            idle()
        }
        assertEquals(box, shownBox())
        boxTab.requireView().findViewById<View>(R.id.but_open).performClick()
        return shownDialog(boxTab, "BoxOrderDialog")
    }

    /** Ticks the agreement and picks the bundle at [bundle], up to the pay dialog. */
    fun payFor(order: BoxOrderDialog, bundle: Int): BoxPayDialog {
        order.requireView().findViewById<CheckBox>(R.id.checkbox_agree).isChecked = true
        click(order.requireView().findViewById(R.id.rv_rule), bundle)
        return shownDialog(order, "BoxPayDialog")
    }

    /** Pays for [order]'s bundle at [bundle], which the provider's notice marks paid, up to the reveal's cards. */
    fun paidDraw(activity: MainActivity, backend: StandInBackend, order: BoxOrderDialog, bundle: Int): View {
        backend.payNextOrder = true
        payFor(order, bundle).requireView().findViewById<View>(R.id.but_ok).performClick()
        idleUntil { activity.shown<OpenBoxFragment>()?.view != null }
        val reveal = activity.shown<OpenBoxFragment>()!!.requireView()
        // The video can't play here, so the cards come up without it.
        idleUntil {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            reveal.findViewById<View>(R.id.parent_cards).visibility == View.VISIBLE
        }
        return reveal
    }

    fun click(list: RecyclerView, position: Int) {
        idleUntil { list.findViewHolderForAdapterPosition(position) != null }
        list.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
        idle()
    }

    @Suppress("UNCHECKED_CAST")
    fun <T : DialogFragment> shownDialog(host: Fragment, tag: String): T {
        idleUntil { (host.childFragmentManager.findFragmentByTag(tag) as DialogFragment?)?.view != null }
        return host.childFragmentManager.findFragmentByTag(tag) as T
    }
}
