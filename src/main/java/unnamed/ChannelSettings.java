package unnamed;

/**
 * One notification channel to create: its id, name and importance.
 */
public class ChannelSettings {
    public String id;
    public String name;
    public int importance;
}
