/*
 * Signs each outgoing HTTP request with an OAuth Authorization header. intercept first rebuilds
 * the URL so that every query parameter is percent-encoded, then signs that rebuilt request.
 * buildAuthorizationHeader combines the auth config, the provider's current token, the method, the
 * URL and any POST form fields. The ordering matters: the URL sent is exactly the one that was
 * signed.
 */
package unnamed;

import com.twitter.sdk.android.core.TwitterAuthConfig;
import com.twitter.sdk.android.core.TwitterAuthToken;

import java.io.IOException;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import okhttp3.Interceptor;

/**
 * Interceptor that signs requests with an Twitter auth token.
 */
public class TwitterAuthInterceptor implements Interceptor {

    public final SessionUser<? extends TwitterAuthToken> authTokenProvider;
    public final TwitterAuthConfig authConfig;

    /**
     * @param authTokenProvider - the twitter session/auth token
     * @param authConfig        - the applications auth config
     */
    public TwitterAuthInterceptor(final SessionUser<? extends TwitterAuthToken>
                                          authTokenProvider, final TwitterAuthConfig authConfig) {
        this.authTokenProvider = authTokenProvider;
        this.authConfig = authConfig;
    }

    /**
     * Builds the Authorization header for the request.
     */
    public String buildAuthorizationHeader(final HttpRequest4 request) throws IOException {
        // The token is read from the provider on every request, so a changed session is used by
        // the next call without rebuilding the interceptor.
        return new OAuthSigner().getAuthorizationHeader(authConfig,
                authTokenProvider.getAuthToken(), null, request.method(),
                request.url().toString(), collectFormParams(request));
    }

    public Map<String, String> collectFormParams(final HttpRequest4 request) throws IOException {
        final Map<String, String> formParams = new HashMap<>();

        // The method is compared case-insensitively under Locale.US, so "post" counts. Only form
        // bodies are read, and any other body type adds no parameters.
        if ("POST".equals(request.method().toUpperCase(Locale.US))) {
            final HttpRequestBody body = request.body();
            if (body instanceof FormRequestBody) {
                final FormRequestBody formBody = (FormRequestBody) body;
                for (int i = 0; i < formBody.size(); i++) {
                    // A repeated field name keeps only its last value, because later puts
                    // overwrite earlier ones in the map.
                    formParams.put(formBody.name(i), formBody.value(i));
                }
            }
        }

        return formParams;
    }

    /**
     * Rebuilds the url with its query params percent-encoded, used as param signing base.
     *
     * @param url to be rebuilt
     * @return url with encoded query params
     */
    public RequestUrl stripAuthHeaders(final RequestUrl url) {
        final RequestUrl.Builder urlBuilder = url.newBuilder();
        // The existing query is cleared first; otherwise the encoded parameters would be appended
        // alongside the original ones.
        urlBuilder.query(null);
        final int numQueryParams = url.querySize();
        for (int i = 0; i < numQueryParams; i++) {
            urlBuilder.addEncodedQueryParameter(UrlUtils2.encodeUriComponent(url.queryParameterName(i)), UrlUtils2.encodeUriComponent(url.queryParameterValue(i)));
        }
        return urlBuilder.build();
    }

    @Override
    public Response2 intercept(final Interceptor.Chain chain) throws IOException {
        HttpRequest4 request = chain.request();
        HttpRequest4.Builder builder = request.newBuilder();
        RequestUrl strippedUrl = stripAuthHeaders(request.url());
        builder.url(strippedUrl);
        request = builder.build();

        // The header is built from the request with the rebuilt URL, not the original one, so the
        // signature matches what is sent.
        builder = request.newBuilder();
        final String oauthHeader = buildAuthorizationHeader(request);
        builder.header("Authorization", oauthHeader);
        request = builder.build();

        return chain.proceed(request);
    }
}
