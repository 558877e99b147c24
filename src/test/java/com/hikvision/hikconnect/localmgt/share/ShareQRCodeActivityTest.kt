/*
 * Opens the share page through its router path, as the app does, and checks its title bar: the
 * title, a back button that finishes the activity, and a save button that writes the picture file
 * and confirms with a toast. ARouter resolves the route against the Robolectric application, and
 * Robolectric then builds and runs the activity from the intent that was started.
 */
package com.hikvision.hikconnect.localmgt.share

import android.os.Environment
import android.widget.Button
import org.robolectric.RuntimeEnvironment
import com.alibaba.android.arouter.launcher.ARouter
import com.hikvision.hikconnect.library.view.TitleBar
import com.hikvision.hikconnect.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import unnamed.ShareClickListener
import java.io.File

@RunWith(RobolectricTestRunner::class)
class ShareQRCodeActivityTest {
    /** Opens the page the way the app does: by its route. */
    private fun open(): ShareQRCodeActivity {
        val app = RuntimeEnvironment.getApplication()
        ARouter.getInstance().build("/localmgt/share_qr").navigation(app)
        // Under Robolectric, navigation only records the start request. The intent is read back
        // here and must name ShareQRCodeActivity, so a route bound to another class fails before
        // any view is checked.
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(ShareQRCodeActivity::class.java.name, intent.component!!.className)
        return Robolectric.buildActivity(ShareQRCodeActivity::class.java, intent).setup().get()
    }

    /**
     * Back is the first child of the bar's left layout. Save is the first child of the bar's third
     * child, which is cast to ViewGroup, so a change in the bar's child order breaks this lookup.
     */
    private fun buttons(bar: TitleBar) =
        listOf(bar.leftLayout.getChildAt(0), (bar.getChildAt(2) as android.view.ViewGroup).getChildAt(0)).map { it as Button }

    @Test
    fun routeOpensThePageWithTitleAndTwoButtons_backFinishes() {
        val activity = open()
        val bar = activity.findViewById<TitleBar>(R.id.title_bar)
        assertEquals("Share", bar.titleView.text.toString())
        val (back, save) = buttons(bar)
        assertEquals("Back", back.text.toString())
        back.performClick()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun saveWritesThePictureFile() {
        val activity = open()
        val save = buttons(activity.findViewById(R.id.title_bar))[1]
        // The expected path is built from the activity's external pictures directory and
        // ShareClickListener.FILE_NAME, so it matches only while the listener writes there.
        val file = File(activity.getExternalFilesDir(Environment.DIRECTORY_PICTURES), ShareClickListener.FILE_NAME)
        save.performClick()
        // A non-empty file shows that picture bytes were written, not just that an empty file was
        // created. The toast must carry the full path.
        assertTrue(file.length() > 0)
        assertEquals("Saved to " + file.path, ShadowToast.getTextOfLatestToast())
    }
}
