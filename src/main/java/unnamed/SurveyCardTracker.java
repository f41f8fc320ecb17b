/*
 * Tracks whether a survey card has been shown using two stored markers: a shared shown-list string
 * and a per-survey boolean flag. isShown accepts either marker, while markShown only writes the
 * flag. A debug setting can turn deduplication off.
 */
package unnamed;

import com.bytedance.keva.Keva;
import java.util.regex.Pattern;

public final class SurveyCardTracker {
    public static final SurveyCardTracker INSTANCE = new SurveyCardTracker();

    public final String surveyCardKey(long surveyId) {
        return "survey_card_" + surveyId + "_show";
    }

    public final boolean isInShownList(long surveyId) {
        String surveyIdText = String.valueOf(surveyId);
        // The lookarounds stop digits next to the id from matching, so 12 is found in "3,12,45"
        // but not in "123".
        return Pattern.compile("(?<!\\d)" + Pattern.quote(surveyIdText) + "(?!\\d)").matcher(PrefsUtils.getString("key_survey_showed", "")).find();
    }

    public final boolean isDeduplicationEnabled() {
        // A missing flag reads false, so deduplication is on unless explicitly disabled.
        return !Keva.getRepo("keva_repo_debug").getBoolean("disableSurveyCardDeduplicate", false);
    }

    public final boolean isShown(Long surveyId) {
        if (surveyId != null) {
            long id = surveyId.longValue();
            if (isInShownList(id) || PrefsUtils.getBoolean(surveyCardKey(id), false)) {
                return true;
            }
            return false;
        }
        return false;
    }

    public final void markShown(Long surveyId) {
        if (surveyId != null) {
            long id = surveyId.longValue();
            // The write is skipped if either marker already exists, and a null id does nothing.
            if (!isShown(Long.valueOf(id))) {
                PrefsUtils.putBoolean(surveyCardKey(id), true);
            }
        }
    }
}
