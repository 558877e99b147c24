/*
 * Hosts a two-page pager: page 0 is OptionManagementFragment and page 1 is a FaultDetectPage that
 * shows only its title text. The title bar starts with the first entry of PAGE_TITLES, and page
 * changes go to a TabPageChangeListener built on this activity. Views are looked up through
 * _$_findCachedViewById, which keeps each found view in viewCache for later calls.
 */
package com.hikvision.hikconnect.alarmhost.axiom.setting.systemoption;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.hikvision.hikconnect.R;
import com.hikvision.hikconnect.axiom2.setting.system.fragment.OptionManagementFragment;
import com.hikvision.hikconnect.library.view.TitleBar;
import com.hikvision.hikconnect.sdk.app.BaseActivity;

import java.util.HashMap;

import unnamed.TabPageChangeListener;

/**
 * System options of an alarm hub: two pages, option management and fault detection, with a radio
 * tab for each and the title of the page shown.
 */
public class SystemOptionActivity extends BaseActivity {
    /**
     * The length of this array also sets the page count, so a new page needs an entry here and a
     * case in getItem.
     */
    private static final int[] PAGE_TITLES = {R.string.axiom_options_manager, R.string.fault_detect};

    /**
     * Keyed by view id; filled on first lookup and never cleared, so entries last as long as the
     * activity.
     */
    private final HashMap<Integer, View> viewCache = new HashMap<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_system_option);
        ((TitleBar) _$_findCachedViewById(R.id.title_bar)).setTitle(PAGE_TITLES[0]);
        ViewPager pager = (ViewPager) _$_findCachedViewById(R.id.optionPager);
        // With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT only the shown page reaches the resumed
        // state, and the other page stays started.
        pager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @Override
            public int getCount() {
                return PAGE_TITLES.length;
            }

            @NonNull
            @Override
            public Fragment getItem(int position) {
                // Any position other than 0 yields the fault detection page; with a count of 2
                // that is position 1 only.
                return position == 0 ? new OptionManagementFragment() : new FaultDetectPage();
            }
        });
        pager.addOnPageChangeListener(new TabPageChangeListener(this));
    }

    /** The fault detection page: its title only. */
    public static class FaultDetectPage extends Fragment {
        @Override
        public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            TextView page = new TextView(requireContext());
            page.setText(R.string.fault_detect);
            return page;
        }
    }

    /** Finds a view of the screen by id, looking it up once. */
    public View _$_findCachedViewById(int id) {
        // A miss stores whatever findViewById returned, even null, and a stored null is looked up
        // again on the next call.
        View view = viewCache.get(id);
        if (view == null) {
            view = findViewById(id);
            viewCache.put(id, view);
        }
        return view;
    }
}
