package com.hikvision.hikconnect.utils;

import android.content.Context;

public final class Utils {
    private Utils() {
    }

    /** Converts dp to pixels for the screen density. */
    public static int dp2px(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
