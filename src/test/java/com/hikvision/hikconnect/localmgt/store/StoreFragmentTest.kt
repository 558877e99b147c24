/*
 * Starts the main activity and checks that its single fragment, a StoreFragment, loads the store
 * page in its own WebView with JavaScript and DOM storage on, file access off and third-party
 * cookies accepted. It then drives the WebViewClient by hand. The first committed page hides the
 * progress view, links load in the same WebView, and a late page callback after the activity is
 * destroyed must not fail.
 */
package com.hikvision.hikconnect.localmgt.store

import android.view.View
import android.webkit.RoboCookieManager
import android.webkit.WebView
import com.hikvision.hikconnect.R
import com.hikvision.hikconnect.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowCookieManager
import org.robolectric.util.ReflectionHelpers

@RunWith(RobolectricTestRunner::class)
class StoreFragmentTest {
    @Test
    fun mainScreenShowsTheStorePageInItsOwnWebView() {
        // Robolectric's cookie manager drops third-party settings; this one keeps them.
        val cookies = object : RoboCookieManager() {
            val accepted = HashMap<WebView, Boolean>()
            override fun setAcceptThirdPartyCookies(view: WebView, accept: Boolean) { accepted[view] = accept }
        }
        // The replacement manager has to be in the shadow's static field before the activity is
        // set up, because the fragment sets the third-party flag during setup.
        ReflectionHelpers.setStaticField(ShadowCookieManager::class.java, "cookieManager", cookies)
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        val activity = controller.get()
        // single() fails if the activity holds no fragment or more than one.
        val fragment = activity.supportFragmentManager.fragments.single() as StoreFragment
        val web = fragment.mWebView
        val shadow = shadowOf(web)
        assertEquals("https://www.store.example/", shadow.lastLoadedUrl)
        web.settings.run { assertTrue(javaScriptEnabled && domStorageEnabled && !allowFileAccess) }
        assertEquals(true, cookies.accepted[web])

        val progress = fragment.requireView().findViewById<View>(R.id.progress_view)
        assertEquals(View.VISIBLE, progress.visibility)
        shadow.webViewClient.onPageCommitVisible(web, shadow.lastLoadedUrl)
        assertEquals(View.GONE, progress.visibility)

        // true means the client takes the navigation itself; the next line shows it did so by
        // loading the URL into the same WebView.
        assertTrue(shadow.webViewClient.shouldOverrideUrlLoading(web, "https://a.example/"))
        assertEquals("https://a.example/", shadow.lastLoadedUrl)

        // Leaving the screen while a page loads: the page may still show after the view is gone.
        controller.pause().stop().destroy()
        // No assertion follows, so the test passes only if this callback returns without throwing
        // after destroy.
        shadow.webViewClient.onPageCommitVisible(web, "https://a.example/")
    }
}
