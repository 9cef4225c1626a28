// Stand-in for the ad SDK's session manager: back presses show no ad.
package session;

public class SessionManager {
    private static final SessionManager INSTANCE = new SessionManager();

    public static SessionManager getInstance() {
        return INSTANCE;
    }

    public void handleBackPressed() {
    }
}
