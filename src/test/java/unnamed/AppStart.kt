package unnamed

import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.TextView
import org.robolectric.RuntimeEnvironment
import com.alibaba.android.arouter.launcher.ARouter
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The app's start under Robolectric, the Android host here: the Application (from the manifest)
 * sets the router going, the stand-in server comes up and the app is pointed at it, the launcher's
 * screen is started, then the share page is opened by its route; what each shows is printed.
 */
@RunWith(RobolectricTestRunner::class)
class AppStart {
    @Test
    fun start() {
        val app = RuntimeEnvironment.getApplication()
        println("Application: " + app.javaClass.name)
        val server = StandInServer.start()
        SessionManager.setServer(server.url)
        println("Stand-in server: " + server.url)
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        val main = Robolectric.buildActivity(Class.forName(launch.component!!.className) as Class<android.app.Activity>, launch).setup().get()
        println("Launched: " + main.javaClass.simpleName)
        print(main.window.decorView, "  ")
        ARouter.getInstance().build("/localmgt/share_qr").navigation(app)
        val intent = shadowOf(app).nextStartedActivity
        val activity = Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<android.app.Activity>, intent).setup().get()
        println("Opened /localmgt/share_qr: " + activity.javaClass.simpleName)
        print(activity.window.decorView, "  ")
    }

    private fun print(view: View, indent: String) {
        if (view.visibility != View.VISIBLE) return
        val text = (view as? TextView)?.text?.let { " \"$it\"" } ?: (view as? WebView)?.url?.let { " $it" } ?: ""
        if (view !is ViewGroup || text.isNotEmpty()) println(indent + view.javaClass.simpleName + text)
        if (view is ViewGroup) for (i in 0 until view.childCount) print(view.getChildAt(i), if (view.id != View.NO_ID) "$indent  " else indent)
    }
}
