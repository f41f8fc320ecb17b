package unnamed;

import java.util.HashMap;
import java.util.HashSet;

/**
 * Holds a set of strings and named sets of strings; subclasses say how a string is looked up in
 * them.
 */
public abstract class StringSetCheckerBase {
    public final HashSet<String> strings;
    public final HashMap<String, HashSet<String>> namedSets;

    public StringSetCheckerBase(HashSet<String> strings, HashMap<String, HashSet<String>> namedSets) {
        this.strings = strings;
        this.namedSets = namedSets;
    }

    public abstract boolean containsString(String stringValue);

    public abstract boolean containsInSet(HashSet<String> set, String stringValue);
}
