/*
 * Drives GcmIntentService.onMessageReceived directly with RemoteMessages built from Bundles and
 * watches two outputs: notifications in Robolectric's NotificationManager shadow and local
 * ACTION_BROADCAST_NOTIFICATION broadcasts, counted by a receiver. Settings are written to the
 * default SharedPreferences under keys_pref_notification_settings by index: the tests expect index
 * 0 false to stop notifications, 1 and 2 false to clear the defaults, and an empty index 3 to
 * clear the sound. Only messages from gcm_defaultSenderId are expected to do anything.
 */
package com.ralbenix.lotteryresult.gcm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.media.RingtoneManager;
import android.os.Bundle;
import android.os.Looper;
import android.preference.PreferenceManager;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.firebase.messaging.RemoteMessage;
import com.ralbenix.lotteryresult.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNotificationManager;

import java.util.concurrent.atomic.AtomicInteger;

@RunWith(RobolectricTestRunner.class)
public class GcmIntentServiceTest {

    private Context mContext;
    private GcmIntentService mService;
    private ShadowNotificationManager mNotifications;
    /**
     * JUnit makes a new test instance for each test, so the count starts at 0 every time.
     */
    private final AtomicInteger mBroadcasts = new AtomicInteger();
    private String[] mKeys;

    @Before
    public void setUp() {
        mContext = RuntimeEnvironment.getApplication();
        // setupService creates the service and runs onCreate, so it can take messages at once.
        mService = Robolectric.setupService(GcmIntentService.class);
        mNotifications = shadowOf((NotificationManager) mService.getSystemService(Context.NOTIFICATION_SERVICE));
        // The keys are used by index, so the order of this array decides which setting each test
        // writes.
        mKeys = mContext.getResources().getStringArray(R.array.keys_pref_notification_settings);
        LocalBroadcastManager.getInstance(mContext).registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                mBroadcasts.incrementAndGet();
            }
        }, new IntentFilter(GcmIntentService.ACTION_BROADCAST_NOTIFICATION));
    }

    /**
     * Builds the message as it arrives from Firebase: the sender under "from" and the data keys
     * beside it. A null title leaves the key out entirely, which is how the fallback title is
     * tested.
     */
    private void receive(String from, String title, String message) {
        Bundle bundle = new Bundle();
        bundle.putString("from", from);
        if (title != null) {
            bundle.putString(GcmIntentService.KEY_RECEIVED_TITLE, title);
        }
        bundle.putString(GcmIntentService.KEY_RECEIVED_MESSAGE, message);
        mService.onMessageReceived(new RemoteMessage(bundle));
        // Idling delivers the local broadcast and any other work posted to the main looper before
        // the test checks.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void messageFromTheSenderIdPostsOneNotificationAsTheSettingsSay() {
        String sender = mContext.getString(R.string.gcm_defaultSenderId);
        receive(sender, "New results", "VN430: 48213");
        assertEquals(1, mNotifications.size());
        Notification notification = mNotifications.getAllNotifications().get(0);
        assertEquals("New results", notification.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("VN430: 48213", notification.extras.getString(Notification.EXTRA_TEXT));
        // With the settings at their defaults, vibrate and lights come through defaults while the
        // sound is set on its own field, so DEFAULT_SOUND is not among the defaults.
        assertEquals(Notification.DEFAULT_VIBRATE | Notification.DEFAULT_LIGHTS, notification.defaults);
        assertEquals(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION), notification.sound);
        assertEquals(1, mBroadcasts.get());

        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(mContext);
        // commit, not apply, so the values are written before the next message is handled.
        preferences.edit().putBoolean(mKeys[1], false).putBoolean(mKeys[2], false).putString(mKeys[3], "").commit();
        receive(sender, null, "TH: 629847");
        // Index 0 now holds the second message's notification.
        notification = mNotifications.getAllNotifications().get(0);
        // A message without a title falls back to the app name.
        assertEquals(mContext.getString(R.string.app_name), notification.extras.getString(Notification.EXTRA_TITLE));
        assertEquals(0, notification.defaults);
        assertNull(notification.sound);

        preferences.edit().putBoolean(mKeys[0], false).commit();
        receive(sender, "Off", "nothing");
        // The text is still the second message's: with index 0 false the third message posts
        // nothing.
        assertEquals("TH: 629847", mNotifications.getAllNotifications().get(0).extras.getString(Notification.EXTRA_TEXT));
        // Three messages but only two broadcasts.
        assertEquals(2, mBroadcasts.get());
    }

    @Test
    public void topicAndUnknownSendersPostNothing() {
        // A topic message and an unknown sender id are both ignored: nothing is posted and nothing
        // is broadcast.
        receive("/topics/global", "Topic", "news");
        receive("999", "Stranger", "hello");
        assertTrue(mNotifications.getAllNotifications().isEmpty());
        assertEquals(0, mBroadcasts.get());
    }
}
