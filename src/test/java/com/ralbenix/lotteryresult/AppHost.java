package com.ralbenix.lotteryresult;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import androidx.lifecycle.ViewModelProvider;

import com.google.firebase.provider.FirebaseInitProvider;
import com.jommobile.android.jomutils.endpoints.Endpoints;
import com.ralbenix.lotteryresult.api.LotteryEndpointsService;
import com.ralbenix.lotteryresult.database.AppDatabase;
import com.ralbenix.lotteryresult.database.utils.DatabaseManager;
import com.ralbenix.lotteryresult.ui.MainActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.IOException;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import standin.LotteryBackend;

/**
 * The host's part, for the tests and the start: the stand-in backend on loopback, Firebase's init
 * provider, the launcher intent, and running the main looper while the app's executors work.
 */
public final class AppHost {

    private AppHost() {
    }

    /**
     * Starts the stand-in backend and points the app at it: the endpoints client through its
     * setting, the old API's URLs through the JVM's http proxy settings.
     */
    public static LotteryBackend startBackend(Path dataFile) throws IOException {
        // Port 0 lets the system pick a free port, so runs never clash; the real port is read back
        // through port().
        LotteryBackend backend = LotteryBackend.start(dataFile, 0);
        System.setProperty(Endpoints.ROOT_URL_PROPERTY, backend.endpointsRootUrl());
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", Integer.toString(backend.port()));
        return backend;
    }

    public static Path writeData(String json) throws IOException {
        Path file = Files.createTempFile("lottery-data", ".json");
        Files.writeString(file, json);
        return file;
    }

    /** What Android runs before the app's first activity: Firebase's content provider. */
    public static void startFirebase() {
        // Call before launch() and before any service that touches Firebase, as Android starts
        // content providers before the first component.
        Robolectric.setupContentProvider(FirebaseInitProvider.class, "com.ralbenix.lotteryresult.firebaseinitprovider");
    }

    /** MainActivity started through the launcher intent of the manifest. */
    public static ActivityController<MainActivity> launch() {
        Context context = RuntimeEnvironment.getApplication();
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        return Robolectric.buildActivity(MainActivity.class, intent).setup();
    }

    /**
     * Runs the main looper until done or the time is up: each step moves the clock 10 ms and
     * gives the app's other threads 10 ms too.
     */
    public static boolean runUntil(BooleanSupplier done, long timeoutMillis) {
        // The timeout counts steps, not wall time: 30_000 allows 3000 steps, and a slow check
        // makes the real wait longer.
        for (long waited = 0; !done.getAsBoolean(); waited += 10) {
            if (waited >= timeoutMillis) {
                return false;
            }
            // The paused main looper runs only what the clock reaches; the sleep gives background
            // executors real time to post their results.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                // Keeps the interrupt for the caller and reports not done.
                Thread.currentThread().interrupt();
                return false;
            }
        }
        return true;
    }

    /** Forgets the app's singletons, so that the next test starts the app anew. */
    public static void reset() throws ReflectiveOperationException {
        // Closed before the reference is dropped, so the next test's Room instance opens the file
        // without an old connection still holding it.
        AppDatabase database = (AppDatabase) clear(AppDatabase.class, "sInstance");
        if (database != null) {
            database.close();
        }
        // Factory is a nested class, reached by its binary name with "$".
        clear(Class.forName(LotteryEndpointsService.class.getName() + "$Factory"), "mINSTANCE");
        clear(DatabaseManager.class, "sInstance");
        // Android has one Application a process; the tests have one a test.
        clear(ViewModelProvider.AndroidViewModelFactory.class, "sInstance");
        // Cleared so a test without a backend never sends requests to a closed port left from an
        // earlier test.
        System.clearProperty(Endpoints.ROOT_URL_PROPERTY);
        System.clearProperty("http.proxyHost");
        System.clearProperty("http.proxyPort");
    }

    private static Object clear(Class<?> cls, String name) throws ReflectiveOperationException {
        // getDeclaredField sees only fields declared by this very class; a renamed singleton field
        // makes reset throw NoSuchFieldException.
        Field field = cls.getDeclaredField(name);
        field.setAccessible(true);
        Object old = field.get(null);
        field.set(null, null);
        return old;
    }
}
