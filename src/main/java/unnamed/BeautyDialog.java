/*
 * Builds the filter picker in code. onCreateDialog reads the manager's filter list once and fills
 * a single-choice ListView with the filters' names. It checks the current filter and wraps the
 * list in a plain Dialog. newInstance hands in the click listener, widget and params. onDismiss
 * passes the close on to an optional listener after the fragment's own handling.
 */
package unnamed;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.bytedance.android.live.broadcast.effect.LiveFilterManager;
import com.bytedance.android.live.broadcast.effect.adapter.LiveFilterAdapter;
import com.bytedance.android.live.broadcast.effect.model.FilterModel;
import com.bytedance.android.live.broadcast.widget.VideoWidget2;

import java.util.ArrayList;
import java.util.List;

/**
 * The preview's filter panel: LiveFilterManager's filters by name, the camera's current one
 * checked; a tap goes to the click listener with the filter's position. The dismiss listener is
 * told when the panel closes.
 */
public class BeautyDialog extends DialogFragment {
    public LiveFilterAdapter.OnItemClickListener itemClickListener;
    public VideoWidget2 videoWidget;
    public BeautyParams beautyParams;
    public DialogInterface.OnDismissListener onDismissListener;

    public static BeautyDialog newInstance(LiveFilterAdapter.OnItemClickListener listener, VideoWidget2 videoWidget, BeautyParams params) {
        BeautyDialog dialog = new BeautyDialog();
        dialog.itemClickListener = listener;
        dialog.videoWidget = videoWidget;
        dialog.beautyParams = params;
        return dialog;
    }

    public void setOnDismissListener(DialogInterface.OnDismissListener onDismissListener) {
        this.onDismissListener = onDismissListener;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        List<String> names = new ArrayList<>();
        for (FilterModel model : LiveFilterManager.getInstance().getFilterModels()) {
            // A filter with a local entry shows that entry's name, otherwise its id, one row per
            // model. This keeps row positions in the manager's order.
            names.add(model.getLocalFilter() != null ? model.getLocalFilter().getName() : model.getFilterId());
        }
        ListView listView = new ListView(requireContext());
        listView.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
        listView.setAdapter(new ArrayAdapter<>(requireContext(), android.R.layout.simple_list_item_single_choice, names));
        if (videoWidget != null && videoWidget.getLiveFilterHelper() != null) {
            // The helper's current index is used directly as a row position; with no widget or
            // helper no row is checked.
            listView.setItemChecked(videoWidget.getLiveFilterHelper().getCurrentFilterIndex(), true);
        }
        listView.setOnItemClickListener((parent, view, position, id) -> {
            if (itemClickListener != null) {
                // Only the row position goes to the listener, not the filter model. This handler
                // does not close the dialog, so the panel stays open after a pick.
                itemClickListener.onItemClick(position);
            }
        });
        Dialog dialog = new Dialog(requireContext());
        dialog.setContentView(listView);
        return dialog;
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        // The listener hears of the close only after DialogFragment's own dismiss handling has
        // run, and only if one was set.
        if (onDismissListener != null) {
            onDismissListener.onDismiss(dialog);
        }
    }
}
