package unnamed;

import android.view.View;

import androidx.fragment.app.Fragment;

/**
 * A page shown inside LinkDialogFragment; it gives the dialog its tag, height, title and header buttons.
 */
public abstract class LinkPage extends Fragment {

    public abstract String getPageTag();

    public abstract int getHeightDp();

    public abstract String getTitle();

    public abstract View getLeftButtonView();

    public abstract View getRightButtonView();

    public boolean isViewValid() {
        return isAdded() && getView() != null;
    }
}
