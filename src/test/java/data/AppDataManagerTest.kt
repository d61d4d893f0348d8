/*
 * Exercises the app's data layer end to end under Robolectric, against a StandInBackend running in
 * the same JVM. Before each test the backend starts on a free local port and its base URL is
 * published under BaseUrlConfig.BASE_URL_PROPERTY; after each test the server stops and the
 * property is cleared. The tests cover SMS sign-in, a wrong code, paging and an unreachable
 * server.
 */
package data

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import api.NETWORK_ERROR_CODE
import backend.StandInBackend
import com.melnorel.dxrepository.data.network.request.BoxReq
import com.melnorel.dxrepository.data.network.request.LoginReq
import config.BaseUrlConfig
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The data layer through its repository and Retrofit client, against the stand-in backend. */
@RunWith(RobolectricTestRunner::class)
class AppDataManagerTest {
    private val context = ApplicationProvider.getApplicationContext<Context>()
    private val backend = StandInBackend()

    @Before
    fun startBackend() {
        System.setProperty(BaseUrlConfig.BASE_URL_PROPERTY, backend.start())
    }

    @After
    fun stopBackend() {
        backend.stop()
        // Clearing the property keeps a later test from reaching this test's stopped server.
        System.clearProperty(BaseUrlConfig.BASE_URL_PROPERTY)
    }

    @Test
    fun signInWithTheIssuedCodeLoadsTheMemberAndKeepsItAcrossRestarts() = runBlocking {
        val first = AppDataManager(context)
        assertEquals(200, first.configRepository.requestSmsCode("13912345678").code)
        // Issued codes are random six-digit numbers, so the test reads the one the backend stored.
        val code = backend.lastSmsCode("13912345678")
        assertEquals(200, first.authRepository.login(LoginReq("13912345678", code)).code)
        // A phone number with no existing member gets a new one named "User" plus its last four
        // digits.
        assertEquals("User5678", first.authRepository.userLiveData.value?.nickname)

        // A fresh manager on the same context stands in for an app restart.
        val restarted = AppDataManager(context)
        assertEquals("13912345678", restarted.authRepository.userLiveData.value?.mobile)
        assertEquals(200, restarted.authRepository.refreshUserInfo().code)
        restarted.authRepository.signOut()
        assertNull(AppDataManager(context).authRepository.userLiveData.value)
    }

    @Test
    fun aWrongCodeIsRefusedAndNobodySignsIn() = runBlocking {
        val manager = AppDataManager(context)
        manager.configRepository.requestSmsCode("13912345678")
        val resp = manager.authRepository.login(LoginReq("13912345678", "000000"))
        assertFalse(resp.isSuccess)
        assertEquals("Wrong verification code", resp.message)
        assertNull(manager.authRepository.userLiveData.value)
        // With no session token, the backend answers 401.
        assertEquals(401, manager.authRepository.refreshUserInfo().code)
    }

    @Test
    fun aPagedListHonoursItsPage() = runBlocking {
        val req = BoxReq().apply { pageSize = 2; nextPage() }
        val page = AppDataManager(context).configRepository.getBoxPage(req).data
        // Page 2 with a page size of 2 skips two rows, leaving b3 and b4 out of 6.
        assertEquals(listOf("b3", "b4"), page?.list?.map { it.id })
        assertEquals(6L, page?.total)
        assertEquals(true, page?.hasMore)
    }

    @Test
    fun anUnreachableServerGivesTheNetworkErrorEnvelope() = runBlocking {
        // Stopping the server first makes the request fail to connect.
        backend.stop()
        val resp = AppDataManager(context).configRepository.getDictData("home_page_style")
        assertEquals(NETWORK_ERROR_CODE, resp.code)
        assertFalse(resp.isSuccess)
    }
}
