/*
 * Runs four groups of Robolectric checks: the visibility and enabled state that LiveAlarmButton
 * gives its view for each kind of play window, the alarm control on LivePlayActivity against a
 * local server, drag, fling and pinch handling in ZoomImageAttacher driven by synthetic touch
 * events, and which streams StreamGifDecoder accepts. The fields are lazy, so each test builds
 * only the views and objects it touches. JUnit makes a new instance for every test, so no test
 * sees another's button, view or attacher.
 */
package unnamed

import android.app.Activity
import android.graphics.Matrix.MTRANS_X
import android.graphics.drawable.GradientDrawable
import android.view.MotionEvent.*
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import com.bumptech.glide.load.Options
import com.bumptech.glide.load.engine.bitmap_recycle.*
import com.bumptech.glide.load.resource.bitmap.DefaultImageHeaderParser
import com.bumptech.glide.load.resource.gif.*
import com.hikvision.hikconnect.sdk.device.DeviceInfoEx
import com.hikvision.hikconnect.sdk.pre.model.device.category.DeviceModel.*
import hik.common.os.errorcode.management.ErrorManager
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment.getApplication
import org.robolectric.shadows.ShadowLooper.idleMainLooper
import org.robolectric.shadows.ShadowToast
import java.io.ByteArrayInputStream
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class LiveViewTest {
    private val component = PlayComponent()
    private val item = LiveAlarmButton(component)
    /**
     * Built on first use with the application as context and position 0; state() reuses this one
     * view for every case in a test.
     */
    private val button by lazy { item.createView(getApplication(), 0) }
    private val cam = PlayDevice(IPC, 0, true)

    /**
     * channel and restricted default to false, so w(cam) is a plain device window and w(cam, true)
     * an unrestricted channel.
     */
    private fun w(d: PlayDevice, channel: Boolean = false, restricted: Boolean = false) = PlayWindowInfo(d, channel, restricted)

    /**
     * Visibility is reset to VISIBLE before each update, so a "gone" result can only come from
     * this updateView call and not from an earlier case; the result reads "gone", "shown true" or
     * "shown false".
     */
    private fun state(window: PlayWindowInfo?): String {
        button.visibility = View.VISIBLE
        item.updateView(0, button, window, null)
        return if (button.visibility == View.GONE) "gone" else "shown " + button.isEnabled
    }

    @Test
    fun alarmButtonShowsOnlyForChannelsAndMultiChannelRecorders() {
        // Each of these must hide the button: no window, a restricted channel, channels of an
        // ALARM_BOX and of PlayDevice(IPC, 2, true), a device window for cam, a DeviceInfoEx NVR
        // whose last argument is 1, and a plain PlayDevice DVR.
        listOf(null, w(cam, true, true), w(PlayDevice(ALARM_BOX, 0, true), true), w(PlayDevice(IPC, 2, true), true),
            w(cam), w(DeviceInfoEx(NVR, 0, true, 1)), w(PlayDevice(DVR, 0, true))).forEach { assertEquals("gone", state(it)) }
        assertEquals("shown true", state(w(cam, true)))
        assertEquals("shown true", state(w(DeviceInfoEx(DVR, 0, true, 4))))
        // The third DeviceInfoEx argument set to false keeps the button on screen but disabled.
        assertEquals("shown false", state(w(DeviceInfoEx(NVR, 0, false, 2))))
    }

    private fun clickAlarmOnPage(serial: String): CharSequence? {
        val page = Robolectric.buildActivity(LivePlayActivity::class.java).create()
        // The window is set after create but before resume, so the page builds its alarm control
        // from it.
        page.get().windowInfo = w(PlayDevice(IPC, 0, true, serial), true)
        val alarm = page.resume().get().findViewById<View>(LivePlayIds.main_live_alarm_operation_id)
        assertEquals(View.VISIBLE, alarm.visibility)
        // Clearing earlier toasts keeps a toast from a previous call from being read as this
        // click's answer.
        ShadowToast.reset()
        alarm.performClick()
        // The reply comes back from the server off the main thread, so this polls for up to 5
        // seconds, idling the main looper every 10 ms; null is returned if no toast appears in
        // time.
        val end = System.currentTimeMillis() + 5000
        while (ShadowToast.getTextOfLatestToast() == null && System.currentTimeMillis() < end) { Thread.sleep(10); idleMainLooper() }
        return ShadowToast.getTextOfLatestToast()
    }

    @Test
    fun alarmButtonOnThePageSoundsTheDevicesAlarm() {
        val server = StandInServer.start()
        // finally stops the server even when an assertion fails.
        try {
            // The user is added and logged in before any page opens, so the click goes out with a
            // session.
            server.addUser("ann", "pw", 1, "isp")
            SessionManager.setServer(server.url)
            SessionManager.login("ann", "pw")
            val device = server.addDevice("C1")
            assertEquals("Alarm sounding", clickAlarmOnPage("C1"))
            assertTrue(device.alarm)
            // "C2" was never added to the server, so the page must show the ErrorManager message
            // for 102000 instead.
            assertEquals(ErrorManager(null).getErrorMessage(102000), clickAlarmOnPage("C2"))
        } finally {
            server.stop()
        }
    }

    /**
     * A 400x400 drawable inside a 100x100 ImageView; idling the looper runs pending main-thread
     * work such as layout before the attacher is built over the view.
     */
    private val view by lazy {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        ImageView(activity).apply {
            setImageDrawable(GradientDrawable().apply { setSize(400, 400) })
            activity.setContentView(FrameLayout(activity).also { it.addView(this, FrameLayout.LayoutParams(100, 100)) })
            idleMainLooper()
        }
    }
    private val attacher by lazy { ZoomImageAttacher(view) }

    /**
     * xy holds one x, y pair per pointer, so n = xy.size / 2 and pointer ids run 0 to n-1; the
     * event's down time is 0 and its time is t.
     */
    private fun touch(action: Int, t: Long, vararg xy: Float) {
        val n = xy.size / 2
        val ids = Array(n) { PointerProperties().apply { id = it } }
        val at = Array(n) { PointerCoords().apply { x = xy[2 * it]; y = xy[2 * it + 1] } }
        attacher.imageView.dispatchTouchEvent(obtain(0, t, action, n, ids, at, 0, 0, 1f, 1f, 0, 0, 0, 0))
    }

    /**
     * Reads the x translation from the 3x3 image matrix, the value a horizontal drag or fling
     * changes.
     */
    private fun transX() = FloatArray(9).also { view.imageMatrix.getValues(it) }[MTRANS_X]

    @Test
    fun zoomDragMovesTheImagePastTheSlopAndAFastReleaseFlings() {
        val drags = mutableListOf<Float>()
        attacher.dragListener = ViewDragListener { dx, _ -> drags += dx }
        touch(ACTION_DOWN, 0, 50f, 50f)
        // A 3 px move on each axis stays inside the touch slop: no drag is reported and the matrix
        // does not move.
        touch(ACTION_MOVE, 10, 53f, 53f)
        assertEquals(0f, transX())
        touch(ACTION_MOVE, 20, 20f, 50f)
        // The reported dx is -30, that is 20 - 50 from the down point, so the sub-slop move to 53
        // adds nothing.
        assertEquals(listOf(-30f), drags)
        assertEquals(-30f, transX())
        // Moves of 30 px every 10 ms bring the drag to -60 at x = -10; a translation past -60
        // after idling shows the fast release went on as a fling.
        touch(ACTION_MOVE, 30, -10f, 50f)
        touch(ACTION_UP, 40, -40f, 50f)
        idleMainLooper(100, TimeUnit.MILLISECONDS)
        assertTrue(transX() < -60f)
    }

    @Test
    fun zoomPinchScalesTheImage() {
        touch(ACTION_DOWN, 0, 0f, 100f)
        // Pointer index 1 shifted into the index bits marks the second finger as the one going
        // down, giving a span of 200 px.
        touch(ACTION_POINTER_DOWN or (1 shl ACTION_POINTER_INDEX_SHIFT), 10, 0f, 100f, 200f, 100f)
        touch(ACTION_MOVE, 20, -100f, 100f, 300f, 100f)
        touch(ACTION_MOVE, 30, -200f, 100f, 400f, 100f)
        // The spans are 400 and then 600 px on the two moves, and the expected scale of 1.5 equals
        // 600 / 400.
        assertEquals(1.5f, attacher.getScale(), 0.01f)
    }

    /**
     * Turns each pair of hex digits into one byte.
     */
    private fun stream(hex: String) = ByteArrayInputStream(ByteArray(hex.length / 2) { hex.substring(2 * it, 2 * it + 2).toInt(16).toByte() })

    /**
     * Returns a new stream on every call, because handles and decode each read the stream they are
     * given.
     */
    private fun gif() = stream("47494638396101000100800000000000ffffff21f90401000000002c00000000010001000002024401003b")

    @Test
    fun gifDecoderTakesGifStreamsOnly() {
        val parsers = listOf(DefaultImageHeaderParser())
        val arrays = LruArrayPool()
        // The bitmap pool is capped at 1 shl 16 = 65536 bytes.
        val gifs = ByteBufferGifDecoder(getApplication(), parsers, LruBitmapPool(1 shl 16), arrays)
        val decoder = StreamGifDecoder(parsers, gifs, arrays)
        assertTrue(decoder.handles(gif(), Options()))
        assertEquals(1, decoder.decode(gif(), 1, 1, Options())!!.get().intrinsicWidth)
        assertFalse(decoder.handles(stream("89504e470d0a1a0a0000000d4948445200000001000000010806000000"), Options()))
        // With DISABLE_ANIMATION set, handles is false even for the GIF stream.
        assertFalse(decoder.handles(gif(), Options().set(GifOptions.DISABLE_ANIMATION, true)))
    }
}
