package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.regex.Matcher;

import com.twitter.twittertext.Regex;

/**
 * Extracts URL entities from plain text.
 */
public class EntityExtractor {

    // Selects '.' (true) or ':' (false) as the required separator; when true, matches
    // without a scheme are kept unless the preceding group matches the skip pattern
    public boolean domainMode = true;
    
    /**
     * Returns an immutable empty list for null or empty text, or when the separator is absent.
     * Otherwise it returns a mutable list of URL entities in match order, with start inclusive and
     * end exclusive.
     */
    public List<Entity2> extractEntities(String text) {
        if (text == null || text.length() == 0) {
            return Collections.emptyList();
        }

        // Text without the separator is not searched
        final char separator = domainMode ? '.' : ':';
        // Cheap check that avoids running the regex at all.
        if (text.indexOf(separator) == -1) {
            return Collections.emptyList();
        }

        List<Entity2> entities = new ArrayList<Entity2>();

        Matcher matcher = Regex.VALID_URL.matcher(text);

        while (matcher.find()) {
            String scheme =  matcher.group(4);
            // A match with no group 4 never survives when domainMode is false.
            if (scheme == null && (!domainMode || Regex.INVALID_URL_WITHOUT_PROTOCOL_MATCH_BEGIN.matcher(matcher.group(2)).matches())) {
                continue;
            }
            String url = matcher.group(3);
            int start = matcher.start(3);
            int end = matcher.end(3);

            // Trim the URL to the first match of the cleanup pattern, if any
            Matcher schemeMatcher = Regex.VALID_TCO_URL.matcher(url);
            if (schemeMatcher.find()) {
                url = schemeMatcher.group();
                // end is recomputed from start. For example, start 10 with a trimmed url of length
                // 15 gives end 25.
                end = start + url.length();
            }

            entities.add(new Entity2(start, end, url, Entity2.EntityType.URL));
        }

        return entities;
    }

    /**
     * Entity represents an object extracted from a text.
     */
    public static class Entity2 {
        public enum EntityType { URL, HASHTAG, MENTION, CASHTAG }

        public final EntityType type;
        public int start;
        public int end;
        public final String text;
        
        public Entity2(int start, int end, String text, EntityType type) {
            this(start, end, text, null, type);
        }

        public Entity2(int start, int end, String text,
                       String list, EntityType type) {
            this.start = start;
            this.end = end;
            this.text = text;
            this.type = type;
        }

        /**
         * start and end are mutable and part of equality, so changing them while an entity sits in
         * a hash-based collection breaks lookup.
         */
        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            } else if (!(obj instanceof Entity2)) {
                return false;
            }
            final Entity2 other = (Entity2) obj;
            return (type.equals(other.type)
                    && start == other.start
                    && end == other.end
                    && text.equals(other.text));
        }

        @Override
        public int hashCode() {
            // Sums the same fields that equals compares, keeping the two consistent.
            return type.hashCode() + text.hashCode() + start + end;
        }

        @Override
        public String toString() {
            return text + "(" + type + ") [" + start + "," + end + "]";
        }
    }

}
