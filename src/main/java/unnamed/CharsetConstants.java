package unnamed;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

/**
 * The charset the app's network strings are encoded in.
 */
public final class CharsetConstants {
    public static final Charset charset = StandardCharsets.UTF_8;
    public static final Charset UTF_8 = charset;
}
