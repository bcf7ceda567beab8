package com.ralbenix.lotteryresult.utils;

import android.util.Log;

/**
 * Log tags and lines of the app.
 */
public final class Logger {

    private Logger() {
    }

    public static String makeLogTag(Class<?> cls) {
        return cls.getSimpleName();
    }

    public static void LOGI(String tag, String message) {
        Log.i(tag, message);
    }

    public static void LOGE(String tag, String message) {
        Log.e(tag, message);
    }
}
