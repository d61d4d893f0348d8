/*
 * Inflates two layouts under an AppCompat theme and wraps each root in its generated binding
 * class, passing no component. Each test sets a model object on the binding, forces the binding to
 * run, and then reads the text of the views the binding looked up. This checks that the lookup
 * found the views and that the expressions formatted the model's values.
 */
package app.databinding

import android.content.Context
import android.view.LayoutInflater
import androidx.appcompat.view.ContextThemeWrapper
import androidx.test.core.app.ApplicationProvider
import app.databinding2.ResellSubmitBindingImpl
import com.melnorel.dxrepository.data.model.BoxContinuousRule
import com.melnorel.dxrepository.data.model.ResellOrder
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * An app-module and a dxcommon-module binding over their inflated layouts: the generated view
 * lookup (mapBindings) finds the tagged views and executePendingBindings writes the model into them.
 */
@RunWith(RobolectricTestRunner::class)
class BindingRuntimeTest {
    /**
     * The application context is wrapped in Theme.AppCompat.Light so that the inflated views can
     * resolve AppCompat theme attributes during inflation.
     */
    private val inflater = LayoutInflater.from(
        ContextThemeWrapper(
            ApplicationProvider.getApplicationContext<Context>(),
            androidx.appcompat.R.style.Theme_AppCompat_Light
        )
    )

    @Test
    fun boxRuleRowShowsTheRuleDescriptionAndFormattedDiscount() {
        val root = inflater.inflate(com.welbevel.acetribe.R.layout.item_box_open_rule, null)
        val binding = ItemBoxRuleBinding(null, root)

        binding.setRule(BoxContinuousRule(times = 3, price = 30f, discount = 5f, description = "Open three"))
        // Data binding normally applies changes on a later frame, so without this call the views
        // could still be empty when the assertions read them.
        binding.executePendingBindings()

        assertEquals("Open three", binding.descText.text.toString())
        // The discount 5f is only checked as the substring "5.00", so the title may carry other
        // text around the formatted number.
        assertEquals(true, binding.titleText.text.toString().contains("5.00"))
    }

    @Test
    fun fastResellSubmitShowsTheOrderNoteAndIncome() {
        val root = inflater.inflate(com.melnorel.dxcommon.R.layout.fragment_fast_resell_submit, null)
        val binding = ResellSubmitBindingImpl(null, root)

        binding.setResellOrder(ResellOrder(quantity = 2, income = "12.5", note = "Two items"))
        binding.executePendingBindings()

        assertEquals("Two items", binding.txtNote.text.toString())
        // The income arrives as the string "12.5" and is shown as "12.50", so the binding formats
        // it to two decimals rather than copying it.
        assertEquals("12.50", binding.txtIncome.text.toString())
    }
}
