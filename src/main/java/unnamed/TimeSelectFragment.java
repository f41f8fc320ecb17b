package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;

import com.bytedance.android.live.liveinteract.R;
import com.bytedance.android.live.liveinteract.contract.LinkDialogContract;

/**
 * The link dialog's page that picks the PK's time (1 to 60 minutes): each pick goes into the time
 * setting and shows on the settings page; back returns there.
 */
public class TimeSelectFragment extends LinkPage {
    public LinkDialogContract.View dialog;
    public LinkInteractPkSettingsFragment settings;
    public FragmentPresenter.TimeSetting timeSetting;
    public NumberPicker picker;

    public static TimeSelectFragment create(LinkDialogContract.View dialog, LinkInteractPkSettingsFragment settings,
                                            FragmentPresenter.TimeSetting timeSetting) {
        TimeSelectFragment fragment = new TimeSelectFragment();
        fragment.dialog = dialog;
        fragment.settings = settings;
        fragment.timeSetting = timeSetting;
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        picker = new NumberPicker(inflater.getContext());
        picker.setMinValue(1);
        picker.setMaxValue(60);
        picker.setValue(timeSetting.minutes);
        picker.setOnValueChangedListener((p, oldValue, minutes) -> {
            timeSetting.minutes = minutes;
            settings.timeView.setText(getResources().getQuantityString(R.plurals.ttlive_minute, minutes, minutes));
        });
        return picker;
    }

    @Override
    public String getPageTag() {
        return "TimeSelectFragment";
    }

    @Override
    public int getHeightDp() {
        return 216;
    }

    @Override
    public String getTitle() {
        return getString(R.string.ttlive_live_interact_pk_settings_title);
    }

    @Override
    public View getLeftButtonView() {
        return dialog.getDefaultLeftButtonView();
    }

    @Override
    public View getRightButtonView() {
        return null;
    }
}
