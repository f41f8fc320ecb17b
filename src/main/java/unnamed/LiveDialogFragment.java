package unnamed;

import androidx.fragment.app.DialogFragment;

/**
 * A dialog of the live part, shown as a fragment (the recharge dialog FeedRechargeHandler dismisses
 * once a purchase goes through).
 */
public class LiveDialogFragment extends DialogFragment {
}
