package unnamed;

/**
 * Checks that a log tag fits the platform's tag length limit of 23 characters.
 */
public final class TagLengthChecker {
    public TagLengthChecker(String tag) {
        if (tag.length() > 23) {
            throw new IllegalArgumentException("tag \"" + tag + "\" is longer than the 23 character maximum");
        }
    }
}
