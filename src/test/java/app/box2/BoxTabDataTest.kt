/*
 * Calls MainViewModel directly, with a real AppDataManager, against a StandInBackend whose address
 * goes into the base-URL property before each test. Each LiveData is read through await. await
 * keeps an observer attached and drives the main looper until a value arrives or ten seconds pass.
 */
package app.box2

import android.content.Context
import android.os.Looper
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.test.core.app.ApplicationProvider
import app.main.MainViewModel
import backend.StandInBackend
import config.BaseUrlConfig
import data.AppDataManager
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * What the Box tab (BoxFragment) loads through MainViewModel, against the stand-in backend: the
 * bubble switch from the dictionary, the boxes for the twin carousel and the danmaku.
 */
@RunWith(RobolectricTestRunner::class)
class BoxTabDataTest {
    private val context = ApplicationProvider.getApplicationContext<Context>()
    private val backend = StandInBackend()

    @Before
    fun startBackend() {
        System.setProperty(BaseUrlConfig.BASE_URL_PROPERTY, backend.start())
    }

    @After
    fun stopBackend() {
        backend.stop()
        System.clearProperty(BaseUrlConfig.BASE_URL_PROPERTY)
    }

    @Test
    fun theBoxTabGetsTheBackendsBoxesPaddedForTheCarousel() {
        val viewModel = MainViewModel(AppDataManager(context))

        assertEquals("1", await(viewModel.checkHomePageStyle()).data?.value)

        val page = await(viewModel.getAllBox())
        val boxes = page.data?.list.orEmpty()
        // Five boxes are copied up to ten (at least six), then doubled.
        assertEquals(20, boxes.size)
        assertEquals("Starter Box", boxes[0].title)
        // The second ten entries repeat the first ten ids in the same order.
        assertEquals(boxes.take(10).map { it.id }, boxes.drop(10).map { it.id })

        viewModel.refreshBoxDanmakuList()
        assertTrue(await(viewModel.getDanmakuList()).isNotEmpty())
    }

    private fun <T> await(liveData: LiveData<T>): T {
        // An empty observer is enough to make the LiveData active so its source produces a value.
        val observer = Observer<T> { }
        liveData.observeForever(observer)
        // The loop gives up after ten seconds, and checkNotNull then fails the test if no value
        // came.
        val deadline = System.currentTimeMillis() + 10_000
        while (liveData.value == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        liveData.removeObserver(observer)
        return checkNotNull(liveData.value)
    }
}
