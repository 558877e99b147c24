/*
 * Drives DialogClickHandler through the dialogs of four activities, one per handler type 0 to 3,
 * by pressing each dialog's positive button. It then checks that any other type hands the click to
 * the first listener of its list. Each test logs in against a local server. Network effects are
 * read from the server's state and request log, and results shown to the user from toasts.
 */
package unnamed

import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface
import android.content.DialogInterface.BUTTON_POSITIVE
import android.widget.TextView
import com.hikvision.hikconnect.R
import com.hikvision.hikconnect.add.activity.BatchAddActivity
import com.hikvision.hikconnect.add.component.activate.ActivateActivity
import com.hikvision.hikconnect.axiom2.extdev.extset.extmod.ExtensionSettingActivity
import com.hikvision.hikconnect.convergence.page.thirdpartbind.InstallerAccountInfoActivity
import com.hikvision.ys.pub.ap.AP_TYPE
import org.junit.After
import org.junit.Assert.*
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric.buildActivity
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowLooper.idleMainLooper
import org.robolectric.shadows.ShadowToast.getTextOfLatestToast as toast

@RunWith(RobolectricTestRunner::class)
class DialogClickHandlerTest {
    private val server = StandInServer.start()

    @Before fun login() {
        server.addUser("ann", "pw", 1, "isp")
        SessionManager.setServer(server.url)
        SessionManager.login("ann", "pw")
    }

    @After fun stop() = server.stop()

    private fun <A : android.app.Activity> open(c: Class<A>) = buildActivity(c).setup().get()
    /**
     * Presses the positive button of the newest alert dialog and idles the main looper so the
     * click's posted work runs; the dialog is returned for checks.
     */
    private fun click() = ShadowAlertDialog.getLatestAlertDialog().also {
        it.getButton(BUTTON_POSITIVE).performClick()
        idleMainLooper()
    }
    /**
     * Polls up to five seconds while idling the main looper, then asserts, so a timeout fails the
     * test here.
     */
    private fun await(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 5000
        while (!done() && System.currentTimeMillis() < end) { Thread.sleep(10); idleMainLooper() }
        assertTrue(done())
    }
    private fun sent(path: String) = server.requests.count { it == path }

    @Test fun type0TracksAndDismisses() {
        open(BatchAddActivity::class.java).showTipDialog()
        assertFalse(click().isShowing)
        // The click is tracked with a YsLog entry naming the event and the activity.
        assertTrue(ShadowLog.getLogs().any { it.tag == "YsLog" && it.msg == "event 170051 BatchAddActivity" })
    }

    @Test fun type1ShowsStep4OffTheApWifiOrActivatesANoCodeDevice() {
        server.apDevices += mapOf("S1" to false, "S2" to false)
        val a = open(ActivateActivity::class.java)
        // The address under DEVICE_URL is set to the local server's URL before any dialog is
        // clicked.
        a.getSharedPreferences(SessionManager.PREFS, Context.MODE_PRIVATE).edit().putString(ActivateActivity.DEVICE_URL, server.url).commit()
        a.apDeviceInfo = ApDeviceInfo(1, AP_TYPE.HIK_ISAPI_VERIFY_CODE, "S1")
        a.showActivateDialog(); click()
        // With a verify-code device the click only shows step 4; S1 stays inactive, as the last
        // assertion shows.
        assertEquals("Step 4", a.findViewById<TextView>(R.id.step_text).text)
        a.apDeviceInfo = ApDeviceInfo(1, AP_TYPE.HIK_ISAPI_NO_VERIFY_CODE, "S2")
        a.showActivateDialog(); click()
        // The no-code device is activated over the network, so the toast appears only after the
        // reply.
        await { toast() != null }
        assertEquals("Device activated", toast())
        assertEquals(mapOf("S1" to false, "S2" to true), server.apDevices)
    }

    @Test fun type2SavesAnUnlinkedCopyOrSendsNothingWithoutModule() {
        val a = open(ExtensionSettingActivity::class.java)
        a.deviceId = "hub1"
        // With no extension module set, the click sends nothing, as the request count of 1 at the
        // end shows.
        a.showUnlinkDialog(); click()
        val module = ExtensionModule(true)
        a.mPresenter.extensionModule = module
        a.showUnlinkDialog(); click()
        await { toast() != null }
        assertEquals("Saved", toast())
        assertEquals(false, server.hubExtensions["hub1"]!!["related"])
        // The server stores the extension as unlinked, while the local module keeps related true
        // and is still the same object.
        assertTrue(module.related && a.mPresenter.extensionModule === module)
        assertEquals(1, sent("/api/alarmhub/extension"))
    }

    @Test fun type3DeletesTheBindAccountOrSendsNothingOrShowsTheError() {
        val a = open(InstallerAccountInfoActivity::class.java)
        for (account in listOf(null, AdminUserInfo(null))) {
            BindAccountCache.bindAccount = account
            a.showDeleteDialog()
            // A missing account or an account with a null id only closes the dialog; no delete
            // request is made.
            assertFalse(click().isShowing)
        }
        server.bindAccounts["7"] = "ann"
        BindAccountCache.bindAccount = AdminUserInfo("7")
        a.showDeleteDialog(); click()
        await { toast() != null }
        assertEquals("Account removed", toast())
        assertTrue(server.bindAccounts.isEmpty() && !ShadowDialog.getLatestDialog().isShowing)
        a.showDeleteDialog(); click()
        // The second delete finds no account on the server; the wait is for the toast text to
        // change from the earlier success.
        await { toast() != "Account removed" }
        assertEquals("Operation failed (102009)", toast())
        // Both deletes with an id reach the server, the failed one included.
        assertEquals(2, sent("/api/convergence/bindAccount/delete"))
    }

    @Test fun otherTypesPassTheClickToTheListsFirstListener() {
        val got = mutableListOf<String>()
        val listeners = listOf("first", "second").map { n -> DialogInterface.OnClickListener { _, w -> got += "$n $w" } }
        // Type 4 is outside 0 to 3, so the click goes to the first listener only, with the
        // positive button's value.
        AlertDialog.Builder(open(BatchAddActivity::class.java)).setPositiveButton("OK", DialogClickHandler(listeners, 4)).show()
        click()
        assertEquals(listOf("first $BUTTON_POSITIVE"), got)
    }
}
