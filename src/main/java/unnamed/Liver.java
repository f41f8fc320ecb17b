package unnamed;

/**
 * A liver, by its type (ILiverFactory), with the events it tells its LiveListener; nothing in the
 * tree makes one or names a type or event.
 */
public class Liver {
    public enum Type {
    }

    public enum Event {
    }
}
