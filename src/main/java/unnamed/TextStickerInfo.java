package unnamed;

public class TextStickerInfo {

    @JsonField("text")
    public String text;

    @JsonField("anchor_layer")
    public int anchorLayer;

    @JsonField("text_type")
    public int textType;

    @JsonField("label")
    public String label;

    @JsonField("linkmic_user_settings")
    public LinkmicUserSettings linkmicUserSettings;
}
