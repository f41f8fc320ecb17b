package unnamed;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.bytedance.android.live.broadcast.presenter.LiveIllegalPresenter;
import com.bytedance.android.livesdk.R;

/**
 * Tells the anchor the corrected room is under review; its button closes it.
 */
public class IllegalReviewDialog extends DialogFragment {
    public LiveIllegalPresenter presenter;

    public static IllegalReviewDialog create(Context context, LiveIllegalPresenter presenter) {
        IllegalReviewDialog dialog = new IllegalReviewDialog();
        dialog.presenter = presenter;
        return dialog;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        return new AlertDialog.Builder(requireContext())
                .setMessage(R.string.ttlive_live_illegal_reviewing)
                .setPositiveButton(R.string.ttlive_live_illegal_confirm, (dialog, which) -> dismiss())
                .create();
    }
}
