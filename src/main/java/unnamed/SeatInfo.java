package unnamed;

/**
 * A paid link-mic seat the anchor offers: its price and how long the link lasts.
 */
public class SeatInfo {
    public int payedMoney;
    public int duration;
}
