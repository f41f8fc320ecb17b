package unnamed;

/**
 * The entrance carried by a HourlyRankMessage.
 */
public class Entrance {
}
