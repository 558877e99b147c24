package com.hikvision.hikconnect.localmgt.store

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.CookieManager
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.fragment.app.Fragment
import com.hikvision.hikconnect.sdk.widget.WebViewEx
import kotlinx.android.synthetic.main.fragment_store.*
import unnamed.LayoutRes
import unnamed.StorageConfig

class StoreFragment : Fragment() {

    lateinit var mWebView: WebViewEx

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(LayoutRes.fragment_store, container,false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    @SuppressLint("JavascriptInterface", "SetJavaScriptEnabled")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The synthetic view is kept in mWebView so the settings and client below all apply to
        // this one instance.
        mWebView = main_webview
        val webSettings: WebSettings = mWebView.settings
        webSettings.javaScriptEnabled = true
        webSettings.domStorageEnabled = true
        // the cache path is looked up but not applied to the web view
        val cachePath: String = StorageConfig.instance.externalStorageCachePath
        // Local file access is off, so pages in this view cannot read files on the device.
        webSettings.allowFileAccess = false

        mWebView.webViewClient = object : WebViewClient() {
            // The progress view is hidden once the first page content is visible, not when loading
            // finishes; a page that shows after the fragment's view is gone has nothing to hide.
            override fun onPageCommitVisible(view: WebView?, url: String?) {
                super.onPageCommitVisible(view, url)
                progress_view?.visibility = View.GONE
            }

            // Every link stays in this same web view. Returning true tells WebView the load is
            // already handled.
            override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                view.loadUrl(url)
                return true
            }
        }

        mWebView.loadUrl("https://www.store.example/")
        // Third-party cookies are allowed only for this web view instance.
        val cookieManager = CookieManager.getInstance()
        cookieManager.setAcceptThirdPartyCookies(mWebView, true)

    }


}
