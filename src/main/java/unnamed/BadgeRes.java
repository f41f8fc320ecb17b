package unnamed;

import com.bytedance.android.livesdk.R;

/**
 * The badges a chat line shows before the user's name.
 */
public final class BadgeRes {
    /** The room admin's badge. */
    public static final int DEFAULT = R.drawable.ttlive_ic_admin;

    private BadgeRes() {
    }
}
