package unnamed;

/**
 * The sticker panels whose download events the sticker presenters and adapters tell apart.
 */
public class StickerEvents {
    public static final String PANEL_LINK_STICKER = "panel_link_sticker";
    public static final String PRIMARY_PANEL = "primary_panel";
    public static final String SECONDARY_PANEL = "secondary_panel";
}
