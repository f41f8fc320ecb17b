/*
 * Gson-mapped holder whose SerializedName keys tie snake_case JSON names to these fields; absent
 * int keys leave anchorLayer and textType at 0.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public class TextStickerInfo {

    @SerializedName("text")
    public String text;

    @SerializedName("anchor_layer")
    public int anchorLayer;

    @SerializedName("text_type")
    public int textType;

    @SerializedName("label")
    public String label;

    @SerializedName("linkmic_user_settings")
    public LinkmicUserSettings linkmicUserSettings;
}
