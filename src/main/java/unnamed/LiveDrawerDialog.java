package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.List;

/**
 * The live drawer: a dialog holding the drawer feed (the live feed's drawer fragment, through
 * DrawerFeedProvider), opened from a room with its arguments and where it was opened from; the
 * drawer listeners given hear it open when it shows and close when it goes.
 */
public class LiveDrawerDialog extends DialogFragment {
    public List<DrawerLayout.DrawerListener> listeners = new ArrayList<>();
    public String enterFrom;

    public static LiveDrawerDialog newInstance(List<DrawerLayout.DrawerListener> listeners, Bundle bundle, String enterFrom) {
        LiveDrawerDialog dialog = new LiveDrawerDialog();
        if (listeners != null) {
            dialog.listeners.addAll(listeners);
        }
        dialog.setArguments(bundle);
        dialog.enterFrom = enterFrom;
        return dialog;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        FrameLayout content = new FrameLayout(inflater.getContext());
        content.setId(View.generateViewId());
        return content;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        Fragment feed = new DrawerFeedProvider().createDrawerFeedFragment(null);
        if (feed != null) {
            getChildFragmentManager().beginTransaction().replace(view.getId(), feed).commitNow();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        for (DrawerLayout.DrawerListener listener : listeners) {
            listener.onDrawerOpened(requireView());
        }
    }

    @Override
    public void onDestroyView() {
        for (DrawerLayout.DrawerListener listener : listeners) {
            listener.onDrawerClosed(requireView());
        }
        super.onDestroyView();
    }
}
