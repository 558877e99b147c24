/*
 * Checks that paging the option ViewPager keeps the RadioGroup tab and the title bar text in step
 * with the current page, in both directions.
 */
package com.hikvision.hikconnect.alarmhost.axiom.setting.systemoption

import android.widget.RadioGroup
import androidx.viewpager.widget.ViewPager
import com.hikvision.hikconnect.R
import com.hikvision.hikconnect.library.view.TitleBar
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SystemOptionTabsTest {
    @Test
    fun pagerMovesTheTabAndTheTitle() {
        val activity = Robolectric.buildActivity(SystemOptionActivity::class.java).setup().get()
        val pager = activity.findViewById<ViewPager>(R.id.optionPager)
        val tab = activity.findViewById<RadioGroup>(R.id.optionTab)
        val title = activity.findViewById<TitleBar>(R.id.title_bar).titleView

        // Moving to page 1 and then back to 0 checks both directions; the step back is a real page
        // change only because the first step left page 0.
        pager.currentItem = 1
        assertEquals(R.id.faultDetect, tab.checkedRadioButtonId)
        assertEquals("Fault detect", title.text.toString())
        pager.currentItem = 0
        assertEquals(R.id.optionManagement, tab.checkedRadioButtonId)
        assertEquals("Option management", title.text.toString())
    }
}
