/*
 * Deprecated IntentService that takes the application's Volley RequestQueue when created and
 * leaves received intents unhandled.
 */
package com.ralbenix.lotteryresult.service;

import android.app.IntentService;
import android.content.Intent;

import com.android.volley.RequestQueue;
import com.ralbenix.lotteryresult.LotteryApplication;

@Deprecated
public class GetUpdateService extends IntentService {
    private static final String TAG = "GetUpdateService";

    RequestQueue mRequestQueue;

    public GetUpdateService() {
        super("GetUpdateService");
    }

    @Override
    public void onCreate() {
        super.onCreate();

        // The cast requires the app's Application class to be LotteryApplication.
        mRequestQueue = ((LotteryApplication) getApplication()).getRequestQueue();
    }

    @Override
    protected void onHandleIntent(Intent intent) {

    }

}
