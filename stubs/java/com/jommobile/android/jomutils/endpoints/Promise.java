/*
 * Stand-in for com.jommobile.android.jomutils (not served by any registry), written from the
 * app's calls: an endpoints request run on the network executor and answered on the main thread.
 */
package com.jommobile.android.jomutils.endpoints;

import com.google.api.client.googleapis.services.AbstractGoogleClientRequest;
import com.jommobile.android.jomutils.AppExecutors;

import java.io.IOException;

public class Promise<T> {

    private final AppExecutors mExecutors;
    private final AbstractGoogleClientRequest<T> mRequest;
    private final IOException mCreationFailure;

    private Promise(Builder<T> builder) {
        mExecutors = builder.mExecutors;
        mRequest = builder.mRequest;
        mCreationFailure = builder.mCreationFailure;
    }

    /**
     * Executes the request off the main thread; a request that could not be made fails at once.
     */
    public void enqueue(final Callback<T> callback) {
        if (mCreationFailure != null) {
            mExecutors.mainThread().execute(() -> callback.onFailure(this, mCreationFailure));
            return;
        }
        mExecutors.networkIO().execute(() -> {
            try {
                final T response = mRequest.execute();
                mExecutors.mainThread().execute(() -> callback.onResponse(this, response));
            } catch (IOException | RuntimeException e) {
                mExecutors.mainThread().execute(() -> callback.onFailure(this, e));
            }
        });
    }

    public static class Builder<T> {
        private final AppExecutors mExecutors;
        private AbstractGoogleClientRequest<T> mRequest;
        private IOException mCreationFailure;

        Builder(AppExecutors executors) {
            mExecutors = executors;
        }

        public Builder<T> request(AbstractGoogleClientRequest<T> request) {
            mRequest = request;
            return this;
        }

        public Builder<T> creationFailure(IOException e) {
            mCreationFailure = e;
            return this;
        }

        public Promise<T> build() {
            return new Promise<>(this);
        }
    }
}
