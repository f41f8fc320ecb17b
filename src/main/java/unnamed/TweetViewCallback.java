/*
 * Wraps a tweet-loading callback: on success it hands the loaded tweet to both an action handler
 * and a tweet view before forwarding the result, and on failure it only forwards the exception.
 */
package unnamed;

import com.twitter.sdk.android.tweetui.BaseTweetView;

public class TweetViewCallback extends ResultCallback<Tweet> {
    public final BaseTweetView tweetView;
    public final TweetViewActionHandler actionHandler;
    /**
     * May be null, in which case results and failures are consumed here without being passed on.
     */
    public final ResultCallback<Tweet> delegateCallback;

    public TweetViewCallback(BaseTweetView tweetView, TweetViewActionHandler tweetViewActionHandler, ResultCallback<Tweet> delegateCallback) {
        this.tweetView = tweetView;
        this.actionHandler = tweetViewActionHandler;
        this.delegateCallback = delegateCallback;
    }

    @Override
    public void onFailure(RequestException exception) {
        if (this.delegateCallback != null) {
            this.delegateCallback.onFailure(exception);
        }

    }

    @Override
    public void onSuccess(ResultHolder<Tweet> result) {
        this.actionHandler.setTweet(result.value);
        this.tweetView.setTweet(result.value);
        if (this.delegateCallback != null) {
            this.delegateCallback.onSuccess(result);
        }

    }
}
