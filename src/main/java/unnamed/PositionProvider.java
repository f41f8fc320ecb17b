package unnamed;

/**
 * A view tag that tells SpacingItemDecoration2 the item's position.
 */
public interface PositionProvider {
    int getPosition();
}
