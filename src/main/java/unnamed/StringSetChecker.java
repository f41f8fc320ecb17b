/*
 * Answers membership questions by delegating to HashSet.contains, either on the set held by the
 * base class or on a set passed in.
 */
package unnamed;

import java.util.HashMap;
import java.util.HashSet;

public class StringSetChecker
        extends StringSetCheckerBase {
    @Override
    public boolean containsString(String stringValue) {
        return strings.contains(stringValue);
    }

    @Override
    public boolean containsInSet(HashSet<String> set, String stringValue) {
        // A null set throws NullPointerException.
        return set.contains(stringValue);
    }

    public StringSetChecker(HashSet<String> hashSet,
                            HashMap<String, HashSet<String>> hashMap) {
        super(hashSet, hashMap);
    }
}
