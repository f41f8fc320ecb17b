/*
 * Base presenter holding one view reference. getView returns null before attachView and after
 * detachView.
 */
package unnamed;

import com.bytedance.ies.mvp.MVPView;

public abstract class MvpPresenter<T extends MVPView> {
    public T view;

    public void attachView(T view) {
        this.view = view;
    }

    public void detachView() {
        this.view = null;
    }

    public T getView() {
        return view;
    }
}
