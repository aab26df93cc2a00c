// Stand-in for an SDK-internal helper (security): one shared SecureRandom.
package security;

import java.security.SecureRandom;

public class SecureRandomProvider {
    public static final SecureRandom random = new SecureRandom();

    public static SecureRandom get() {
        return random;
    }
}
