package unnamed;

/**
 * A room's lottery, as the lottery-animation service is handed it for its full-screen animation;
 * nothing in the tree reads a field of it.
 */
public class LotteryData {
}
