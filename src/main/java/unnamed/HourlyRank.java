package unnamed;

/**
 * One line of the hourly rank entrance: its text, background color and how long it stays shown.
 */
public class HourlyRank {

    public String text;

    public int color;

    public long duration;

    public String getText() {
        return text;
    }

    public int getColor() {
        return color;
    }

    public long getDuration() {
        return duration;
    }
}
