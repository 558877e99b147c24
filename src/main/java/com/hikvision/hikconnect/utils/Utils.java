package com.hikvision.hikconnect.utils;

import android.content.Context;
import android.widget.Toast;

public final class Utils {
    private Utils() {
    }

    /** Converts dp to pixels for the screen density. */
    public static int dp2px(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    /** Shows the string resource in a short toast. */
    public static void showToast(Context context, int resId) {
        Toast.makeText(context, resId, Toast.LENGTH_SHORT).show();
    }
}
