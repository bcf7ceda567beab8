/*
 * Wraps the app's default SharedPreferences. Each setter opens a new editor, makes one change and
 * commits it with apply, which writes to disk asynchronously while later reads already see the new
 * value in memory. Getters return 0, an empty string or false when a key is missing. Overloads
 * take either a Context, resolved to the default preferences, or an explicit SharedPreferences
 * instance.
 */
package com.ralbenix.lotteryresult.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import androidx.core.content.SharedPreferencesCompat;

public final class SharedPrefUtils {

    private SharedPrefUtils() {
    }

    public static SharedPreferences getSharedPreferences(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context);
    }

    public static void apply(SharedPreferences.Editor editor) {
        // Commits through SharedPreferencesCompat.EditorCompat rather than calling apply on the
        // editor directly; every write helper in this class ends here.
        SharedPreferencesCompat.EditorCompat.getInstance().apply(editor);
    }

    public static void clear(SharedPreferences sharedPreferences) {
        // Removes every key from the given preferences in a single apply.
        SharedPrefUtils.apply(sharedPreferences.edit().clear());
    }

    public static void putFloat(SharedPreferences sharedPreferences, String key, float value) {
        SharedPrefUtils.apply(sharedPreferences.edit().putFloat(key, value));
    }

    public static void putInt(SharedPreferences sharedPreferences, String key, int value) {
        SharedPrefUtils.apply(sharedPreferences.edit().putInt(key, value));
    }

    public static void putString(SharedPreferences sharedPreferences, String key, String value) {
        SharedPrefUtils.apply(sharedPreferences.edit().putString(key, value));
    }

    public static void putBoolean(SharedPreferences sharedPreferences, String key, boolean value) {
        SharedPrefUtils.apply(sharedPreferences.edit().putBoolean(key, value));
    }

    public static void clear(Context context) {
        SharedPrefUtils.apply(getSharedPreferences(context).edit().clear());
    }

    public static void setFloat(Context context, String key, float value) {
        putFloat(SharedPrefUtils.getSharedPreferences(context), key, value);
    }

    public static float getFloat(Context context, String key) {
        // A missing key returns 0; a key stored with another type makes getFloat throw
        // ClassCastException.
        return SharedPrefUtils.getSharedPreferences(context).getFloat(key, 0);
    }

    public static void setString(Context context, String key, String value) {
        SharedPrefUtils.apply(SharedPrefUtils.getSharedPreferences(context).edit().putString(key, value));
    }

    public static String getString(Context context, String key) {
        // A missing key reads as an empty string, so a stored empty value and an absent key look
        // the same.
        return SharedPrefUtils.getSharedPreferences(context).getString(key, "");
    }

    public static void setBoolean(Context context, String key, boolean value) {
        SharedPrefUtils.apply(SharedPrefUtils.getSharedPreferences(context).edit().putBoolean(key, value));
    }

    public static boolean getBoolean(Context context, String key) {
        return SharedPrefUtils.getSharedPreferences(context).getBoolean(key, false);
    }

    public static void setInt(Context context, String key, int value) {
        SharedPrefUtils.apply(SharedPrefUtils.getSharedPreferences(context).edit().putInt(key, value));
    }

    public static int getInt(Context context, String key) {
        return SharedPrefUtils.getSharedPreferences(context).getInt(key, 0);
    }

    public static void setLong(Context context, String key, long value) {
        SharedPrefUtils.apply(SharedPrefUtils.getSharedPreferences(context).edit().putLong(key, value));
    }

    public static long getLong(Context context, String key) {
        // A key written by setInt holds an int, so reading it here throws ClassCastException.
        return SharedPrefUtils.getSharedPreferences(context).getLong(key, 0);
    }
}
