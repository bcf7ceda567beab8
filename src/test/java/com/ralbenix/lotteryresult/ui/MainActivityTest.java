/*
 * Checks MainActivity's navigation drawer, what its rows open, and the lucky-number header inside
 * it. setUp serves an empty JSON object so feeds have nothing to load, and tearDown closes the
 * backend and calls AppHost.reset. Rows are clicked by position and the app then runs briefly so
 * the fragment change has landed before the container is inspected. The positions used here are 1
 * for the screen shown at launch, 2 Thai, 4 Settings, 5 share, 6 rate and 7 About.
 */
package com.ralbenix.lotteryresult.ui;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.ListView;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import com.github.adnansm.timelytextview.TimelyView;
import com.github.adnansm.timelytextview.model.NumberUtils;
import com.google.android.gms.ads.InterstitialAd;
import com.ralbenix.lotteryresult.AppHost;
import com.ralbenix.lotteryresult.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowChoreographer;

import java.lang.reflect.Field;
import java.util.Arrays;

import standin.LotteryBackend;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * Expected as the share text and as the web page that rating falls back to.
     */
    private static final String STORE_LINK = "https://play.google.com/store/apps/details?id=com.ralbenix.lotteryresult";

    private LotteryBackend mBackend;

    @Before
    public void setUp() throws Exception {
        mBackend = AppHost.startBackend(AppHost.writeData("{}"));
    }

    @After
    public void tearDown() throws Exception {
        mBackend.close();
        AppHost.reset();
    }

    private static ListView drawer(MainActivity activity) {
        return activity.findViewById(R.id.navigation_drawer);
    }

    /**
     * A condition that never holds just runs the app for 300 ms so the click's fragment
     * transaction completes.
     */
    private static void clickDrawerRow(MainActivity activity, int position) {
        drawer(activity).performItemClick(null, position, position);
        AppHost.runUntil(() -> false, 300);
    }

    @Test
    public void firstStartOpensTheDrawerOverTheVietnameseScreenUntilTheUserOpensIt() {
        MainActivity activity = AppHost.launch().get();
        AppHost.runUntil(() -> false, 1_000);

        assertTrue(activity.getSupportActionBar().isShowing());
        assertTrue(activity.isDrawerOpen());
        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.container) instanceof VietnameResultFragment);
        // Row 1 is the checked row for the screen shown at launch.
        assertEquals(1, drawer(activity).getCheckedItemPosition());
        assertNotNull(activity.mAdView);

        // The user closes the drawer and opens it again (without the slide, which needs drawing).
        DrawerLayout drawerLayout = activity.findViewById(R.id.drawer_layout);
        // Passing false skips the slide animation, so the open state changes at once without drawn
        // frames.
        drawerLayout.closeDrawer(GravityCompat.START, false);
        assertFalse(activity.isDrawerOpen());
        drawerLayout.openDrawer(GravityCompat.START, false);
        assertTrue(activity.isDrawerOpen());

        // The drawer was opened by the user in the first launch, and a second launch must not open
        // it again, so that fact has to persist between launches.
        MainActivity again = AppHost.launch().get();
        AppHost.runUntil(() -> false, 1_000);
        assertFalse(again.isDrawerOpen());
    }

    @Test
    public void drawerRowsOpenTheirScreens() {
        MainActivity activity = AppHost.launch().get();
        clickDrawerRow(activity, 2);
        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.container) instanceof ThaiResultFragment);
        clickDrawerRow(activity, 4);
        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.container) instanceof SettingsFragment);
        clickDrawerRow(activity, 7);
        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.container) instanceof AboutFragment);
        // Row 7 stays checked, unlike the share and rate rows below.
        assertEquals(7, drawer(activity).getCheckedItemPosition());
    }

    @Test
    public void shareAndRateSendTheirIntentsAndTheCheckedRowStays() {
        MainActivity activity = AppHost.launch().get();
        clickDrawerRow(activity, 5);
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(STORE_LINK, share.getStringExtra(Intent.EXTRA_TEXT));
        // Sharing opens a chooser but leaves row 1 checked.
        assertEquals(1, drawer(activity).getCheckedItemPosition());

        clickDrawerRow(activity, 6);
        // Without activity checking, the market intent is recorded as started.
        assertEquals(Uri.parse("market://details?id=com.ralbenix.lotteryresult"), shadowOf(activity).getNextStartedActivity().getData());

        // Without a market app the web page opens.
        Application app = RuntimeEnvironment.getApplication();
        // With checkActivities on, an intent no activity resolves cannot be started. Only the web
        // store URL has a resolver registered below, so the market intent fails and the web page
        // must be opened instead.
        shadowOf(app).checkActivities(true);
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "browser";
        browser.activityInfo.name = "Browser";
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(STORE_LINK)), browser);
        clickDrawerRow(activity, 6);
        assertEquals(Uri.parse(STORE_LINK), shadowOf(activity).getNextStartedActivity().getData());
        assertEquals(1, drawer(activity).getCheckedItemPosition());
    }

    @Test
    public void aboutShowsTheVersionAndHandsShareOnToTheActivity() {
        MainActivity activity = AppHost.launch().get();
        clickDrawerRow(activity, 7);
        ListView list = activity.findViewById(android.R.id.list);
        // Row 0 of the About list shows the app name and version. Clicking row 1 hands sharing to
        // the activity, which opens a chooser.
        assertEquals("Lottery Results 1.0", list.getAdapter().getItem(0));
        list.performItemClick(null, 1, 1);
        assertEquals(Intent.ACTION_CHOOSER, shadowOf(activity).getNextStartedActivity().getAction());
    }

    /**
     * Finds the digit each of the five TimelyViews in the drawer header shows by comparing its
     * control points with those of each digit 0 to 9. The result is -1 when none matches, e.g.
     * mid-animation.
     */
    private static int[] shownDigits(MainActivity activity) {
        View header = drawer(activity).getChildAt(0);
        int[] ids = {R.id.numberRandom1, R.id.numberRandom2, R.id.numberRandom3, R.id.numberRandom4, R.id.numberRandom5};
        int[] digits = new int[ids.length];
        for (int i = 0; i < ids.length; i++) {
            float[][] points = ((TimelyView) header.findViewById(ids[i])).getControlPoints();
            digits[i] = -1;
            for (int digit = 0; digit <= 9; digit++) {
                if (Arrays.deepEquals(points, NumberUtils.getControlPointsFor(digit))) {
                    digits[i] = digit;
                }
            }
        }
        return digits;
    }

    /**
     * Splits a positive number into its decimal digits, e.g. 38152 gives {3, 8, 1, 5, 2}.
     */
    private static int[] digitsOf(int number) {
        return Integer.toString(number).chars().map(c -> c - '0').toArray();
    }

    @Test
    public void luckyNumberIsShownDrawnAgainSavedAndThenAnAdIsLoaded() throws Exception {
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());
        // Seeds the saved lucky number before launch so the header has to show it.
        preferences.edit().putInt("PREF_MY_LUCKY_NUMBER", 38152).commit();
        ActivityController<MainActivity> controller = AppHost.launch();
        MainActivity activity = controller.get();
        AppHost.runUntil(() -> false, 1_000);
        assertArrayEquals(new int[]{3, 8, 1, 5, 2}, shownDigits(activity));

        View button = drawer(activity).getChildAt(0).findViewById(R.id.buttonRandom);
        // Reflection reads the fragment's private interstitial field, which stays null until a
        // sweep completes.
        Field ad = NavigationDrawerFragment.class.getDeclaredField("mInterstitialAd");
        ad.setAccessible(true);
        Object fragment = activity.getSupportFragmentManager().findFragmentById(R.id.navigation_drawer);
        // Frames follow the test's clock, so that the two-second sweep takes two seconds.
        ShadowChoreographer.setPaused(true);
        button.performClick();
        // The second tap lands 500 ms into the first two-second sweep.
        AppHost.runUntil(() -> false, 500);
        // A second tap during the sweep replaces it; the replaced sweep loads no ad.
        button.performClick();
        assertNull(ad.get(fragment));
        // 3.5 s covers the whole second sweep, which started at the second tap.
        AppHost.runUntil(() -> false, 3_500);
        int drawn = preferences.getInt("PREF_MY_LUCKY_NUMBER", 0);
        // Five digits, each 1 to 9, so zero never appears.
        assertTrue(Integer.toString(drawn).matches("[1-9]{5}"));
        assertArrayEquals(digitsOf(drawn), shownDigits(activity));
        InterstitialAd interstitial = (InterstitialAd) ad.get(fragment);
        assertEquals(activity.getString(R.string.interstitial_unit_id), interstitial.getAdUnitId());

        // Leaving the screen during a sweep is no crash when the sweep ends.
        button.performClick();
        // The activity is destroyed while the third sweep runs. The 2.5 s that follow let that
        // sweep end after destruction.
        controller.pause().stop().destroy();
        AppHost.runUntil(() -> false, 2_500);
        // Whatever value ended up saved, the next launch must show it.
        drawn = preferences.getInt("PREF_MY_LUCKY_NUMBER", 0);

        MainActivity restarted = AppHost.launch().get();
        AppHost.runUntil(() -> false, 1_000);
        assertArrayEquals(digitsOf(drawn), shownDigits(restarted));
    }
}
