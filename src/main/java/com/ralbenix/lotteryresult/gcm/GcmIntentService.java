/*
 * Receives Firebase messages and tokens for the app. onCreate fetches the notification manager,
 * the default preferences and the local broadcast manager that sendNotification relies on, and
 * onDestroy drops them. onMessageReceived accepts only messages from the configured default
 * sender, taking the title and text from the notification payload or else from the data map.
 * sendNotification posts them as a notification shaped by the user's preferences and then
 * announces it with a local broadcast. New tokens are passed to RegistrationIntentService to be
 * sent to the server.
 */
package com.ralbenix.lotteryresult.gcm;

import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.content.SharedPreferences;
import android.media.RingtoneManager;
import android.net.Uri;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.util.Log;

import androidx.core.app.NotificationCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.ralbenix.lotteryresult.R;
import com.ralbenix.lotteryresult.ui.MainActivity;
import com.ralbenix.lotteryresult.utils.Logger;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import java.util.Map;

public class GcmIntentService extends FirebaseMessagingService {

    private static final String TAG = Logger.makeLogTag(GcmIntentService.class);
    public static final String ACTION_BROADCAST_NOTIFICATION = "action-broadcast-notification";

    public static final int REQUEST_CODE_NOTIFICATION = 22;

    /**
     * Fixed id, so each new notification replaces the one still shown instead of stacking beside
     * it.
     */
    private static final int NOTIFICATION_ID_VN = 1;
    public static final String KEY_RECEIVED_TITLE = "title";
    public static final String KEY_RECEIVED_MESSAGE = "message";
    public static final String KEY_RECEIVED_TYPE = "type";
    private NotificationCompat.Builder builder;

    private NotificationManager mNotificationManager;

    private SharedPreferences mPreferences;

    private LocalBroadcastManager mBroadcastManager;

    public GcmIntentService() {
    }

    @Override
    public void onCreate() {
        super.onCreate();
        mNotificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        mPreferences = PreferenceManager.getDefaultSharedPreferences(this);
        mBroadcastManager = LocalBroadcastManager.getInstance(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mBroadcastManager = null;
        mPreferences = null;
        mNotificationManager = null;
    }

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        super.onMessageReceived(remoteMessage);
        final String from = remoteMessage.getFrom();
        final Map<String, String> data = remoteMessage.getData();
        final RemoteMessage.Notification notification = remoteMessage.getNotification();

        String title = null;
        String message = null;

        if (notification != null) {
            title = notification.getTitle();
            message = notification.getBody();
        }
        // Messages without a sender are dropped before any payload is used, even if a title and
        // body were read above.
        if (from == null) {
            return;
        }
        // Topic messages are only logged; no notification is shown for them.
        if (from.startsWith("/topics/")) {
            Log.e(TAG, "Message received from some topic.");
        } else if (from.equals(getString(R.string.gcm_defaultSenderId))) {
            // The notification payload wins, and the data keys "title" and "message" are the
            // fallback; either value can still end up null.
            final String titleLocal = title != null ? title : data.get(KEY_RECEIVED_TITLE);
            final String messageLocal = message != null ? message : data.get(KEY_RECEIVED_MESSAGE);
            sendNotification(titleLocal, messageLocal);
        } else {
            Log.e(TAG, "onMessageReceived: WTF? " + from);
        }
    }

    /**
     * Create and show a simple notification containing the received GCM message.
     *
     * @param message GCM message received.
     */
    private void sendNotification(final String titleGCM, final String message) {
        final String title;
        // An empty or missing title falls back to the app name, while the message is passed to the
        // builder as is.
        if (TextUtils.isEmpty(titleGCM)) {
            title = getString(R.string.app_name);
        } else {
            title = titleGCM;
        }

        // The key array is read by position: 0 enables notifications, 1 vibration, 2 lights and 3
        // the sound. Each of the first three switches counts as on when it has never been set.
        String[] prefKeys = getResources().getStringArray(R.array.keys_pref_notification_settings);
        final boolean enabledNotification = mPreferences.getBoolean(prefKeys[0], true);
        // When disabled, nothing is posted and no broadcast is sent.
        if (!enabledNotification) {
            return;
        }
        Intent notiIntent = new Intent(this, MainActivity.class);
        // CLEAR_TOP with SINGLE_TOP brings an existing MainActivity to the top, clearing
        // activities above it, rather than starting another copy.
        notiIntent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        builder = new NotificationCompat.Builder(this)
                .setContentTitle(title)
                .setContentText(message)
                .setSmallIcon(R.drawable.ic_stat_notification)
                .setAutoCancel(true);

        // Sound is left out of the defaults, so the sound set below (default tone, chosen tone or
        // silence) is the one played.
        int defaults = 0;
        final boolean isVibrate = mPreferences.getBoolean(prefKeys[1], true);
        if (isVibrate) {
            defaults |= NotificationCompat.DEFAULT_VIBRATE;
        }
        final boolean isLights = mPreferences.getBoolean(prefKeys[2], true);
        if (isLights) {
            defaults |= NotificationCompat.DEFAULT_LIGHTS;
        }
        Uri sound = null;
        final String key = prefKeys[3];
        // There are three cases. With no stored value, the system default notification tone plays.
        // A stored empty string means a null sound, which is silence. Any other string is parsed
        // as the chosen tone's URI.
        if (!mPreferences.contains(key)) {
            sound = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        } else {
            final String soundString = mPreferences.getString(key, "");
            sound = soundString.isEmpty() ? null : Uri.parse(soundString);
        }
        builder.setDefaults(defaults);
        builder.setSound(sound);
        // Request code 22 and the same MainActivity intent are used for every message, so each
        // notification opens the app the same way.
        PendingIntent pIntent = PendingIntent.getActivity(this, REQUEST_CODE_NOTIFICATION, notiIntent, 0);

        builder.setContentIntent(pIntent);

        mNotificationManager.notify(NOTIFICATION_ID_VN, builder.build());

        // Sent through LocalBroadcastManager, so only receivers inside this app process get it.
        Intent broadcastIntent = new Intent(ACTION_BROADCAST_NOTIFICATION);
        mBroadcastManager.sendBroadcast(broadcastIntent);
    }

    @Override
    public void onNewToken(String s) {
        // If you want to send messages to this application instance or
        // manage this apps subscriptions on the server side, send the
        // Instance ID token to your app server.
        sendRegistrationToServer(s);
    }

    /**
     * Hands the token over in the NEW_TOKEN extra. RegistrationIntentService sends a non-empty
     * extra to the server directly instead of fetching a token itself.
     */
    private void sendRegistrationToServer(String token) {
        Intent intent = new Intent(this, RegistrationIntentService.class);
        intent.putExtra(RegistrationIntentService.NEW_TOKEN, token);
        startService(intent);
    }
}
