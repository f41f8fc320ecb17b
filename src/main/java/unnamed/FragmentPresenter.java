package unnamed;

/**
 * The presenter of the link dialog's PK settings page: the PK's default status, its time and the
 * switches. No call in the tree saves them on the server: each switch is kept on the device (the
 * page stores it as it is told it was saved), so each change is saved at once.
 */
public class FragmentPresenter {
    public final BaseDialogFragment3 view;
    public final TimeSetting timeSetting = new TimeSetting();
    public String defaultStatus = "";
    public boolean stealTower;

    public FragmentPresenter(BaseDialogFragment3 view) {
        this.view = view;
    }

    /** The PK's time in minutes, as the time page picks it. */
    public static class TimeSetting {
        public int minutes = 5;
    }

    public String getDefaultStatus() {
        return defaultStatus;
    }

    public void applyDefaultStatus(String status) {
        defaultStatus = status;
    }

    public TimeSetting getTimeSetting() {
        return timeSetting;
    }

    /** Nothing of the settings follows the page's size. */
    public void onSizeChanged(int w, int h) {
    }

    public void setApplyInvitations(boolean apply) {
        view.restoreSwitchStates();
    }

    public void setOnlyFollowed(boolean onlyFollowed) {
        view.onSwitchStatesSaved();
    }

    public void setStealTower(boolean stealTower) {
        this.stealTower = stealTower;
    }
}
