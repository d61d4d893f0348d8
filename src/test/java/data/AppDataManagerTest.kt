package data

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import api.NETWORK_ERROR_CODE
import com.melnorel.dxrepository.data.network.request.CouponReq
import com.melnorel.dxrepository.data.network.request.LoginReq
import com.melnorel.dxrepository.data.network.request.UserOrderReq
import com.sun.net.httpserver.HttpServer
import config.BaseUrlConfig
import java.net.InetSocketAddress
import json.JsonMapper
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The data layer against a local server: requests, the token header, error envelopes and the
 * signed-in member kept across a restart.
 */
@RunWith(RobolectricTestRunner::class)
class AppDataManagerTest {
    private val context = ApplicationProvider.getApplicationContext<Context>()
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
    private val requests = mutableListOf<Pair<String, String?>>()
    private val answers = mutableMapOf<String, Pair<Int, String>>()

    @Before
    fun startServer() {
        server.createContext("/") { exchange ->
            val path = exchange.requestURI.path
            requests += exchange.requestURI.toString() to
                exchange.requestHeaders.getFirst("Authorization")
            val (status, body) = answers[path] ?: (404 to "")
            val bytes = body.toByteArray()
            exchange.sendResponseHeaders(status, if (bytes.isEmpty()) -1 else bytes.size.toLong())
            exchange.responseBody.use { it.write(bytes) }
        }
        server.start()
        val address = "http://127.0.0.1:${server.address.port}/"
        System.setProperty(BaseUrlConfig.BASE_URL_PROPERTY, address)
    }

    @After
    fun stopServer() {
        server.stop(0)
        System.clearProperty(BaseUrlConfig.BASE_URL_PROPERTY)
    }

    @Test
    fun queryMapKeepsNonNullPropertiesAsText() {
        val orders = UserOrderReq(type = "4").apply { nextPage() }
        assertEquals(
            mapOf("type" to "4", "pageNum" to "2", "pageSize" to "10"),
            JsonMapper.toMap(orders, UserOrderReq::class.java),
        )
        val coupons = CouponReq(productId = listOf("a", null, "b"))
        assertEquals("a,b", JsonMapper.toMap(coupons, CouponReq::class.java)["productId"])
    }

    @Test
    fun signedInMemberIsSentTheTokenAndKeptAcrossRestarts() = runBlocking {
        answers["/api/v1/token"] = 200 to """{"code":200,"data":{}}"""
        answers["/api/v1/member/sysMember/getMemberDetail"] =
            200 to """{"code":200,"data":{"userId":"7","nickname":"n"}}"""
        answers["/api/v1/sys/sysDictData/detail"] = 200 to """{"code":200,"data":{}}"""
        val first = AppDataManager(context)
        assertEquals(200, first.authRepository.login(LoginReq("1", "2")).code)
        assertEquals("7", first.authRepository.userLiveData.value?.userId)
        assertEquals(true, first.authRepository.vipLiveData.also { it.observeForever {} }.value)

        SessionStore(context).token = "abc"
        first.configRepository.getDictData("k")
        assertEquals("/api/v1/sys/sysDictData/detail?key=k" to "Bearer abc", requests.last())

        val restarted = AppDataManager(context)
        assertEquals("n", restarted.authRepository.userLiveData.value?.nickname)
        restarted.authRepository.signOut()
        assertNull(AppDataManager(context).authRepository.userLiveData.value)
        assertNull(SessionStore(context).token)
    }

    @Test
    fun failuresBecomeErrorEnvelopes() = runBlocking {
        val repository = AppDataManager(context).configRepository
        val notFound = repository.getUserOrderPage(UserOrderReq())
        assertEquals(404, notFound.code)
        assertNull(notFound.data)
        server.stop(0)
        val offline = repository.getDictData("k")
        assertEquals(NETWORK_ERROR_CODE, offline.code)
        assertFalse(offline.isSuccess)
    }
}
