// Stands in for the ad SDK's video network answer (the ad network is a host not rebuilt): the request's
// url, the status code and headers; the video's bytes stay in the wrapped response's stream.
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class VolleyNetworkResponse extends NetworkResponse {
    public final HttpResponseWrapper2 response;

    public VolleyNetworkResponse(HttpResponseWrapper2 response, RequestInfo request) {
        super(request.url, response.getStatusCode(), headers(response), null);
        this.response = response;
    }

    private static List<NetworkHeader> headers(HttpResponseWrapper2 response) {
        List<NetworkHeader> headers = new ArrayList<>();
        for (Map.Entry<String, String> header : response.headers.entrySet()) {
            headers.add(new NetworkHeader(header.getKey(), header.getValue()));
        }
        return headers;
    }
}
