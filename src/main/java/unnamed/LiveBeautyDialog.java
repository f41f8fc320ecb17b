package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bytedance.android.live.broadcast.effect.LiveBeautyFragment;
import com.bytedance.android.live.broadcast.effect.adapter.LiveFilterAdapter;

/**
 * The broadcast's plain beauty panel: the beauty sliders (LiveBeautyFragment) whose changes go to
 * the camera's callback.
 */
public class LiveBeautyDialog extends BaseDialogFragment2 {
    public LiveBeautyFragment.LiveBeautyCallback callback;
    public LiveFilterAdapter.OnItemClickListener filterClickListener;
    public boolean landscape;
    public int source;

    public static LiveBeautyDialog create(LiveBeautyFragment.LiveBeautyCallback callback,
                                          LiveFilterAdapter.OnItemClickListener filterClickListener, boolean landscape, int source) {
        LiveBeautyDialog dialog = new LiveBeautyDialog();
        dialog.callback = callback;
        dialog.filterClickListener = filterClickListener;
        dialog.landscape = landscape;
        dialog.source = source;
        return dialog;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        FrameLayout content = new FrameLayout(requireContext());
        content.setId(View.generateViewId());
        return content;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        getChildFragmentManager().beginTransaction()
                .replace(view.getId(), LiveBeautyFragment.newInstance(callback, landscape))
                .commitAllowingStateLoss();
    }
}
