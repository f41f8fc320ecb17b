package unnamed;

/**
 * A piece of a display text that refers to another pattern.
 */
public class PatternRefPiece {
}
