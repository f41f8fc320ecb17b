/*
 * Builds a plain dialog from a fixed layout. It wires the back view and gives the RecyclerView a
 * vertical linear layout manager, then places the window on the screen's bottom edge at full
 * width.
 */
package unnamed;

import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bytedance.android.livesdk.R;

/**
 * The donation sticker list, shown at the bottom of the room; its back button closes it. Nothing
 * in the tree gives the stickers it lists, so the list stays empty.
 */
public class StickerListDialog extends DonationStickerDialogHelper {
    public FragmentActivity activity;

    /**
     * The framework recreates fragments with a no-argument constructor; activity is then null.
     */
    public StickerListDialog() {
    }

    public StickerListDialog(FragmentActivity activity) {
        this.activity = activity;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Dialog dialog = new Dialog(requireContext());
        // The title feature has to be dropped before setContentView is called below.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        View view = LayoutInflater.from(requireContext()).inflate(R.layout.ttlive_dialog_sticker_donation_list, null);
        // dismissAllowingStateLoss still closes the dialog after the host's state has been saved,
        // where a plain dismiss would throw.
        view.findViewById(R.id.sticker_donation_back).setOnClickListener(v -> dismissAllowingStateLoss());
        RecyclerView list = view.findViewById(R.id.sticker_donation_rv);
        list.setLayoutManager(new LinearLayoutManager(requireContext()));
        dialog.setContentView(view);
        // The window is placed only after the content is set. If getWindow returns null, placement
        // is skipped instead of crashing.
        Window window = dialog.getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            // Full width with content height keeps a short list compact at the bottom.
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        }
        return dialog;
    }
}
