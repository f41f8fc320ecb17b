/*
 * Abstract presenter over a LiveMessageView that declares message operations for a live Room:
 * changing a speed, sending a sticker message, and sending filtered text with translation and
 * sender flags. Subclasses implement all of them.
 */
package unnamed;

import com.bytedance.android.livesdkapi.depend.model.live.Room;

abstract public class LiveMessageController extends BasePresenter<LiveMessageView> {
    public LiveMessageController(LiveMessageView view) {
        super(view);
    }

    abstract public void setSpeed(int newSpeed);

    abstract public void sendMessage(Room room, long async, TextStickerInfo stickerInfo, int needTranslation, int senderFrom);

    abstract public void sendTextMessage(Room room, long async, String filteredText, int needTranslation, int senderFrom, TextStickerInfo stickerInfo, int recentSend);

}
