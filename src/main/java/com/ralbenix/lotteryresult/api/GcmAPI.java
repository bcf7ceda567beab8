/*
 * Registers a device's push token with the server by gathering device and app details into a
 * parameter map and sending it as a POST through the shared Volley queue. requestString wraps the
 * map in an AesStringRequest whose getParams returns it. It also attaches SimpleAPI's error
 * listener, which calls the caller's listener with null on failure. The queue comes from the
 * application object, so the context must belong to a LotteryApplication.
 */
package com.ralbenix.lotteryresult.api;

import android.content.Context;
import android.os.Build;

import com.android.volley.AuthFailureError;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.ralbenix.lotteryresult.LotteryApplication;
import com.ralbenix.lotteryresult.api.utils.AesStringRequest;
import com.ralbenix.lotteryresult.utils.DeviceUtils;
import com.ralbenix.lotteryresult.utils.Logger;

import java.util.HashMap;
import java.util.Map;

public class GcmAPI {
    private static final String TAG = Logger.makeLogTag(GcmAPI.class);
    private static final String KEY_JSON_DEVICE_ID = "deviceId";
    private static final String KEY_JSON_DEVICE_TOKEN = "deviceToken";
    private static final String KEY_JSON_MODEL = "model";
    private static final String KEY_JSON_PLATFORM = "osName";
    private static final String KEY_JSON_VERSION_PHONE = "osVersion";
    private static final String KEY_JSON_VERSION_APP = "appVersion";
    private static final String KEY_JSON_MANUFACTURE = "manufacturer";
    private static final String KEY_JSON_PACKAGE = "package";


    protected final RequestQueue requestQueue;
    protected final Context mContext;

    public GcmAPI(Context context) {
        // The cast throws ClassCastException if the application context is not a
        // LotteryApplication.
        requestQueue = ((LotteryApplication)( context.getApplicationContext())).getRequestQueue();
        mContext = context;
    }

    /**
     * Queues the request at once and also returns it, so the caller can cancel or tag it.
     */
    protected Request<String> requestString(String url, final Map<String, String> params, Response.Listener<String> listener) {

        AesStringRequest request = new AesStringRequest(Request.Method.POST, url,
                listener,
                new SimpleAPI.MyErrorListener(mContext, listener)) {
            // Volley reads the request parameters from this override, so the request carries
            // exactly the map passed to requestString.
            @Override
            protected Map<String, String> getParams() throws AuthFailureError {
                return params;
            }
        };

        requestQueue.add(request);

        return request;
    }

    public Request<String> registerToken(String token, Response.Listener<String> listener) {
        // The platform name is fixed to "Android", and the manufacturer string has its first
        // character capitalized before sending.
        final Map<String, String> params = new HashMap<>();
        params.put(KEY_JSON_DEVICE_ID, DeviceUtils.getDeviceId(mContext));
        params.put(KEY_JSON_DEVICE_TOKEN, token);
        params.put(KEY_JSON_MODEL, DeviceUtils.getDeviceName());
        params.put(KEY_JSON_PLATFORM, "Android");
        params.put(KEY_JSON_VERSION_PHONE, Build.VERSION.RELEASE);
        params.put(KEY_JSON_VERSION_APP, DeviceUtils.getAppVersionName(mContext));
        params.put(KEY_JSON_MANUFACTURE, DeviceUtils.capitalizeFirstChar(Build.MANUFACTURER));
        params.put(KEY_JSON_PACKAGE, mContext.getPackageName());

        // Logs the full parameter map, including the device id and the token.
        Logger.LOGI(TAG, params.toString());

        return requestString(APIConstant.URL_REGISTER_TOKEN, params, listener);

    }

}
