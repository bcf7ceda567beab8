/*
 * Implements the feed query by wrapping the endpoints call in a promise and reporting its progress
 * through LiveData. Observers see loading first, then either success with the response or error
 * with the throwable's message.
 */
package com.ralbenix.lotteryresult.api;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.ralbenix.lotteryresult.LotteryApplication;
import com.ralbenix.originalsong.backend.originalSong.model.LotteryResponse;
import com.jommobile.android.jomutils.endpoints.Callback;
import com.jommobile.android.jomutils.endpoints.Promise;
import com.jommobile.android.jomutils.repository.Resource;

import java.io.IOException;

final class LotteryEndpointsServiceImp extends LotteryEndpointsService {


    LotteryEndpointsServiceImp(LotteryApplication application) {
        super(application);
    }

    @Override
    public LiveData<Resource<LotteryResponse>> getFeeds(long latestUpdatedMillis, String startToken) {
        final MutableLiveData<Resource<LotteryResponse>> observableResult = new MutableLiveData<>();
        Promise.Builder builder = createPromiseBuilder();
        try {
            // Only building the request can throw IOException here. It is recorded on the builder
            // with creationFailure instead of escaping the method, so a promise is still built and
            // enqueued.
            builder = builder.request(getEndpointsClient().lotteryFeeds(latestUpdatedMillis));
        } catch (IOException e) {
            builder = builder.creationFailure(e);
        }
        Promise<LotteryResponse> promise = builder.build();

        // LiveData.setValue must be called on the main thread, so getFeeds and both callbacks must
        // run there. Loading is set before enqueue so that observers see it before any result.
        observableResult.setValue(Resource.Factory.<LotteryResponse>loading());

        promise.enqueue(new Callback<LotteryResponse>() {
            @Override
            public void onResponse(Promise<LotteryResponse> promise, LotteryResponse response) {
                observableResult.setValue(Resource.Factory.success(response));
            }

            @Override
            public void onFailure(Promise<LotteryResponse> promise, Throwable tr) {
                observableResult.setValue(Resource.Factory.<LotteryResponse>error(tr.getMessage(), tr));
            }
        });

        return observableResult;

    }
}
