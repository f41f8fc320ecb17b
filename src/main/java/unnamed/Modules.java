package unnamed;

import com.bytedance.retrofit2.Retrofit;

/**
 * Builds the factory of the API proxies that ServiceLocator hands out: one Retrofit on the API host
 * with the Gson converters.
 */
public class Modules {

    public static Retrofit createObjectFactory() {
        return new Retrofit.Builder()
                .baseUrl(AppInfo2.HOST)
                .addConverterFactory(GsonConverterFactory.createDefault())
                .build();
    }
}
