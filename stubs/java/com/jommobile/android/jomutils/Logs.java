/*
 * Stand-in for com.jommobile.android.jomutils (not served by any registry), written from the
 * app's calls: tags and log lines on android.util.Log.
 */
package com.jommobile.android.jomutils;

import android.util.Log;

public final class Logs {

    private Logs() {
    }

    public static String makeTag(Class<?> cls) {
        return cls.getSimpleName();
    }

    public static void I(String tag, String message) {
        Log.i(tag, message);
    }

    public static void E(String tag, String message) {
        Log.e(tag, message);
    }

    public static void E(String tag, String message, Throwable tr) {
        Log.e(tag, message, tr);
    }
}
