/*
 * Holds one media item's id, title, cover URL, author, subtitle and link in final fields, with a
 * Builder that gathers them one setter at a time. Fields never set on the builder stay null, so
 * any getter may return null.
 */
package unnamed;

public final class MediaEntry {
    public final String coverUrl;
    /**
     * The id is a boxed Integer, so it may be null rather than zero.
     */
    public final Integer id;
    public final String link;
    public final String subtitle;
    public final String title;
    public final String author;

    /**
     * Parameters run id, title, coverUrl, author, subtitle, link, which differs from the field
     * order. Swapping two String arguments still compiles, so callers must match this order.
     */
    public MediaEntry(Integer id, String title, String coverUrl, String author, String subtitle, String link) {

        this.id = id;
        this.title = title;
        this.coverUrl = coverUrl;
        this.author = author;
        this.subtitle = subtitle;
        this.link = link;
    }

    public final String getLink() {

        return this.link;
    }

    public final Integer getId() {
        return this.id;
    }

    public final String getCoverUrl() {
        return this.coverUrl;
    }

    public final String getSubtitle() {
        return this.subtitle;
    }

    public final String getTitle() {

        return this.title;
    }

    public final String getAuthor() {
        return this.author;
    }

    /**
     * Public mutable fields and setters let callers fill values in any order before build.
     */
    public static final class Builder {
        public String coverUrl;
        public Integer id;
        public String link;
        public String subtitle;
        public String title;
        public String author;

        public final void setSubtitle(String subtitle) {
            this.subtitle = subtitle;
        }

        public final void setLink(String link) {
            this.link = link;
        }

        public final void setId(Integer id) {
            this.id = id;
        }

        public final void setTitle(String title) {
            this.title = title;
        }

        public final void setAuthor(String author) {
            this.author = author;
        }

        public final void setCoverUrl(String coverUrl) {
            this.coverUrl = coverUrl;
        }

        /**
         * Each call creates a new entry from the current values. Setting fields afterwards leaves
         * entries already built unchanged, because Strings and Integers are immutable.
         */
        public final MediaEntry build() {
            return new MediaEntry(this.id, this.title, this.coverUrl, this.author, this.subtitle, this.link);
        }
    }
}
