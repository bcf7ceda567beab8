/*
 * Drives MainActivity.getUpdate and the raw SQLite DAOs against a LotteryBackend that serves a
 * JSON data file, then reads the tables through DatabaseManager to check the outcome. Each test
 * writes a file with one lottery and optional posts and dated SQL queries, starts the backend on
 * it, launches the app and waits until the first feed has stored last_updated_date. Only then does
 * it register a local receiver that records the extra keys of every main-activity broadcast. That
 * list lets getUpdate's start and finish statuses be checked in order.
 */
package com.ralbenix.lotteryresult.ui;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.ralbenix.lotteryresult.AppHost;
import com.ralbenix.lotteryresult.database.PostDAO;
import com.ralbenix.lotteryresult.database.utils.DatabaseManager;
import com.ralbenix.lotteryresult.model.Lottery;
import com.ralbenix.lotteryresult.model.Post;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import standin.LotteryBackend;

/**
 * The old update path: MainActivity.getUpdate, the old JSON API and the raw SQLite DAOs.
 */
@RunWith(RobolectricTestRunner.class)
public class LegacyUpdateTest {

    /**
     * Extra keys of each broadcast on MainActivity.INTENT_BROADCAST_MAIN_ACTIVITY, in arrival
     * order. getUpdateAndWait reads entry 0 as the start status, so the list must be cleared
     * before a second update.
     */
    private final List<String> mBroadcasts = new ArrayList<>();

    @After
    public void tearDown() throws Exception {
        AppHost.reset();
    }

    /**
     * The lottery has id 1, name vn430 and result time 16:30. Posts and queries are spliced in as
     * array contents, so an empty string gives an empty array.
     */
    private static String data(String posts, String queries) {
        return "{\"lotteries\": [{\"id\": 1, \"name\": \"vn430\", \"resultTime\": \"16:30\", \"modifiedDate\": \"2026-01-01T00:00:00Z\"}],"
                + " \"posts\": [" + posts + "], \"queries\": [" + queries + "]}";
    }

    /**
     * Every query carries the same date. The backend returns only queries whose date text sorts
     * after the last_updated_date the app sends, so these are sent whenever the app's date sorts
     * earlier.
     */
    private static String query(String sql) {
        return "{\"date\": \"2026-12-10 16:40:00\", \"sql\": \"" + sql + "\"}";
    }

    /** Starts the app on the backend's data and waits until its Room database has the feed. */
    private MainActivity start() {
        MainActivity activity = AppHost.launch().get();
        // The backend adds last_updated_date only when something in the feed is newer than the
        // requested time. Polling for it therefore waits until the first sync has been stored.
        assertTrue(AppHost.runUntil(() -> option("last_updated_date") != null, 20_000));
        // Registered only after the first sync, so only broadcasts sent from here on are recorded.
        LocalBroadcastManager.getInstance(activity).registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                mBroadcasts.addAll(intent.getExtras().keySet());
            }
        }, new IntentFilter(MainActivity.INTENT_BROADCAST_MAIN_ACTIVITY));
        return activity;
    }

    /**
     * Returns null when no row has that name. The AtomicReference carries the value out of the
     * executeQuery callback.
     */
    private static String option(String name) {
        AtomicReference<String> value = new AtomicReference<>();
        DatabaseManager.getInstance().executeQuery(database -> {
            Cursor cursor = database.rawQuery("select value from boom_options where name = ?", new String[]{name});
            if (cursor.moveToFirst()) {
                value.set(cursor.getString(0));
            }
            cursor.close();
        });
        return value.get();
    }

    private void getUpdateAndWait(MainActivity activity) {
        activity.getUpdate();
        // Polls for up to 20 seconds until the finish status arrives. The first recorded key must
        // then be the start status, so no other broadcast may come before it.
        assertTrue(AppHost.runUntil(() -> mBroadcasts.contains(MainActivity.EXTRA_STATUS_FINISH_UPDATE), 20_000));
        assertEquals(MainActivity.EXTRA_STATUS_START_UPDATE, mBroadcasts.get(0));
    }

    @Test
    public void getUpdateRunsTheServersQueriesAndBroadcastsTheFinish() throws Exception {
        // A single query that upserts an option named note with id 7.
        try (LotteryBackend backend = AppHost.startBackend(AppHost.writeData(data("",
                query("INSERT OR REPLACE INTO boom_options (id, name, value, is_sync) VALUES (7, 'note', 'updated', 0)"))))) {
            MainActivity activity = start();
            getUpdateAndWait(activity);
            // 'updated' shows that getUpdate ran the server's SQL on the same database that option
            // reads.
            assertEquals("updated", option("note"));
        }
    }

    @Test
    public void failedOrMalformedUpdateChangesNothingAndStillBroadcastsTheFinish() throws Exception {
        // The second query names a table that does not exist, so running the batch fails partway.
        try (LotteryBackend backend = AppHost.startBackend(AppHost.writeData(data("",
                query("INSERT OR REPLACE INTO boom_options (id, name, value, is_sync) VALUES (7, 'note', 'updated', 0)")
                        + "," + query("INSERT INTO no_such_table VALUES (1)"))))) {
            MainActivity activity = start();
            getUpdateAndWait(activity);
            // note stays absent, so even the valid first insert is not kept when a later query in
            // the batch fails.
            assertNull(option("note"));

            // With the server stopped, the second getUpdate fails on the connection. Clearing the
            // list makes the start check look at this call's first broadcast.
            backend.close();
            mBroadcasts.clear();
            getUpdateAndWait(activity);
            assertNull(option("note"));
        }
    }

    @Test
    public void postDaoReadsADrawsPostsNewestFirstAndDropsWeekOldOnes() throws Exception {
        // Post 1 gets a date ten days back and post 2 gets today; both belong to lottery 1.
        String today = LocalDate.now().toString();
        String old = LocalDate.now().minusDays(10).toString();
        String posts = "{\"id\": 1, \"lotteryId\": 1, \"name\": \"a\", \"resultDate\": \"" + old + "\", \"modifiedDate\": \"2026-01-02T00:00:00Z\"},"
                + "{\"id\": 2, \"lotteryId\": 1, \"name\": \"b\", \"resultDate\": \"" + today + "\", \"modifiedDate\": \"2026-01-02T00:00:00Z\"}";
        try (LotteryBackend backend = AppHost.startBackend(AppHost.writeData(data(posts, "")))) {
            start();
            PostDAO dao = new PostDAO();
            List<Post[]> reads = new ArrayList<>();
            // Both reads and deleteOldData run in one executeQuery callback on the same database,
            // so the second read sees the deletion.
            DatabaseManager.getInstance().executeQuery((SQLiteDatabase database) -> {
                reads.add(dao.selectOrderByResultDate(database, Lottery.LotteryName.VN430));
                dao.deleteOldData(database);
                reads.add(dao.selectOrderByResultDate(database, Lottery.LotteryName.VN430));
            });
            // Newest result date first: post 2 (today) comes before post 1 (ten days ago).
            assertArrayEquals(new long[]{2, 1}, ids(reads.get(0)));
            assertEquals("vn430", reads.get(0)[0].getLottery().getName());
            // The result date object joins the post's date with its lottery's resultTime, e.g.
            // today plus 16:30.
            assertEquals(new SimpleDateFormat("yyyy-MM-dd HH:mm").parse(today + " 16:30"), reads.get(0)[0].getResultDateObj());
            // After deleteOldData only today's post remains; the ten-day-old one is gone.
            assertArrayEquals(new long[]{2}, ids(reads.get(1)));
        }
    }

    /**
     * Maps posts to their ids in the same order, for array comparison.
     */
    private static long[] ids(Post[] posts) {
        long[] ids = new long[posts.length];
        for (int i = 0; i < posts.length; i++) {
            ids[i] = posts[i].getId();
        }
        return ids;
    }
}
