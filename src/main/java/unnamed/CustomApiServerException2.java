/*
 * Carries an HTTP status code together with the request url and path, and folds both into the
 * exception message.
 */
package unnamed;

import android.text.TextUtils;

public class CustomApiServerException2 extends BaseApiException {
    public String url;
    public String path;

    public CustomApiServerException2(int statusCode, String url, String path) {
        super(statusCode);

        // Null or empty url and path are stored as empty strings, so after construction neither
        // field is null and the message prints nothing for a missing part.
        if (TextUtils.isEmpty(url)) {
            this.url = "";
        } else {
            this.url = url;
        }

        if (TextUtils.isEmpty(path)) {
            this.path = "";
        } else {
            this.path = path;
        }
    }

    @Override
    public String getMessage() {
        // url and path are joined with no separator, so url "host" and path "/x" print as
        // "host/x".
        return " TYPE = CustomApiServerException, url = "
                + url + "" + path + "  " + super.getMessage();
    }

    public String getUrl() {
        return url;
    }
}
