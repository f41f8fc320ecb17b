package unnamed;

/**
 * One line of a lucky box's description list, as the room's lucky box message carries it.
 */
public class LuckyBoxDescription {
}
