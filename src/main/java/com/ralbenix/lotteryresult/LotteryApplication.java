/*
 * Application subclass that builds one Volley request queue and initializes the database manager
 * when the process starts, then hands the queue and the database to the rest of the app.
 */
package com.ralbenix.lotteryresult;

import androidx.multidex.MultiDexApplication;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.HurlStack;
import com.android.volley.toolbox.Volley;
import com.ralbenix.lotteryresult.database.AppDatabase;
import com.ralbenix.lotteryresult.database.MySqliteOpenHelper;
import com.ralbenix.lotteryresult.database.utils.DatabaseManager;
import com.jommobile.android.jomutils.JOMApp;

public class LotteryApplication extends MultiDexApplication implements JOMApp {
    private static final String TRACKING_ID = "UA-XXXXXXXX-X";

    private RequestQueue mRequestQueue;

    @Override
    public void onCreate() {
        super.onCreate();

        // The queue is created only here, so getRequestQueue returns null if it is called before
        // onCreate has run.
        mRequestQueue = Volley.newRequestQueue(this, new HurlStack());
        DatabaseManager.initializeInstance(new MySqliteOpenHelper(this));
    }

    /**
     * Delegates to AppDatabase.getInstance on every call, passing the executors from
     * getAppExecutors.
     */
    public AppDatabase getDatabase() {
        return AppDatabase.getInstance(this, getAppExecutors());
    }

    public RequestQueue getRequestQueue(){
        return mRequestQueue;
    }
}
