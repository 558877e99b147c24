/*
 * Drives MultiEventAdapter, whose int argument picks the behavior it runs for its target, through
 * each callback form it takes: onPick, a Consumer passed to subscribe or called through accept, a
 * message handler and a listener event. Each case then checks what reached the screen, a toast,
 * the log or the target's state. Activities and fragments are set up fully before use, so the
 * adapter always finds views that already exist.
 */
package unnamed

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleBasePlayer
import com.hikvision.hikconnect.R
import com.hikvision.hikconnect.audioprocess.base.BaseResponseStatusResp
import com.hikvision.hikconnect.cameralist.playback.line.page.PlaybackLineChannelListFragment
import com.hikvision.hikconnect.devicesetting.camera.MultiChannelActivity
import com.hikvision.hikconnect.liveplay.base.component.capture.page.CaptureFragment
import com.hikvision.hikconnect.liveplay.ring.page.RingLivePlayFragment
import hik.business.os.cloudacs.bluetooth.http.bean.OperationResult
import hik.common.os.axalarmmodule.setting.network.NetworkConfigActivity
import hik.common.os.errorcode.management.ErrorManager
import io.flutter.plugins.videoplayer.Messages
import io.reactivex.Single
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric.buildActivity
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.*
import java.util.Calendar.*

@RunWith(RobolectricTestRunner::class)
class MultiEventAdapterTest {
    // commitNow attaches the fragment at once, so its view exists when host returns.
    private fun <F : Fragment> host(f: F) = f.also {
        open(FragmentActivity::class.java).supportFragmentManager.beginTransaction().add(android.R.id.content, it).commitNow()
    }

    // Reads the text of the TextView placed as the content root's first child.
    private fun shown(a: Activity) = (a.findViewById<ViewGroup>(android.R.id.content).getChildAt(0) as TextView).text
    private fun <A : Activity> open(c: Class<A>, i: Intent? = null) = buildActivity(c, i).setup().get()
    private fun toast() = ShadowToast.getTextOfLatestToast()
    private fun bitmap(n: Int) = Bitmap.createBitmap(n, n, Bitmap.Config.ARGB_8888)

    @Test
    fun onPickShowsTimeSetsHourMinute() {
        val f = host(PlaybackLineChannelListFragment())
        // Calendar months start at 0, so this is March 10 at 22:40:30.
        f.mPlaybackDate.set(2024, 2, 10, 22, 40, 30)
        MultiEventAdapter(f, 0).onPick(intArrayOf(7, 5))
        assertEquals("07:05", f.requireView().findViewById<TextView>(R.id.hour_select_tv).text)
        // Only the hour and minute change to 7 and 5; the day and the seconds stay as they were.
        assertEquals(listOf(10, 7, 5, 30), listOf(DAY_OF_MONTH, HOUR_OF_DAY, MINUTE, SECOND).map { f.mPlaybackDate.get(it) })
    }

    @Test
    fun accept1_3_4_5_9_otherReachScreens() {
        val audio = open(CustomAudioConfigV3Activity::class.java, Intent().putExtra("channel_name", "Cam 1"))
        Single.just(BaseResponseStatusResp()).subscribe(MultiEventAdapter(audio.presenter, 1))
        assertEquals("Cam 1: 1", shown(audio))
        // Case 1 also writes "event 140048" to the log.
        assertTrue(ShadowLog.getLogs().any { it.msg == "event 140048" })

        // Passed as the error consumer, case 3 shows "Modification failed" when the Single fails.
        Single.error<Any>(Exception()).subscribe({}, MultiEventAdapter(open(MultiChannelActivity::class.java), 3))
        assertEquals("Modification failed", toast())

        val map = open(VehicleTrackMapActivity::class.java)
        MultiEventAdapter(map.presenter, 9).accept("track 1")
        assertEquals("track 1", shown(map))

        val network = buildActivity(NetworkConfigActivity::class.java).setup()
        // Single.never never ends, so the handle can only be disposed through the activity.
        val handle = Single.never<Int>().subscribe()
        MultiEventAdapter(network.get(), 2).accept(handle)
        // Destroying the activity disposes the handle that case 2 passed to it.
        network.destroy()
        assertTrue(handle.isDisposed)

        val capture = host(CaptureFragment())
        val b = bitmap(1)
        MultiEventAdapter(capture, 4).accept(b)
        capture.parentFragmentManager.beginTransaction().hide(capture).commitNow()
        // Once the fragment is hidden, case 4 ignores the new bitmap, so the first one stays
        // shown.
        MultiEventAdapter(capture, 4).accept(bitmap(2))
        assertSame(b, ((capture.view as ImageView).drawable as BitmapDrawable).bitmap)

        val ring = host(RingLivePlayFragment())
        MultiEventAdapter(ring, 5).accept(true)
        assertEquals("true", (ring.view as TextView).text)
    }

    @Test
    fun accept6FailsResultCallbacks_7ReportsSuccessOrError() {
        val presenter = open(CallbackActivity::class.java).presenter
        presenter.callbacks += object : PresenterCallback {}
        presenter.state = 2
        // Case 6 runs with a callback added and state at 2; a failure shows the ErrorManager
        // message for -1 and resets state to 0.
        MultiEventAdapter(presenter, 6).accept(Exception())
        assertEquals(ErrorManager(null).getErrorMessage(-1), toast())
        assertEquals(0, presenter.state)

        val doors = open(DoorListActivity::class.java)
        MultiEventAdapter(doors.presenter, 7).accept(OperationResult())
        assertEquals("Done", toast())
        // A default OperationResult reads as success ("Done"), while errorCode 5 shows that code's
        // message.
        MultiEventAdapter(doors.presenter, 7).accept(OperationResult().apply { errorCode = 5 })
        assertEquals(ErrorManager.instance.getErrorMessage(5), toast())
    }

    @Test
    fun onMessageReplies_invokeReachesListener() {
        var reply: Any? = null
        // The handler's answer to "m" is sent back through the reply callback.
        MultiEventAdapter(Messages.AndroidVideoPlayerApi { "re $it" }, 0).onMessage("m") { reply = it }
        assertEquals("re m", reply)
        var state = 0
        val listener = object : Player.Listener { override fun onPlaybackStateChanged(s: Int) { state = s } }
        // The state's playback state, 3, reaches the listener's onPlaybackStateChanged.
        MultiEventAdapter(SimpleBasePlayer.State(3), 0).invoke(listener)
        assertEquals(3, state)
    }
}
