package unnamed;

import com.bytedance.keva.Keva;
import java.util.regex.Pattern;

public final class SurveyCardTracker {
    public static final SurveyCardTracker INSTANCE = new SurveyCardTracker();

    public final String surveyCardKey(long j) {
        return "survey_card_" + j + "_show";
    }

    public final boolean isInShownList(long j) {
        String jLongString = String.valueOf(j);
        return Pattern.compile("(?<!\\d)" + Pattern.quote(jLongString) + "(?!\\d)").matcher(PrefsUtils.getString("key_survey_showed", "")).find();
    }

    /**
     * Enabled unless the debug repo sets the flag. The default is enabled.
     */
    public final boolean isDeduplicationEnabled() {
        return !Keva.getRepo("keva_repo_debug").getBoolean("disableSurveyCardDeduplicate", false);
    }

    /**
     * An id counts as shown if it is in the key_survey_showed string or its own flag is set. A
     * null id is never shown.
     */
    public final boolean isShown(Long l) {
        if (l != null) {
            long jLongValue = l.longValue();
            if (isInShownList(jLongValue) || PrefsUtils.getBoolean(surveyCardKey(jLongValue), false)) {
                return true;
            }
            return false;
        }
        return false;
    }

    /**
     * Writes only the per-id flag, for example "survey_card_42_show", and never the list string.
     */
    public final void markShown(Long l) {
        if (l != null) {
            long jLongValue = l.longValue();
            if (!isShown(Long.valueOf(jLongValue))) {
                PrefsUtils.putBoolean(surveyCardKey(jLongValue), true);
            }
        }
    }
}
