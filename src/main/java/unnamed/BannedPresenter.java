package unnamed;

/**
 * The kick-out presenter as the ban confirmation dialog calls it: setBanned bars (true) or lets back
 * (false) a user into the room.
 */
public class BannedPresenter extends KickOutPresenter {
    public void setBanned(boolean isBan, long roomId, long userId) {
        kickOut(isBan, roomId, userId);
    }
}
