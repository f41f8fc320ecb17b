/*
 * Posted by FocusDataObserver when a removal starts at or past the last index. On run it reports
 * focus to the position just before the removed one, using the snapper's currentPosition as read
 * at run time, not at posting.
 */
package unnamed;

import com.bytedance.buzzvideo.video.api.snaper.IVideoSnapperFocus;

public final class FocusRemoveBeforeRunnable implements Runnable {
    public final FocusDataObserver observer;
    public final int position;

    @Override
    public final void run() {
        FocusDataObserver dataObserver = this.observer;
        int removedPosition = this.position;
        IVideoSnapperFocus focus = dataObserver.focus;
        int previousPosition = removedPosition - 1;
        focus.onFocus(previousPosition, VideoPageSnapper.getCurrentPosition(observer.snapper), false);
    }

    public FocusRemoveBeforeRunnable(FocusDataObserver observer, int position, int itemCount) {
        this.observer = observer;
        this.position = position;
    }
}
