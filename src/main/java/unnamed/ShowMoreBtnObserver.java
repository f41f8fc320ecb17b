/*
 * Copies each video layer controller visibility value, null included, into the detail model's
 * show-more-button-in-title-bar LiveData.
 */
package unnamed;

import androidx.lifecycle.Observer;

import com.bytedance.common.bean.FeedBean;

public final class ShowMoreBtnObserver<T> implements Observer<Boolean> {
    public final VideoBeanObserver beanObserver;

    public ShowMoreBtnObserver(VideoBeanObserver videoBeanObserver, FeedBean feedBean) {
        this.beanObserver = videoBeanObserver;
    }

    @Override
    public final void onChanged(Boolean bool) {
        this.beanObserver.model.getVideoShowMoreBtnInTitleBar().setValue(bool);
    }
}
