/*
 * Stand-in for com.jommobile.android.jomutils (not served by any registry), written from the
 * app's calls: holds an endpoints client and makes promises for its requests.
 */
package com.jommobile.android.jomutils.endpoints;

import com.google.api.client.googleapis.services.json.AbstractGoogleJsonClient;
import com.jommobile.android.jomutils.AppExecutors;

public abstract class EndpointsService<CLIENT extends AbstractGoogleJsonClient> {

    private final AppExecutors mAppExecutors;
    private final CLIENT mEndpointsClient;

    protected EndpointsService(AppExecutors appExecutors, CLIENT endpointsClient) {
        mAppExecutors = appExecutors;
        mEndpointsClient = endpointsClient;
    }

    protected CLIENT getEndpointsClient() {
        return mEndpointsClient;
    }

    protected <T> Promise.Builder<T> createPromiseBuilder() {
        return new Promise.Builder<>(mAppExecutors);
    }
}
