/*
 * Wraps a tweet-loading callback. On success it gives the loaded tweet to the action handler and
 * then to the tweet view before forwarding the result; on failure it only forwards the exception.
 * The forwarded callback is optional and skipped when null.
 */
package unnamed;

import com.twitter.sdk.android.tweetui.BaseTweetView;

public class TweetViewCallback extends ResultCallback<Tweet> {
    public final BaseTweetView a;
    public final TweetViewActionHandler b;
    public final ResultCallback<Tweet> c;

    public TweetViewCallback(BaseTweetView tweetView, TweetViewActionHandler tweetViewActionHandler, ResultCallback<Tweet> delegateCallback) {
        this.a = tweetView;
        this.b = tweetViewActionHandler;
        this.c = delegateCallback;
    }

    @Override
    public void onFailure(RequestException exception) {
        if (this.c != null) {
            this.c.onFailure(exception);
        }

    }

    @Override
    public void onSuccess(ResultHolder<Tweet> result) {
        this.b.setTweet(result.value);
        this.a.setTweet(result.value);
        if (this.c != null) {
            this.c.onSuccess(result);
        }

    }
}
