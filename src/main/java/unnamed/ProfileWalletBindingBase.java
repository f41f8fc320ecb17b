/*
 * Declares the wallet screen's views as final fields that the subclass constructor passes in, and
 * two bindable inputs: a WalletFragment held as mViewModel and a WalletFragment.WalletViewModel
 * held as mWalletState. Both setters are abstract, so the concrete binding decides which of these
 * views each input updates; this base fills no view, sets no adapter and starts no refresh, and
 * its getters only read back the stored fields.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * Binding of profile_wallet_fragment (ProfileWalletBinding binds it): the diamond balance and the
 * withdrawable money, the list of diamond packages to charge, the live gift income views, the
 * links under the list and the empty view shown while no wallet has loaded.
 */
public abstract class ProfileWalletBindingBase extends ViewDataBinding {
    @NonNull
    public final RecyclerView chargeItemList;
    @NonNull
    public final TextView diamondCountText;
    @NonNull
    public final View profileWalletDivider;
    @NonNull
    public final ConstraintLayout profileWalletLyt;
    @NonNull
    public final TextView profileWalletMyTv;
    @NonNull
    public final View profileWalletPrivacyDivider;
    @NonNull
    public final TextView firstLinkView;
    @NonNull
    public final TextView secondLinkView;
    @NonNull
    public final TextView moneyText;
    @NonNull
    public final TextView profileWalletRechargeTv;
    @NonNull
    public final View profileWalletRevenueBg;
    @NonNull
    public final TextView thirdLinkView;
    @NonNull
    public final RelativeLayout firstLiveGiftView;
    @NonNull
    public final TextView profileWalletRevenueSubtitleTv;
    @NonNull
    public final TextView secondLiveGiftView;
    @NonNull
    public final FrameLayout profileWalletTitleLyt;
    /**
     * This base adds no refresh listener to the swipe container.
     */
    @NonNull
    public final SwipeRefreshLayout refreshLayout;
    /**
     * This base never changes the empty view's visibility.
     */
    @NonNull
    public final FrameLayout emptyView;

    @Bindable
    protected WalletFragment mViewModel;
    /**
     * Second bindable input, read back by getWalletState; it has its own setter, so it can be
     * replaced without touching mViewModel.
     */
    @Bindable
    protected WalletFragment.WalletViewModel mWalletState;

    protected ProfileWalletBindingBase(Object bindingComponent, View root, int localFieldCount,
            RecyclerView chargeItemList, TextView diamondCountText, View profileWalletDivider,
            ConstraintLayout profileWalletLyt, TextView profileWalletMyTv, View profileWalletPrivacyDivider,
            TextView firstLinkView, TextView secondLinkView, TextView moneyText, TextView profileWalletRechargeTv,
            View profileWalletRevenueBg, TextView thirdLinkView, RelativeLayout firstLiveGiftView,
            TextView profileWalletRevenueSubtitleTv, TextView secondLiveGiftView, FrameLayout profileWalletTitleLyt,
            SwipeRefreshLayout refreshLayout, FrameLayout emptyView) {
        // localFieldCount comes from the subclass and sizes its slots for observed values.
        super(bindingComponent, root, localFieldCount);
        // Each view is stored as passed, with no lookup or check of its own.
        this.chargeItemList = chargeItemList;
        this.diamondCountText = diamondCountText;
        this.profileWalletDivider = profileWalletDivider;
        this.profileWalletLyt = profileWalletLyt;
        this.profileWalletMyTv = profileWalletMyTv;
        this.profileWalletPrivacyDivider = profileWalletPrivacyDivider;
        this.firstLinkView = firstLinkView;
        this.secondLinkView = secondLinkView;
        this.moneyText = moneyText;
        this.profileWalletRechargeTv = profileWalletRechargeTv;
        this.profileWalletRevenueBg = profileWalletRevenueBg;
        this.thirdLinkView = thirdLinkView;
        this.firstLiveGiftView = firstLiveGiftView;
        this.profileWalletRevenueSubtitleTv = profileWalletRevenueSubtitleTv;
        this.secondLiveGiftView = secondLiveGiftView;
        this.profileWalletTitleLyt = profileWalletTitleLyt;
        this.refreshLayout = refreshLayout;
        this.emptyView = emptyView;
    }

    /**
     * Abstract: the concrete binding decides what a new fragment updates.
     */
    public abstract void setViewModel(@Nullable WalletFragment viewModel);

    @Nullable
    public WalletFragment getViewModel() {
        return mViewModel;
    }

    /**
     * Abstract for the same reason; getWalletState reads only the field.
     */
    public abstract void setWalletState(@Nullable WalletFragment.WalletViewModel walletState);

    @Nullable
    public WalletFragment.WalletViewModel getWalletState() {
        return mWalletState;
    }
}
