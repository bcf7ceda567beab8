/*
 * Stand-in for com.jommobile.android.jomutils (not served by any registry), written from the
 * app's calls.
 */
package com.jommobile.android.jomutils;

import androidx.lifecycle.LiveData;

/**
 * A LiveData whose only value is null.
 */
public class AbsentLiveData<T> extends LiveData<T> {

    private AbsentLiveData() {
        postValue(null);
    }

    public static <T> LiveData<T> create() {
        return new AbsentLiveData<>();
    }
}
