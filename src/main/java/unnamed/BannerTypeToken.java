package unnamed;

import java.util.List;

/**
 * Keeps the full generic list type for the JSON parser, which a plain class literal would lose.
 */
public final class BannerTypeToken extends TypeHolder<List<? extends BannerBean>> {
}
