package unnamed

class RoomStats2() {
    @zx8("room_ctr")
    var roomCtr: Float = 0.0f
        /**
         * Filled from room_ctr; callers outside the class can read it but never assign it.
         */
        private set

    @zx8("room_play_cnt")
    private var roomPlayCount: Float = 0.0f

    @zx8("room_show_cnt")
    private var roomShowCount: Float = 0.0f
}
