package com.ralbenix.lotteryresult.ui;

import static org.junit.Assert.*;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ralbenix.lotteryresult.AppHost;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.nio.file.Paths;

import standin.LotteryBackend;

@RunWith(RobolectricTestRunner.class)
public class SmokeTest {
    @After public void tearDown() throws Exception { AppHost.reset(); }

    @Test
    public void starts() throws Exception {
        try (LotteryBackend backend = AppHost.startBackend(Paths.get("stubs/backend/sample-data.json"))) {
            AppHost.startFirebase();
            ActivityController<MainActivity> c = AppHost.launch();
            MainActivity a = c.get();
            boolean ok = AppHost.runUntil(() -> {
                se.emilsjolander.stickylistheaders.StickyListHeadersListView l = a.findViewById(com.ralbenix.lotteryresult.R.id.list_vietname);
                return l != null && l.getAdapter() != null && l.getAdapter().getCount() > 0;
            }, 20000);
            System.out.println("OK=" + ok + " toast=" + ShadowToast.getTextOfLatestToast() + " feeds=" + backend.feedRequests());
            dump(a.getWindow().getDecorView(), "");
        }
    }

    static void dump(View v, String indent) {
        System.out.println(indent + v.getClass().getSimpleName() + (v instanceof TextView ? " '" + ((TextView) v).getText() + "'" : "") + " vis=" + v.getVisibility());
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) dump(((ViewGroup) v).getChildAt(i), indent + "  ");
    }
}
