/*
 * Adapters between java.util.regex and Kotlin match results. The first five methods delegate to
 * the last five, which wrap successful matches in MatcherMatchResult, turn match positions into
 * ScrollPosition values and merge option flags.
 */
package unnamed;

import java.util.regex.Matcher;

import kotlin.text.MatchResult;

public final class RegexKt {
    public static final MatchResult findMatch(Matcher matcher, int region, CharSequence charSequence) {
        return findAt(matcher, region, charSequence);
    }

    public static final MatchResult matchEntire(Matcher matcher, CharSequence charSequence) {
        return matchWhole(matcher, charSequence);
    }

    public static final ScrollPosition wholeRangeOf(java.util.regex.MatchResult matchResult) {
        return matchRange(matchResult);
    }

    public static final ScrollPosition groupRangeOf(java.util.regex.MatchResult matchResult, int group) {
        return groupRange(matchResult, group);
    }

    public static final int combineOptions(Iterable iterable) {
        return combineOptionsOf(iterable);
    }

    /**
     * find(index) resets the matcher and searches from index; no match gives null, and an index
     * outside the input length makes find throw IndexOutOfBoundsException.
     */
    public static final MatchResult findAt(Matcher matcher, int index, CharSequence input) {
        if (matcher.find(index)) {
            return new MatcherMatchResult(matcher, input);
        }
        return null;
    }

    /**
     * Succeeds only when the whole input matches, not just a prefix or substring.
     */
    public static final MatchResult matchWhole(Matcher matcher, CharSequence input) {
        if (matcher.matches()) {
            return new MatcherMatchResult(matcher, input);
        }
        return null;
    }

    public static final ScrollPosition matchRange(java.util.regex.MatchResult matchResult) {
        return MathUtils2.until(matchResult.start(), matchResult.end());
    }

    public static final ScrollPosition groupRange(java.util.regex.MatchResult matchResult, int group) {
        // For a group that took no part in the match, start and end are both -1.
        return MathUtils2.until(matchResult.start(group), matchResult.end(group));
    }

    public static final int combineOptionsOf(Iterable<? extends FlagEnum> option) {
        // Example: options with values 2 and 8 give 10; an empty iterable gives 0.
        int flag = 0;
        for (FlagEnum regexOption : option) {
            flag |= regexOption.getValue();
        }
        return flag;
    }
}
