/*
 * Reads player-related values from a Card's values map by key, and decides whether a card is a
 * player or vine card from one specific site id.
 */
package unnamed;

public class PlayerSiteUtils {
    public static PlayerImage getPlayerImage(Card card){
        // The cast is not checked against the map contents: a missing key gives null, and a value
        // of another type throws ClassCastException.
        return (PlayerImage) card.values.get("player_image");
    }

    public static String getSiteId(Card card){
        // Throws NullPointerException when the card has no site value.
        return ((AbstractValue)card.values.get("site")).id;
    }

    public static String getPlayerStreamUrl(Card card){
        return (String) card.values.get("player_stream_url");
    }

    public static boolean isPlayerType(Card card){
        // Both the card name and the site must match; for example, a "player" card from another
        // site returns false.
        return ("player".equals(card.name) || "vine".equals(card.name)) && isTargetSite(card);
    }

    public static boolean isTargetSite(Card card){
        AbstractValue site = (AbstractValue)card.values.get("site");
        if (site != null) {
            String appId = site.id;
            // A site id that is null or not a number throws NumberFormatException, which is
            // caught, so the card counts as not matching.
            try {
                long parsedAppId = Long.parseLong(appId);
                if (parsedAppId==586671909L) return true;
            } catch (NumberFormatException ignore){

            }
        }
        return false;
    }
}
