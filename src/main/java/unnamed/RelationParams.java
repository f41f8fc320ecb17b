package unnamed;

/**
 * The target of a follow or unfollow call: the user, and the room it is made from.
 */
public class RelationParams {
    public final long userId;
    public final long roomId;

    public RelationParams(Builder builder) {
        this.userId = builder.userId;
        this.roomId = builder.roomId;
    }

    public static FollowParams.Builder followBuilder() {
        return new FollowParams.Builder();
    }

    public static UnfollowParams.Builder unfollowBuilder() {
        return new UnfollowParams.Builder();
    }

    public abstract static class Builder {
        public long userId;
        public long roomId;

        public Builder setUserId(long userId) {
            this.userId = userId;
            return this;
        }

        public Builder setRoomId(long roomId) {
            this.roomId = roomId;
            return this;
        }
    }
}
