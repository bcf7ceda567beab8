/*
 * Stand-in for com.jommobile.android.jomutils (not served by any registry), written from the
 * app's calls.
 */
package com.jommobile.android.jomutils.endpoints;

/**
 * Told on the main thread how a Promise ended.
 */
public interface Callback<T> {

    void onResponse(Promise<T> promise, T response);

    void onFailure(Promise<T> promise, Throwable tr);
}
