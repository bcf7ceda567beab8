/*
 * Helpers for Google Play services and the push registration id. checkPlayServices gates an
 * activity on Play services being present. getRegistrationId and storeRegistrationId keep an id in
 * shared preferences together with the app version code it was saved under. getRegistrationId
 * treats an id saved under a different version code as missing, so storeRegistrationId must run
 * again after an update before a stored id can be used.
 */
package com.ralbenix.lotteryresult.gcm;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.ralbenix.lotteryresult.utils.DeviceUtils;
import com.ralbenix.lotteryresult.utils.SharedPrefUtils;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GooglePlayServicesUtil;

/**
 * Class này xử lý riêng các config liên quan đến GCM
 */

public final class GCMUtils {

    /**
     * Request code passed to the error dialog, so the activity's result callback can tell this
     * resolution apart.
     */
    public static final int PLAY_SERVICES_RESOLUTION_REQUEST = 9090;

    public static final String ACTION_REGISTRATION_COMPLETE = "com.ralbenix.lotteryresult.gcm.REGISTRATION_COMPLETE";

    public static final String PREF_APP_VERSION = "PREF_APP_VERSION";

    public static final String PREF_REGISTRATION_ID = "PREF_REGISTRATION_ID";

    public static final String PREF_REGISTRATION_ID_V2 = "PREF_REGISTRATION_ID_V2";

    public static final String SENT_TOKEN_TO_SERVER = "sentTokenToServer";

    private GCMUtils() {
    }

    /**
     * Returns true only when Play services report SUCCESS. Otherwise it shows a resolution dialog
     * for a recoverable error or finishes the activity for any other error, and returns false in
     * both cases.
     */
    public static boolean checkPlayServices(final Activity activity) {
        final int resultCode = GooglePlayServicesUtil.isGooglePlayServicesAvailable(activity);
        if (resultCode != ConnectionResult.SUCCESS) {
            if (GooglePlayServicesUtil.isUserRecoverableError(resultCode)) {
                GooglePlayServicesUtil.getErrorDialog(resultCode, activity, PLAY_SERVICES_RESOLUTION_REQUEST).show();
            } else {
                activity.finish();
            }
            return false;
        }
        return true;
    }

    public static String getRegistrationId(final Context context, final String prefKeyId) {
        final String registrationId = SharedPrefUtils.getString(context, prefKeyId);
        if (TextUtils.isEmpty(registrationId)) {
            return "";
        }

        // Example: an id saved under version code 12 comes back as an empty string once the
        // installed version code is 13.
        final int registeredVersion = SharedPrefUtils.getInt(context, PREF_APP_VERSION);
        final int currentVersion = DeviceUtils.getAppVersionCode(context);
        if (registeredVersion != currentVersion) {
            return "";
        }
        return registrationId;
    }

    public static void storeRegistrationId(final Context context, final String registrationId, final String prefKeyId) {
        // The version key is shared by every prefKeyId, so storing any id stamps the current
        // version for all of them.
        SharedPrefUtils.setInt(context, PREF_APP_VERSION, DeviceUtils.getAppVersionCode(context));
        SharedPrefUtils.setString(context, prefKeyId, registrationId);
    }
}
