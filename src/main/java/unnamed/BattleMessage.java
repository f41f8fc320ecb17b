package unnamed;

/**
 * A room message of a PK on the link (LINK_MIC_BATTLE): the battle's settings.
 */
public class BattleMessage extends BaseMessage {
    public Settings settings;

    public static class Settings {
        public long battleId;
        public long channelId;
        public long startTimeMs;
        public int duration;
        public String theme;
        public int matchType;
        public String bannerUrl;
    }
}
