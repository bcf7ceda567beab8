/*
 * Follows a new messaging token from GcmIntentService.onNewToken through the started
 * RegistrationIntentService to the local backend and into the preferences. Each test starts a
 * backend with an empty data file, Firebase's init provider and a receiver for
 * ACTION_REGISTRATION_COMPLETE; tearDown closes the backend and resets AppHost's singletons and
 * system properties. The completion broadcast is counted before the sent flag appears, so the
 * tests wait for that flag with runUntil.
 */
package com.ralbenix.lotteryresult.gcm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.provider.Settings;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.ralbenix.lotteryresult.AppHost;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

import standin.LotteryBackend;

@RunWith(RobolectricTestRunner.class)
public class RegistrationIntentServiceTest {

    private Application mApp;
    private SharedPreferences mPreferences;
    private LotteryBackend mBackend;
    private final AtomicInteger mCompleted = new AtomicInteger();

    @Before
    public void setUp() throws Exception {
        mApp = RuntimeEnvironment.getApplication();
        mPreferences = PreferenceManager.getDefaultSharedPreferences(mApp);
        // A device has an id; Robolectric's settings start without one.
        Settings.Secure.putString(mApp.getContentResolver(), Settings.Secure.ANDROID_ID, "0123456789abcdef");
        // An empty JSON object gives the backend no lotteries; registration needs only its answer.
        mBackend = AppHost.startBackend(AppHost.writeData("{}"));
        AppHost.startFirebase();
        LocalBroadcastManager.getInstance(mApp).registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                mCompleted.incrementAndGet();
            }
        }, new IntentFilter(GCMUtils.ACTION_REGISTRATION_COMPLETE));
    }

    @After
    public void tearDown() throws Exception {
        mBackend.close();
        AppHost.reset();
    }

    /** A new token reaches the messaging service, which starts the registration. */
    private void newToken(String token) {
        // onNewToken is expected to start RegistrationIntentService, which Robolectric records
        // rather than runs.
        Robolectric.setupService(GcmIntentService.class).onNewToken(token);
        Intent started = shadowOf(mApp).getNextStartedService();
        assertEquals(RegistrationIntentService.class.getName(), started.getComponent().getClassName());
        // handleIntent runs the intent service's work on the test thread with the recorded intent.
        Robolectric.buildIntentService(RegistrationIntentService.class, started).create().handleIntent();
        // Both tests go through here, so the completion broadcast is sent whether or not the
        // server took the token.
        assertEquals(1, mCompleted.get());
        // The flag is written later than the broadcast, so the looper and other threads run for up
        // to 20 seconds until the key exists.
        assertTrue(AppHost.runUntil(() -> mPreferences.contains(GCMUtils.SENT_TOKEN_TO_SERVER), 20_000));
    }

    @Test
    public void newTokenIsRegisteredWithTheServerAndKeptAsSent() {
        newToken("token-1");
        // Index 0 is the form of the one registration this test made.
        Map<String, String> form = mBackend.registrations().get(0);
        assertEquals("token-1", form.get("deviceToken"));
        assertEquals("Android", form.get("osName"));
        assertEquals("1.0", form.get("appVersion"));
        assertEquals("com.ralbenix.lotteryresult", form.get("package"));
        assertEquals("0123456789abcdef", form.get("deviceId"));
        // Model and manufacturer depend on the simulated device, so only their presence is
        // checked.
        assertTrue(form.containsKey("model") && form.containsKey("manufacturer"));
        assertTrue(mPreferences.getBoolean(GCMUtils.SENT_TOKEN_TO_SERVER, false));
        assertEquals("token-1", mPreferences.getString(GCMUtils.PREF_REGISTRATION_ID_V2, null));
    }

    @Test
    public void tokenIsKeptAsNotSentWhenTheServerIsDown() {
        // Closed before the token arrives, so the upload cannot connect.
        mBackend.close();
        newToken("token-2");
        // The default here is true: newToken already waited for the key to exist, so it must hold
        // false.
        assertFalse(mPreferences.getBoolean(GCMUtils.SENT_TOKEN_TO_SERVER, true));
        // The token is kept only once the server has accepted it.
        assertNull(mPreferences.getString(GCMUtils.PREF_REGISTRATION_ID_V2, null));
    }
}
