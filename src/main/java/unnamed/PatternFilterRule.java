/*
 * Pairs a rule name with a list of regular expressions. The constructor stores both references
 * exactly as given.
 */
package unnamed;

import androidx.annotation.NonNull;

import java.util.List;
import java.util.regex.Pattern;

public class PatternFilterRule {
    public String name;
    @NonNull public List<Pattern> patterns;
    
    public PatternFilterRule(@NonNull String name, @NonNull List<Pattern> patterns) {
        this.name = name;
        this.patterns = patterns;
    }
}
