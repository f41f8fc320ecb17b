/*
 * Plain holder pairing a request URL with its header name-value map.
 */
package unnamed;

import java.util.Map;

public class RequestInfo {

    public String url;
    public Map<String,String> headers;
}
