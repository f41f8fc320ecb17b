package unnamed;

import com.bytedance.android.livesdk.feed.dislike.DislikeApi;

/**
 * What the live feed's rows mark as disliked through: the live server's dislike calls.
 */
public class FeedDislikeHelper {
    public final DislikeApi dislikeApi;

    public FeedDislikeHelper(DislikeApi dislikeApi) {
        this.dislikeApi = dislikeApi;
    }
}
