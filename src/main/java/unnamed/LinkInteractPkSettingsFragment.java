/*
 * Builds the PK settings panel, linking its switches to stored LivePluginProperties flags and
 * sending invitation and steal-tower toggles to the presenter. onCreateView first sets each switch
 * from the stored values and only then attaches listeners, so that setup does not fire
 * onCheckedChanged. Later toggles pass through onCheckedChanged. The two auto flags are written
 * straight to storage, while the other switches go to the presenter. The presenter answers through
 * onSwitchStatesSaved, restoreSwitchStates or the two error callbacks. These callbacks do nothing
 * unless isViewReady is set, and they either copy the switches into storage or flip a switch back.
 */
package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bytedance.android.live.liveinteract.R;
import com.bytedance.android.live.liveinteract.contract.LinkDialogContract;
import com.bytedance.android.live.uikit.rtl.AutoRTLImageView;
import com.bytedance.android.livesdk.sharedpref.LivePluginProperties;
import com.bytedance.android.livesdkapi.IPropertyCache;
import com.bytedance.android.livesdkapi.host.IHostConfig;

/**
 * The fragment is the click and checked-change listener for its own views. The presenter,
 * contractView and isViewReady fields it uses are not declared in this class.
 */
public class LinkInteractPkSettingsFragment extends BaseDialogFragment3 implements View.OnClickListener, CompoundButton.OnCheckedChangeListener {

    public TextView timeView;
    public Switch switchApplyInvitations;
    public Switch switchApplyInvitationsOnlyFollowed;
    /**
     * This row holds the only-followed switch and is shown only while the apply-invitations switch
     * is on.
     */
    public ViewGroup applyInvitationsOnlyFollowedContainer;
    public IPropertyCache propertyCache;

    /**
     * The presenter's default status is saved before the fragment is popped, so onCreateView can
     * read it back the next time the panel opens.
     */
    private void onBackClicked(View view) {
        LivePluginProperties.PK_DEFAULT_STATUS.set(presenter.getDefaultStatus());
        contractView.popTopFragment();
    }

    /**
     * The contract view is kept because back navigation and the time picker push and pop fragments
     * through it.
     */
    public static LinkInteractPkSettingsFragment newInstance(LinkDialogContract.View view) {
        LinkInteractPkSettingsFragment fragment = new LinkInteractPkSettingsFragment();
        fragment.setPresenter(new FragmentPresenter(fragment));
        fragment.contractView = view;
        return fragment;
    }

    @Override
    public View createLeftView() {
        AutoRTLImageView backView = new AutoRTLImageView(getContext());
        // The back button is a 32dp square, converted to pixels for the current screen.
        backView.setLayoutParams(new RelativeLayout.LayoutParams(ScreenUtils.dpToPx(32.0F), ScreenUtils.dpToPx(32.0F)));
        backView.setImageDrawable(ScreenUtils.getDrawable2(R.drawable.ttlive_ic_btn_back));
        backView.setOnClickListener(this::onBackClicked);
        return backView;
    }

    @Override
    public String getTitle() {
        return getString(R.string.ttlive_live_interact_pk_settings_title);
    }

    @Override
    public void onOnlyFollowedSwitchError(Throwable throwable) {
        if (!isViewReady) {
            return;
        }
        ErrorToaster.show(getContext(), throwable);
        // The listener is detached while the switch is flipped back. Otherwise the revert would
        // re-enter onCheckedChanged and send another setOnlyFollowed request for the value that
        // just failed.
        switchApplyInvitationsOnlyFollowed.setOnCheckedChangeListener(null);
        switchApplyInvitationsOnlyFollowed.setChecked(!switchApplyInvitationsOnlyFollowed.isChecked());
        switchApplyInvitationsOnlyFollowed.setOnCheckedChangeListener(this);
    }

    @Override
    public void onSwitchStatesSaved() {
        if (!isViewReady) {
            return;
        }
        // Both branches store APPLY_INVITATIONS from its switch; the only-followed flag follows its
        // own switch.
        if (switchApplyInvitationsOnlyFollowed.isChecked()) {
            LivePluginProperties.APPLY_INVITATIONS.set(switchApplyInvitations.isChecked());
            LivePluginProperties.APPLY_INVITATIONS_ONLY_FOLLOWED.set(true);
        } else {
            LivePluginProperties.APPLY_INVITATIONS.set(switchApplyInvitations.isChecked());
            LivePluginProperties.APPLY_INVITATIONS_ONLY_FOLLOWED.set(false);
        }
    }

    @Override
    public void onApplyInvitationsSwitchError(Throwable throwable) {
        if (!isViewReady) {
            return;
        }
        ErrorToaster.show(getContext(), throwable);
        // The same revert is used for the main switch. The detached listener means the
        // only-followed row's visibility is not updated by this flip.
        switchApplyInvitations.setOnCheckedChangeListener(null);
        switchApplyInvitations.setChecked(!switchApplyInvitations.isChecked());
        switchApplyInvitations.setOnCheckedChangeListener(this);
    }

    @Override
    public void restoreSwitchStates() {
        if (!isViewReady) {
            return;
        }
        // Storage is rewritten from the switches. Apply off gives false and false whatever the
        // only-followed switch shows. Apply on with only-followed off gives true and false.
        if (!switchApplyInvitations.isChecked()) {
            LivePluginProperties.APPLY_INVITATIONS.set(false);
            LivePluginProperties.APPLY_INVITATIONS_ONLY_FOLLOWED.set(false);
        } else {
            if (!switchApplyInvitationsOnlyFollowed.isChecked()) {
                LivePluginProperties.APPLY_INVITATIONS.set(true);
                LivePluginProperties.APPLY_INVITATIONS_ONLY_FOLLOWED.set(false);
            } else {
                LivePluginProperties.APPLY_INVITATIONS.set(true);
                LivePluginProperties.APPLY_INVITATIONS_ONLY_FOLLOWED.set(true);
            }
        }
    }

    @Override
    public void onSizeChanged(int w, int h) {
        presenter.onSizeChanged(w, h);
    }

    @Override
    public void onCheckedChanged(CompoundButton button, boolean isChecked) {
        // Auto random and auto random-match write straight to storage. The remaining switches go
        // to the presenter, which saves them.
        if (button.getId() == R.id.switch_auto_random) {
            LivePluginProperties.AUTO_RANDOM.set(isChecked);
        } else if (button.getId() == R.id.switch_auto_open_random_match) {
            LivePluginProperties.AUTO_OPEN_RANDOM_MATCH.set(isChecked);
        } else if (button.getId() == R.id.switch_apply_invitations) {
            applyInvitationsOnlyFollowedContainer.setVisibility(isChecked ? View.VISIBLE : View.GONE);
            // Turning apply off also clears only-followed with its listener detached. That way
            // only setApplyInvitations(false) is sent, not a separate setOnlyFollowed(false) as
            // well.
            if (!isChecked) {
                switchApplyInvitationsOnlyFollowed.setOnCheckedChangeListener(null);
                switchApplyInvitationsOnlyFollowed.setChecked(false);
                switchApplyInvitationsOnlyFollowed.setOnCheckedChangeListener(this);
            }
            presenter.setApplyInvitations(isChecked);
        } else if (button.getId() == R.id.switch_apply_invitations_only_followed) {
            presenter.setOnlyFollowed(isChecked);
        } else if (button.getId() == R.id.switch_auto_open_steal_tower) {
            presenter.setStealTower(isChecked);
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Opens the time picker on the contract view's stack and hands it the presenter's current
        // time setting.
        if (id == R.id.tv_time) {
            contractView.goToFragment(TimeSelectFragment.create(contractView, this, presenter.getTimeSetting()));
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.ttlive_fragment_interact_pk_setting, container, false);
        timeView = root.findViewById(R.id.tv_time);
        Switch switchAutoRandom = root.findViewById(R.id.switch_auto_random);
        Switch switchAutoRandomMatch = root.findViewById(R.id.switch_auto_open_random_match);
        // These values are set before the listeners are attached, so the initial state is not
        // written back to storage.
        switchAutoRandom.setChecked(LivePluginProperties.AUTO_RANDOM.get());
        switchAutoRandom.setOnCheckedChangeListener(this);
        switchAutoRandomMatch.setChecked(LivePluginProperties.AUTO_OPEN_RANDOM_MATCH.get());
        switchAutoRandomMatch.setOnCheckedChangeListener(this);
        applyInvitationsOnlyFollowedContainer = root.findViewById(R.id.fl_apply_only_followed);
        switchApplyInvitations = root.findViewById(R.id.switch_apply_invitations);
        switchApplyInvitationsOnlyFollowed = root.findViewById(R.id.switch_apply_invitations_only_followed);


        boolean isApply = LivePluginProperties.APPLY_INVITATIONS.get();
        boolean onlyFollowed = LivePluginProperties.APPLY_INVITATIONS_ONLY_FOLLOWED.get();

        // If apply is stored as off, the stored only-followed flag is ignored: the switch is
        // forced off and its row hidden. If apply is on, the row keeps the visibility set in the
        // layout.
        if (!isApply) {
            switchApplyInvitations.setChecked(false);
            switchApplyInvitationsOnlyFollowed.setChecked(false);
            applyInvitationsOnlyFollowedContainer.setVisibility(View.GONE);
        } else {
            if (!onlyFollowed) {
                switchApplyInvitations.setChecked(true);
                switchApplyInvitationsOnlyFollowed.setChecked(false);
            } else {
                switchApplyInvitations.setChecked(true);
                switchApplyInvitationsOnlyFollowed.setChecked(true);
            }
        }

        // Listeners are attached only after both switches hold their stored values, so the setup
        // above sends nothing to the presenter.
        switchApplyInvitations.setOnCheckedChangeListener(this);
        switchApplyInvitationsOnlyFollowed.setOnCheckedChangeListener(this);

        propertyCache = ServiceLocator2.get(IHostConfig.class).pref();
        timeView.setOnClickListener(this);
        timeView.setText("");
        String status = LivePluginProperties.PK_DEFAULT_STATUS.get();
        // The stored default status is handed to the presenter after the views are bound, so it
        // can update them.
        presenter.applyDefaultStatus(status);
        return root;
    }

    @Override
    public void onStateChanged(int n) {
        if (!isViewReady) {
            return;
        }
    }

    @Override
    public float getPreferredHeight() {
        // The base dialog always gets this fixed height, whatever the content.
        return 216.0f;
    }

}
