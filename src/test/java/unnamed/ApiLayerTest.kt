/*
 * Exercises the network layer against a local server from StandInServer. It covers session refresh
 * on refused calls, the mapping of v2, v3 and HTTP replies and of thrown exceptions to app error
 * codes, the Rx wrapper around a call, and the app config values taken from the logged-in user.
 * Each test logs in as the user added at construction and builds a fresh accountApi from
 * SessionManager's current session. Error codes are read from the YSNetSDKException that a call
 * throws.
 */
package unnamed

import com.google.gson.JsonParseException
import com.hikvision.hikconnect.log.dclog.event.AppConfigInfo
import com.hikvision.hikconnect.network.bean.BaseResp
import com.hikvision.hikconnect.network.bean.BaseRespV3
import com.hikvision.hikconnect.network.restful.exception.YSNetSDKException
import io.reactivex.disposables.Disposable
import okhttp3.ResponseBody
import org.junit.After
import org.junit.Assert.*
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import retrofit2.Response
import java.io.IOException

@RunWith(RobolectricTestRunner::class)
class ApiLayerTest {
    /**
     * JUnit makes a new test instance per test, so every test gets its own server and user.
     */
    private val server = StandInServer.start()
    private val user = server.addUser("ann", "pw", 3, "isp1")

    @Before fun login() {
        SessionManager.setServer(server.url)
        SessionManager.login("ann", "pw")
    }

    @After fun stop() = server.stop()

    private fun api() = ApiHolder(SessionManager.current()).accountApi
    /**
     * Returns whatever was thrown, or null when the block completes.
     */
    private fun thrown(b: () -> Any?) = try { b(); null } catch (t: Throwable) { t }
    /**
     * null means nothing was thrown; a throwable that is not a YSNetSDKException fails the cast
     * instead of giving a code.
     */
    private fun code(b: () -> Any?) = (thrown(b) as YSNetSDKException?)?.errorCode

    @Test fun executeRefreshesARefusedSessionOnceThenThrows99997() {
        assertEquals(user.uid, api().getUser().execute().uid)
        server.expireSessions()
        assertEquals("isp1", api().getUser().execute().isp)
        // Expiring the sessions once costs exactly one refresh request before the retry succeeds.
        assertEquals(1, server.requests.count { it == "/api/session/refresh" })
        // With a lifetime of 0 the refreshed session is refused too, so the call ends in 99997.
        server.sessionTtlMillis = 0
        server.expireSessions()
        assertEquals(99997, code { api().getUser().execute() })
    }

    @Test fun checkResponseAndHandleExceptionMapToAppCodes() {
        @Suppress("UNCHECKED_CAST") val call = api().getUser().serviceCall as ServiceCall<Any?>
        fun v2(c: Int) = Response.success<Any?>(BaseResp<Any>().apply { resultCode = c })
        fun v3(c: Int?) = Response.success<Any?>(BaseRespV3().apply { meta = c?.let { BaseRespV3.Meta().apply { code = it } } })
        fun http(c: Int) = Response.error<Any?>(c, ResponseBody.create(null, ""))
        // Each reply is paired with the code checkResponse must throw, or null where it must
        // return normally. v2 result 0 and v3 meta 200 pass. Some codes are rewritten: v2 3
        // becomes 100003 and v3 1013 becomes 101013. A v3 reply without meta gives -1, HTTP 401
        // gives 99997, and a success with a null body gives 99995.
        mapOf(v2(0) to null, v2(10148686) to 10148686, v2(1324263) to 100007, v2(1259728) to 100008,
            v2(1064121) to 100009, v2(150000) to 1150000, v2(3) to 100003, v3(200) to null, v3(500) to 99995,
            v3(10000001) to 10000001, v3(null) to -1, v3(1013) to 101013, http(400) to 99994, http(401) to 99997,
            http(403) to 99990, http(502) to 99995, Response.success<Any?>(null) to 99995
        ).forEach { (r, c) -> assertEquals(c, code { call.checkResponse(r) }) }
        val io = IOException()
        // An IOException is wrapped rather than rethrown, keeping the original as cause, and gets
        // 99991. Parse failures get 99993, and other exceptions are rethrown unchanged.
        assertSame(io, thrown { call.handleException(io) }!!.cause)
        assertEquals(99991, code { call.handleException(io) })
        assertEquals(99993, code { call.handleException(JsonParseException("x")) })
        val other = Exception()
        assertSame(other, thrown { call.handleException(other) })
    }

    @Test fun callObservableAndTheCallTypeGiveTheBodyCancelAndFail() {
        CallObservable(api().getUser().serviceCall).test().await().assertValueCount(1).assertComplete()
        var up: Disposable? = null
        val disposed = CallObservable(api().getUser().serviceCall).doOnSubscribe { up = it }.test()
        disposed.dispose()
        // The subscriber's Disposable is the CallCallback, so disposing the observer cancels the
        // underlying call.
        assertTrue((up as CallObservable.CallCallback<*>).call.call.isCanceled)
        server.expireSessions()
        api().getUser().asObservable().test().await().assertValue { it.uid == user.uid }
        // Setting the server again leaves no usable session: the refresh no longer rescues the
        // call, and it fails with 99997.
        SessionManager.setServer(server.url)
        api().getUser().asObservable().test().await().assertError { (it as YSNetSDKException).errorCode == 99997 }
        // The observer disposed earlier received nothing, not even a late value or error.
        disposed.assertEmpty()
    }

    @Test fun appConfigInfoGivesTheUsersAndTheAppsValues() = with(AppConfigInfo) {
        // Expected order: uid, area id 3 and isp from the logged-in user, then the user's fcm
        // token, client type 1, version "1.0", cv 1 and channel "local".
        assertEquals(listOf(user.uid, 3, "isp1", user.fcmToken, 1, "1.0", 1, "local"),
            listOf(uid, areaId, isp, fcmToken, clientType, clientVersion, cv, appChan))
    }
}
