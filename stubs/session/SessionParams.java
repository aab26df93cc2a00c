// Stand-in for an SDK-internal payload parameter (session).
package session;

public class SessionParams {
}
