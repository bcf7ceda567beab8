/*
 * Stand-in for com.jommobile.android.jomutils (not served by any registry), written from the
 * app's calls: a loading state with its data, or its error message and cause.
 */
package com.jommobile.android.jomutils.repository;

public class Resource<T> {

    public enum Status {
        LOADING, SUCCESS, ERROR
    }

    private final Status mStatus;
    private final T mData;
    private final String mMessage;
    private final Throwable mCause;

    private Resource(Status status, T data, String message, Throwable cause) {
        mStatus = status;
        mData = data;
        mMessage = message;
        mCause = cause;
    }

    public Status getStatus() {
        return mStatus;
    }

    public T getData() {
        return mData;
    }

    public String getMessage() {
        return mMessage;
    }

    public Throwable getCause() {
        return mCause;
    }

    @Override
    public String toString() {
        return "Resource{" + mStatus + ", " + mMessage + "}";
    }

    public static final class Factory {

        private Factory() {
        }

        public static <T> Resource<T> loading() {
            return new Resource<>(Status.LOADING, null, null, null);
        }

        public static <T> Resource<T> success(T data) {
            return new Resource<>(Status.SUCCESS, data, null, null);
        }

        public static <T> Resource<T> error(String message, Throwable cause) {
            return new Resource<>(Status.ERROR, null, message, cause);
        }
    }
}
