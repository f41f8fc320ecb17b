package unnamed;

/**
 * Where the player was entered from, handed to the player.
 */
public class LiveEntranceParam {
}
