/*
 * Builds a share screen whose title bar holds a left navigation button and a right save button;
 * all setup runs once in onCreate, after setContentView, so that title_bar can be found in the
 * inflated layout.
 */
package com.hikvision.hikconnect.localmgt.share

import android.os.Bundle
import android.widget.Button
import com.alibaba.android.arouter.facade.annotation.Route
import com.hikvision.hikconnect.sdk.app.BaseActivity
import com.hikvision.hikconnect.utils.Utils
import kotlinx.android.synthetic.main.activity_share_qrcode.*
import unnamed.DrawableRes
import unnamed.LayoutRes
import unnamed.NavClickListener
import unnamed.ShareClickListener
import unnamed.StringRes

@Route(path = "/localmgt/share_qr")
class ShareQRCodeActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(LayoutRes.activity_share_qrcode)
        title_bar.setTitleText(StringRes.go_hikconnect_share_page)
        title_bar.addButton(title_bar.leftLayout, 0, NavClickListener(this, 14))
        // The save button is built in code rather than in the layout; its click goes to
        // ShareClickListener with this activity as context, and then it is added to the right side
        // of the bar with a 10 dp spacing passed through Utils.dp2px.
        val mSaveButton = Button(this).apply {
            isClickable = true
            setBackgroundResource(DrawableRes.icon_save)
            setOnClickListener(ShareClickListener(this@ShareQRCodeActivity, 12))
        }
        title_bar.addRightView(mSaveButton, Utils.dp2px(this, 10f))
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
