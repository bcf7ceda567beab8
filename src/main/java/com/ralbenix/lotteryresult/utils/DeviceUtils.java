package com.ralbenix.lotteryresult.utils;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.provider.Settings;

/**
 * What the app tells the server about this device and this build.
 */
public final class DeviceUtils {

    /**
     * Both flags are read once, when the class loads.
     */
    public static final boolean SUPPORTS_GINGERBREAD = Build.VERSION.SDK_INT >= Build.VERSION_CODES.GINGERBREAD;

    public static final boolean SUPPORTS_HONEYCOMB = Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB;

    private DeviceUtils() {
    }

    public static String getDeviceId(Context context) {
        // May be null when the setting is absent.
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    /**
     * The model, led by the manufacturer when the model does not already name it, e.g.
     * "Samsung SM-G960F".
     */
    public static String getDeviceName() {
        String manufacturer = Build.MANUFACTURER;
        String model = Build.MODEL;
        // The prefix test is case-sensitive, so model "SM-G960F" with manufacturer "samsung" gives
        // "Samsung SM-G960F".
        if (model.startsWith(manufacturer)) {
            return capitalizeFirstChar(model);
        }
        return capitalizeFirstChar(manufacturer) + " " + model;
    }

    public static String capitalizeFirstChar(String text) {
        // null and "" come back unchanged.
        if (text == null || text.isEmpty()) {
            return text;
        }
        // Only the first char changes: "lg" gives "Lg", "LG" stays "LG".
        return Character.toUpperCase(text.charAt(0)) + text.substring(1);
    }

    /**
     * @return the versionName of the manifest, or "" when the package cannot be read
     */
    public static String getAppVersionName(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            // An empty name, not null, so callers can append it without a check.
            return "";
        }
    }

    /**
     * @return the versionCode of the manifest, or 0 when the package cannot be read
     */
    public static int getAppVersionCode(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            // 0 marks a version that could not be read.
            return 0;
        }
    }
}
