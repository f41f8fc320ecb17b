/*
 * Dagger factory that hands out the Gson built by GsonModule, through either get or provideGson.
 */
package unnamed;

import com.google.gson.Gson;

import dagger.internal.Preconditions;

public final class GsonFactory2 implements dagger.internal.Factory {
    public final GsonModule module;

    public GsonFactory2(GsonModule gsonModule) {
        this.module = gsonModule;
    }

    public static dagger.internal.Factory<Gson> create(GsonModule gsonModule) {
        return new GsonFactory2(gsonModule);
    }

    @Override
    public Object get() {
        return provideGson();
    }

    public Gson provideGson() {
        Gson gson = this.module.provideGson();
        // A null Gson from the module is rejected with a NullPointerException carrying this
        // message instead of being returned.
        Preconditions.checkNotNull(gson, "Cannot return null from a non-@Nullable @Provides method");
        return gson;
    }
}
