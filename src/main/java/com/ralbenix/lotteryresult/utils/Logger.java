package com.ralbenix.lotteryresult.utils;

import com.jommobile.android.jomutils.Logs;

/**
 * Log tags and lines of the app, written through jomutils' Logs.
 */
public final class Logger {

    private Logger() {
    }

    public static String makeLogTag(Class<?> cls) {
        // Tags are made by Logs from the class.
        return Logs.makeTag(cls);
    }

    public static void LOGI(String tag, String message) {
        Logs.I(tag, message);
    }

    public static void LOGE(String tag, String message) {
        Logs.E(tag, message);
    }
}
