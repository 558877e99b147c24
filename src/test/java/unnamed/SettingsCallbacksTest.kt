/*
 * Checks settings callbacks that the app hands to RxJava streams and pickers: the auto-logout
 * picker, which sends the chosen time to the hub through a local server, the motion-detection save
 * observer, the user capability subscriber and the error callback. Results are read back from
 * toasts, dialogs, views and the requests the server recorded. The auto-logout test polls because
 * its reply comes back off the main thread; the other tests use sources that emit synchronously.
 */
package unnamed

import android.view.ViewGroup
import android.widget.ListView
import android.widget.TextView
import com.google.common.base.Optional
import com.hikvision.hikconnect.alarmhost.axiom.setting.systemoption.SystemOptionActivity
import com.hikvision.hikconnect.axiom2.setting.system.fragment.OptionManagementFragment
import com.hikvision.hikconnect.devicesetting.detection.IPCMotionDetectionConfigActivity
import com.hikvision.hikconnect.network.restful.exception.YSNetSDKException
import com.hikvision.hikconnect.sdk.pre.http.bean.device.option.isapi.res.NormalIsapiRes
import hik.common.os.axalarmmodule.http.cap.user.*
import hik.common.os.axalarmmodule.http.resp.OtapCapResp
import hik.common.os.axalarmmodule.setting.user.detail.UserDetailActivity
import hik.common.os.errorcode.management.ErrorInfo
import hik.common.os.errorcode.management.ErrorManager
import io.reactivex.Observable
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric.buildActivity
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment.getApplication
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class SettingsCallbacksTest {
    private fun toast() = ShadowToast.getTextOfLatestToast()
    private fun msg(code: Int) = ErrorManager(getApplication()).getErrorMessage(code)

    @Test fun autoLogoutChoiceSendsNumericTimeToHubOnlyWithPresenter() {
        val server = StandInServer.start()
        server.addUser("ann", "pw", 1, "isp")
        SessionManager.setServer(server.url)
        SessionManager.login("ann", "pw")
        // The activity hosts exactly one OptionManagementFragment; single() fails if it hosts none
        // or more.
        val f = buildActivity(SystemOptionActivity::class.java).setup().get().supportFragmentManager.fragments
            .filterIsInstance<OptionManagementFragment>().single()
        // An extra "off" option is added and chosen as the last index.
        f.timeOptions += OptionManagementFragment.TimeOption("off")
        AutoLogoutSelectListener(f).onItemSelected(f.timeOptions.size - 1)
        val presenter = f.presenter
        // With the presenter set to null, choosing option 0 must do nothing; the presenter is
        // restored for the dialog step.
        f.presenter = null
        AutoLogoutSelectListener(f).onItemSelected(0)
        f.presenter = presenter
        f.requireView().performClick()
        val list = ShadowDialog.getLatestDialog().findViewById<ListView>(android.R.id.list)
        list.performItemClick(list, f.timeOptions.indexOfFirst { it.value == "5" }, 0)
        // Polls up to 250 times at 20 ms, about 5 seconds, for the save toast.
        repeat(250) { if (toast() == null) { Thread.sleep(20); ShadowLooper.idleMainLooper() } }
        assertEquals("Saved", toast())
        assertEquals("{\"autoLogoutTime\":5}", server.hubSystemManage.toString())
        // Exactly one request reached the hub path, so neither the "off" choice nor the choice
        // made without a presenter sent one.
        assertEquals(1, server.requests.count { it == "/api/axiom2/system/manage" })
        server.stop()
    }

    @Test fun motionDetectionObserverReportsSaveOutcomeAndDismissesWaiting() {
        val a = buildActivity(IPCMotionDetectionConfigActivity::class.java).setup().get()
        // Shows the waiting dialog, subscribes the observer, and checks that the dialog has
        // closed; the sources here emit at once, so the toast can be read right away.
        fun run(o: Observable<Optional<NormalIsapiRes>>, grid: ByteArray = byteArrayOf(0, 2)): String {
            a.showWaitingDialog()
            o.subscribe(MotionDetectionObserver(a.presenter, grid))
            assertFalse(ShadowDialog.getLatestDialog().isShowing)
            return toast()
        }
        fun res(c: Int) = Observable.just(Optional.of(NormalIsapiRes().apply { statusCode = c }))
        // Status 1 with grid 0, 1 and with the default grid 0, 2 gives two different success
        // toasts; status 4, a YSNetSDKException with code 7 and a plain Exception show the
        // messages for 4, 7 and 0.
        assertEquals(listOf("Saved, detection on", "Saved, no area detects", msg(4), msg(7), msg(0)),
            listOf(run(res(1), byteArrayOf(0, 1)), run(res(1)), run(res(4)),
                run(Observable.error(YSNetSDKException("x", 7))), run(Observable.error(Exception()))))
    }

    @Test fun userCapSubscriberShowsLastCapOfEachKindAndErrors() {
        val a = buildActivity(UserDetailActivity::class.java).setup().get()
        val info1 = UserInfoCfgListCap()
        val info2 = UserInfoCfgListCap()
        val push = UserPushParamsCap()
        fun cap(d: Any) = OtapCapResp.PropActionCap().apply { data = d }
        Observable.just(listOf(cap(info1), cap("other"), cap(push), cap(info2)))
            .subscribe(UserCapSubscriber(a.presenter, a))
        // info2 replaces info1 as the last cap of its kind, the "other" data is skipped, and the
        // third line shows null.
        assertEquals("$info2\n$push\nnull", (a.findViewById<ViewGroup>(android.R.id.content).getChildAt(0) as TextView).text)
        Observable.error<List<OtapCapResp.PropActionCap>>(YSNetSDKException("failed", 5))
            .subscribe(UserCapSubscriber(a.presenter, a))
        // On error the exception's own message is shown.
        assertEquals("failed", toast())
    }

    @Test fun errorCallbackLambdaReportsErrorInfo() {
        // ErrorInfo(9) is passed on to ErrorReporter, which shows the message for code 9.
        ErrorCallbackLambda(ErrorReporter(getApplication())).invoke(ErrorInfo(9))
        assertEquals(msg(9), toast())
    }
}
