/*
 * Event holder with an int type and, depending on the constructor, a room or a count. The base
 * message is set only through its setter, and any field not given stays null or 0.
 */
package unnamed;

import com.bytedance.android.livesdkapi.depend.model.live.Room;

public class RoomEventPayload {

    public RoomEventPayload(int type) {
        this.type = type;
    }

    public int type;

    public BaseMessage baseMessage;

    public int count;

    public Room room;

    public int getType() {
        return type;
    }

    public BaseMessage getBaseMessage() {
        return baseMessage;
    }

    public int getCount() {
        return count;
    }

    public Room getRoom() {
        return room;
    }

    public void setBaseMessage(BaseMessage baseMessage) {
        this.baseMessage = baseMessage;
    }


    public RoomEventPayload(int type, Room room) {
        this.type = type;
        this.room = room;
    }

    /**
     * Count constructor; the room and base message stay null.
     */
    public RoomEventPayload(int type, int count) {
        this.type = type;
        this.count = count;
    }

}
