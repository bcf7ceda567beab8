/*
 * Checks the notification settings list opened from drawer row 4. Each test launches MainActivity
 * over an empty backend, toggles rows, and leaves by opening drawer row 1. The saved values are
 * then read from the default SharedPreferences under the keys in
 * R.array.keys_pref_notification_settings. As the assertions map them, rows 1 to 4 store keys[0]
 * to keys[3]. Row 1 greys the others when off, and row 4 picks a ringtone.
 */
package com.ralbenix.lotteryresult.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.media.RingtoneManager;
import android.net.Uri;
import android.preference.PreferenceManager;
import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.TextView;

import com.ralbenix.lotteryresult.AppHost;
import com.ralbenix.lotteryresult.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import standin.LotteryBackend;

@RunWith(RobolectricTestRunner.class)
public class SettingsFragmentTest {

    private LotteryBackend mBackend;
    private MainActivity mActivity;
    private SharedPreferences mPreferences;

    @Before
    public void setUp() throws Exception {
        mBackend = AppHost.startBackend(AppHost.writeData("{}"));
        mActivity = AppHost.launch().get();
        mPreferences = PreferenceManager.getDefaultSharedPreferences(mActivity);
    }

    @After
    public void tearDown() throws Exception {
        mBackend.close();
        AppHost.reset();
    }

    private ListView openSettings() {
        ListView drawer = mActivity.findViewById(R.id.navigation_drawer);
        // Running the app for 300 ms lets the settings fragment replace the container before its
        // list is looked up.
        drawer.performItemClick(null, 4, 4);
        AppHost.runUntil(() -> false, 300);
        return mActivity.findViewById(R.id.listSettings);
    }

    private void leaveSettings() {
        ListView drawer = mActivity.findViewById(R.id.navigation_drawer);
        // Opening another screen is what saves the rows, so every test calls this before reading
        // the preferences.
        drawer.performItemClick(null, 1, 1);
        AppHost.runUntil(() -> false, 300);
    }

    private static void clickRow(ListView list, int position) {
        // getChildAt counts from the first visible row, so the offset keeps the click on the right
        // view once the list is scrolled.
        list.performItemClick(list.getChildAt(position - list.getFirstVisiblePosition()), position, position);
        AppHost.runUntil(() -> false, 100);
    }

    private static CheckBox checkBox(ListView list, int position) {
        // Uses the position as a child index directly, so it is only right while the list shows
        // row 0 at the top.
        return list.getChildAt(position).findViewById(android.R.id.checkbox);
    }

    @Test
    public void masterSwitchGreysTheOtherRowsAndRowsAreSavedWhenLeaving() {
        ListView list = openSettings();
        assertEquals(5, list.getAdapter().getCount());
        // Row 2 starts checked, so one click clears it.
        clickRow(list, 2);
        assertFalse(checkBox(list, 2).isChecked());

        // Turning row 1 off sets its subtitle to the inactive text and disables row 3 in both the
        // adapter and its checkbox, while row 1 itself stays enabled.
        clickRow(list, 1);
        assertFalse(checkBox(list, 1).isChecked());
        assertEquals(mActivity.getString(R.string.subtitle_inactive),
                ((TextView) list.getChildAt(1).findViewById(android.R.id.text2)).getText().toString());
        assertFalse(list.getAdapter().isEnabled(3));
        assertFalse(checkBox(list, 3).isEnabled());
        assertTrue(checkBox(list, 1).isEnabled());

        leaveSettings();
        String[] keys = mActivity.getResources().getStringArray(R.array.keys_pref_notification_settings);
        assertFalse(mPreferences.getBoolean(keys[0], true));
        assertFalse(mPreferences.getBoolean(keys[1], true));
        // keys[2] stays true because row 3 was never clicked, only greyed.
        assertTrue(mPreferences.getBoolean(keys[2], false));

        list = openSettings();
        assertFalse(checkBox(list, 1).isChecked());
        // The greyed state is rebuilt on reopening, and turning the master back on re-enables row
        // 2.
        assertFalse(checkBox(list, 2).isEnabled());
        clickRow(list, 1);
        assertTrue(checkBox(list, 2).isEnabled());
    }

    /** On a short screen the rows scroll, and the list hands one row's view on to another. */
    @Test
    @Config(qualifiers = "w320dp-h300dp")
    public void rowsKeepTheirOwnValuesWhenScrollingReusesTheirViews() {
        // The Config qualifier gives a 300dp-tall screen, so the five rows do not all fit and the
        // list scrolls.
        ListView list = openSettings();
        list.scrollListBy(1000);
        AppHost.runUntil(() -> false, 100);
        // Clicked after scrolling, so clickRow's offset picks row 3's view rather than whichever
        // row first used that view.
        clickRow(list, 3);
        list.scrollListBy(-1000);
        AppHost.runUntil(() -> false, 100);
        assertEquals(0, list.getFirstVisiblePosition());
        leaveSettings();
        String[] keys = mActivity.getResources().getStringArray(R.array.keys_pref_notification_settings);
        // keys[0] keeps its default true and keys[2] becomes false, so the click changed only row
        // 3's own value.
        assertTrue(mPreferences.getBoolean(keys[0], false));
        assertFalse(mPreferences.getBoolean(keys[2], true));
    }

    @Test
    public void ringtoneRowStartsThePickerAndSavesItsAnswer() {
        ListView list = openSettings();
        clickRow(list, 4);
        // Row 4 starts the ringtone picker for a result.
        Intent picker = shadowOf(mActivity).getNextStartedActivityForResult().intent;
        assertEquals(RingtoneManager.ACTION_RINGTONE_PICKER, picker.getAction());

        Uri tone = Uri.parse("content://media/internal/audio/media/7");
        // Feeds a picked URI back as the picker's result.
        shadowOf(mActivity).receiveResult(picker, Activity.RESULT_OK,
                new Intent().putExtra(RingtoneManager.EXTRA_RINGTONE_PICKED_URI, tone));
        leaveSettings();
        String[] keys = mActivity.getResources().getStringArray(R.array.keys_pref_notification_settings);
        // The pick is saved under keys[3] as the URI's string form.
        assertEquals(tone.toString(), mPreferences.getString(keys[3], null));
    }
}
