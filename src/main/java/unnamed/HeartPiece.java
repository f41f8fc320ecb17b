package unnamed;

/**
 * A piece of a display text that shows a heart.
 */
public class HeartPiece {
}
