package unnamed;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;

import com.bytedance.android.live.broadcast.effect.ILiveEffectService;

/**
 * The effect service LiveEffects hands out: one filter helper and one composer presenter for the
 * broadcast, created on first use; the beauty dialog lists the filters and a pick becomes the
 * helper's filter. After release the helper takes no further pick.
 */
public class LiveEffectServiceImpl implements ILiveEffectService {
    public LiveFilterHelper filterHelper;
    public LiveComposerPresenter composerPresenter;

    @Override
    public void showBeautyDialog(@NonNull final AppCompatActivity activity, @NonNull final FragmentManager fragmentManager) {
        BeautyDialog dialog = BeautyDialog.newInstance(index -> liveFilterHelper().selectFilter(index), null, new BeautyParams("0", "0", "live_take_detail"));
        dialog.show(fragmentManager, "beautyDialogTag");
    }

    @Override
    public LiveFilterHelper liveFilterHelper() {
        if (filterHelper == null) {
            filterHelper = new LiveFilterHelper();
        }
        return filterHelper;
    }

    @Override
    public LiveComposerPresenter getLiveComposerPresenter() {
        if (composerPresenter == null) {
            composerPresenter = new LiveComposerPresenter();
        }
        return composerPresenter;
    }

    @Override
    public void release() {
        if (filterHelper != null) {
            filterHelper.release();
        }
    }
}
