package unnamed;

import com.bytedance.android.livesdkapi.session.EnterRoomConfig;
import com.bytedance.android.livesdkapi.session.EnterRoomLinkSession;

/**
 * Holds the session of the room entry under way; the entry that starts a room sets it. Before any
 * entry it holds a session over an empty config.
 */
public final class SessionHolder {
    private static final SessionHolder instance = new SessionHolder();

    private EnterRoomLinkSession session = EnterRoomLinkSession.create(new EnterRoomConfig());

    public static SessionHolder getInstance() {
        return instance;
    }

    public void setSession(EnterRoomLinkSession session) {
        this.session = session;
    }

    public EnterRoomLinkSession getSession() {
        return session;
    }

    public EnterRoomLinkSession getCurrentSession() {
        return session;
    }

    public EnterRoomLinkSession getEnterRoomSession() {
        return session;
    }
}
