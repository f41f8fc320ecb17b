/*
 * Captures the generic type of a list of BannerBean subtypes so Gson can rebuild a banner list.
 */
package unnamed;

import com.google.gson.reflect.TypeToken;

import java.util.List;

public final class BannerTypeToken extends TypeToken<List<? extends BannerBean>> {
}
