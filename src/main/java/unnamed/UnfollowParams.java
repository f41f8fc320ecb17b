/*
 * Builds unfollow parameters through a Builder whose build() passes itself to the RelationParams
 * constructor.
 */
package unnamed;

/**
 * An unfollow call's target (see RelationParams).
 */
public class UnfollowParams extends RelationParams {

    public UnfollowParams(Builder builder) {
        super(builder);
    }

    public static class Builder extends RelationParams.Builder {
        public UnfollowParams build() {
            return new UnfollowParams(this);
        }
    }
}
