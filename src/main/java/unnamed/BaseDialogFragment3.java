package unnamed;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bytedance.android.live.liveinteract.contract.LinkDialogContract;

/**
 * A page of the link dialog driven by a FragmentPresenter: the page makes its back button and gives
 * its height, and the presenter tells it how saving its switches went. isViewReady holds while the
 * page's view exists.
 */
public abstract class BaseDialogFragment3 extends LinkPage {
    public FragmentPresenter presenter;
    public LinkDialogContract.View contractView;
    public boolean isViewReady;
    private View leftView;

    public void setPresenter(FragmentPresenter presenter) {
        this.presenter = presenter;
    }

    public abstract View createLeftView();

    public abstract float getPreferredHeight();

    @Override
    public String getPageTag() {
        return getClass().getSimpleName();
    }

    @Override
    public int getHeightDp() {
        return (int) getPreferredHeight();
    }

    @Override
    public View getLeftButtonView() {
        if (leftView == null) {
            leftView = createLeftView();
        }
        return leftView;
    }

    @Override
    public View getRightButtonView() {
        return null;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        isViewReady = true;
        view.addOnLayoutChangeListener((v, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom) ->
                onSizeChanged(right - left, bottom - top));
    }

    @Override
    public void onDestroyView() {
        isViewReady = false;
        super.onDestroyView();
    }

    public void onSizeChanged(int w, int h) {
    }

    public void onStateChanged(int state) {
    }

    /** The presenter saved the apply-invitations switch. */
    public void restoreSwitchStates() {
    }

    /** The presenter saved the only-followed switch. */
    public void onSwitchStatesSaved() {
    }

    public void onApplyInvitationsSwitchError(Throwable throwable) {
    }

    public void onOnlyFollowedSwitchError(Throwable throwable) {
    }
}
