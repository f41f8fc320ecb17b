package unnamed

/**
 * The id of the room the broadcaster created last (0 before any).
 */
object RoomIdStore {
    private var roomId = 0L

    @JvmStatic
    fun setRoomId(roomId: Long) {
        this.roomId = roomId
    }

    @JvmStatic
    fun getRoomId(): Long = roomId
}
