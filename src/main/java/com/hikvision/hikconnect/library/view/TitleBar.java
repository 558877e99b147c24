/*
 * A horizontal bar of three parts: a left LinearLayout, a centred title that takes the remaining
 * width, and a right LinearLayout. Callers reach the left part and the title through getters, add
 * buttons with addButton, and add right-side views with addRightView.
 */
package com.hikvision.hikconnect.library.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.hikvision.hikconnect.R;

/**
 * The title bar of every screen: buttons on the left, the title, views on the right.
 */
public class TitleBar extends LinearLayout {
    private final LinearLayout leftLayout;
    private final TextView titleView;
    private final LinearLayout rightLayout;

    public TitleBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        leftLayout = new LinearLayout(context);
        titleView = new TextView(context);
        titleView.setGravity(Gravity.CENTER);
        rightLayout = new LinearLayout(context);
        addView(leftLayout);
        // Width 0 with weight 1 makes the title take all the space the side layouts leave, so it
        // stays between them whatever their size.
        addView(titleView, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        addView(rightLayout);
    }

    public LinearLayout getLeftLayout() {
        return leftLayout;
    }

    public TextView getTitleView() {
        return titleView;
    }

    public void setTitleText(int resId) {
        titleView.setText(resId);
    }

    /**
     * Same as setTitleText; both take a string resource id.
     */
    public void setTitle(int resId) {
        setTitleText(resId);
    }

    /**
     * Adds a button to the layout with the given background; one without a background is a back
     * button and says so.
     */
    public Button addButton(LinearLayout layout, int backgroundRes, View.OnClickListener listener) {
        Button button = new Button(getContext());
        // A backgroundRes of 0 means no background, so such a button gets the back text instead;
        // any other id gives a background and no text.
        if (backgroundRes != 0) {
            button.setBackgroundResource(backgroundRes);
        } else {
            button.setText(R.string.title_bar_back);
        }
        button.setOnClickListener(listener);
        // layout can be any LinearLayout, not only the left one; the button goes at its end.
        layout.addView(button);
        return button;
    }

    public void addRightView(View view, int marginPx) {
        LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        // marginPx is in raw pixels and set on left and right only; for example, 8 gives 8px on
        // each side, so two views added in a row sit 16px apart.
        params.setMargins(marginPx, 0, marginPx, 0);
        rightLayout.addView(view, params);
    }
}
