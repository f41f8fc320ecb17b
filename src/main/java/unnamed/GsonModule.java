package unnamed;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

/**
 * Dagger module that provides the Gson the factories inject.
 */
public class GsonModule {

    public Gson provideGson() {
        return new GsonBuilder().create();
    }
}
