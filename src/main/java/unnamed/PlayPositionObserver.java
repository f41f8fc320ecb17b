/*
 * Reacts to each play-position value of one video model. It passes the position and the duration,
 * or 0 when the duration is unknown, to the delegate's post-patch ad progress handler. When the
 * position equals the duration exactly, it asks the delegate to show the post-patch ad if needed.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import android.widget.FrameLayout;

import androidx.lifecycle.Observer;

import com.bytedance.buzzvideo.ad.api.postpatch.PostPatchAdContract;
import com.bytedance.common.bean.FeedBean;

public final class PlayPositionObserver<T> implements Observer<Integer> {
    public final VideoModelImpl $videoModel;
    public final VideoBeanObserver this$0;

    public PlayPositionObserver(VideoModelImpl videoModelImpl, VideoBeanObserver videoBeanObserver, FeedBean feedBean) {
        this.$videoModel = videoModelImpl;
        this.this$0 = videoBeanObserver;
    }

    @Override
    public final void onChanged(Integer playPosition) {
        DetailVideoViewDelegate detailVideoViewDelegate = this.this$0.delegate;
        FrameLayout frameLayout = this.this$0.layout;
        // A null position posted to the LiveData makes this check throw.
        Intrinsics.checkNotNullExpressionValue(playPosition, "playPosition");
        detailVideoViewDelegate.onProgressChange(frameLayout, playPosition.intValue(), NullableDefaultsKt.unboxIntOrDefault(this.$videoModel.getVideoDurationInMs().getValue(), 0));
        // Compares boxed values by value: position 60000 with duration 60000 triggers, 59999 does
        // not, and an unknown duration never matches a non-null position.
        if (Intrinsics.areEqual(playPosition, this.$videoModel.getVideoDurationInMs().getValue())) {
            // The mask 2 selects the default for the second argument, the progress listener, so
            // only the layout is supplied.
            PostPatchAdContract.IView.ViewDefaults.showPostPatchAdIfNeed$default(this.this$0.delegate, this.this$0.layout, null, 2, null);
        }
    }
}
