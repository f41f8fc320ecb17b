/*
 * Posted by FocusDataObserver for removals before the last index. On run it reports focus to the
 * removal's start position, which now holds the item after the removed range, together with the
 * snapper's currentPosition read at run time.
 */
package unnamed;

import com.bytedance.buzzvideo.video.api.snaper.IVideoSnapperFocus;

public final class FocusRemoveRunnable implements Runnable {
    public final FocusDataObserver observer;
    public final int position;

    @Override
    public final void run() {
        FocusDataObserver dataObserver = this.observer;
        int removedPosition = this.position;
        IVideoSnapperFocus focus = dataObserver.focus;
        focus.onFocus(removedPosition, VideoPageSnapper.getCurrentPosition(observer.snapper), false);
    }

    public FocusRemoveRunnable(FocusDataObserver observer, int position, int itemCount) {
        this.observer = observer;
        this.position = position;
    }
}
