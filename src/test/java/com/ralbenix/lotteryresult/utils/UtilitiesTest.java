/*
 * Checks GCMUtils' stored registration id and the strict-mode factory on the Robolectric platform.
 * The registration test reads an empty id before anything is stored, stores one, and then writes
 * an app version one below the current code into PREF_APP_VERSION. After that, the stored id reads
 * back as empty again.
 */
package com.ralbenix.lotteryresult.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.ralbenix.lotteryresult.gcm.GCMUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class UtilitiesTest {

    @Test
    public void storedRegistrationIdCountsOnlyForTheVersionThatStoredIt() {
        Context context = RuntimeEnvironment.getApplication();
        assertEquals("", GCMUtils.getRegistrationId(context, GCMUtils.PREF_REGISTRATION_ID));
        GCMUtils.storeRegistrationId(context, "id-1", GCMUtils.PREF_REGISTRATION_ID);
        assertEquals("id-1", GCMUtils.getRegistrationId(context, GCMUtils.PREF_REGISTRATION_ID));
        // Lowering the stored version by one makes the saved id count as stale.
        SharedPrefUtils.setInt(context, GCMUtils.PREF_APP_VERSION, DeviceUtils.getAppVersionCode(context) - 1);
        assertEquals("", GCMUtils.getRegistrationId(context, GCMUtils.PREF_REGISTRATION_ID));
    }

    @Test
    public void strictModeIsTheHoneycombOneOnThisPlatform() {
        // On the platform Robolectric runs here, the factory returns HoneycombStrictMode.
        assertTrue(PlatformSpecificImplementationFactory.getStrictMode() instanceof HoneycombStrictMode);
    }
}
