package unnamed;

import android.os.Bundle;

/**
 * A presenter over one view, which it holds until destroyed.
 */
public abstract class BasePresenter<V> {
    public V view;

    public BasePresenter() {
    }

    public BasePresenter(V view) {
        this.view = view;
    }

    public void onCreate(Bundle savedInstanceState) {
    }

    public void onSaveInstanceState(Bundle outState) {
    }

    public void onDestroy() {
        view = null;
    }
}
