/*
 * Deserialized control message, mapped by Gson, that carries a numeric action, tip text and
 * optional ban details. The action code becomes a localized pause or resume label, and canText
 * uses that label to decide whether the message can be shown as text.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

import android.content.res.Resources;
import android.os.Build;

import com.bytedance.android.live.utility.R;

public class PauseControlMessage extends BaseMessage {

    /**
     * Marks every instance as a control message, whatever the JSON holds, so BaseMessage consumers
     * route it by type.
     */
    public PauseControlMessage() {
        this.type = MessageType.CONTROL;
    }

    @SerializedName("action")
    public int action;

    @SerializedName("tips")
    public String tips;

    @SerializedName("extra")
    public BanInfo extra;

    /**
     * Ban details read from the "extra" object; any field absent in the JSON stays null.
     */
    public static class BanInfo {
        @SerializedName("reason_no")
        public long reasonNo;

        @SerializedName("display_text")
        public DisplayText displayText;

        @SerializedName("title")
        public DisplayText title;

        @SerializedName("ban_info_url")
        public String banInfoUrl;

        @SerializedName("violation_reason")
        public DisplayText violationReason;

        public String getBanInfoUrl() {
            return banInfoUrl;
        }

        public DisplayText getDisplayText() {
            return displayText;
        }

        public DisplayText getTitle() {
            return title;
        }

        public DisplayText getViolationReason() {
            return violationReason;
        }
    }

    public int getAction() {
        return action;
    }

    public String getActionText() {
        Resources resources = ScreenUtils.getContext().getResources();
        // Action 1 gives the pause label and 2 the resume label; any other code yields an empty
        // string. On API 24 and up the lookup goes through ScreenUtils rather than the context's
        // Resources.
        switch (action) {
            case 1:
                if (Build.VERSION.SDK_INT >= 24) {
                    return ScreenUtils.getString(R.string.ttlive_live_pause);
                }
                return resources.getString(R.string.ttlive_live_pause);
            case 2:
                if (Build.VERSION.SDK_INT >= 24) {
                    return ScreenUtils.getString(R.string.ttlive_live_resume);
                }
                return resources.getString(R.string.ttlive_live_resume);
            default:
                return "";
        }
    }

    public BanInfo getExtra() {
        return extra;
    }

    @Override
    public boolean canText() {
        // The result depends only on the label derived from action.
        return !DeprecatedStringUtils.isBlankText(getActionText());
    }

    public String getTips() {
        return tips;
    }

    /**
     * Changing the action also changes what getActionText and canText return.
     */
    public void setAction(int action) {
        this.action = action;
    }
}
