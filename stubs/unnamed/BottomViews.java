// Stands in for the ad SDK's full-screen ad bottom bar (the ad network is a host not rebuilt): the
// visibility of its title, icon and button.
package unnamed;

import android.view.View;

public class BottomViews {
    public final View title;
    public final View icon;
    public final View button;

    public BottomViews(View title, View icon, View button) {
        this.title = title;
        this.icon = icon;
        this.button = button;
    }

    public void setTitleVisibility(int visibility) {
        title.setVisibility(visibility);
    }

    public void setIconVisibility(int visibility) {
        icon.setVisibility(visibility);
    }

    public void setButtonVisibility(int visibility) {
        button.setVisibility(visibility);
    }
}
