// Stand-in for the view accessors that the Kotlin Android Extensions plugin generated for the
// layout fragment_store; the plugin is gone, so each accessor looks its view up in the Fragment's view
// (progress_view, like the plugin's lookup, is null once the Fragment's view is gone).
package kotlinx.android.synthetic.main.fragment_store

import android.widget.ProgressBar
import androidx.fragment.app.Fragment
import com.hikvision.hikconnect.R
import com.hikvision.hikconnect.sdk.widget.WebViewEx

val Fragment.main_webview: WebViewEx
    get() = view!!.findViewById(R.id.main_webview)

val Fragment.progress_view: ProgressBar?
    get() = view?.findViewById(R.id.progress_view)
