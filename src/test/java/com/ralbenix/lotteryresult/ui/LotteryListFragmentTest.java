/*
 * Checks the draw-result lists that MainActivity shows, against a LotteryBackend whose data file
 * the test can rewrite between refreshes, since the backend reads the file on every request. Every
 * data file holds three lotteries (ids 1 and 2 named vn430 and vn630, id 3 named th) plus the
 * posts given. shownIds reads the item ids of the R.id.list_vietname adapter, and both screens are
 * checked through it. Tests launch the activity and poll with AppHost.runUntil until the expected
 * row count appears. They then check order, what a refresh changes, where a header click leads and
 * what a failed feed shows.
 */
package com.ralbenix.lotteryresult.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.widget.ListView;

import com.ralbenix.lotteryresult.AppHost;
import com.ralbenix.lotteryresult.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.nio.file.Files;
import java.nio.file.Path;
import java.time.Instant;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import se.emilsjolander.stickylistheaders.StickyListHeadersListView;
import se.emilsjolander.stickylistheaders.WrapperView;
import standin.LotteryBackend;

@RunWith(RobolectricTestRunner.class)
public class LotteryListFragmentTest {

    /**
     * Every lottery has the same modifiedDate, so all three arrive in the first feed. The
     * resultTime values decide how same-day draws are ordered.
     */
    private static final String LOTTERIES = "\"lotteries\": ["
            + "{\"id\": 1, \"name\": \"vn430\", \"timeName\": \"4:30 PM\", \"resultTime\": \"16:30\", \"modifiedDate\": \"2026-01-01T00:00:00Z\"},"
            + "{\"id\": 2, \"name\": \"vn630\", \"timeName\": \"6:30 PM\", \"resultTime\": \"18:30\", \"modifiedDate\": \"2026-01-01T00:00:00Z\"},"
            + "{\"id\": 3, \"name\": \"th\", \"timeName\": \"3:30 PM\", \"resultTime\": \"15:30\", \"modifiedDate\": \"2026-01-01T00:00:00Z\"}]";

    @After
    public void tearDown() throws Exception {
        AppHost.reset();
    }

    /**
     * The result is id * 7, e.g. post 101 gets "707". The source URL ends in the id, which the
     * header-click test relies on. The deleted flag goes into the JSON unchanged.
     */
    static String post(long id, long lotteryId, String date, String modified, boolean deleted) {
        return "{\"id\": " + id + ", \"lotteryId\": " + lotteryId + ", \"name\": \"Prize " + id + "\", \"result\": \"" + (id * 7)
                + "\", \"resultDate\": \"" + date + "\", \"sourceUrl\": \"https://results.example/" + id
                + "\", \"modifiedDate\": \"" + modified + "\", \"deleted\": " + deleted + "}";
    }

    /**
     * Posts are joined with commas; with no arguments the posts array is empty.
     */
    static String data(String... posts) {
        return "{" + LOTTERIES + ", \"posts\": [" + String.join(",", posts) + "]}";
    }

    /**
     * Returns an empty list instead of failing while the list or its adapter is not there yet, so
     * runUntil can poll it before the screen is built.
     */
    private static List<Long> shownIds(MainActivity activity) {
        StickyListHeadersListView list = activity.findViewById(R.id.list_vietname);
        List<Long> ids = new ArrayList<>();
        for (int i = 0; list != null && list.getAdapter() != null && i < list.getAdapter().getCount(); i++) {
            ids.add(list.getAdapter().getItemId(i));
        }
        return ids;
    }

    @Test
    public void vietnameseScreenShowsNewestDrawFirstAndRefreshesWhatChanged() throws Exception {
        String today = LocalDate.now().toString();
        String yesterday = LocalDate.now().minusDays(1).toString();
        // Posts 105 (yesterday) and 101 (today) belong to lottery 1, post 103 (today) to lottery
        // 2, and post 201 (today) to lottery 3. Only the first three should be shown.
        Path file = AppHost.writeData(data(
                post(105, 1, yesterday, "2026-01-02T00:00:00Z", false),
                post(101, 1, today, "2026-01-03T00:00:00Z", false),
                post(103, 2, today, "2026-01-03T00:00:00Z", false),
                post(201, 3, today, "2026-01-04T00:00:00Z", false)));
        try (LotteryBackend backend = AppHost.startBackend(file)) {
            MainActivity activity = AppHost.launch().get();
            assertTrue(AppHost.runUntil(() -> shownIds(activity).size() == 3, 20_000));
            // Today's draws come before yesterday's. Within today, post 103 (lottery 2, 18:30)
            // comes before post 101 (lottery 1, 16:30), i.e. the later result time first.
            assertEquals(Arrays.asList(103L, 101L, 105L), shownIds(activity));

            // The rewritten file holds only post 101, marked deleted and modified now, so the
            // refresh's feed carries just that change.
            Files.writeString(file, data(post(101, 1, today, Instant.now().toString(), true)));
            shadowOf(activity).clickMenuItem(R.id.action_refresh);
            assertTrue(AppHost.runUntil(() -> shownIds(activity).size() == 2, 20_000));
            assertEquals(Arrays.asList(103L, 105L), shownIds(activity));
            // The launch asked for changes since 0. The refresh asked for changes since the newest
            // modifiedDate in the first feed, post 201's, which the backend had sent back as
            // last_updated_date.
            long newest = Instant.parse("2026-01-04T00:00:00Z").toEpochMilli();
            assertEquals(Arrays.asList(0L, newest), backend.feedRequests());
        }
    }

    @Test
    public void thaiScreenShowsTheThaiDraws() throws Exception {
        String today = LocalDate.now().toString();
        // One post for lottery 1 and two for lottery 3, all today.
        Path file = AppHost.writeData(data(post(101, 1, today, "2026-01-03T00:00:00Z", false),
                post(201, 3, today, "2026-01-03T00:00:00Z", false),
                post(202, 3, today, "2026-01-03T00:00:00Z", false)));
        try (LotteryBackend backend = AppHost.startBackend(file)) {
            MainActivity activity = AppHost.launch().get();
            assertTrue(AppHost.runUntil(() -> shownIds(activity).size() == 1, 20_000));
            ListView drawer = activity.findViewById(R.id.navigation_drawer);
            // Drawer row 2 opens the screen for lottery 3's posts.
            drawer.performItemClick(drawer, 2, 2);
            assertTrue(AppHost.runUntil(() -> shownIds(activity).size() == 2, 20_000));
            assertEquals(Arrays.asList(201L, 202L), shownIds(activity));
            assertEquals(activity.getString(R.string.title_thai_lottery), activity.mTitle);

            // A refresh that changes the posts table must not bring the Vietnamese posts here.
            Files.writeString(file, data(post(201, 3, today, Instant.now().toString(), true),
                    post(202, 3, today, Instant.now().toString(), true)));
            shadowOf(activity).clickMenuItem(R.id.action_refresh);
            // Waits until three feed requests have reached the backend, the last being this
            // refresh.
            assertTrue(AppHost.runUntil(() -> backend.feedRequests().size() == 3, 20_000));
            // Gives the list two seconds to show post 101; runUntil returning false means it never
            // did.
            assertFalse(AppHost.runUntil(() -> shownIds(activity).contains(101L), 2_000));
        }
    }

    @Test
    public void headerClickOpensThePostsSource() throws Exception {
        Path file = AppHost.writeData(data(post(101, 1, LocalDate.now().toString(), "2026-01-03T00:00:00Z", false)));
        try (LotteryBackend backend = AppHost.startBackend(file)) {
            MainActivity activity = AppHost.launch().get();
            assertTrue(AppHost.runUntil(() -> shownIds(activity).size() == 1, 20_000));
            StickyListHeadersListView list = activity.findViewById(R.id.list_vietname);
            ((WrapperView) list.getWrappedList().getChildAt(0)).getHeader().performClick();
            Intent intent = shadowOf(activity).getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, intent.getAction());
            assertEquals(Uri.parse("https://results.example/101"), intent.getData());
        }
    }

    @Test
    public void failedFeedShowsTheErrorInAToast() throws Exception {
        // Closing the server right after it starts leaves the launch's feed request with nothing
        // listening, so it fails with a refused connection.
        LotteryBackend backend = AppHost.startBackend(AppHost.writeData(data()));
        backend.close();
        MainActivity activity = AppHost.launch().get();
        assertTrue(AppHost.runUntil(() -> ShadowToast.getLatestToast() != null, 20_000));
        assertTrue(ShadowToast.getTextOfLatestToast(), ShadowToast.getTextOfLatestToast().contains("Connection refused"));
        assertTrue(shownIds(activity).isEmpty());
    }
}
