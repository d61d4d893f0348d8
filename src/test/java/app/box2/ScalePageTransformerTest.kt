/*
 * Tests ScalePageTransformer on a bare Robolectric View. A page at position 0 keeps scale 1. A
 * page half a step away on either side is scaled halfway toward the given scales. A page three
 * steps away stays at the given scales and never drops below them.
 */
package app.box2

import android.view.View
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The Box tab's carousel shrinks side pages toward the given scale, and never below it. */
@RunWith(RobolectricTestRunner::class)
class ScalePageTransformerTest {

    private val page = View(ApplicationProvider.getApplicationContext())
    /**
     * With widthScale 0.8 and heightScale 0.6, a page at ±0.5 is expected at 1 - 0.5 × (1 - 0.8) =
     * 0.9 wide and 1 - 0.5 × (1 - 0.6) = 0.8 tall, as the halfway test asserts.
     */
    private val transformer = ScalePageTransformer(widthScale = 0.8f, heightScale = 0.6f)

    @Test
    fun centrePageKeepsFullSize() {
        transformer.transformPage(page, 0f)
        assertEquals(1f, page.scaleX, 1e-4f)
        assertEquals(1f, page.scaleY, 1e-4f)
    }

    @Test
    fun halfwayPagesShrinkHalfwayOnBothSides() {
        transformer.transformPage(page, -0.5f)
        assertEquals(0.9f, page.scaleX, 1e-4f)
        assertEquals(0.8f, page.scaleY, 1e-4f)
        transformer.transformPage(page, 0.5f)
        assertEquals(0.9f, page.scaleX, 1e-4f)
        assertEquals(0.8f, page.scaleY, 1e-4f)
    }

    @Test
    fun farPagesStayAtTheGivenScale() {
        // Position 3 is well past one page away, and the scales asserted are exactly 0.8 and 0.6,
        // not a value extrapolated below them.
        transformer.transformPage(page, 3f)
        assertEquals(0.8f, page.scaleX, 1e-4f)
        assertEquals(0.6f, page.scaleY, 1e-4f)
    }
}
