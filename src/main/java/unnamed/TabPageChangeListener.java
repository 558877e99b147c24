/*
 * Keeps the RadioGroup tabs and title bar of SystemOptionActivity in step with its ViewPager.
 * Views are found through the activity's _$_findCachedViewById by ViewIds, and titles come from
 * StringIds. Page 0 checks the option-management tab and sets its title, and any other page checks
 * the fault-detection tab and title.
 */
package unnamed;

import android.widget.RadioGroup;

import androidx.viewpager.widget.ViewPager;

import com.hikvision.hikconnect.alarmhost.axiom.setting.systemoption.SystemOptionActivity;
import com.hikvision.hikconnect.library.view.TitleBar;

public final class TabPageChangeListener implements ViewPager.OnPageChangeListener {
    public final SystemOptionActivity activity;

    public TabPageChangeListener(SystemOptionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        // Every position other than 0, not only 1, falls into the fault-detection branch; the
        // scroll callbacks do nothing.
        if (position == 0) {
            ((RadioGroup)this.activity._$_findCachedViewById(ViewIds.optionTab)).check(ViewIds.optionManagement);
            ((TitleBar)this.activity._$_findCachedViewById(ViewIds.title_bar)).setTitle(StringIds.axiom_options_manager);
        } else {
            ((RadioGroup)this.activity._$_findCachedViewById(ViewIds.optionTab)).check(ViewIds.faultDetect);
            ((TitleBar)this.activity._$_findCachedViewById(ViewIds.title_bar)).setTitle(StringIds.fault_detect);
        }

    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

}
