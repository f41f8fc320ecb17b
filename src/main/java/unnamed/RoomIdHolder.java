/*
 * Holds one room id in a public, mutable field set by the constructor.
 */
package unnamed;

public class RoomIdHolder {
    public long roomId;

    public RoomIdHolder(long roomId) {
        this.roomId = roomId;
    }
}
