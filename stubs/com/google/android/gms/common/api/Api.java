// Stand-in for Play services' Api (Play services are not served by Maven Central): the option and client types the callers name.
package com.google.android.gms.common.api;

public final class Api<O extends Api.ApiOptions> {
    public interface ApiOptions {
        interface Optional extends ApiOptions {
        }
    }

    public interface AnyClient {
    }

    public interface Client extends AnyClient {
    }

    public abstract static class AbstractClientBuilder<T extends Client, O> {
    }

    public abstract static class a<T extends Client, O> extends AbstractClientBuilder<T, O> {
    }
}
