package unnamed;

/**
 * The footer row of the audience rank list: the text shown when no more entries follow.
 */
public class AudienceRankItem {
    public String noMoreTips;
}
