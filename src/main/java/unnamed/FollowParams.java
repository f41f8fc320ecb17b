/*
 * Builder.build wraps the builder's RelationParams settings in a FollowParams; BaseBuilder adds
 * nothing of its own.
 */
package unnamed;

/**
 * A follow call's target (see RelationParams).
 */
public class FollowParams extends RelationParams {

    public FollowParams(Builder builder) {
        super(builder);
    }

    public static class BaseBuilder extends RelationParams.Builder {
    }

    public static class Builder extends BaseBuilder {
        public FollowParams build() {
            return new FollowParams(this);
        }
    }
}
