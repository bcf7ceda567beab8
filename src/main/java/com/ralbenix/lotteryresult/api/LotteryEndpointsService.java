/*
 * Abstract entry point for the backend endpoints client, built from the application's executors
 * and a default client builder. Callers obtain it through getInstance. getInstance lazily creates
 * one LotteryEndpointsServiceImp and returns that same object on every later call, whatever
 * application is passed.
 */
package com.ralbenix.lotteryresult.api;

import androidx.lifecycle.LiveData;

import com.ralbenix.lotteryresult.LotteryApplication;
import com.ralbenix.originalsong.backend.originalSong.OriginalSong;
import com.ralbenix.originalsong.backend.originalSong.model.LotteryResponse;
import com.jommobile.android.jomutils.endpoints.Endpoints;
import com.jommobile.android.jomutils.endpoints.EndpointsService;
import com.jommobile.android.jomutils.repository.Resource;

public abstract class LotteryEndpointsService extends EndpointsService<OriginalSong> {

    LotteryEndpointsService(LotteryApplication application) {
        super(application.getAppExecutors(), Endpoints.newDefaultClientBuilder(OriginalSong.Builder.class).build());
    }

    public static LotteryEndpointsService getInstance(LotteryApplication application) {
        return Factory.getService(application);
    }

    static final class Factory {
        private static LotteryEndpointsService mINSTANCE;

        /**
         * Synchronized so that two threads calling at once cannot each create an instance. The
         * application argument is used only on the first call.
         */
        static synchronized LotteryEndpointsService getService(LotteryApplication application) {
            if (mINSTANCE == null) {
                mINSTANCE = new LotteryEndpointsServiceImp(application);
            }

            return mINSTANCE;
        }
    }

    public abstract LiveData<Resource<LotteryResponse>> getFeeds(long latestUpdatedMillis, final String startToken);

}
