/*
 * Builds one Retrofit client per instance. Its OkHttp stack adds a User-Agent, derived from the
 * app name, to every request, and its base URL comes from the agent factory. Subclasses read the
 * client through getRetrofit.
 */
package unnamed;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import retrofit2.Retrofit;

public abstract class ApiClientBase {

    public final Retrofit retrofit;
    public final AppConfig appConfig;
    public final String userAgent;
    public final AgentFactory agentFactory;

    public ApiClientBase(AppConfig appConfig, AgentFactory agentFactory) {
        this.appConfig = appConfig;
        this.agentFactory = agentFactory;
        // userAgent has to be set before the client is built, because the interceptor reads it
        // through getUserAgent on every request.
        this.userAgent = AgentFactory.buildUserAgent("TwitterAndroidSDK", appConfig.getAppName());

        OkHttpClient client = new OkHttpClient.Builder()
                .addInterceptor(this::addUserAgent)
                .f(ClientFactory.create())
                .build();

        // getAgentFactory returns the field assigned above. The base URL is read only once, here,
        // so later changes to it never reach this Retrofit.
        Retrofit.Builder builder = new Retrofit.Builder()
                .baseUrl(getAgentFactory().getBaseUrl())
                .client(client)
                .addConverterFactory(Converters.create());
        retrofit = builder.build();
    }

    private okhttp3.Response addUserAgent(Interceptor.Chain chain) throws IOException {
        Request originRequest = chain.request();
        // header() replaces any User-Agent already on the request rather than adding a second one.
        Request request = originRequest.newBuilder().header("User-Agent", getUserAgent()).build();
        return chain.proceed(request);
    }

    public AgentFactory getAgentFactory() {
        return agentFactory;
    }

    public Retrofit getRetrofit() {
        return retrofit;
    }

    public AppConfig getAppConfig() {
        return appConfig;
    }

    public String getUserAgent() {
        return userAgent;
    }
}
