package unnamed;

import com.bytedance.android.livesdkapi.host.IHostEmoji;

/**
 * The host's emoji the host gives the live part; the live part asks it nothing yet.
 */
public class HostEmojiImpl implements IHostEmoji {
}
