/*
 * Checks how CallerInfoRequest fetches a door station's caller fields from a local server along
 * three paths chosen by the device's flags. The caller comes straight from the call status reply,
 * from a second callInfos request, or through an ISAPI request. It also checks that unparsable or
 * callerless replies throw. Each async mode must deliver results and errors on the main looper,
 * and must still send its request when no listener is given. Devices come from the device helper,
 * which sets the flags and the caller map the server replies with.
 */
package unnamed

import android.os.Looper
import com.hikvision.hikconnect.network.restful.exception.YSNetSDKException
import com.hikvision.hikconnect.sdk.pre.model.device.doorbell.CallerInfo
import com.ys.devicemgr.DeviceManager
import com.ys.ezdatasource.AsyncFlowListener
import com.ys.ezdatasource.AsyncListener
import com.ys.ezdatasource.From
import org.junit.After
import org.junit.Assert.*
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class CallerInfoTest {
    private val server = StandInServer.start()
    /**
     * zoneNo is last in the map, with value 6. fields() lists the CallerInfo values in the same
     * order as this map's values, so the two lists compare directly.
     */
    private val caller = mapOf("buildingNo" to 1, "devNo" to 2, "devType" to 3, "floorNo" to 4, "unitNo" to 5, "zoneNo" to 6)

    @Before fun login() {
        server.addUser("ann", "pw", 1, "isp")
        SessionManager.setServer(server.url)
        SessionManager.login("ann", "pw")
    }

    @After fun stop() = server.stop()

    private fun device(serial: String, isapi: Int = 0, ver: Int = 0, status: Int = 0, who: Map<String, Any>? = caller) =
        server.addDevice(serial).apply { supportIsapi = isapi; verFlag = ver; callStatus = status; this.caller = who }
            .also { if (isapi == 1) DeviceManager.getDevice(serial).remote() }

    private fun fields(c: CallerInfo) = listOf(c.buildingNo, c.devNo, c.devType, c.floorNo, c.unitNo, c.zoneNo)

    @Test fun getGivesTheCallerFromStatusReplySecondRequestOrIsapi() {
        device("V1", ver = 1, status = 2)
        val fromStatus = CallerInfoRequest("V1", 1).get()
        // With verFlag 1 the caller comes from the status reply, the status text stays null, and
        // no callInfos request is sent.
        assertEquals(listOf(caller.values.toList(), null), listOf(fields(fromStatus), fromStatus.status))
        assertFalse("/api/device/transmission/callInfos" in server.requests)
        // With verFlag 0 a second request to callInfos follows. Call status codes 1, 2 and 3
        // become "idle", "ring" and "onCall", and 7 has no text.
        mapOf(1 to "idle", 2 to "ring", 3 to "onCall", 7 to null).forEach { (code, text) ->
            device("V0", status = code)
            val c = CallerInfoRequest("V0", 1).get()
            assertEquals(listOf(caller.values.toList(), text), listOf(fields(c), c.status))
            assertEquals("/api/device/transmission/callInfos", server.requests.last())
        }
        // The ISAPI device answers with zoneNo 9 instead of 6, which proves the value came from
        // the ISAPI reply.
        val isapi = device("I1", isapi = 1, who = caller + ("zoneNo" to 9))
        assertEquals(9, CallerInfoRequest("I1", 2).get().zoneNo)
        // Exactly one ISAPI line is sent, a JSON GET of the caller info, carried through the
        // server's isapi endpoint.
        assertEquals(listOf("GET /ISAPI/VideoIntercom/callerInfo?format=json\r\n"), isapi.isapiLines)
        assertEquals("/api/device/isapi", server.requests.last())
    }

    @Test fun getThrowsOnUnparsableOrCallerlessReplies() {
        device("X", isapi = 1).xmlOnly = true
        device("N1", ver = 1, who = null)
        device("N0", who = null)
        device("NI", isapi = 1, who = null)
        listOf("X", "N1", "N0", "NI").forEach {
            // The serial is the assertion message. A request that throws nothing gives a null code
            // and fails against 0.
            assertEquals(it, 0, (runCatching { CallerInfoRequest(it, 1).get() }.exceptionOrNull() as YSNetSDKException?)?.errorCode)
        }
    }

    @Test fun asyncModesDeliverOnTheMainLooper() {
        device("A", ver = 1)
        device("B", ver = 1, who = null)
        val got = mutableListOf<Any>()
        // Records the value only if it arrives on the main looper; anything else is recorded as
        // "off main", which breaks the expected list.
        fun on(x: Any) { got += if (Looper.myLooper() == Looper.getMainLooper()) x else "off main" }
        fun await(n: Int) {
            val end = System.currentTimeMillis() + 5000
            // Polls for up to five seconds, idling the main looper on each turn so posted results
            // get delivered. It does not fail on timeout; the later assertions do.
            while (got.size < n && System.currentTimeMillis() < end) { Thread.sleep(10); ShadowLooper.idleMainLooper() }
        }
        val listener = object : AsyncListener<CallerInfo, YSNetSDKException> {
            override fun onResult(value: CallerInfo, from: From) { on(from); on(value.zoneNo) }
            override fun onError(e: YSNetSDKException) = on(e)
        }
        val flow = object : AsyncFlowListener<CallerInfo, YSNetSDKException> {
            override fun onRemote(value: CallerInfo) = on(value.zoneNo)
            override fun onError(e: YSNetSDKException) = on(e)
        }
        CallerInfoRequest("A", 1).asyncGet(listener); await(2)
        CallerInfoRequest("A", 1).asyncGet(flow); await(3)
        CallerInfoRequest("A", 1).asyncRemote(listener); await(5)
        // asyncGet with a plain listener gives the source REMOTE and zoneNo 6. The flow listener
        // gives only 6, through onRemote. asyncRemote gives REMOTE and 6 again, for five entries
        // in all.
        assertEquals(listOf(From.REMOTE, 6, 6, From.REMOTE, 6), got)
        CallerInfoRequest("B", 1).asyncGet(listener); await(6)
        CallerInfoRequest("B", 1).asyncGet(flow); await(7)
        CallerInfoRequest("B", 1).asyncRemote(listener); await(8)
        // Device B has no caller, so each of the three modes reports one error and no value.
        assertEquals(3, got.drop(5).count { it is YSNetSDKException })

        val asked = server.requests.size
        // With null listeners the requests are still sent. The wait below watches the server's
        // request log, since there is nothing to call back.
        CallerInfoRequest("A", 1).asyncGet(null as AsyncListener<CallerInfo, YSNetSDKException>?)
        CallerInfoRequest("A", 1).asyncGet(null as AsyncFlowListener<CallerInfo, YSNetSDKException>?)
        CallerInfoRequest("A", 1).asyncRemote(null)
        val end = System.currentTimeMillis() + 5000
        while (server.requests.size < asked + 3 && System.currentTimeMillis() < end) Thread.sleep(10)
        // Each of the three calls sends one callStatus request for the verFlag 1 device.
        assertEquals(3, server.requests.drop(asked).count { it == "/api/device/transmission/callStatus" })
    }
}
