// Stand-in for Play services' Gservices value helpers (Play services, not served): the patterns a
// boolean setting's text matches for true and for false, and the flag its settings observer sets
// when the settings changed.
package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.regex.Pattern;

public class BooleanPatterns {
    public static final Pattern truePattern = Pattern.compile("^(1|true|t|on|yes|y)$", Pattern.CASE_INSENSITIVE);
    public static final Pattern falsePattern = Pattern.compile("^(0|false|f|off|no|n)$", Pattern.CASE_INSENSITIVE);
    private static final AtomicBoolean changedFlag = new AtomicBoolean();

    public static AtomicBoolean getChangedFlag() {
        return changedFlag;
    }
}
