/*
 * Holds five string values and an int level, built through the nested Builder. Builder setters
 * return the same instance so calls can chain, and build() passes the Builder to the AdMetadata
 * constructor, which reads each value through the Builder's static accessors.
 */
package unnamed;

public class AdMetadata {
    public String title;

    public String summary;

    public int level;

    public String tag;

    public String subtitle;

    public String footer;

    /**
     * Each call returns a fresh Builder whose strings start as "" and whose level starts at 0, so
     * values that are never set do not come out null.
     */
    public static Builder builder() {
        return new Builder();
    }

    public String getFooter() {
        return footer;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public int getLevel() {
        return level;
    }

    public String getSummary() {
        return summary;
    }

    public String getTitle() {
        return title;
    }

    public String getTag() {
        return tag;
    }

    /**
     * Copies every value out of the Builder as it stands now. Strings are immutable and level is a
     * primitive, so later setter calls on the same Builder leave this object unchanged, and one
     * Builder can build several independent snapshots.
     */
    public AdMetadata(Builder builder){
        this.title = Builder.getTitle(builder);
        this.summary = Builder.getSummary(builder);
        this.level = Builder.getLevel(builder);
        this.tag = Builder.getTag(builder);
        this.subtitle = Builder.getSubtitle(builder);
        this.footer = Builder.getFooter(builder);
    }

    public static class Builder {

        public String title = "";

        public String summary = "";

        /**
         * Unlike the string fields it has no initializer, so it defaults to 0.
         */
        public int level;

        public String tag = "";

        public String subtitle = "";

        public String footer = "";

        public static String getTitle(Builder builder) {
            return builder.title;
        }

        public  static String getSummary(Builder builder) {
            return builder.summary;
        }

        public static int getLevel(Builder builder) {
            return builder.level;
        }

        public static String getTag(Builder builder) {
            return builder.tag;
        }

        public static String getSubtitle(Builder builder) {
            return builder.subtitle;
        }

        public static String getFooter(Builder builder){ return builder.footer;}

        public AdMetadata build() {
            return new AdMetadata(this);
        }

        /**
         * Each setter stores its argument as given, so passing null replaces the "" default with
         * null.
         */
        public Builder setFooter(String footer) {
            this.footer = footer;
            return this;
        }

        public Builder setSubtitle(String subtitle) {
            this.subtitle = subtitle;
            return this;
        }

        public Builder setLevel(int level) {
            this.level = level;
            return this;
        }

        public Builder setSummary(String summary) {
            this.summary = summary;
            return this;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder setTag(String tag) {
            this.tag = tag;
            return this;
        }
    }

}
