package com.ralbenix.lotteryresult.gcm;

import android.app.IntentService;
import android.content.Intent;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.android.volley.Response;
import com.ralbenix.lotteryresult.api.GcmAPI;
import com.ralbenix.lotteryresult.utils.SharedPrefUtils;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.iid.InstanceIdResult;
import com.google.firebase.messaging.FirebaseMessaging;

import java.io.IOException;

/**
 * Handles a token passed in the extra, or fetches the current one. It records the send outcome in
 * default shared preferences.
 */
public class RegistrationIntentService extends IntentService {

    private static final String TAG = "RegIntentService";

    static final String NEW_TOKEN = "extra-new-reg-token";

    private FirebaseMessaging gcm;
    private static final String[] TOPICS = {"global"};

    SharedPreferences mSharedPreferences;


    public RegistrationIntentService() {
        super(TAG);

    }

    @Override
    public void onCreate() {
        super.onCreate();
        mSharedPreferences = PreferenceManager.getDefaultSharedPreferences(this);
        gcm = FirebaseMessaging.getInstance();
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        String token = null;
        String newToken = intent.getStringExtra(NEW_TOKEN);
        // A non-empty extra is used directly.
        if (newToken != null && !newToken.isEmpty()) {
            token = newToken;
            try {
                // Send to server
                sendRegistrationToServer(token);
            } catch (IOException e) {
                e.printStackTrace();
                // If an exception happens while fetching the new token or updating our registration data
                // on the subject sentTokenToServer will be false.
                // We need to store it to shared pref
                updateSaveSendingError();
            }
        } else {

            // This runs asynchronously, so this listener logs and broadcasts completion itself.
            FirebaseInstanceId.getInstance().getInstanceId()
                    .addOnCompleteListener(new OnCompleteListener<InstanceIdResult>() {
                        @Override
                        public void onComplete(@NonNull Task<InstanceIdResult> task) {
                            if (!task.isSuccessful()) {
                                Log.w(TAG, "getInstanceId failed", task.getException());
                                LocalBroadcastManager.getInstance(RegistrationIntentService.this).sendBroadcast(new Intent(GCMUtils.ACTION_REGISTRATION_COMPLETE));
                                return;
                            }

                            // Get new Instance ID token
                            String token = task.getResult().getToken();
                            try {
                                sendRegistrationToServer(token);
                            } catch (IOException e) {
                                e.printStackTrace();
                                // If an exception happens while fetching the new token or updating our registration data
                                // on the subject sentTokenToServer will be false.
                                // We need to store it to shared pref
                                updateSaveSendingError();
                            }
                            Log.i(TAG, "GCM Registration Token received: " + (token != null));
                            LocalBroadcastManager.getInstance(RegistrationIntentService.this).sendBroadcast(new Intent(GCMUtils.ACTION_REGISTRATION_COMPLETE));
                        }
                    });
            return;
        }


        // Logs only whether a token exists, not its value.
        Log.i(TAG, "GCM Registration Token received: " + (token != null));

        // Notify UI that registration has completed.
        Intent registrationComplete = new Intent(GCMUtils.ACTION_REGISTRATION_COMPLETE);
        LocalBroadcastManager.getInstance(this).sendBroadcast(registrationComplete);
    }

    /**
     * Marks the token as unsent and clears the stored token.
     */
    private void updateSaveSendingError() {
        SharedPreferences.Editor editor = mSharedPreferences.edit();
        editor.putBoolean(GCMUtils.SENT_TOKEN_TO_SERVER, false);
        editor.putString(GCMUtils.PREF_REGISTRATION_ID_V2, null);
        SharedPrefUtils.apply(editor);
    }


    /**
     * Registers the token with the app server; the outcome is kept in the preferences when the
     * server answers.
     *
     * @param token The new token.
     */
    private void sendRegistrationToServer(final String token) throws IOException {
        new GcmAPI(this).registerToken(token, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                // A null response is a failed request.
                if (response == null) {
                    updateSaveSendingError();
                    return;
                }
                SharedPreferences.Editor editor = mSharedPreferences.edit();
                editor.putBoolean(GCMUtils.SENT_TOKEN_TO_SERVER, true);
                editor.putString(GCMUtils.PREF_REGISTRATION_ID_V2, token);
                SharedPrefUtils.apply(editor);
            }
        });
    }

    /**
     * Hook for subscribing to topics; currently does nothing.
     *
     * @param token GCM token
     */
    private void subscribeTopics(String token) throws IOException {
    }
}
