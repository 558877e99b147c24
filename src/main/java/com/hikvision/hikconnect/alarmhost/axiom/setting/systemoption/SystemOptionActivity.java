package com.hikvision.hikconnect.alarmhost.axiom.setting.systemoption;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.hikvision.hikconnect.R;
import com.hikvision.hikconnect.library.view.TitleBar;
import com.hikvision.hikconnect.sdk.app.BaseActivity;

import java.util.HashMap;

import unnamed.TabPageChangeListener;

/**
 * System options of an alarm hub: two pages, option management and fault detection, with a radio
 * tab for each and the title of the page shown.
 */
public class SystemOptionActivity extends BaseActivity {
    private static final int[] PAGE_TITLES = {R.string.axiom_options_manager, R.string.fault_detect};

    private final HashMap<Integer, View> viewCache = new HashMap<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_system_option);
        ((TitleBar) _$_findCachedViewById(R.id.title_bar)).setTitle(PAGE_TITLES[0]);
        ViewPager pager = (ViewPager) _$_findCachedViewById(R.id.optionPager);
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return PAGE_TITLES.length;
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                return view == object;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                TextView page = new TextView(container.getContext());
                page.setText(PAGE_TITLES[position]);
                container.addView(page);
                return page;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                container.removeView((View) object);
            }
        });
        pager.addOnPageChangeListener(new TabPageChangeListener(this));
    }

    /** Finds a view of the screen by id, looking it up once. */
    public View _$_findCachedViewById(int id) {
        View view = viewCache.get(id);
        if (view == null) {
            view = findViewById(id);
            viewCache.put(id, view);
        }
        return view;
    }
}
