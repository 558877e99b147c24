// Stand-in for the view accessors that the Kotlin Android Extensions plugin generated for the
// layout activity_share_qrcode; the plugin is gone, so each accessor looks its view up by id.
package kotlinx.android.synthetic.main.activity_share_qrcode

import android.app.Activity
import com.hikvision.hikconnect.R
import com.hikvision.hikconnect.library.view.TitleBar

val Activity.title_bar: TitleBar
    get() = findViewById(R.id.title_bar)
