package unnamed;

import com.bytedance.android.livesdkapi.util.url.NameValuePair;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.List;

public class UrlUtils3 {

    /**
     * Returns a query string built from the given name-value pairs:
     * each pair is written as <code>name=value</code> and the pairs
     * are joined with <code>&amp;</code>. Names and values are encoded
     * with {@link #encode(String, String)}; a <code>null</code> value
     * is written as an empty string.
     *
     * @param parameters A list of parameters.
     * @param encoding   The encoding passed to {@link #encode(String, String)}.
     * @return the query string built from the pairs.
     */
    public static String buildQuery(final List<? extends NameValuePair> parameters, final String encoding) {
        final StringBuilder result = new StringBuilder();

        // An empty list gives an empty string.
        for (final NameValuePair parameter : parameters) {
            final String name = encode(parameter.getName(), encoding);
            final String value = parameter.getValue();
            // A null value still writes the name and "=", so the key stays in the query.
            final String parameterValue = value != null ? encode(value, encoding) : "";
            // The separator goes only between pairs; for example (a,1),(b,null) gives "a=1&b=".
            if (result.length() > 0) {
                result.append("&");
            }
            result.append(name).append("=").append(parameterValue);
        }

        return result.toString();
    }

    /**
     * Converts a string into application/x-www-form-urlencoded format
     * with <code>URLEncoder</code>. If encoding is <code>null</code>,
     * ISO-8859-1 is used; if it is <code>"null_encoding"</code>, the
     * value is returned unchanged.
     *
     * @param value    A <code>String</code> to be translated.
     * @param encoding The name of a supported character encoding.
     * @return the translated <code>String</code>.
     */
    public static String encode(final String value, final String encoding) {
        try {
            if (encoding == null) {
                return URLEncoder.encode(value, "ISO-8859-1");
            } else if (encoding.equals("null_encoding")) {
                return value;
            } else {
                return URLEncoder.encode(value, encoding);
            }
        } catch (final UnsupportedEncodingException problem) {
            // An unknown encoding name is rethrown unchecked, so callers need no checked handler.
            throw new IllegalArgumentException(problem);
        }
    }
}
