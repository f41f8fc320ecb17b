/*
 * Mutable holder for a link's name, icon and URL strings, each with a public field, getter and
 * setter; all start null.
 */
package unnamed;

public class LinkInfo2 {


    public String getName() {
        return name;
    }

    public String name;

    public String getIcon() {
        return icon;
    }

    public String icon;

    public String getUrl() {
        return url;
    }

    public String url;

    public void setName(String name) {
        this.name = name;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setUrl(String url) {
        this.url = url;
    }

}
