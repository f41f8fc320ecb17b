// Stand-in for TTNet's OkHttp request as its TNC bridge sees it: the request's url.
package unnamed;

public class HttpRequest4 {
    private final RequestUrl url;

    public HttpRequest4(String url) {
        this.url = new RequestUrl(url);
    }

    public RequestUrl url() {
        return url;
    }
}
