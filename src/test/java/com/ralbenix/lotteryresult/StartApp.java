/*
 * Runs the app once against a LotteryBackend on loopback and reports what its first screen shows,
 * as a picture and as text. The order of calls matters: AppHost.startBackend sets the root URL and
 * proxy properties, so it comes before Firebase's provider and before MainActivity is built. The
 * screen counts as loaded when the sticky list has rows or a toast has appeared, and the
 * try-with-resources closes the backend once the report is written.
 */
package com.ralbenix.lotteryresult;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ralbenix.lotteryresult.ui.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.io.OutputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

import se.emilsjolander.stickylistheaders.StickyListHeadersListView;
import standin.LotteryBackend;

/**
 * The start (README): the host's part and no more. It starts the stand-in backend from the data
 * file given by -Dstart.data, starts the app as Android does, runs until the first screen has
 * loaded or failed, writes target/start.png and prints the texts on screen. It is not one of the
 * tests: only -Dtest=StartApp runs it.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void start() throws Exception {
        // Without -Dstart.data the sample file under stubs/backend is used; the path is resolved
        // against the working directory.
        Path data = Paths.get(System.getProperty("start.data", "stubs/backend/sample-data.json"));
        // AppHost starts the backend on port 0, so the OS picks a free port; the block closes the
        // backend even if drawing or writing throws.
        try (LotteryBackend backend = AppHost.startBackend(data)) {
            AppHost.startFirebase();
            MainActivity activity = AppHost.launch().get();
            // The adapter of this list getting a count above zero is the sign that data reached
            // the screen.
            StickyListHeadersListView list = activity.findViewById(R.id.list_vietname);
            // The boolean result is ignored: after 30 seconds with neither rows nor a toast, the
            // screen is still captured as it stands.
            AppHost.runUntil(() -> (list.getAdapter() != null && list.getAdapter().getCount() > 0)
                    || ShadowToast.getLatestToast() != null, 30_000);
            // A condition that is never true makes runUntil just run the looper and the app's
            // threads for one more second, so work posted after the first rows can finish before
            // the picture.
            AppHost.runUntil(() -> false, 1_000);

            View window = activity.getWindow().getDecorView();
            // The decor view's size comes from the layout done by setup(); a width or height of 0
            // would make createBitmap throw.
            Bitmap bitmap = Bitmap.createBitmap(window.getWidth(), window.getHeight(), Bitmap.Config.ARGB_8888);
            window.draw(new Canvas(bitmap));
            // Files.newOutputStream does not create parent directories, so target must already
            // exist.
            Path png = Paths.get("target", "start.png");
            try (OutputStream out = Files.newOutputStream(png)) {
                // PNG is lossless, so the quality value 100 has no effect here.
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("Backend at " + backend.endpointsRootUrl() + " from " + data
                    + "; feed asked since " + backend.feedRequests());
            System.out.println("Screen (" + png.toAbsolutePath() + "):");
            printTexts(window);
            if (ShadowToast.getLatestToast() != null) {
                System.out.println("Toast: " + ShadowToast.getTextOfLatestToast());
            }
        }
    }

    /**
     * Prints each non-empty TextView text in tree order, indented by two spaces; a view that is
     * not shown cuts off its whole subtree, since isShown is false for all its descendants too.
     */
    private static void printTexts(View view) {
        if (!view.isShown()) {
            return;
        }
        // Buttons and edit fields are TextViews as well, so their labels print too.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
