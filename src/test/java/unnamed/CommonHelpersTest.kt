/*
 * Checks the helpers grouped under CommonHelpers: starting location updates, and turning a
 * BaseResp into its data or a mapped YSNetSDKException. It also covers reading options with
 * fallbacks from an o, building a realm exception, looking up a routed service, two
 * string-building helpers, and RealmDoubleList's add, find and remove.
 */
package unnamed

import android.location.Location
import android.location.LocationManager
import android.os.Looper
import androidx.camera.core.CameraSelector
import androidx.camera.core.impl.CaptureConfig
import androidx.camera.core.impl.SessionConfig
import androidx.camera.core.impl.o
import com.alibaba.android.arouter.core.AutowiredServiceImpl
import com.alibaba.android.arouter.facade.service.AutowiredService
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationResult
import com.hikvision.hikconnect.network.bean.BaseResp
import com.hikvision.hikconnect.network.restful.exception.YSNetSDKException
import io.realm.BaseRealm
import io.realm.internal.OsSet
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class CommonHelpersTest {
    @Test
    fun locationSuccessRequestsUpdatesOnTheCallingLooper() {
        // LocationHelper keeps its client and request in static fields; clearing them keeps
        // another test's values from being reused.
        LocationHelper.locationClient = null
        LocationHelper.locationRequest = null
        // onSuccess is called with null before start.
        CommonHelpers.instance.onSuccess(null)
        val app = RuntimeEnvironment.getApplication()
        val got = mutableListOf<Location>()
        LocationHelper.start(app, object : LocationCallback() {
            override fun onLocationResult(r: LocationResult) {
                // Locations are recorded only when delivered on the main looper, the looper this
                // test calls start on.
                if (Looper.myLooper() == Looper.getMainLooper()) got += r.locations
            }
        })
        // Idling runs any work start posted before a location is simulated.
        ShadowLooper.idleMainLooper()
        val location = Location(LocationManager.GPS_PROVIDER).apply { latitude = 1.5; longitude = 2.5 }
        shadowOf(app.getSystemService(LocationManager::class.java)).simulateLocation(location)
        ShadowLooper.idleMainLooper()
        // Exactly one location, with longitude 2.5, must reach the callback.
        assertEquals(listOf(2.5), got.map { it.longitude })
    }

    @Test
    fun valueMapperGivesTheCarriedValueOrTheMappedError() {
        val resp = BaseResp<String>().apply { data = "v" }
        assertEquals("v", CommonHelpers.instance.apply(resp))
        // The same response is reused with only resultCode changed. 1259725 and 1444256 are
        // rewritten to other codes, while 10148686 passes through as is.
        for ((code, mapped) in mapOf(1259725 to 100005, 1444256 to 1120000, 10148686 to 10148686)) {
            resp.resultCode = code
            try {
                // fail() is reached only if apply returns instead of throwing.
                CommonHelpers.instance.apply(resp); fail()
            } catch (e: YSNetSDKException) {
                assertEquals(mapped, e.errorCode)
            }
        }
    }

    @Test
    fun optionGettersReadTheStoredValueOrTheFallback() {
        val values = listOf(CameraSelector(), CaptureConfig.a_2(), CaptureConfig(), SessionConfig(), SessionConfig.c(), 3)
        val read = { x: o, d: List<Any?> ->
            with(CommonHelpers) {
                listOf(getCameraSelectorOption(x, d[0] as CameraSelector?), getCaptureConfigBuilderOption(x, d[1] as CaptureConfig.a_2?),
                    getCaptureConfigOption(x, d[2] as CaptureConfig?), getSessionConfigOption(x, d[3] as SessionConfig?),
                    getSessionConfigBuilderOption(x, d[4] as SessionConfig.c?), getIntOption(x, d[5] as Int))
            }
        }
        // With each key present, every getter returns the stored value and ignores its fallback of
        // null or 0. With an empty map, each returns the fallback it was given.
        assertEquals(values, read(o(listOf(o.w, o.u, o.s, o.r, o.t, o.v).zip(values).toMap()), listOf(null, null, null, null, null, 0)))
        assertEquals(values, read(o(mapOf()), values))
        // A key stored with null makes the Int getter throw NullPointerException rather than use
        // the fallback 7.
        assertThrows(NullPointerException::class.java) { CommonHelpers.getIntOption(o(mapOf(o.v to null)), 7) }
    }

    @Test
    fun newRealmExceptionChecksTheRealmFirst() {
        var checked = false
        val e = CommonHelpers.newRealmException(object : BaseRealm() {
            override fun f() { checked = true }
        }, "bad")
        // newRealmException calls the realm's f() before building the exception, and keeps the
        // given message.
        assertTrue(checked)
        assertEquals("bad", e.message)
    }

    @Test
    fun navigateReturnsTheRegisteredService() {
        assertTrue(CommonHelpers.navigate("n", "arg", AutowiredService::class.java) is AutowiredServiceImpl)
        val e = assertThrows(NullPointerException::class.java) { CommonHelpers.navigate(null, "arg", AutowiredService::class.java) }
        // A null first argument fails Kotlin's non-null parameter check, whose message names the
        // parameter arg.
        assertTrue(e.message!!.endsWith("parameter arg"))
    }

    @Test
    fun stringHelpersAppend() {
        val b = StringBuilder("x")
        // The list is appended in its toString form, followed by the separator, and the whole
        // builder is returned as a string.
        assertEquals("x[a, b],", CommonHelpers.appendListWithSeparator(b, mutableListOf("a", "b"), ','))
        CommonHelpers.appendFormatted(arrayOf("a"), 2, "%s/%s", "f", b)
        // The array holds one value but the count is 2, so the second %s is filled with null; "f"
        // does not appear in the text.
        assertEquals("x[a, b],a/null", b.toString())
    }

    @Test
    fun realmDoubleListAddsFindsAndRemoves() {
        val set = RealmDoubleList(OsSet(), BaseRealm())
        assertTrue(set.add(1.5))
        assertTrue(set.contains(1.5))
        assertTrue(set.remove(1.5))
        assertFalse(set.contains(1.5))
    }
}
