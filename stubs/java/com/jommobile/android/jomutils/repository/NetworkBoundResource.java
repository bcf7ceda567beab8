/*
 * Stand-in for com.jommobile.android.jomutils (not served by any registry), written from the
 * app's calls: loads from the database, fetches when asked to, saves the answer off the main
 * thread and then shows the rows loaded again.
 */
package com.jommobile.android.jomutils.repository;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;

import com.jommobile.android.jomutils.AppExecutors;

/**
 * @param <RESULT>  what the database gives
 * @param <REQUEST> what the network call gives
 */
public abstract class NetworkBoundResource<RESULT, REQUEST> {

    private final AppExecutors mAppExecutors;
    private final MediatorLiveData<Resource<RESULT>> mResult = new MediatorLiveData<>();

    /**
     * Must be created on the main thread.
     */
    protected NetworkBoundResource(AppExecutors appExecutors) {
        mAppExecutors = appExecutors;
        mResult.setValue(Resource.Factory.loading());
        final LiveData<RESULT> dbSource = loadFromDb();
        mResult.addSource(dbSource, data -> {
            mResult.removeSource(dbSource);
            if (shouldFetch(data)) {
                fetchFromNetwork();
            } else {
                mResult.addSource(dbSource, newData -> mResult.setValue(Resource.Factory.success(newData)));
            }
        });
    }

    private void fetchFromNetwork() {
        final LiveData<Resource<REQUEST>> apiResponse = createNetworkCall();
        mResult.addSource(apiResponse, response -> {
            if (response == null || response.getStatus() == Resource.Status.LOADING) {
                return;
            }
            mResult.removeSource(apiResponse);
            if (response.getStatus() == Resource.Status.ERROR) {
                mResult.setValue(Resource.Factory.error(response.getMessage(), response.getCause()));
                return;
            }
            mAppExecutors.diskIO().execute(() -> {
                saveNetworkResult(response.getData());
                mAppExecutors.mainThread().execute(() ->
                        mResult.addSource(loadFromDb(), newData -> mResult.setValue(Resource.Factory.success(newData))));
            });
        });
    }

    public LiveData<Resource<RESULT>> asLiveData() {
        return mResult;
    }

    protected abstract LiveData<RESULT> loadFromDb();

    protected abstract boolean shouldFetch(RESULT data);

    protected abstract LiveData<Resource<REQUEST>> createNetworkCall();

    protected abstract void saveNetworkResult(@NonNull REQUEST item);
}
