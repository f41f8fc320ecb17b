package unnamed;

import com.google.gson.annotations.SerializedName;

import com.twitter.sdk.android.core.models.Identifiable;

import java.util.List;

/**
 * A Tweet's identity is its numeric id alone: getId, equals and hashCode all read id and ignore
 * every other field. Reply and quote ids are primitive longs, so an absent value cannot be null.
 * It is whatever the caller passed, which is 0 from the no-argument constructor. favoriteCount is
 * a boxed Integer and may be null, unlike retweetCount.
 */
public class Tweet implements Identifiable {

    /** Coordinates object */
    @SerializedName("coordinates") public final Coordinates coordinates;

    /** Date object */
    @SerializedName("created_at") public final String createdAt;

    /** Current user retweet object */
    @SerializedName("current_user_retweet") public final Object currentUserRetweet;

    /** Entities object */
    @SerializedName("entities") public final Entities entities;

    /** Extended Entities object */
    @SerializedName("extended_entities") public final Entities extendedEntities;

    /** Favorite Count object */
    @SerializedName("favorite_count") public final Integer favoriteCount;

    /** Boolean representing if the user has favorited the tweet */
    @SerializedName("favorited") public final boolean favorited;

    /** Filter Level object */
    @SerializedName("filter_level") public final String filterLevel;

    /** Long representing the Tweet id */
    @SerializedName("id") public final long id;

    /** String representing the Tweet id */
    @SerializedName("id_str") public final String idStr;

    /** String representing the screen name that the reply is in */
    @SerializedName("in_reply_to_screen_name") public final String inReplyToScreenName;

    /** Long representing the Tweet id that it is in reply to */
    @SerializedName("in_reply_to_status_id") public final long inReplyToStatusId;

    /** String representing the Tweet id that it is in reply to */
    @SerializedName("in_reply_to_status_id_str") public final String inReplyToStatusIdStr;

    /** Long representing the user id that the status is in reply to */
    @SerializedName("in_reply_to_user_id") public final long inReplyToUserId;

    /** String representing the user id that the status is in reply to */
    @SerializedName("in_reply_to_user_id_str") public final String inReplyToUserIdStr;

    /** Tweet language object */
    @SerializedName("lang") public final String lang;

    /** Tweet place object */
    @SerializedName("place") public final Place place;

    /** Boolean representing if the Tweet may contain sensitive content */
    @SerializedName("possibly_sensitive") public final boolean possiblySensitive;

    /** Tweet scopes object */
    @SerializedName("scopes") public final Object scopes;

    /** Long representing the Tweet quoted id */
    @SerializedName("quoted_status_id") public final long quotedStatusId;

    /** String representing the Tweet quoted id */
    @SerializedName("quoted_status_id_str") public final String quotedStatusIdStr;

    /** Tweet quoted object */
    @SerializedName("quoted_status") public final Tweet quotedStatus;

    /** Retweet count object */
    @SerializedName("retweet_count") public final int retweetCount;

    /** Boolean representing if the Tweet has been retweeted by the user */
    @SerializedName("retweeted") public final boolean retweeted;

    /** Tweet retweeted object */
    @SerializedName("retweeted_status") public final Tweet retweetedStatus;

    /** String representing the source for this Tweet */
    @SerializedName("source") public final String source;

    /** String representing the body text of the Tweet */
    @SerializedName(value = "text", alternate = "full_text") public final String text;

    /** A tuple in the form of ( index, index ) representing start and end indices of the Tweet's text */
    @SerializedName("display_text_range") public final List<Integer> displayTextRange;

    /** Boolean indicating whether this Tweet has been truncated */
    @SerializedName("truncated") public final boolean truncated;

    /** User object */
    @SerializedName("user") public final User2 user;

    /** Boolean indicating whether this Tweet is withheld due to copyright */
    @SerializedName("withheld_copyright") public final boolean withheldCopyright;

    /** List of countries in which this Tweet is withheld */
    @SerializedName("withheld_in_countries") public final List<String> withheldInCountries;

    /** String scope value */
    @SerializedName("withheld_scope") public final String withheldScope;

    /** Contains the tweet card */
    @SerializedName("card") public final Card card;

    /**
     * Satisfies Identifiable with the same id that drives equals and hashCode.
     */
    @Override
    public long getId() {
        return id;
    }

    /**
     * Object representing a singular Tweet and all of it's meta-data.
     *
     * @param coordinates           Coordinates object
     * @param createdAt             Date object
     * @param currentUserRetweet    Current user retweet object
     * @param entities              Entities object
     * @param extendedEntities      Extended Entities object
     * @param favoriteCount         Favorite Count object
     * @param favorited             Boolean representing if the user has favorited the tweet
     * @param filterLevel           Filter Level object
     * @param id                    Long representing the Tweet id
     * @param idStr                 String representing the Tweet id
     * @param inReplyToScreenName   String representing the screen name that the reply is in
     * @param inReplyToStatusId     Long representing the Tweet id that it is in reply to
     * @param inReplyToStatusIdStr  String representing the Tweet id that it is in reply to
     * @param inReplyToUserId       Long representing the user id that the status is in reply to
     * @param inReplyToUserIdStr    String representing the user id that the status is in reply to
     * @param lang                  Tweet language object
     * @param place                 Tweet place object
     * @param possiblySensitive     Boolean representing if the Tweet may contain sensitive content
     * @param scopes                Tweet scopes object
     * @param quotedStatusId        Long representing the Tweet quoted id
     * @param quotedStatusIdStr     String representing the Tweet quoted id
     * @param quotedStatus          Tweet quoted object
     * @param retweetCount          Object representing retweet count
     * @param retweeted             Boolean representing if the Tweet has been retweeted by the user
     * @param retweetedStatus       Tweet retweeted object
     * @param source                String representing the source for this Tweet
     * @param text                  String representing the body text of the Tweet
     * @param displayTextRange      A tuple in the form of ( index, index )  representing start and end indices of the Tweet's text
     * @param truncated             Boolean indicating whether this Tweet has been truncated
     * @param user                  User object
     * @param withheldCopyright     Boolean indicating whether this Tweet is withheld due to copyright
     * @param withheldInCountries   List of countries in which this Tweet is withheld
     * @param withheldScope         String scope value
     * @param card                  Card object
     */
    public Tweet(

            Coordinates coordinates,
            String createdAt,
            Object currentUserRetweet,
            Entities entities,
            Entities extendedEntities,
            Integer favoriteCount,
            boolean favorited,
            String filterLevel,
            long id,
            String idStr,
            String inReplyToScreenName,
            long inReplyToStatusId,
            String inReplyToStatusIdStr,
            long inReplyToUserId,
            String inReplyToUserIdStr,
            String lang,
            Place place,
            boolean possiblySensitive,
            Object scopes,
            long quotedStatusId,
            String quotedStatusIdStr,

            Tweet quotedStatus,

            int retweetCount,
            boolean retweeted,

            Tweet retweetedStatus,

            String source,
            String text,
            List<Integer> displayTextRange,
            boolean truncated,
            User2 user,
            boolean withheldCopyright,
            List<String> withheldInCountries,
            String withheldScope,
            Card card
    ) {
        this.coordinates = coordinates;
        this.createdAt = createdAt;
        this.currentUserRetweet = currentUserRetweet;
        // A null entities argument is stored as Entities.EMPTY instead of null.
        this.entities = entities == null ? Entities.EMPTY : entities;
        // The same substitution applies here, so a tweet without extended entities still holds
        // Entities.EMPTY.
        this.extendedEntities = extendedEntities == null ? Entities.EMPTY : extendedEntities;
        this.favoriteCount = favoriteCount;
        this.favorited = favorited;
        this.filterLevel = filterLevel;
        this.id = id;
        this.idStr = idStr;
        this.inReplyToScreenName = inReplyToScreenName;
        this.inReplyToStatusId = inReplyToStatusId;
        this.inReplyToStatusIdStr = inReplyToStatusIdStr;
        this.inReplyToUserId = inReplyToUserId;
        this.inReplyToUserIdStr = inReplyToUserIdStr;
        this.lang = lang;
        this.place = place;
        this.possiblySensitive = possiblySensitive;
        this.scopes = scopes;
        this.quotedStatusId = quotedStatusId;
        this.quotedStatusIdStr = quotedStatusIdStr;
        this.quotedStatus = quotedStatus;
        this.retweetCount = retweetCount;
        this.retweeted = retweeted;
        this.retweetedStatus = retweetedStatus;
        this.source = source;
        this.text = text;
        // Both list fields go through ListCopier.safeList rather than storing the argument
        // directly; the no-argument constructor passes null for both.
        this.displayTextRange = ListCopier.safeList(displayTextRange);
        this.truncated = truncated;
        this.user = user;
        this.withheldCopyright = withheldCopyright;
        this.withheldInCountries = ListCopier.safeList(withheldInCountries);
        this.withheldScope = withheldScope;
        this.card = card;

    }

    /**
     * Two tweets are equal whenever their ids match, even if text, counts or flags differ. An
     * updated copy therefore matches the old one in sets and in maps keyed by Tweet. A subclass
     * instance with the same id is also equal.
     */
    @Override
    public boolean equals(Object obj) {

        if (obj == null) {
            return false;
        } else if (!(obj instanceof Tweet)) {
            return false;
        } else {
            Tweet tweet = (Tweet)obj;
            if (this.id == tweet.id) {
                return true;
            } else {
                return false;
            }
        }

    }

    /**
     * The cast keeps only the low 32 bits of id. Equal ids always give equal hashes, as equals
     * requires, but distinct ids can collide: 4294967297 (2^32 + 1) and 1 both hash to 1.
     */
    @Override
    public int hashCode() {
        return (int) id;
    }

    /**
     * Default instance: all ids are 0 with id strings "0", counts are 0, flags are false, both
     * entity fields are Entities.EMPTY, and everything else is null. Because equality uses id
     * only, every default instance equals every other and hashes to 0.
     */
    public Tweet() {

        // Arguments must follow the main constructor's parameter order exactly. Several
        // neighbouring parameters share a type, so a shift here moves values into the wrong fields
        // without a compile error.
        this(
                null,
                null,
                null,
                Entities.EMPTY,
                Entities.EMPTY,

                0,
                false,

                null,

                0L,
                "0",

                null,
                0L,
                "0",
                0L,
                "0",

                null,

                null,

                false,
                null,
                0L,
                "0",

                null,

                0,
                false,

                null,

                null,
                null,
                null,
                false,

                null,
                false,
                null,
                null,

                null
        );
    }

}
