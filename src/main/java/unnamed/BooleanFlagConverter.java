/*
 * Converts a raw flag value into a Boolean for FlagValueBase. Boolean input passes through
 * unchanged and strings are matched against the true and false patterns. Any other input is logged
 * and yields null.
 */
package unnamed;

import android.util.Log;

public final class BooleanFlagConverter extends FlagValueBase<Boolean> {
    public BooleanFlagConverter(FlagSource flagSource, String name, Boolean defaultVal) {
        super(flagSource, name, defaultVal, null);
    }

    @Override
    public final Boolean parseValue(Object obj) {
        if (obj instanceof Boolean) {
            return (Boolean) obj;
        }
        if (obj instanceof String) {
            String str = (String) obj;
            // The true pattern is tried first, so a string that matches both patterns is read as
            // true.
            if (BooleanPatterns.truePattern.matcher(str).matches()) {
                return Boolean.valueOf(true);
            }
            if (BooleanPatterns.falsePattern.matcher(str).matches()) {
                return Boolean.valueOf(false);
            }
        }
        // Reached for input that is neither Boolean nor String, or for a string that matches
        // neither pattern; after logging, null is returned.
        String name = getName();
        String valueOf = String.valueOf(obj);
        Log.e("PhenotypeFlag", new StringBuilder((String.valueOf(name).length() + 28) + String.valueOf(valueOf).length()).append("Invalid boolean value for ").append(name).append(": ").append(valueOf).toString());
        return null;
    }
}
