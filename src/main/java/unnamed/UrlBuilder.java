/*
 * Accumulates name-value pairs in insertion order and, on build, appends the query text from
 * UrlUtils3.buildQuery to the base URL with the right separator.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class UrlBuilder {
    public String baseUrl;
    public final List<NameValuePairImpl> params = new ArrayList<NameValuePairImpl>();
    /**
     * Charset passed to buildQuery; public, so it can be changed before build.
     */
    public String charsetName = "UTF-8";

    public UrlBuilder(String baseUrl) {
        this.baseUrl = baseUrl;
    }

    public void addInt(String arg, int num) {
        this.params.add(new NameValuePairImpl(arg, String.valueOf(num)));
    }

    public void addLong(String arg, long num) {
        this.params.add(new NameValuePairImpl(arg, String.valueOf(num)));
    }

    public void add(String arg, String value) {
        this.params.add(new NameValuePairImpl(arg, value));
    }

    public String build() {
        // With no pairs the base is returned as is, even when null, with no separator added.
        if(this.params.isEmpty()) {
            return this.baseUrl;
        } else {
            String p = UrlUtils3.buildQuery(this.params, this.charsetName);
            String url;
            if(this.baseUrl != null && this.baseUrl.length() != 0) {
                // A base containing char code 63 gets the query after "&", any other non-empty
                // base after "?"; base "/a" with pairs gives "/a?" followed by the query.
                if(this.baseUrl.indexOf(63) >= 0) {
                    url = this.baseUrl + "&" + p;
                } else {
                    url = this.baseUrl + "?" + p;
                }
            } else {
                // A null or empty base yields just the query text, with no leading separator.
                url = p;
            }
            return url;
        }
    }

    @Override
    public String toString() {
        return this.build();
    }
}
