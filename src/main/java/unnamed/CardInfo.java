/*
 * Plain card value with a type, title, description, footer and a count. The shorter constructors
 * chain to the four-argument one and fill any missing description or footer with an empty string.
 */
package unnamed;

public class CardInfo {

    public String description;
    public int type;
    public String title;

    public int getCount() {
        return count;
    }

    /**
     * No constructor sets this, so it stays 0 until code assigns it directly.
     */
    public int count = 0;

    public String getFooter() {
        return footer;
    }

    public String footer;

    public CardInfo(int type, String title) {
        this(type, title, "");
    }

    public String getDescription() {
        return description;
    }

    public String getTitle() {
        return title;
    }

    public int getType() {
        return type;
    }

    public CardInfo(int type, String title, String desc) {
        this(type, title, desc, "");
    }

    public CardInfo(int type, String title, String desc, String footer) {
        this.type = type;
        this.title = title;
        this.description = desc;
        this.footer = footer;
    }
}
